package com.brivavan.particle.emitter;

import com.brivavan.engine.util.Tool;

/**
 * Particles start anywhere inside a rectangle. (x, y) is its top-left corner; the centre is kept,
 * so setCenter moves the whole rectangle.
 */
public class RectangleParticleEmitter extends BaseParticleEmitter {

	private float width, height;

	public RectangleParticleEmitter(float x, float y, float width, float height) {
		super(x + width / 2, y + height / 2);
		this.width = width;
		this.height = height;
	}

	@Override
	public void getPositionOffset(float[] position) {
		position[0] = mCenterX - width / 2 + Tool.getRandomFloat() * width;
		position[1] = mCenterY - height / 2 + Tool.getRandomFloat() * height;
	}
}
