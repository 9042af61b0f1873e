package dorvivo.battlegear;

import dorvivo.battlegear.defence.ItemShield;
import dorvivo.common.MaBHelper;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.InventoryPlayer;
import unnamed.ItemArmor;
import unnamed.ItemStack;
import unnamed.Slot;
import unnamed.mod_MineAndBlade;

/**
 * Slot order is fixed because transferStackInSlot and the equip screen look slots up by position:
 * 0-35 main, 36-39 armour, 40-45 weapon pairs, 46 quiver, 47-50 arrows.
 */
public class ContainerPlayerWeapon extends Container {
	public InventoryPlayer playerInventory;
	public boolean isSinglePlayer = false;
	public boolean quiver;

	public ContainerPlayerWeapon(InventoryPlayer inventoryplayer) {
		this(inventoryplayer, true, false);

	}
	
	public ContainerPlayerWeapon(InventoryPlayer inventoryplayer, boolean isQuiver) {
		this(inventoryplayer, true, isQuiver);

	}

	public ContainerPlayerWeapon(InventoryPlayer inventoryplayer, boolean isSinglePlayer, boolean isQuiver) {
		this.isSinglePlayer = isSinglePlayer;
		playerInventory = inventoryplayer;
		quiver = isQuiver;
		// Slots 0-26 are the three rows above the hotbar, inventory indices 9-35. For example i=1,
		// k=0 gives index 18 drawn at y=102.
		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 9; k++) {
				addSlot(new Slot(inventoryplayer, k + (i + 1) * 9, 8 + k * 18,
						84 + i * 18));
			}
		}

		// Slots 27-35 are the hotbar, inventory indices 0-8.
		for (int j = 0; j < 9; j++) {
			addSlot(new Slot(inventoryplayer, j, 8 + j * 18, 142));
		}

		// Slots 36-39 take inventory indices counting down from the last one. Passing i lets 36 +
		// armorType pick the matching slot when shift-clicking armour.
		for (int i = 0; i < 4; i++) {
			addSlot(new SlotArmour2(this, inventoryplayer, inventoryplayer.getSizeInventory() - 1 - i, 0x58, 8 + i * 18, i));
		}

		// Main and off-hand slots are added in turn, so even slots 40, 42, 44 are main hands and
		// odd slots 41, 43, 45 are their paired off-hands.
		for (int i = 0; i < 3; i++) {
			addSlot(new SlotWeapon(inventoryplayer, 1000 + i, 0x44, 15 + i * 18, true, i));
			addSlot(new SlotWeapon(inventoryplayer, 1003 + i, 0x6c, 15 + i * 18, false,i));
		}
		
		// The quiver slot and arrow slots are added only here. Without Forge the container stops
		// at slot 45, and without isQuiver it stops at 46.
		if(mod_MineAndBlade.ForgeDetected){
			SlotQuiver quiverSlot = new SlotQuiver(inventoryplayer, 1010, 0x82, 0x21);
			addSlot(quiverSlot);
			if (isQuiver) {
				for (int i = 0; i < 4; i++) {
					addSlot(new SlotArrow(inventoryplayer, 1006 + i, 152, 8 + i * 18, quiverSlot));
				}
			}
		}
	}

	/**
	 * Called when a player clicks on a slot.
	 * 
	 * @param slotId
	 *         The slot that was clicked
	 * @param clickButton
	 *         0 for left click, 1 for right click
	 * @param holdingShift
	 *         If the event is a shift-click
	 * @param player
	 *         The player that clicked the slot
	 */
	@Override
    public ItemStack slotClick(int slotId, int clickButton, boolean holdingShift, EntityPlayer player)
    {
		return super.slotClick(slotId, clickButton, holdingShift, player);
    }
	
	/**
	 * Called when a player shift-clicks on a slot. Depending on what item is in the slot, will attempt to place the item in the other "section" of the
	 * inventory if there is room.
	 * Main Slots           slots 0-35
	 * Armor Slots          slots 36-39
	 * Main Weapons         slots 40, 42, 44
	 * Off Hands / Shields  slots 41, 43, 45
	 * Quiver Slot          slot 46
	 * Quiver Arrow Slots   slots 47-50
	 */
	@Override
	public ItemStack transferStackInSlot(int slotIndex) {
		ItemStack itemstack = null;
		Slot slotClient = (Slot) this.inventorySlots.get(slotIndex);

		if (slotClient != null && slotClient.getHasStack()) {
			itemstack = slotClient.getStack();
			if (itemstack != null) {
				//Armor and Weapon Slots -> Main Inventory, also Quiver -> Main Inventory
				if (slotIndex >= 36) {
					for(Object slot : this.inventorySlots.subList(0, 36)){
						if(((Slot) slot).getStack()==null){
							((Slot)slot).putStack(itemstack);
							slotClient.putStack(null);
							return null;
						}
					}
				}
				//Main Inventory -> Armor Slot, Weapon Slot, Quiver Slot, or Arrow slot
				else{
					boolean validMainWeapon = MaBHelper.isValidMainWeapon(itemstack.getItem(), -1, this.playerInventory);
					boolean validOffWeapon = MaBHelper.validOffHandWeapons[itemstack.itemID];
					boolean validShieldWeapon = MaBHelper.validShieldWeapons[itemstack.itemID];
					if(validMainWeapon || validOffWeapon || validOffWeapon){
						boolean done = false;
						// Even s checks main slot 40+s against its partner 41+s. Odd s checks
						// off-hand slot 40+s against main slot 39+s. The stack is placed only when
						// the pair stays compatible.
						for(int s = 0; s<6 && !done; s++){
							boolean isMainSlot = s%2==0;
							if(isMainSlot){
								//Main Weapon slots
								if(validMainWeapon && !(itemstack.getItem() instanceof ItemShield)){
									Slot mainSlot = (Slot)this.inventorySlots.get(40+s);
									Slot offSlot = (Slot)this.inventorySlots.get(40+s+1);
									if(!mainSlot.getHasStack()){
										if(offSlot.getHasStack()){
											if(offSlot.getStack().getItem() instanceof ItemShield){
												if(validShieldWeapon){
													slotClient.putStack(mainSlot.getStack());
													mainSlot.putStack(itemstack);
													done = true;
												}
											}
											else if(validOffWeapon){
												slotClient.putStack(mainSlot.getStack());
												mainSlot.putStack(itemstack);
												done = true;
											}
										}
										else{
											slotClient.putStack(null);
											mainSlot.putStack(itemstack);
											done = true;
										}
									}
								}
							}
							else{
								//Off Weapon slots
								Slot mainSlot = (Slot)this.inventorySlots.get(40+s-1);
								Slot offSlot = (Slot)this.inventorySlots.get(40+s);
								if(!offSlot.getHasStack()){
									if(validOffWeapon){
										if(mainSlot.getHasStack()){
											if(itemstack.getItem() instanceof ItemShield){
												if(MaBHelper.validShieldWeapons[mainSlot.getStack().itemID]){
													slotClient.putStack(offSlot.getStack());
													offSlot.putStack(itemstack);
													done = true;
												}
											}
											else if(MaBHelper.validOffHandWeapons[mainSlot.getStack().itemID]){
												slotClient.putStack(offSlot.getStack());
												offSlot.putStack(itemstack);
												done = true;
											}
										}
										else{
											slotClient.putStack(null);
											offSlot.putStack(itemstack);
											done = true;
										}
									}
								}
							}
						}
					}
					//Armor
					else if(itemstack.getItem() instanceof ItemArmor && !(itemstack.getItem() instanceof ItemShield)){
						// armorType picks slot 36-39, matching the order the armour slots were
						// added. Any armour already worn is swapped back into the source slot.
						Slot armour = (Slot) this.inventorySlots.get(36 + (((ItemArmor) itemstack.getItem()).armorType));
						slotClient.putStack(armour.getStack());
						armour.putStack(itemstack);
					}
					//Quiver:
					else if(itemstack.getItem() == mod_MineAndBlade.quiver){
						if (!this.quiver) {
							// Slot 46 is the quiver slot added when ForgeDetected is set.
							Slot quiverSlot = (Slot) inventorySlots.get(46);
							slotClient.putStack(quiverSlot.getStack());
							quiverSlot.putStack(itemstack);
						}
					}
					//Arrows
					else if (MaBHelper.isArrow(itemstack) && this.quiver) {
						boolean done = false;

						//First, try to stack
						for (int s = 0; s < 4 && !done; s++) {
							Slot arrow = (Slot) this.inventorySlots.get(47 + s);

							if (arrow.getStack()!=null && itemstack.itemID == arrow.getStack().itemID) {
								int currentStackSize = arrow.getStack().a;
								int maxStack = arrow.getSlotStackLimit();
								if (currentStackSize < maxStack) {
									if (currentStackSize + itemstack.a > maxStack) {
										((Slot) this.inventorySlots.get(47 + s)).getStack().a = maxStack;
										itemstack.a = currentStackSize + itemstack.a - maxStack;
									} else {
										((Slot) this.inventorySlots.get(47 + s)).getStack().a += itemstack.a;
										itemstack.a = 0;
									}
								}
							}
							
							if(itemstack.a == 0){
								done = true;
								slotClient.putStack(null);
							}
						}
						
						// The second pass puts the remainder into the first empty arrow slot. If
						// none is empty, it stays in the source slot.
						if(!done){
Slot1:
							for (int s = 0; s < 4 && !done; s++) {
								Slot arrow = (Slot) this.inventorySlots.get(47 + s);

								if (arrow.getStack()==null) {
									arrow.putStack(itemstack);
									slotClient.putStack(null);
									done = true;
									break Slot1;
								}
							}
						}
					}

				}
			}
		}

		// Always returns null, whether or not anything moved.
		return null;
	}

	@Override
	public boolean canInteractWith(EntityPlayer entityplayer) {
		return true;
	}

}
