/*
 * Takes a point on the rectangle's perimeter and turns it about the rectangle's centre by rotate
 * degrees, clockwise on screen, so particles start along a tilted outline.
 */
package com.brivavan.particle.emitter;

/**
 * A RectangleOutlineParticleEmitter turned about its centre by rotate degrees.
 */
public class RotateRectangleOutlineParticleEmitter extends RectangleOutlineParticleEmitter {

	private float rotate;

	public RotateRectangleOutlineParticleEmitter(float x, float y, float width, float height, float rotate) {
		super(x, y, width, height);
		this.rotate = rotate;
	}

	@Override
	public void getPositionOffset(float[] position) {
		super.getPositionOffset(position);
		rotateAboutCenter(position, rotate);
	}
}
