// Stand-in for Smart Moving's player model: its own parts, the pose the player is in, and the angles it works with.
package net.minecraft.move.render;

import unnamed.ho;
import unnamed.qp;
import unnamed.xg;

public class SmartMovingModel extends ho
{
	public boolean firstPerson, isInventory, isClimb, isCrawlClimb, isClimbJump, isCeilingClimb, isSwim, isDive, isCrawl, isSlide, isFlying, isHeadJump, isFalling;
	public float workingAngle;
	public ModelRotationRenderer bipedOuter = new ModelRotationRenderer(this), bipedBody = new ModelRotationRenderer(this),
		bipedPelvic = new ModelRotationRenderer(this), bipedHead = new ModelRotationRenderer(this),
		bipedLeftShoulder = new ModelRotationRenderer(this), bipedLeftArm = new ModelRotationRenderer(this);

	/** Takes the game model's pose into its own parts. */
	public void update(xg model)
	{
		copy(model.c, bipedHead);
		copy(model.e, bipedBody);
		copy(model.g, bipedLeftArm);
		workingAngle = model.e.g * 57.295776F;
	}

	private static void copy(qp from, qp to)
	{
		to.f = from.f;
		to.g = from.g;
		to.h = from.h;
	}
}
