/*
 * Subclass of aak that only passes the yw player to the superclass constructor.
 */
package dorvivo.battlegear;

import unnamed.aak;
import unnamed.yw;

public class PlayerInventoryExtraBackup extends aak
{
	public PlayerInventoryExtraBackup(yw player)
	{
		super(player);
	}
}
