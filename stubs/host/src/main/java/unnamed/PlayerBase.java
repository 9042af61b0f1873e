// Stand-in for PlayerAPI's player base (for Minecraft 1.2.5), written from the mod's callers.
package unnamed;

import net.minecraft.client.Minecraft;

/** The hooks a mod overrides; each default body runs the behaviour a base's super call stands for. */
public class PlayerBase
{
	public vq player;
	/** The base registered before this one, whose hook a super call reaches; null for the player's own. */
	PlayerBase next;

	public PlayerBase(PlayerAPI api)
	{
		player = api.player;
	}

	public void afterLocalConstructing(Minecraft minecraft, xd world, fc worldInfo, int dimension) {}
	public void beforeOnUpdate() {}
	public void afterOnUpdate() {}
	public void beforeUpdateEntityActionState() {}
	public void afterUpdateEntityActionState() {}
	public void afterAttackEntityFrom(md source, int amount) {}
	public void afterRespawnPlayer() {}

	public void damageEntity(md source, int amount)
	{
		if(next != null) next.damageEntity(source, amount); else player.localDamageEntity(source, amount);
	}

	public void attackTargetEntityWithCurrentItem(nn target)
	{
		if(next != null) next.attackTargetEntityWithCurrentItem(target); else player.localAttackTargetEntityWithCurrentItem(target);
	}

	public void swingItem()
	{
		if(next != null) next.swingItem(); else player.localSwingItem();
	}

	public void onDeath(md source)
	{
		if(next != null) next.onDeath(source); else player.localOnDeath(source);
	}

	public void readEntityFromNBT(ady tag)
	{
		if(next != null) next.readEntityFromNBT(tag); else player.localReadEntityFromNBT(tag);
	}

	public void writeEntityToNBT(ady tag)
	{
		if(next != null) next.writeEntityToNBT(tag); else player.localWriteEntityToNBT(tag);
	}
}
