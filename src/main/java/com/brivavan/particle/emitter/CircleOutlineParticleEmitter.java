/*
 * Places each new particle on the circle of the given radius around the centre, at a random angle
 * from a uniform fraction of 2π; no point falls inside the circle.
 */
package com.brivavan.particle.emitter;

import com.brivavan.engine.util.Tool;

/**
 * Particles start on a circle around the centre.
 */
public class CircleOutlineParticleEmitter extends BaseParticleEmitter {

	private float radius;

	public CircleOutlineParticleEmitter(float centerX, float centerY, float radius) {
		super(centerX, centerY);
		this.radius = radius;
	}

	@Override
	public void getPositionOffset(float[] position) {
		double angle = Tool.getRandomFloat() * Math.PI * 2;
		position[0] = mCenterX + (float) Math.cos(angle) * radius;
		position[1] = mCenterY + (float) Math.sin(angle) * radius;
	}
}
