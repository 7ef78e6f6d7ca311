/*
 * Takes a random point inside the rectangle and turns it about the centre by rotate degrees,
 * clockwise on screen, so particles start anywhere within a tilted rectangle.
 */
package com.brivavan.particle.emitter;

/**
 * A RectangleParticleEmitter turned about its centre by rotate degrees.
 */
public class RotateRectangleParticleEmitter extends RectangleParticleEmitter {

	private float rotate;

	public RotateRectangleParticleEmitter(float x, float y, float width, float height, float rotate) {
		super(x, y, width, height);
		this.rotate = rotate;
	}

	@Override
	public void getPositionOffset(float[] position) {
		super.getPositionOffset(position);
		rotateAboutCenter(position, rotate);
	}
}
