// Stand-in for the host's first-person item renderer (Minecraft 1.2.5): follows the held stack each tick and draws it each frame.
package unnamed;

import net.minecraft.client.Minecraft;

public class mn
{
	private final Minecraft mc;
	private aan shown;

	public mn(Minecraft minecraft)
	{
		mc = minecraft;
	}

	/** Each tick: takes up the player's held stack. */
	public void a()
	{
		// Shown at once; the game eases the hand up and down over ticks.
		shown = mc.h.av();
	}

	/** The held stack changed in place: the hand is lowered until the next tick. */
	public void b()
	{
		shown = null;
	}

	/** Each frame: draws the held stack in the hand. */
	public void a(float partialTicks)
	{
		if(shown != null)
			a(mc.h, shown, 0);
	}

	/** Draws a stack held by the entity (render pass pass): the item's own Forge renderer, or its icon. */
	public void a(yw entity, aan stack, int pass)
	{
		mc.renderEngine.bindTexture(mc.renderEngine.getTexture(RenderItem.texture(stack)));
		RenderItem.forge("EQUIPPED", stack, entity);
		Minecraft.drew((this == mc.entityRenderer.itemRenderer ? "hand " : "model ") + GameActions.describe(stack) + (pass > 0 ? " pass " + pass : ""));
	}
}
