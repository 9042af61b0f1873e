// Stand-in for Smart Moving's player model base: keeps the Smart Moving model (its first field) in step with the game's.
package net.minecraft.move.render.playerapi;

import net.minecraft.move.render.SmartMovingModel;

import unnamed.ModelPlayerAPI;
import unnamed.ModelPlayerBase;

public class SmartMovingModelPlayerBase extends ModelPlayerBase
{
	private final SmartMovingModel model = new SmartMovingModel();

	public SmartMovingModelPlayerBase(ModelPlayerAPI api)
	{
		super(api);
	}

	public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
		model.update(modelPlayer);
	}
}
