package com.brivavan.particle.emitter;

/**
 * An emitter placed around a centre that can be moved while particles are emitted.
 */
public abstract class BaseParticleEmitter implements IParticleEmitter {

	protected float mCenterX;
	protected float mCenterY;

	public BaseParticleEmitter(float centerX, float centerY) {
		mCenterX = centerX;
		mCenterY = centerY;
	}

	public void setCenter(float centerX, float centerY) {
		mCenterX = centerX;
		mCenterY = centerY;
	}

	/**
	 * Turns a position about the centre by degrees, clockwise on screen (y down).
	 */
	protected void rotateAboutCenter(float[] position, float degrees) {
		double r = Math.toRadians(degrees);
		float cos = (float) Math.cos(r);
		float sin = (float) Math.sin(r);
		float dx = position[0] - mCenterX;
		float dy = position[1] - mCenterY;
		position[0] = mCenterX + dx * cos - dy * sin;
		position[1] = mCenterY + dx * sin + dy * cos;
	}
}
