// Stand-in for the host's bow (Minecraft 1.2.5), written from the mod's callers; mm is its obfuscated twin.
package unnamed;

public class ItemBow extends yr
{
	public ItemBow(int id)
	{
		super(id);
		bR = 1;
		g(384);
	}

	public aaq c(aan stack) { return aaq.d; }

	/** Starts drawing when there is an arrow to shoot (or in creative mode). */
	public aan onItemRightClick(aan stack, xd world, yw player)
	{
		if(player.isCreative() || player.ap.e(Item.arrow.bQ))
			player.setItemInUse(stack, 72000);
		return stack;
	}

	/** Shoots an arrow taken from the inventory, faster the longer it was drawn (a second for full power). */
	public void onPlayerStoppedUsing(aan stack, xd world, yw player, int remaining)
	{
		// Power grows linearly here; the game uses (f*f + 2f)/3 of the seconds drawn, capped at 1.
		float power = Math.min((72000 - remaining) / 20F, 1F);
		if(power < 0.1F || !(player.isCreative() || player.ap.d(Item.arrow.bQ)))
			return;
		stack.a(1, player);
		world.a(new nm(world, player, power * 2F));
	}
}
