package com.brivavan.particle.emitter;

import com.brivavan.engine.util.Tool;

/**
 * Particles start anywhere inside an ellipse around the centre, spread evenly over its area.
 */
public class CircleParticleEmitter extends BaseParticleEmitter {

	private float radiusX, radiusY;

	public CircleParticleEmitter(float centerX, float centerY, float radiusX, float radiusY) {
		super(centerX, centerY);
		this.radiusX = radiusX;
		this.radiusY = radiusY;
	}

	@Override
	public void getPositionOffset(float[] position) {
		double angle = Tool.getRandomFloat() * Math.PI * 2;
		float r = (float) Math.sqrt(Tool.getRandomFloat());
		position[0] = mCenterX + (float) Math.cos(angle) * radiusX * r;
		position[1] = mCenterY + (float) Math.sin(angle) * radiusY * r;
	}
}
