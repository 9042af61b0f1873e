/*
 * Banner block for Forge: its texture sheet comes through ITextureProvider, a(int, int) returns
 * metadata as is rather than through bannerInvIndex, and there is one creative stack per colour.
 */
package dorvivo.heraldry;

import forge.ITextureProvider;

import java.util.ArrayList;

import unnamed.aan;
import unnamed.mod_MineAndBlade;
import unnamed.yr;

public class BlockBanner_Forge extends BlockBanner implements ITextureProvider
{
	public BlockBanner_Forge(int i, int j)
	{
		super(i, j);
	}

	@Override
	public String getTextureFile()
	{
		return mod_MineAndBlade.imageFolder + "/heraldry/terrain/Mine&BladeTerrain.png";
	}
	
	@Override
	public int a(int i, int j)
	{
		return j;
	}
	
    @Override
    public void addCreativeItems(ArrayList itemList)
    {
        // Metadata 0 to 15 each give one stack of size 1; each value later indexes
        // EnumColour.values().
        for (int i = 0; i < 16; i++)
        {
            itemList.add(new aan(yr.e[bO], 1, i));
        }
    }
}
