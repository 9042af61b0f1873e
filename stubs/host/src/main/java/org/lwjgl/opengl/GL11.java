// Stand-in for LWJGL's GL11: every call does nothing but binding a texture, which is remembered for the frame.
package org.lwjgl.opengl;

import java.util.LinkedHashSet;
import java.util.Set;

public class GL11
{
	public static final int GL_ONE = 1, GL_EQUAL = 514, GL_LEQUAL = 515, GL_SRC_COLOR = 768, GL_LIGHTING = 2896, GL_DEPTH_TEST = 2929,
		GL_COLOR_MATERIAL = 2903, GL_BLEND = 3042, GL_TEXTURE_2D = 3553, GL_MODELVIEW = 5888, GL_TEXTURE = 5890;
	/** Textures bound since the frame began. */
	public static final Set<Integer> bound = new LinkedHashSet<Integer>();

	/**
	 * The target is ignored; GL keeps one binding per target.
	 */
	public static void glBindTexture(int target, int texture) { bound.add(texture); }
	public static void glPushMatrix() {}
	public static void glPopMatrix() {}
	public static void glRotatef(float a, float x, float y, float z) {}
	public static void glTranslatef(float x, float y, float z) {}
	public static void glTranslated(double x, double y, double z) {}
	public static void glScalef(float x, float y, float z) {}
	public static void glScaled(double x, double y, double z) {}
	public static void glColor3f(float r, float g, float b) {}
	public static void glColor4f(float r, float g, float b, float a) {}
	public static void glEnable(int cap) {}
	public static void glDisable(int cap) {}
	public static void glBlendFunc(int s, int d) {}
	public static void glDepthFunc(int f) {}
	public static void glMatrixMode(int m) {}
}
