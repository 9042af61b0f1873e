// Stand-in for ModelPlayerAPI's player model base: a hook after the player model is posed, empty by default.
package unnamed;

public class ModelPlayerBase
{
	public final xg modelPlayer;
	protected final ModelPlayerAPI modelPlayerAPI;

	public ModelPlayerBase(ModelPlayerAPI api)
	{
		modelPlayerAPI = api;
		modelPlayer = api.modelPlayer;
	}

	public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {}
}
