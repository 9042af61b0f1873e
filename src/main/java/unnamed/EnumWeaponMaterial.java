/*
 * Pairs each weapon tier with a use count and an entity-damage value; the getters only read back
 * what the constructor stored.
 */
package unnamed;

/**
 * The five weapon tiers, in Config's toolTypes order.
 */
public enum EnumWeaponMaterial {
	/**
	 * Iron's 250 is the limit the tests print as "damage 0/250" for iron weapons; Gold comes last,
	 * after Diamond.
	 */
	Wood(59, 0), Stone(131, 1), Iron(250, 2), Diamond(1561, 3), Gold(32, 0);

	private final int maxUses;
	private final int damageVsEntity;

	private EnumWeaponMaterial(int maxUses, int damageVsEntity) {
		this.maxUses = maxUses;
		this.damageVsEntity = damageVsEntity;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public int getDamageVsEntity() {
		return damageVsEntity;
	}
}
