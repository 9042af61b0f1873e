/*
 * Checks what loading the mod sets up. One check uses the shared in-JVM game: key bindings, the
 * names of every weapon kind and all 16 banner colours, the named entities, the player base, the
 * player renderer and an empty error list. Another runs a separate JVM with Forge and
 * RenderPlayerAPI removed and checks that the mod's items and sheet stay out, that its recipes
 * give the grid back, that both requirement errors print and that the sheathed sword is still
 * drawn. A third reads the update manager's line.
 */
package dorvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.battlegear.offence.EntityStun;
import dorvivo.common.MaBStore;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.*;

/** Job 1: what load() and modsLoaded() set up, with the README's pieces and without Forge and RenderPlayerAPI; job 23: the update manager's view. */
public class LoadingTest
{
	@Test
	public void loadsWithTheReadmePieces()
	{
		Minecraft mc = Game.start();
		// Each part of the expected text is the binding's description followed by the key name
		// that Keyboard reports for its code.
		KeyBinding i = mod_MineAndBlade.keyBindEquipInv, r = mod_MineAndBlade.keyBindDrawWeapons;
		assertEquals("Open Equipment Inventory I, Draw Weapons R", i.keyDescription + " " + Keyboard.getKeyName(i.keyCode)
				+ ", " + r.keyDescription + " " + Keyboard.getKeyName(r.keyCode));
		List<Item> items = new ArrayList<Item>();
		// The kinds are flattened in this order, so the expected text runs waraxes, maces, spears,
		// shields, chain, quiver and then the knight's armour, each weapon kind from Wood to Gold.
		for(Item[] kind : new Item[][] {mod_MineAndBlade.waraxes, mod_MineAndBlade.maces, mod_MineAndBlade.spears, mod_MineAndBlade.shields,
				{mod_MineAndBlade.chain, mod_MineAndBlade.quiver}, DefenceForgeInitialiser.knightArmour})
			items.addAll(Arrays.asList(kind));
		StringBuilder names = new StringBuilder();
		for(Item item : items)
			names.append(item.d(new aan(item, 1, 0))).append(", ");
		// The banner's item is found in the item table at the block's id; metadata 0 to 15 gives
		// the 16 colour names, with no separator after c = 15.
		Item banner = Item.e[mod_MineAndBlade.blockBanner.bO];
		for(int c = 0; c < 16; c++)
			names.append(banner.d(new aan(banner, 1, c))).append(c < 15 ? ", " : "");
		assertEquals("Wooden Waraxe, Stone Waraxe, Iron Waraxe, Diamond Waraxe, Golden Waraxe, Wooden Club, Stone Mace, Iron Mace, Diamond Mace, "
				+ "Golden Mace, Wooden Quarterstaff, Stone Spear, Iron Spear, Diamond Spear, Golden Spear, Wooden Shield, Leather Shield, "
				+ "Iron Shield, Diamond Shield, Golden Shield, Chain, Quiver, Knight's Helmet, Knight's Chestplate, Knight's Leggings, "
				+ "Knight's Boots, Black Banner, Red Banner, Green Banner, Brown Banner, Blue Banner, Purple Banner, Cyan Banner, "
				+ "Light Grey Banner, Grey Banner, Pink Banner, Lime Banner, Yellow Banner, Light Blue Banner, Magenta Banner, "
				+ "Orange Banner, White Banner", names.toString());
		assertTrue(EntityList.createEntity("Mine & Blade Store", mc.theWorld) instanceof MaBStore
				&& EntityList.createEntity("Mine & Blade Stun", mc.theWorld) instanceof EntityStun);
		assertTrue(mc.h.getPlayerBase("Mine & Blade") instanceof MaBPlayerHooks);
		// The model and render bases show in the player's drawing (PlayerRenderTest, OffHandTest).
		assertTrue(RenderManager.instance.entityRenderMap.get(EntityPlayer.class) instanceof RenderPlayerWrapper);
		// Any loader error, even one that leaves the rest working, fails this check.
		assertTrue(ModLoader.errors.isEmpty());
	}

	@Test
	public void withoutForgeAndRenderPlayerApi() throws Exception
	{
		// Its own subfolder gives this game a settings file apart from the shared one.
		File dir = Game.dir("bare");
		// The quiver, a banner and a knight's helmet tried at a crafting table come to nothing: the grid's things come back.
		String out = Game.apart(dir, Arrays.asList("forge", "renderplayerapi"), "give Iron_Waraxe", "give swordIron", "tick",
				"show", "craft leather - leather leather - leather leather leather leather", "take", "craft - cloth - - cloth - - stick -",
				"take", "craft helmetChain helmetIron cloth:15 - - - - - -", "take", "craft - - - -", "press I", "down LSHIFT", "move 152 180",
				"click 0", "up LSHIFT", "press I", "press F5", "tick", "show", "mods");
		// Items are drawn from the game's own sheet (their icons put on it), none from the mod's sheet.
		assertTrue(out, out.contains("textures /gui/gui.png /gui/items.png\nmissing textures 0"));
		assertFalse(out, out.contains("Mine&BladeItems.png") || out.contains("Quiver") || out.contains("Banner") || out.contains("Knight"));
		// Every grid item came back: the 7 leathers, the 2 cloths as Wool x2, the stick, both
		// helmets and the colour-15 cloth as Wool. The waraxe keeps hotbar slot 0, and the sword,
		// shift-clicked from 152,180 (slot 1), sits at 1000.
		assertTrue(out, out.contains("inventory 0:Iron Waraxe damage 0/250; 2:Leather x7; 3:Wool x2; 4:Stick; 5:Chain Helmet damage 0/180; "
				+ "6:Iron Helmet damage 0/180; 7:Wool; 1000:Iron Sword damage 0/250;\n"));
		assertTrue(out, out.contains("error Minecraft Forge is required to Play Mine & Blade: Battlegear\n"
				+ "error RenderPlayerAPI is required to Play Mine & Blade: Battlegear"));
		// Sheathed, the sword in set 0 is drawn on the player only by the mod's own player renderer (RenderPlayerMaB).
		assertTrue(out, out.contains("model Iron Sword"));
	}

	@Test
	public void updateManagerReadsTheMod()
	{
		// The trailing newline requires the page address to be the last thing on the update line.
		assertTrue(Game.run("mods").contains("update Mine & Blade: Battlegear type UNDEFINED changelog http://downloads.example/battlegear/changelog.txt "
				+ "version http://downloads.example/battlegear/version.txt page http://forum.example/topic/battlegear\n"));
	}
}
