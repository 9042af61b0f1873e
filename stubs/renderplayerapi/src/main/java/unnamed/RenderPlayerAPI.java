// Stand-in for RenderPlayerAPI: mods register player render bases; each player renderer builds them and calls their hooks.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RenderPlayerAPI
{
	private static final Map<String, Class<?>> registered = new LinkedHashMap<String, Class<?>>();
	public final RenderPlayerWrapper renderPlayer;
	private final Map<String, RenderPlayerBase> bases = new LinkedHashMap<String, RenderPlayerBase>();

	public RenderPlayerAPI(RenderPlayerWrapper renderer)
	{
		renderPlayer = renderer;
	}

	public static void register(String id, Class<?> baseClass)
	{
		registered.put(id, baseClass);
	}

	/** The bases, built (with this API) for what was registered since. */
	private List<RenderPlayerBase> bases()
	{
		try
		{
			for(Map.Entry<String, Class<?>> r : registered.entrySet())
				if(!bases.containsKey(r.getKey()))
					bases.put(r.getKey(), (RenderPlayerBase)r.getValue().getConstructor(RenderPlayerAPI.class).newInstance(this));
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot build a render player base", e);
		}
		return new ArrayList<RenderPlayerBase>(bases.values());
	}

	public void beforeRenderPlayer(yw player, double x, double y, double z, float yaw, float partialTicks)
	{
		for(RenderPlayerBase b : bases())
			b.beforeRenderPlayer(player, x, y, z, yaw, partialTicks);
	}

	public void beforeRenderModel(acq entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		for(RenderPlayerBase b : bases())
			b.beforeRenderModel(entity, f, f1, f2, f3, f4, f5);
	}

	public void afterRenderModel(acq entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		for(RenderPlayerBase b : bases())
			b.afterRenderModel(entity, f, f1, f2, f3, f4, f5);
	}

	/** The cape: the last registered base decides (its default draws the player renderer's own). */
	public void renderSpecialCloak(yw player, float partialTicks)
	{
		List<RenderPlayerBase> all = bases();
		if(all.isEmpty())
			renderPlayer.localRenderSpecialCloak(player, partialTicks);
		else
			all.get(all.size() - 1).renderSpecialCloak(player, partialTicks);
	}

	public void afterRenderSpecials(yw player, float partialTicks)
	{
		for(RenderPlayerBase b : bases())
			b.afterRenderSpecials(player, partialTicks);
	}
}
