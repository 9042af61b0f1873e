// Stand-in for RenderPlayerAPI's player renderer: the game's player renderer with the API's hooks and field getters.
package unnamed;

public class RenderPlayerWrapper extends RenderPlayer
{
	private final RenderPlayerAPI api = new RenderPlayerAPI(this);

	public RenderPlayerWrapper()
	{
		modelBipedMain = ModelPlayerAPI.create(0F);
		modelArmorChestplate = ModelPlayerAPI.create(1F);
		modelArmor = ModelPlayerAPI.create(0.5F);
	}

	public xg getModelBipedMainField()
	{
		return modelBipedMain;
	}

	public xg getModelArmorChestplateField()
	{
		return modelArmorChestplate;
	}

	public xg getModelArmorField()
	{
		return modelArmor;
	}

	public RenderManager getRenderManagerField()
	{
		return renderManager;
	}

	public void renderPlayer(yw player, double x, double y, double z, float yaw, float partialTicks)
	{
		api.beforeRenderPlayer(player, x, y, z, yaw, partialTicks);
		super.renderPlayer(player, x, y, z, yaw, partialTicks);
	}

	protected void renderModel(acq entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		api.beforeRenderModel(entity, f, f1, f2, f3, f4, f5);
		super.renderModel(entity, f, f1, f2, f3, f4, f5);
		api.afterRenderModel(entity, f, f1, f2, f3, f4, f5);
	}

	protected void b(yw player, float partialTicks)
	{
		super.b(player, partialTicks);
		api.afterRenderSpecials(player, partialTicks);
	}

	protected void renderCloak(yw player, float partialTicks)
	{
		api.renderSpecialCloak(player, partialTicks);
	}

	public void localRenderSpecialCloak(yw player, float partialTicks)
	{
		super.renderCloak(player, partialTicks);
	}
}
