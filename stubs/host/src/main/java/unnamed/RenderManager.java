// Stand-in for the host's render manager (Minecraft 1.2.5): entity renderers by class (the map mods add to), texture manager, item renderer.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class RenderManager
{
	public static RenderManager instance;

	static
	{
		ahu.a = new ahu();
		instance = ahu.a;
	}

	/** Entity class to Render, handed to BaseMod.addRenderer. */
	public final Map<Class, Render> entityRenderMap = new HashMap<Class, Render>();
	public RenderEngine renderEngine;
	/** The same texture manager as renderEngine. */
	public aaw e;
	/** Draws the items entities hold. */
	public mn f;
	public float playerViewY;

	public void init(Minecraft mc)
	{
		renderEngine = e = mc.p;
		f = new mn(mc);
		// Only the player's renderer is put in here; the game registers one for each of its entity
		// types.
		entityRenderMap.put(EntityPlayer.class, new RenderPlayer());
	}

	/** The renderer for the entity's class or its nearest superclass that has one. */
	public Render getEntityRenderObject(nn entity)
	{
		for(Class c = entity.getClass(); c != null; c = c.getSuperclass())
		{
			Render r = entityRenderMap.get(c);
			if(r != null)
			{
				r.renderManager = this;
				return r;
			}
		}
		return null;
	}

	public void renderPlayer(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		Render r = getEntityRenderObject(entity);
		if(r != null)
			r.a(entity, x, y, z, yaw, partialTicks);
	}
}
