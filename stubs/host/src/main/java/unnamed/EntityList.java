// Stand-in for the host's entity registry (Minecraft 1.2.5): entity classes by name, built by name with their (World) constructor.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class EntityList
{
	private static final Map<String, Class> byName = new HashMap<String, Class>();
	private static final Map<Class, String> byClass = new HashMap<Class, String>();

	public static void addMapping(Class c, String name, int id)
	{
		byName.put(name, c);
		byClass.put(c, name);
	}

	public static String getEntityString(nn entity)
	{
		return byClass.get(entity.getClass());
	}

	public static nn createEntity(String name, World world)
	{
		Class c = byName.get(name);
		if(c == null)
			return null;
		// Failures throw here, unlike the game, which prints the exception and gives null.
		try
		{
			for(Constructor k : c.getConstructors())
				if(k.getParameterTypes().length == 1 && k.getParameterTypes()[0].isInstance(world))
					return (nn)k.newInstance(world);
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		throw new RuntimeException(c + " has no (World) constructor");
	}
}
