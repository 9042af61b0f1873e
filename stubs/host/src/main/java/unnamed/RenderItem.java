// Stand-in for the host's GUI item drawing (Minecraft 1.2.5): binds the item's texture, lets Forge's renderer draw it, records it for `show`.
package unnamed;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;

public class RenderItem
{
	public void renderItemAndEffectIntoGUI(FontRenderer font, RenderEngine engine, ItemStack stack, int x, int y)
	{
		if(stack == null)
			return;
		aan s = ItemStack.of(stack);
		engine.bindTexture(engine.getTexture(texture(s)));
		// Forge's answer is ignored and nothing else is drawn, where the game draws the icon
		// itself when Forge declines.
		forge("INVENTORY", s, engine);
		Minecraft.drew("item " + GameActions.describe(s) + " " + x + "," + y);
	}

	/** The count and the wear: the item's line in the record tells them. */
	public void renderItemOverlayIntoGUI(FontRenderer font, RenderEngine engine, ItemStack stack, int x, int y) {}

	/** The sheet the item's icon is on: its own (Forge's ITextureProvider) or the game's. */
	public static String texture(aan s)
	{
		try
		{
			Object item = s.a();
			if(Class.forName("forge.ITextureProvider").isInstance(item))
				return (String)item.getClass().getMethod("getTextureFile").invoke(item);
		}
		catch(ClassNotFoundException e) {}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		return s.c < 256 ? "/terrain.png" : "/gui/items.png";
	}

	/** Asks Forge, when present, to draw the stack with the item's own renderer (type ENTITY, EQUIPPED or INVENTORY). */
	public static boolean forge(String type, aan s, Object... data)
	{
		try
		{
			return (Boolean)Class.forName("forge.MinecraftForgeClient").getMethod("renderItem", String.class, aan.class, Object[].class).invoke(null, type, s, data);
		}
		catch(ClassNotFoundException e)
		{
			return false;
		}
		catch(InvocationTargetException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
