package com.brivavan.particle.emitter;

/**
 * Where new particles appear.
 */
public interface IParticleEmitter {

	/**
	 * Writes the position of the next particle into position[0] (x) and position[1] (y).
	 */
	void getPositionOffset(float[] position);
}
