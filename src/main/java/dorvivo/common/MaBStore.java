/*
 * Entity with only a constructor and an l_ override that always returns false; it keeps no fields
 * of its own.
 */
package dorvivo.common;

import unnamed.World;
import unnamed.nn;

/**
 * One a world (mod_MineAndBlade.createStore spawns it when the world has none), saved with the
 * world. Nothing hits or aims at it.
 */
public class MaBStore extends nn
{
	public MaBStore(World world)
	{
		super(world);
	}

	public boolean l_()
	{
		return false;
	}
}
