/*
 * A spot on the shield face in pixels, which renderArrow reads at 1/16 unit each, with a timer
 * that starts at 200.
 */
package dorvivo.battlegear.defence;

/**
 * An arrow stuck at (x, y) on the shield face; removed when its timer runs out.
 */
public class StuckArrow {
	public float x;
	public float y;
	public int timer = 200;

	public StuckArrow(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
