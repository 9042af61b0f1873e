/*
 * Quiver model built from two boxes, drawn by render at the scale it is given.
 */
package dorvivo.battlegear.range;

import unnamed.ho;
import unnamed.qp;

/**
 * The quiver on the back: a 4 by 12 by 3 tube with a wider rim at its top, slung across the body.
 */
public class QuiverModel extends ho {
	private qp tube = new qp(this, 0, 0);
	private qp rim = new qp(this, 0, 16);

	public QuiverModel() {
		// From the body's pivot at the neck, the back face is at z 2.
		tube.a(-2.0F, 0.0F, 2.0F, 4, 12, 3);
		// The rim is half a unit wider on each side and spans y -1 to 1, against the tube's 0 to
		// 12.
		rim.a(-2.5F, -1.0F, 1.5F, 5, 2, 4);
		tube.h = 0.5F;
		rim.h = 0.5F;
	}

	public void render(float scale) {
		tube.a(scale);
		rim.a(scale);
	}
}
