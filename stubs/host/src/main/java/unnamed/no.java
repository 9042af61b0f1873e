// Stand-in for the host's NBT list tag (Minecraft 1.2.5), written from the mod's callers.
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class no implements Serializable
{
	/**
	 * Compounds only; the game's list takes any tag type.
	 */
	final List<ady> list = new ArrayList<ady>();

	public void a(ady tag) { list.add(tag); }
	public ady a(int i) { return list.get(i); }
	public int d() { return list.size(); }

	public no copy()
	{
		no l = new no();
		for(ady t : list)
			l.a(t.copy());
		return l;
	}

	public boolean equals(Object o) { return o instanceof no && list.equals(((no)o).list); }
	public int hashCode() { return list.hashCode(); }
	public String toString() { return list.toString(); }
}
