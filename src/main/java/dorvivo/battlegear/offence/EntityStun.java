/*
 * Entity with only a constructor and an l_ override that always returns false.
 */
package dorvivo.battlegear.offence;

import unnamed.World;
import unnamed.nn;

/**
 * The stun entity the mod registers (saved and rebuilt by name). Nothing hits or aims at it.
 */
public class EntityStun extends nn
{
	public EntityStun(World world)
	{
		super(world);
	}

	public boolean l_()
	{
		return false;
	}
}
