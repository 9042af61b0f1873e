// Stand-in for ModelPlayerAPI: mods register player model bases; each player model builds them and calls them after posing.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelPlayerAPI
{
	private static final Map<String, Class<?>> registered = new LinkedHashMap<String, Class<?>>();
	public final xg modelPlayer;
	private final Map<String, ModelPlayerBase> bases = new LinkedHashMap<String, ModelPlayerBase>();
	private boolean building;

	private ModelPlayerAPI(xg model)
	{
		modelPlayer = model;
	}

	public static void register(String id, Class<?> baseClass)
	{
		registered.put(id, baseClass);
	}

	/** A player model whose posing ends with the bases' afterSetRotationAngles. */
	public static xg create(float inflate)
	{
		return new xg(inflate)
		{
			private final ModelPlayerAPI api = new ModelPlayerAPI(this);

			public void a(float f, float f1, float f2, float f3, float f4, float f5)
			{
				super.a(f, f1, f2, f3, f4, f5);
				for(ModelPlayerBase b : api.bases())
					b.afterSetRotationAngles(f, f1, f2, f3, f4, f5);
			}
		};
	}

	/** The bases, built in registration order for what was registered since (a base may look up those built before it). */
	private List<ModelPlayerBase> bases()
	{
		if(!building)
		{
			building = true;
			try
			{
				for(Map.Entry<String, Class<?>> r : registered.entrySet())
					if(!bases.containsKey(r.getKey()))
						bases.put(r.getKey(), (ModelPlayerBase)r.getValue().getConstructor(ModelPlayerAPI.class).newInstance(this));
			}
			catch(ReflectiveOperationException e)
			{
				throw new RuntimeException("cannot build a model player base", e);
			}
			finally
			{
				building = false;
			}
		}
		return new ArrayList<ModelPlayerBase>(bases.values());
	}

	public ModelPlayerBase getModelPlayerBase(String id)
	{
		bases();
		return bases.get(id);
	}
}
