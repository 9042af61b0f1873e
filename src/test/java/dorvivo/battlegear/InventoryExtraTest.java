/*
 * Checks the extra inventory slots: picked-up torches and arrows topping up the stacks already
 * there, right and left clicks taking stacks out, and a load of an earlier save clearing them.
 */
package dorvivo.battlegear;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dorvivo.Equip;
import dorvivo.Game;

/** Issue 7: PlayerInventoryExtra stores picked-up torches and arrows in its slots, hands out its slots 1000-1010 by id, and a load resets them. */
public class InventoryExtraTest
{
	@Test
	public void storeStackTakeAndReload()
	{
		Game.run("give torch 60", "give Quiver", "save");
		// The torches go to set 0's off-hand (1003) and the quiver to its slot (1010).
		Equip.hotbar(2);
		// Torches top up the off-hand's 60 to 64, the rest goes to the inventory; arrows top up theirs and start the next slot.
		String stored = Game.run("give torch 10", "give arrow 60", "give arrow 10", "tick", "show");
		// Torches: 60 + 4 = 64 in 1003, and the other 6 go to slot 0. Arrows: the first 60 fill
		// 1006, then 4 of the 10 top it up to 64 and 6 open 1007.
		assertTrue(stored, stored.contains("inventory 0:Torch x6; 1003:Torch x64; 1006:Arrow x64; 1007:Arrow x6; 1010:Quiver;\n"));
		// Half of the off-hand's torches (right button), laid down; then the whole of arrow slot 1007.
		String taken = Game.run("press I", "move 234 53", "click 1", "move 134 122", "click 0", "move 278 64", "click 0", "show");
		// The right click takes half of 64, so 32 go to slot 9 at 134,122 and 32 stay in the
		// off-hand.
		assertTrue(taken, taken.contains("cursor Arrow x6\n") && taken.contains("inventory 0:Torch x6; 9:Torch x32; 1003:Torch x32; 1006:Arrow x64; 1010:Quiver;\n"));
		// Saved before anything was equipped: the load leaves no stack in the extra slots.
		String loaded = Game.run("press I", "load", "tick", "show");
		assertTrue(loaded, loaded.contains("inventory 0:Torch x60; 1:Quiver;\n"));
	}
}
