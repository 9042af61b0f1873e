/*
 * Shield materials, each fixing a durability, a tiredness value and four item-sheet cells, all
 * computed from its ordinal.
 */
package dorvivo.battlegear.defence;

/**
 * Cells of the mod's 16x16 item sheet: row 0 quiver etc., rows 1-4 knight armour, rows 5-9 the
 * coloured faces (one row a material), row 10 the plain face, back and trim of each material.
 */
public enum EnumShieldMaterial {
	/**
	 * Reordering the constants moves every cell.
	 */
	Wood(60, 0.03F), Leather(80, 0.025F), Iron(250, 0.02F), Diamond(1000, 0.015F), Gold(40, 0.025F);

	public final int plainShieldIndex;
	public final int colouredShiedIndex;
	public final int shieldBackIndex;
	public final int shieldTrimIdex;
	private final int maxDamage;
	private final float tiredness;

	private EnumShieldMaterial(int maxDamage, float tiredness) {
		// Three side-by-side cells on row 10: Iron, ordinal 2, gets plain 166, back 167 and trim
		// 168.
		this.plainShieldIndex = 160 + 3 * ordinal();
		this.shieldBackIndex = 161 + 3 * ordinal();
		this.shieldTrimIdex = 162 + 3 * ordinal();
		// Iron's coloured row starts at 80 + 32 = 112, which is row 7.
		this.colouredShiedIndex = 80 + 16 * ordinal();
		this.maxDamage = maxDamage;
		this.tiredness = tiredness;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	/** Taken from the 0..1 shield bar each tick of blocking. */
	public float getTiredness() {
		return tiredness;
	}
}
