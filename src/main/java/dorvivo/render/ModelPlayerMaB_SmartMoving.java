/*
 * Off-hand swing pose for the player model when Smart Moving is in use, working on that mod's
 * SmartMovingModel as well as on modelPlayer. The constructor reads the SmartMovingModel by
 * reflection into a static shared by all instances, and afterSetRotationAngles retries the read
 * while it is still null. With a swing active and weapons drawn, it adds bodyYaw in ordinary poses
 * or repositions the left shoulder in Smart Moving's special poses. It then sets modelPlayer.g
 * from the left arm angle in either case. Frame is taken from ModelPlayerMaB_API.frame.
 */
package dorvivo.render;

import java.lang.reflect.Field;

import net.minecraft.move.render.ModelRotationRenderer;
import net.minecraft.move.render.SmartMovingModel;
import net.minecraft.move.render.playerapi.SmartMovingModelPlayerBase;

import unnamed.MaBPlayerHooks;
import unnamed.ModelPlayerAPI;
import unnamed.ModelPlayerBase;
import unnamed.gk;
import unnamed.mod_MineAndBlade;

public class ModelPlayerMaB_SmartMoving extends ModelPlayerBase{

	private SmartMovingModelPlayerBase smartMovingBase;
	/**
	 * Static, so once one read succeeds every instance uses that model.
	 */
	public static SmartMovingModel smModel;
	
	public ModelPlayerMaB_SmartMoving(ModelPlayerAPI mp) 
	{
		super(mp);
		// Found by its registered name "Smart Moving"; the cast requires a
		// SmartMovingModelPlayerBase.
		smartMovingBase = (SmartMovingModelPlayerBase)mp.getModelPlayerBase("Smart Moving");
		try {
			// The Smart Moving model is kept in the first declared field of its player base
			Field modelField = SmartMovingModelPlayerBase.class.getDeclaredFields()[0];
			modelField.setAccessible(true);
			smModel = (SmartMovingModel)modelField.get(smartMovingBase);
			System.out.println(smModel);
		} catch (Throwable e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} 
		System.out.println(smModel);
	}
	
	public static ModelPlayerMaB_API instance;
	
	/*
     * This function is called just after the setRotationAngles function for the default model player. Any
     * changes you want to make are done here.
    */
    public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    	
    	float frame = ModelPlayerMaB_API.frame;
    	
		// Repeats the reflective read on each call until it yields a model.
		if (smModel == null)
		{
			try {
				Field modelField = SmartMovingModelPlayerBase.class.getDeclaredFields()[0];
				modelField.setAccessible(true);
				smModel = (SmartMovingModel) modelField.get(smartMovingBase);
			} catch (Throwable e) {
				e.printStackTrace();
				System.out.println(e.getMessage());
			}
		}
    	
    	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
    	if (hooks != null && hooks.isSwingingOff && hooks.isWeaponsDrawn()) 
    	{
        	hooks.getSwingOffProgress(frame);
    		
    		if(smModel == null || smModel.firstPerson || smModel.isInventory) //Nothing to adjust without the model, in first person or in the inventory view.
    		{
    			return;
    		}
    		
    		boolean applyRotChanges = false;
    		// Above zero only while the swing is under way; this gates the special-pose branch.
    		boolean swingingOff = hooks.getSwingOffProgress(frame) > 0F;
    		
    			// Any climbing, swimming, diving, crawling, sliding, flying, head-jump or falling
    			// flag leaves applyRotChanges false.
    			if (!smModel.isClimb && !smModel.isCrawlClimb && !smModel.isClimbJump && !smModel.isCeilingClimb
					&& !smModel.isSwim && !smModel.isDive
					&& !smModel.isCrawl && !smModel.isSlide
					&& !smModel.isFlying
					&& !smModel.isHeadJump && !smModel.isFalling)
    			{
    				applyRotChanges = true;
    			}

        		// Same curve as the plain model's e.g value.
        		float bodyYaw = -gk.a(gk.c(hooks.getSwingOffProgress(frame)) * (float)Math.PI * 2.0F) * 0.2F;

        		if (applyRotChanges)
        		{
        			// Added to e.g here, where the plain model assigns it, so any angle already
        			// set is kept.
        			this.modelPlayer.e.g += bodyYaw;
        			
            		smModel.bipedBody.rotationOrder = ModelRotationRenderer.YXZ;
            		smModel.bipedPelvic.ignoreBaseRotationY = true;
            		this.modelPlayer.f.f += bodyYaw;
        		}
        		else if (swingingOff)//Any of the special Smart Moving poses.
        		{
        			smModel.bipedLeftShoulder.ignoreSuperRotation = true;
        			// Degrees divided by 57.295776 (180/π) give radians, e.g. 90 becomes about
        			// 1.571.
        			smModel.bipedLeftShoulder.f = headPitch / 57.295776F;
        			smModel.bipedLeftShoulder.g = smModel.workingAngle / 57.295776F;
        			smModel.bipedLeftShoulder.h = (float)Math.PI;
        			smModel.bipedLeftShoulder.rotationOrder = ModelRotationRenderer.ZYX;
        			smModel.bipedLeftArm.reset(); //Reset the left arm.
        		}


        		// Runs for ordinary poses, and for special poses only while swingingOff.
        		if (applyRotChanges || swingingOff)
        		{
        			float swingCurve = 1.0F - hooks.getSwingOffProgress(frame);
        			// Eases as 1 - (1 - p)^3, e.g. p 0.5 gives 0.875; the plain model uses the
        			// fourth power.
        			swingCurve = 1.0F - swingCurve * swingCurve * swingCurve;
        			float armSwing = gk.a(swingCurve * (float)Math.PI);
        			float headTilt = gk.a(hooks.getSwingOffProgress(frame) * (float)Math.PI) * -(smModel.bipedHead.f - 0.7F) * 0.75F;
        			// Starts from smModel.bipedLeftArm.f rather than the current g.f.
        			this.modelPlayer.g.f = (float)(smModel.bipedLeftArm.f - (armSwing * 1.2D + headTilt));
        			this.modelPlayer.g.g += bodyYaw * 2.0F;
        			// Subtracted from g.h, where the plain model assigns it.
        			this.modelPlayer.g.h -= gk.a(hooks.getSwingOffProgress(frame) * (float)Math.PI) * 0.4F;   		
        		}
        }
    }	

}
