package com.brivavan.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * libGDX NinePatch over one region whose stretch lines can be moved afterwards (resetPatch). left,
 * right, top and bottom are the widths of the fixed borders in pixels.
 */
public class CatNinePatch {

	private final TextureRegion region;
	private NinePatch patch;

	public CatNinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		this.region = region;
		patch = new NinePatch(region, left, right, top, bottom);
	}

	/**
	 * Cuts the region again with new border widths; colour and padding start over.
	 */
	public void resetPatch(int left, int right, int top, int bottom) {
		patch = new NinePatch(region, left, right, top, bottom);
	}

	/**
	 * In the batch's own coordinates (y up, (x, y) the bottom-left corner).
	 */
	public void draw(Batch batch, float x, float y, float width, float height) {
		patch.draw(batch, x, y, width, height);
	}

	public float getTotalWidth() {
		return patch.getTotalWidth();
	}

	public float getTotalHeight() {
		return patch.getTotalHeight();
	}

	public float getPadLeft() {
		return patch.getPadLeft();
	}

	public float getPadRight() {
		return patch.getPadRight();
	}

	public float getPadTop() {
		return patch.getPadTop();
	}

	public float getPadBottom() {
		return patch.getPadBottom();
	}
}
