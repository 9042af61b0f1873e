/*
 * Sixteen dye colours plus None, each with the display name that toString returns.
 */
package dorvivo.common;

/**
 * Ordinals 0-15 follow the dye damage (wool metadata is 15 - ordinal); None comes last.
 */
public enum EnumColour {
	Black("Black"), Red("Red"), Green("Green"), Brown("Brown"), Blue("Blue"), Purple("Purple"), Cyan("Cyan"),
	LightGrey("Light Grey"), Grey("Grey"), Pink("Pink"), Lime("Lime"), Yellow("Yellow"), LightBlue("Light Blue"),
	/**
	 * None must stay last so that the dye colours keep ordinals 0 to 15, which the banner renderer
	 * uses as sheet cells.
	 */
	Magenta("Magenta"), Orange("Orange"), White("White"), None("Plain");

	public final String name;

	private EnumColour(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
