// Stand-in for the host's world renderer (Minecraft 1.2.5): each frame the world's blocks, tile entities and entities, the hand, the HUD and the screen.
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityRenderer
{
	/** The first-person item renderer; Optifine's ItemRendererHD when that is installed. */
	public mn itemRenderer;
	/** The same renderer, taken up each tick. */
	public mn c;
	private final Minecraft mc;

	public EntityRenderer(Minecraft minecraft)
	{
		mc = minecraft;
		try
		{
			itemRenderer = (mn)Class.forName("unnamed.ItemRendererHD").getConstructor(Minecraft.class).newInstance(mc);
		}
		catch(ClassNotFoundException e)
		{
			itemRenderer = new mn(mc);
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		c = itemRenderer;
	}

	/** Light and fog follow the view in the real game; without GL there is nothing to update. */
	public void updateRenderer() {}

	public void tick()
	{
		c = itemRenderer;
		itemRenderer.a();
	}

	public void updateCameraAndRender(float partialTicks)
	{
		vq p = mc.h;
		RenderBlocks blocks = new RenderBlocks(mc.f);
		for(int[] b : mc.f.blockCells())
			blocks.renderBlockByRenderType(Block.blocksList[mc.f.a(b[0], b[1], b[2])], b[0], b[1], b[2]);
		for(Object o : mc.f.getLoadedTileEntities())
		{
			kw t = (kw)o;
			TileEntitySpecialRenderer r = TileEntitySpecialRenderer.renderers.get(t.getClass());
			if(r != null)
				r.a(t, t.l - p.o, t.m - p.p, t.n - p.q, partialTicks);
		}
		for(Object o : mc.f.getLoadedEntities())
		{
			nn e = (nn)o;
			if(e != p || mc.gameSettings.thirdPersonView)
				RenderManager.instance.renderPlayer(e, e.o - p.o, e.p - p.p, e.q - p.q, e.u, partialTicks);
		}
		if(!mc.gameSettings.thirdPersonView)
			itemRenderer.a(partialTicks);
		if(mc.currentScreen == null && !mc.gameSettings.hideGUI)
		{
			ScaledResolution r = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
			RenderItem items = new RenderItem();
			for(int i = 0; i < 9; i++)
				items.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.renderEngine, p.ap.a[i], r.getScaledWidth() / 2 - 88 + i * 20, r.getScaledHeight() - 19);
		}
		if(mc.currentScreen != null)
			mc.currentScreen.drawScreen(mc.mouseX(), mc.mouseY(), partialTicks);
	}
}
