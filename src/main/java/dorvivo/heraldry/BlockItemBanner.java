/*
 * Banner item whose b result is the superclass's b plus a dot and stack.i(), so ".4" is appended
 * for a value of 4.
 */
package dorvivo.heraldry;

import unnamed.ItemBlock;
import unnamed.aan;

/**
 * The banner's item: one subtype a colour (its damage, placed as the banner's metadata), each with
 * its own name.
 */
public class BlockItemBanner extends ItemBlock
{
	public BlockItemBanner(int id, BlockBanner block)
	{
		super(id);
		a(true);
	}

	public String b(aan stack)
	{
		return super.b(stack) + "." + stack.i();
	}
}
