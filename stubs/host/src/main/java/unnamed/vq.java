// Stand-in for the host's local player (Minecraft 1.2.5, EntityPlayerSP) with PlayerAPI's hooks.
package unnamed;

import net.minecraft.client.Minecraft;

/** Every registered PlayerBase is built for it and hooked around its update, hurt, attack, swing, death, respawn and NBT. */
public class vq extends EntityPlayer
{
	public Minecraft mc;
	/** Previous and current arm pitch, previous and current arm yaw (the arm follows the view). */
	public float ao, am, an, e;
	public final PlayerAPI playerAPI;

	public vq(Minecraft minecraft, World world)
	{
		super(world);
		mc = minecraft;
		playerAPI = new PlayerAPI(this);
		for(PlayerBase b : playerAPI.bases)
			b.afterLocalConstructing(minecraft, (xd)world, world.worldInfo, 0);
	}

	public PlayerBase getPlayerBase(String id) { return playerAPI.byId.get(id); }

	/** Closes the open screen; the player's own container is the open one again. */
	public void closeScreen()
	{
		openContainer = aq;
		mc.displayGuiScreen(null);
	}

	public void onUpdate()
	{
		for(PlayerBase b : playerAPI.bases)
			b.beforeOnUpdate();
		super.onUpdate();
		ao = am;
		an = e;
		// Set at once; the game eases arm pitch and yaw halfway toward the view each tick.
		am = v;
		e = u;
		for(PlayerBase b : playerAPI.bases)
			b.afterOnUpdate();
	}

	protected void updateEntityActionState()
	{
		for(PlayerBase b : playerAPI.bases)
			b.beforeUpdateEntityActionState();
		super.updateEntityActionState();
		for(PlayerBase b : playerAPI.bases)
			b.afterUpdateEntityActionState();
	}

	public boolean a(md source, int amount)
	{
		boolean hurt = super.a(source, amount);
		for(PlayerBase b : playerAPI.bases)
			b.afterAttackEntityFrom(source, amount);
		return hurt;
	}

	public void respawnPlayer()
	{
		super.respawnPlayer();
		for(PlayerBase b : playerAPI.bases)
			b.afterRespawnPlayer();
	}

	// The overridable hooks go to the last registered base; each base's super goes to the one before, the first's to
	// the player's own behaviour (local*).
	protected void damageEntity(md source, int amount)
	{
		if(playerAPI.top() == null) super.damageEntity(source, amount); else playerAPI.top().damageEntity(source, amount);
	}

	public void localDamageEntity(md source, int amount) { super.damageEntity(source, amount); }

	public void attackTargetEntityWithCurrentItem(nn target)
	{
		if(playerAPI.top() == null) super.attackTargetEntityWithCurrentItem(target); else playerAPI.top().attackTargetEntityWithCurrentItem(target);
	}

	public void localAttackTargetEntityWithCurrentItem(nn target) { super.attackTargetEntityWithCurrentItem(target); }

	public void swingItem()
	{
		if(playerAPI.top() == null) super.swingItem(); else playerAPI.top().swingItem();
	}

	public void localSwingItem() { super.swingItem(); }

	public void onDeath(md source)
	{
		if(playerAPI.top() == null) super.onDeath(source); else playerAPI.top().onDeath(source);
	}

	public void localOnDeath(md source) { super.onDeath(source); }

	public void readEntityFromNBT(ady tag)
	{
		if(playerAPI.top() == null) super.readEntityFromNBT(tag); else playerAPI.top().readEntityFromNBT(tag);
	}

	public void localReadEntityFromNBT(ady tag) { super.readEntityFromNBT(tag); }

	public void writeEntityToNBT(ady tag)
	{
		if(playerAPI.top() == null) super.writeEntityToNBT(tag); else playerAPI.top().writeEntityToNBT(tag);
	}

	public void localWriteEntityToNBT(ady tag) { super.writeEntityToNBT(tag); }
}
