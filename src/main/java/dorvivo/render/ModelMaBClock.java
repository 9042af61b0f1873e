/*
 * Holds three qp parts, the first created at offsets 0,0 and the other two at 0,11, each set up by
 * a six-argument a call and drawn through its own method that passes the scale to the part's a.
 */
package dorvivo.render;

import unnamed.ho;
import unnamed.qp;

public class ModelMaBClock extends ho {
	public float frame = 0F;
	private qp bipedCloakTop = new qp(this, 0, 0);
	private qp bipedCloakBottom;
	private qp bipedCloakBottom2;

	public ModelMaBClock() {
		this.bipedCloakTop.a(-6.0F, 0.0F, 0.0F, 12, 12, 0);
		bipedCloakBottom = new qp(this, 0, 11);
		bipedCloakBottom.a(-6.0F, 11.0F, 0.0F, 12, 9, 0);
		bipedCloakBottom2 = new qp(this, 0, 11);
		bipedCloakBottom2.a(-6.0F, 0.0F, 0.0F, 12, 9, 0);
		// Only the second bottom part gets this three-argument call, and its setup starts at Y 0,
		// where bipedCloakBottom starts at 11.
		bipedCloakBottom2.a(0.0f, 0.0f, 0.0f);
	}

	public void renderCloakTop(float scale) {
		this.bipedCloakTop.a(scale);
	}
	
	public void renderCloakBottom(float scale) {
		this.bipedCloakBottom.a(scale);
	}
	
	public void renderCloakBottom2(float scale) {
		this.bipedCloakBottom2.a(scale);
	}

}
