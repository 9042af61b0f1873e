// Stand-in for Smart Moving's model part: a part with a rotation order and flags for how it takes its parent's rotation.
package net.minecraft.move.render;

import unnamed.ho;
import unnamed.qp;

public class ModelRotationRenderer extends qp
{
	public static final int XYZ = 0, YXZ = 1, ZYX = 2;
	public int rotationOrder = XYZ;
	public boolean ignoreBaseRotationY, ignoreSuperRotation;

	public ModelRotationRenderer(ho model)
	{
		super(model, 0, 0);
	}

	/** Back to no rotation, the default order and flags. */
	public void reset()
	{
		c = d = e = f = g = h = 0F;
		rotationOrder = XYZ;
		ignoreBaseRotationY = ignoreSuperRotation = false;
	}
}
