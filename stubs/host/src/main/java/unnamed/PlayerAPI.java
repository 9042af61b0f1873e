// Stand-in for PlayerAPI (for Minecraft 1.2.5): the registered PlayerBase classes, and the bases built for a local player.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayerAPI
{
	private static final Map<String, Class> registered = new LinkedHashMap<String, Class>();

	public static void register(String id, Class baseClass)
	{
		registered.put(id, baseClass);
	}

	public final vq player;
	final Map<String, PlayerBase> byId = new LinkedHashMap<String, PlayerBase>();
	/** In registration order. */
	final List<PlayerBase> bases = new ArrayList<PlayerBase>();

	/** Builds one base of each registered class (constructor (PlayerAPI)) for the player. */
	PlayerAPI(vq player)
	{
		this.player = player;
		for(Map.Entry<String, Class> e : registered.entrySet())
		{
			try
			{
				PlayerBase b = (PlayerBase)e.getValue().getConstructor(PlayerAPI.class).newInstance(this);
				b.next = top();
				byId.put(e.getKey(), b);
				bases.add(b);
			}
			catch(ReflectiveOperationException x)
			{
				throw new RuntimeException("cannot build the player base " + e.getKey(), x);
			}
		}
	}

	PlayerBase top()
	{
		return bases.isEmpty() ? null : bases.get(bases.size() - 1);
	}
}
