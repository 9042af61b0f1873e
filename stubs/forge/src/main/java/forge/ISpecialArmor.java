// Stand-in for Forge's special armour: armour that decides how much of a hit it takes (the host asks it by reflection).
package forge;

import unnamed.aan;
import unnamed.acq;
import unnamed.md;
import unnamed.yw;

public interface ISpecialArmor
{
	ArmorProperties getProperties(acq wearer, aan armour, md source, double damage, int slot);

	int getArmorDisplay(yw player, aan armour, int slot);

	void damageArmor(acq wearer, aan armour, md source, int damage, int slot);
}
