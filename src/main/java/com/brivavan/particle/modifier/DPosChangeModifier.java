/*
 * Moves a particle emitter's center around a circle of radius r about (centerX, centerY), one
 * degree per onSetValue call, ignoring the span value. The angle is stored on the modifier, so a
 * call for any particle advances it. Example: degree 90 gives sin 1 and cos 0, so the center is
 * (centerX + r, centerY).
 */
package com.brivavan.particle.modifier;

import com.brivavan.particle.Particle;
import com.brivavan.particle.emitter.BaseParticleEmitter;

public class DPosChangeModifier extends BaseSingleValueSpanModifier {

	private float centerX, centerY, r;
	private BaseParticleEmitter emitter;
	private int degree;

	public DPosChangeModifier(BaseParticleEmitter emitter, float centerX, float centerY, float r, float pFromTime, float pToTime) {
		super(0, 0, pFromTime, pToTime);

		this.emitter = emitter;
		this.centerX = centerX;
		this.centerY = centerY;
		this.r = r;
	}

	@Override
	protected void onSetInitialValue(Particle pParticle, float pValue) {
	}

	@Override
	protected void onSetValue(final Particle pParticle, final float pValue) {
		// Increments before wrapping, so the first call uses 1 degree and 359 wraps to 0.
		degree = (++degree) % 360;

		float cx = centerX + (float) Math.sin(Math.toRadians(degree)) * r;
		float cy = centerY + (float) Math.cos(Math.toRadians(degree)) * r;

		emitter.setCenter(cx, cy);

	}

}
