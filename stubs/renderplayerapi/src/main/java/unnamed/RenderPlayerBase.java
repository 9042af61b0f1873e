// Stand-in for RenderPlayerAPI's player render base: hooks around the player's drawing, empty by default.
package unnamed;

public class RenderPlayerBase
{
	public final RenderPlayerWrapper renderPlayer;
	protected final RenderPlayerAPI renderPlayerAPI;

	public RenderPlayerBase(RenderPlayerAPI api)
	{
		renderPlayerAPI = api;
		renderPlayer = api.renderPlayer;
	}

	public void beforeRenderPlayer(yw player, double x, double y, double z, float yaw, float partialTicks) {}

	public void beforeRenderModel(acq entity, float f, float f1, float f2, float f3, float f4, float f5) {}

	public void afterRenderModel(acq entity, float f, float f1, float f2, float f3, float f4, float f5) {}

	public void renderSpecialCloak(yw player, float partialTicks)
	{
		renderPlayer.localRenderSpecialCloak(player, partialTicks);
	}

	public void afterRenderSpecials(yw player, float partialTicks) {}
}
