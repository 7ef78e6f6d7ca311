package com.brivavan.particle.modifier;

import com.brivavan.particle.Particle;

/**
 * Moves one value of a particle from fromValue to toValue while the particle's life time runs from
 * fromTime to toTime (seconds). Example: 1 to 0 over 2..4 gives 0.5 at 3 s; outside the span
 * nothing is set.
 */
public abstract class BaseSingleValueSpanModifier {

	private final float mFromValue;
	private final float mToValue;
	private final float mFromTime;
	private final float mToTime;

	public BaseSingleValueSpanModifier(float pFromValue, float pToValue, float pFromTime, float pToTime) {
		mFromValue = pFromValue;
		mToValue = pToValue;
		mFromTime = pFromTime;
		mToTime = pToTime;
	}

	/**
	 * Called when the particle is (re)born.
	 */
	public void onInitializeParticle(Particle pParticle) {
		onSetInitialValue(pParticle, mFromValue);
	}

	/**
	 * Called on every update of a living particle.
	 */
	public void onUpdateParticle(Particle pParticle) {
		float lifeTime = pParticle.getLifeTime();
		if (lifeTime < mFromTime || lifeTime > mToTime) {
			return;
		}
		float percent = mToTime > mFromTime ? (lifeTime - mFromTime) / (mToTime - mFromTime) : 1;
		onSetValue(pParticle, mFromValue + (mToValue - mFromValue) * percent);
	}

	protected abstract void onSetInitialValue(Particle pParticle, float pValue);

	protected abstract void onSetValue(Particle pParticle, float pValue);
}
