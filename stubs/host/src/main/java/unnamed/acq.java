// Stand-in for the host's living entity (Minecraft 1.2.5), written from the mod's callers: health, hurt, death, arm swing.
package unnamed;

public class acq extends nn
{
	public int health = 20;
	/** Previous and current body yaw; previous and current swing factor. */
	public float be, bd, aw, ax;
	/** The arm is swinging; ticks into the swing. */
	public boolean ay;
	public int az;

	public acq(World world)
	{
		super(world);
	}

	/**
	 * There is no hurt cooldown here: every hit lands, where the game ignores further hits for a
	 * short time after one.
	 */
	public boolean a(md source, int amount)
	{
		if(isDead || health <= 0)
			return false;
		damageEntity(source, amount);
		nn attacker = source.a();
		if(attacker != null)
		{
			double dx = attacker.o - o, dz = attacker.q - q, d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
			r = r / 2 - dx / d * 0.4D;
			t = t / 2 - dz / d * 0.4D;
			s = Math.min(s / 2 + 0.4D, 0.4D);
		}
		return true;
	}

	protected void damageEntity(md source, int amount)
	{
		health -= amount;
		if(health <= 0)
			onDeath(source);
	}

	public void onDeath(md source)
	{
		E();
	}

	public void onUpdate()
	{
		super.onUpdate();
		be = bd;
		aw = ax;
		if(health <= 0)
			return;
		updateEntityActionState();
		move();
		if(ay)
		{
			if(++az >= 8)
			{
				az = 0;
				ay = false;
			}
		}
		else
			az = 0;
		bd = u;
	}

	/** What the entity decides to do this tick (no AI here). */
	protected void updateEntityActionState() {}

	public void swingItem()
	{
		if(!ay || az < 0 || az >= 4)
		{
			az = -1;
			ay = true;
		}
	}

	public void readEntityFromNBT(ady tag)
	{
		super.readEntityFromNBT(tag);
		health = tag.e("Health");
	}

	public void writeEntityToNBT(ady tag)
	{
		super.writeEntityToNBT(tag);
		tag.a("Health", (short)health);
	}
}
