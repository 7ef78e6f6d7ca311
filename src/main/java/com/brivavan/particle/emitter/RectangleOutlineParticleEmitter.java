package com.brivavan.particle.emitter;

import com.brivavan.engine.util.Tool;

/**
 * Particles start on the edges of a rectangle, spread evenly along its perimeter. (x, y) is its
 * top-left corner.
 */
public class RectangleOutlineParticleEmitter extends BaseParticleEmitter {

	private float width, height;

	public RectangleOutlineParticleEmitter(float x, float y, float width, float height) {
		super(x + width / 2, y + height / 2);
		this.width = width;
		this.height = height;
	}

	@Override
	public void getPositionOffset(float[] position) {
		float left = mCenterX - width / 2;
		float top = mCenterY - height / 2;
		// a point along the perimeter, walked top, right, bottom, left
		float d = Tool.getRandomFloat() * 2 * (width + height);
		if (d < width) {
			position[0] = left + d;
			position[1] = top;
		} else if (d < width + height) {
			position[0] = left + width;
			position[1] = top + d - width;
		} else if (d < 2 * width + height) {
			position[0] = left + d - width - height;
			position[1] = top + height;
		} else {
			position[0] = left;
			position[1] = top + d - 2 * width - height;
		}
	}
}
