/*
 * Render subclass whose a override has an empty body, so anything it is registered for draws
 * nothing.
 */
package dorvivo.common;

import unnamed.Render;
import unnamed.nn;

/**
 * Draws nothing: the store and stun entities have no look of their own.
 */
public class RendererBlank extends Render
{
	@Override
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
