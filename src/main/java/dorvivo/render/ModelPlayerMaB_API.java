/*
 * Runs after the player model's rotation angles are set and, while an off-hand swing is active
 * with weapons drawn, offsets modelPlayer's e, f and g parts from the swing progress. The progress
 * comes from hooks.getSwingOffProgress with the static frame, which ModelPlayerMaB_SmartMoving
 * also reads.
 */
package dorvivo.render;

import unnamed.MaBPlayerHooks;
import unnamed.ModelPlayerAPI;
import unnamed.ModelPlayerBase;
import unnamed.gk;
import unnamed.mod_MineAndBlade;

public class ModelPlayerMaB_API extends ModelPlayerBase {
    /*
     * Constructor.
     */
    public ModelPlayerMaB_API(ModelPlayerAPI mp) {
        super(mp);
    }
    
    public static float frame = 0.0F;
    public static ModelPlayerMaB_API instance;
    
    /*
     * This function is called just after the setRotationAngles function for the default model player. Any
     * changes you want to make are done here.
    */
    public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
    	// Does nothing unless hooks exist, isSwingingOff is set and weapons are drawn, so the
    	// model keeps the angles already set.
    	if (hooks != null && hooks.isSwingingOff && hooks.isWeaponsDrawn()) 
    	{
    		float swingProgress = hooks.getSwingOffProgress(frame);
			// Every later line builds on e.g: the e and c fields of f and g take ±5 times gk.a and
			// gk.b of it, and it is added to f.g, f.f and g.g.
			this.modelPlayer.e.g = -gk.a(gk.c(swingProgress) * 3.141593F * 2.0F) * 0.2F;
			
			this.modelPlayer.f.e = gk.a(this.modelPlayer.e.g) * 5.0F;
			this.modelPlayer.f.c = -gk.b(this.modelPlayer.e.g) * 5.0F;
			this.modelPlayer.g.e = -gk.a(this.modelPlayer.e.g) * 5.0F;
			this.modelPlayer.g.c = gk.b(this.modelPlayer.e.g) * 5.0F;
			this.modelPlayer.g.g += this.modelPlayer.e.g;
			this.modelPlayer.f.g += this.modelPlayer.e.g;
			this.modelPlayer.f.f += this.modelPlayer.e.g;
			
			// Eases the progress as 1 - (1 - p)^4, e.g. p 0.5 gives 1 - 0.0625 = 0.9375.
			swingProgress = 1.0F - swingProgress;
	        swingProgress *= swingProgress;
	        swingProgress *= swingProgress;
	        swingProgress = 1.0F - swingProgress;
	        float armSwing = gk.a(swingProgress * 3.141593F);
	        float headTilt = gk.a(hooks.getSwingOffProgress(frame) * 3.141593F) * -(this.modelPlayer.c.f - 0.7F) * 0.75F;
	        this.modelPlayer.g.f = (float)(this.modelPlayer.g.f - (armSwing * 1.2D + headTilt));
			// g.g has now received e.g three times in all: once above and twice here.
			this.modelPlayer.g.g += this.modelPlayer.e.g * 2.0F;
	        
			this.modelPlayer.g.h = gk.a(hooks.getSwingOffProgress(frame) * 3.141593F) * -0.4F;
        	
        }
    }

}
