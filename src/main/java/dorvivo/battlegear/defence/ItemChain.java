/*
 * Adds only a constructor that passes the id to its superclass.
 */
package dorvivo.battlegear.defence;

import unnamed.yr;

/**
 * Chain links: made from iron ingots, made into chain armour.
 */
public class ItemChain extends yr
{
	public ItemChain(int id)
	{
		super(id);
	}
}
