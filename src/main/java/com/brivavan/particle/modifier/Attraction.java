package com.brivavan.particle.modifier;

/**
 * The acceleration one attractor has added to a particle, kept so a later change of the same
 * attractor adds only the difference.
 */
public class Attraction {

	public int id;
	public float accx;
	public float accy;

	public Attraction(int id, float accx, float accy) {
		this.id = id;
		this.accx = accx;
		this.accy = accy;
	}
}
