/*
 * Draws a staff-room drink machine as one sprite frame per direction, picked by frames[direct],
 * with no seat or occupant tracking. draw chooses between the full sprite in design modes 1 and 2
 * and the logic tile in mode 0. When the machine is selected, drawSelect first paints a glow
 * outline beneath the sprite.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.shader.Shaders;

public class DrinkMachine extends RIndoor {
	public int drinkId;

	public DrinkMachine(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 140;
	}

	/**
	 * Only designMode 2 fades the sprite to 0.2 here, because viewMode is not checked. In mode 0 a
	 * selected machine shows a ghost at half the current alpha, and the saved alpha is restored
	 * afterwards.
	 */
	@Override
	public void draw(Graphics g) {
		if (MGC2MapManager.designMode == 1 || MGC2MapManager.designMode == 2) {
			if (selected) {
				drawSelect(g);
			}
			if (MGC2MapManager.designMode == 2) {
				g.setAlpha(0.2f);
			} else {
				g.setAlpha(alpha);
			}
			anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			g.setAlpha(1);
			if (Statics.DEBUG_FURNITURE_AREA_ON) {
				g.setColor(1, 1, 0, 0.5f);
				g.fillPolygon(area);
				g.setColor(1, 1, 1, 1);
			}
		} else if (MGC2MapManager.designMode == 0) {
			drawLogicTile(g);
			if (selected) {
				float a = g.a;
				g.setAlpha(a * 0.5f);
				anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				g.setAlpha(a);
			}
		}
		drawDebug(g);
	}

	// Outline: the frame is drawn shifted around its position with the glow shader
	@Override
	public void drawSelect(Graphics g) {
		// Eight copies are painted at glowSize offsets on each axis around x and y, skipping the
		// centre, so the glow shows as a ring around the sprite.
		g.setShader(glowColor);
		anim.getAction(id).frames[direct].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		// The shader restore falls back to the default shader when no earlier one was recorded.
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
	}

}
