// Stand-in for Forge's item renderer: a mod's own drawing of its items.
package forge;

import unnamed.aan;

public interface IItemRenderer
{
	enum ItemRenderType { ENTITY, EQUIPPED, INVENTORY }

	boolean handleRenderType(aan item, ItemRenderType type);

	void renderItem(ItemRenderType type, aan item, Object... data);
}
