// Stand-in for the host's tile entity (Minecraft 1.2.5), written from the mod's callers: saved and loaded by its registered name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class kw
{
	private static final Map<String, Class> byName = new HashMap<String, Class>();
	private static final Map<Class, String> byClass = new HashMap<Class, String>();

	public World worldObj;
	/** Its cell's x, y, z. */
	public int l, m, n;

	public static void addMapping(Class c, String id)
	{
		byName.put(id, c);
		byClass.put(c, id);
	}

	/** Reads the cell. */
	public void a(ady tag)
	{
		l = tag.f("x");
		m = tag.f("y");
		n = tag.f("z");
	}

	/** Writes its registered name and the cell. */
	public void b(ady tag)
	{
		String id = byClass.get(getClass());
		if(id == null)
			throw new RuntimeException(getClass() + " is not a registered tile entity");
		tag.a("id", id);
		tag.a("x", l);
		tag.a("y", m);
		tag.a("z", n);
	}

	/** A new tile entity of the saved name, loaded from the tag; null for an unknown name. */
	public static kw createAndLoadEntity(ady tag)
	{
		Class c = byName.get(tag.getString("id"));
		if(c == null)
			return null;
		try
		{
			kw t = (kw)c.newInstance();
			t.a(tag);
			return t;
		}
		catch(ReflectiveOperationException e)
		{
			// The game prints the error and skips the tile entity instead of throwing.
			throw new RuntimeException(e);
		}
	}
}
