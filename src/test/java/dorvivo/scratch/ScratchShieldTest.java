package dorvivo.scratch;

import org.junit.Test;
import dorvivo.Equip;
import dorvivo.Game;
import net.minecraft.client.Minecraft;
import unnamed.*;

public class ScratchShieldTest
{
	@Test
	public void explore()
	{
		Game.run("give 306", "enchant 0 0 2");
		GameActions.craft("302", "@0", "35:14", "-");
		System.out.println("K1 " + GameActions.describe(GameActions.takeCraftResult()));
		Game.run("give Knight's_Chestplate 1 40", "enchant 1 1 3");
		System.out.println("K2 " + GameActions.describePlayer());
		GameActions.craft("@1", "dyePowder:1", "-", "-");
		System.out.println("K3 " + GameActions.describe(GameActions.takeCraftResult()));
		Game.run("give Knight's_Leggings", "give Knight's_Boots");
		GameActions.craft("@2", "dyePowder:1", "-", "-");
		GameActions.takeCraftResult();
		GameActions.craft("@3", "dyePowder:1", "-", "-");
		GameActions.takeCraftResult();
		Game.run("give swordIron", "give MaB_Iron_Shield");
		System.out.println("K4 " + GameActions.describePlayer());
		Equip.hotbar(6);
		System.out.println("K5 " + GameActions.describePlayer() + mod_MineAndBlade.getPlayerHooks().matchedKnightSet);
	}
}
