/*
 * Puts every new particle exactly on the centre, so setCenter moves the single spawn point.
 */
package com.brivavan.particle.emitter;

/**
 * Every particle starts on the centre.
 */
public class PointParticleEmitter extends BaseParticleEmitter {

	public PointParticleEmitter(float x, float y) {
		super(x, y);
	}

	@Override
	public void getPositionOffset(float[] position) {
		position[0] = mCenterX;
		position[1] = mCenterY;
	}
}
