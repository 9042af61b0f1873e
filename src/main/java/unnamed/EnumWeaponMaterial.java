package unnamed;

/**
 * The five weapon tiers, in Config's toolTypes order.
 */
public enum EnumWeaponMaterial {
	Wood(59, 0, 15), Stone(131, 1, 5), Iron(250, 2, 14), Diamond(1561, 3, 10), Gold(32, 0, 22);

	private final int maxUses;
	private final int damageVsEntity;
	private final int enchantability;

	private EnumWeaponMaterial(int maxUses, int damageVsEntity, int enchantability) {
		this.maxUses = maxUses;
		this.damageVsEntity = damageVsEntity;
		this.enchantability = enchantability;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public int getDamageVsEntity() {
		return damageVsEntity;
	}

	public int getEnchantability() {
		return enchantability;
	}
}
