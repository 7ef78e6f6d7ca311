/*
 * Spawns particles at random points on a polyline whose parallel x and y arrays setPath must
 * supply first.
 */
package com.brivavan.particle.emitter;

import com.brivavan.engine.util.Tool;

public class PolygonParticleEmitter extends BaseParticleEmitter {
	private float[] ptX, ptY;

	public PolygonParticleEmitter(float radiusX, float radiusY) {
		super(radiusX, radiusY);
	}

	public void setPath(float[] path_x, float[] path_y) {
		ptX = path_x;
		ptY = path_y;
	}

	@Override
	public void getPositionOffset(float[] position) {
		int idx1 = Tool.getRandom(ptX.length - 1) + 1;
		int idx0 = idx1 - 1;

		float value = Tool.getRandomFloat();

		float dx = ptX[idx0] - ptX[idx1];
		float dy = ptY[idx0] - ptY[idx1];

		// Rewritten, this is ptX[idx0] + (ptX[idx1] - ptX[idx0]) * value, so a value of 0.25 lands
		// a quarter of the way toward idx1.
		position[0] = ptX[idx0] - dx * value;
		position[1] = ptY[idx0] - dy * value;
	}
}
