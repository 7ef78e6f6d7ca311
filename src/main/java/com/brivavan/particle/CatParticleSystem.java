package com.brivavan.particle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.particle.emitter.IParticleEmitter;
import com.brivavan.particle.modifier.BaseSingleValueSpanModifier;

import java.util.ArrayList;

/**
 * Emits particles of one texture from an emitter at a steady rate, moves them, applies the
 * modifiers and draws the living ones. Positions are in the engine's top-down coordinates. A
 * dead particle is born again in its slot while its life cycle lasts; at most maxParticles exist.
 */
public class CatParticleSystem {

	private final IParticleEmitter mEmitter;
	private final TextureRegion mTextureRegion;
	private final float mRate;
	private final Particle[] mParticles;
	private int mParticleCount;
	private float mRateRemainder;

	private float mParticleLife = -1;
	private int mLifeCycle = Integer.MAX_VALUE;
	private float mCenterFixX, mCenterFixY;

	private final ArrayList<BaseSingleValueSpanModifier> mModifiers = new ArrayList<BaseSingleValueSpanModifier>();
	private final float[] mPosition = new float[2];

	/**
	 * @param rate particles emitted per second, e.g. 10 gives one every 0.1 s
	 */
	public CatParticleSystem(IParticleEmitter emitter, float rate, int maxParticles, TextureRegion textureRegion) {
		mEmitter = emitter;
		mRate = rate;
		mParticles = new Particle[maxParticles];
		mTextureRegion = textureRegion;
	}

	public void addParticleModifier(BaseSingleValueSpanModifier modifier) {
		mModifiers.add(modifier);
	}

	/**
	 * Seconds a particle lives; -1 (the default) keeps it alive.
	 */
	public void setParticleLife(float seconds) {
		mParticleLife = seconds;
	}

	/**
	 * How many lives a new particle has. Example: 1 makes every particle die for good once.
	 */
	public void setLifeCycle(int lifeCycle) {
		mLifeCycle = lifeCycle;
	}

	public int getLifeCycle() {
		return mLifeCycle;
	}

	/**
	 * Subtracted from every particle's position while it is drawn.
	 */
	public void setCenterFix(float x, float y) {
		mCenterFixX = x;
		mCenterFixY = y;
	}

	public float getCenterFixX() {
		return mCenterFixX;
	}

	public float getCenterFixY() {
		return mCenterFixY;
	}

	/**
	 * The number of living particles.
	 */
	public int getParticleCount() {
		int n = 0;
		for (int i = 0; i < mParticleCount; i++) {
			if (!mParticles[i].isDead()) {
				n++;
			}
		}
		return n;
	}

	/**
	 * Emits the particles due in this time (fractions carry over), then moves every living one.
	 */
	public void onUpdate(float pSecondsElapsed) {
		mRateRemainder += mRate * pSecondsElapsed;
		int sum = (int) mRateRemainder;
		mRateRemainder -= sum;
		for (int i = 0; i < sum; i++) {
			spawnParticle();
		}
		for (int i = 0; i < mParticleCount; i++) {
			Particle p = mParticles[i];
			if (!p.isDead()) {
				p.onUpdate(pSecondsElapsed);
				if (!p.isDead()) {
					for (int k = 0; k < mModifiers.size(); k++) {
						mModifiers.get(k).onUpdateParticle(p);
					}
				}
			}
		}
	}

	private void spawnParticle() {
		mEmitter.getPositionOffset(mPosition);
		Particle p = null;
		for (int i = 0; i < mParticleCount; i++) {
			if (mParticles[i].isDead() && mParticles[i].getLifeCycle() > 0) {
				p = mParticles[i];
				p.reset();
				break;
			}
		}
		if (p == null) {
			if (mParticleCount == mParticles.length) {
				return;
			}
			p = new Particle(this, 0, 0, mTextureRegion);
			mParticles[mParticleCount++] = p;
		}
		// the particle's centre goes on the emitted point
		p.setPosition(mPosition[0] - p.getWidth() / 2, mPosition[1] - p.getHeight() / 2);
		p.setDeathTime(mParticleLife);
		for (int k = 0; k < mModifiers.size(); k++) {
			mModifiers.get(k).onInitializeParticle(p);
		}
	}

	public void draw(Graphics g) {
		draw(g, 0, 0);
	}

	/**
	 * Positions count y down from the top like the rest of the engine; a particle draws itself
	 * bottom-up, adding transy, offy and its centre fix there, so its y is mirrored for the draw.
	 */
	public void draw(Graphics g, float offx, float offy) {
		for (int i = 0; i < mParticleCount; i++) {
			Particle p = mParticles[i];
			if (!p.isDead()) {
				float y = p.getY();
				p.setY(g.scrHeight - y - p.getHeight() - 2 * (g.transy + offy - mCenterFixY));
				p.draw(g, offx, offy);
				p.setY(y);
			}
		}
	}
}
