/*
 * Scene2d drawable that takes its minimum size and margins from a CatNinePatch and draws it
 * through the Graphics wrapper, adding the Graphics translation and flipping y against
 * Global.scrHeight.
 */
package com.brivavan.gdx.graphics.g2d;

import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.brivavan.engine.Global;
import com.brivavan.j2me.lcdui.Graphics;

public class CatNinePatchDrawable extends BaseDrawable {

	private CatNinePatch patch;

	public CatNinePatchDrawable() {
	}

	public CatNinePatchDrawable(CatNinePatch patch) {
		setPatch(patch);
	}

	public CatNinePatchDrawable(CatNinePatchDrawable drawable) {
		super(drawable);
		setPatch(drawable.patch);
	}

	public void draw(Graphics g, float x, float y, float width, float height) {
		x += g.transx;
		y += g.transy;
		// Flips to bottom-based coordinates: scrHeight 480, a translated y of 10 and height 50
		// give 420.
		y= Global.scrHeight-y - height;
		patch.draw(g, x, y, width, height);
	}

	/**
	 * The patch must be non-null; its total size and padding become this drawable's minimum size
	 * and margins.
	 */
	public void setPatch(CatNinePatch patch) {
		this.patch = patch;
		setMinWidth(patch.getTotalWidth());
		setMinHeight(patch.getTotalHeight());
		setTopHeight(patch.getPadTop());
		setRightWidth(patch.getPadRight());
		setBottomHeight(patch.getPadBottom());
		setLeftWidth(patch.getPadLeft());
	}

	public CatNinePatch getPatch() {
		return this.patch;
	}
	
	public void resetPatch(int l, int r, int t, int b) {
		patch.resetPatch(l, r, t, b);
	}

}
