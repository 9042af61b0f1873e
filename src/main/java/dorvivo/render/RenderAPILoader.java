/*
 * Registers the player model class under "Mine & Blade", choosing ModelPlayerMaB_SmartMoving when
 * mod_MineAndBlade.isSmartMoving is set, and always registers RenderPlayerMaB_API for rendering.
 */
package dorvivo.render;

import unnamed.ModelPlayerAPI;
import unnamed.RenderPlayerAPI;
import unnamed.mod_MineAndBlade;

public class RenderAPILoader {
	
	public static void initialise()
	{
		if(mod_MineAndBlade.isSmartMoving)
		{
			ModelPlayerAPI.register("Mine & Blade", ModelPlayerMaB_SmartMoving.class);
		}else{
			ModelPlayerAPI.register("Mine & Blade", ModelPlayerMaB_API.class);
		}
		
		RenderPlayerAPI.register("Mine & Blade", RenderPlayerMaB_API.class);
	
	}

}
