// Stand-in for the Live2D framework's drag target: the point eases towards the target a step a frame.
package jp.live2d.framework;

public class L2DTargetPoint {
	private float targetX, targetY, x, y;

	public void set(float x, float y) {
		targetX = x;
		targetY = y;
	}

	public void update() {
		x += (targetX - x) * 0.2f;
		y += (targetY - y) * 0.2f;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
