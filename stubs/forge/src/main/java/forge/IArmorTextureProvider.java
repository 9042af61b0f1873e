// Stand-in for Forge's armour texture provider: armour drawn on the player from its own texture.
package forge;

import unnamed.aan;

public interface IArmorTextureProvider
{
	String getArmorTextureFile(aan stack);
}
