/*
 * Draws a map object on an ROutdoor base, with a render path picked from the static
 * MGC2MapManager.designMode. Modes 1 and 2 paint the sprite frame for direct, after a glowColor
 * outline when selected. Mode 0 paints the logic tile and, when selected, a half-alpha sprite.
 * There is no rotate override, so facing changes come from the base class.
 */
package com.brivavan.restaurant.map.obj.staffroom.unused;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.staffroom.ROutdoor;
import com.brivavan.restaurant.shader.Shaders;

public class MusicCube extends ROutdoor {

	/**
	 * A height of 120 puts the drawDebug labels higher above y than for objects with height 100.
	 */
	public MusicCube(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 120;
	}

	/**
	 * Only design modes 0, 1 and 2 paint the object; any other mode draws just the anchor square
	 * at the end.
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
				g.setAlpha(this.alpha);
			}

			anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			// Alpha is set to a fixed 1.0 after the sprite, not restored to the value g had before
			// draw.
			g.setAlpha(1.0f);
			if (Statics.DEBUG_FURNITURE_AREA_ON) {
				g.setColor(1f, 1f, 0, 0.5f);
				g.fillPolygon(area);
				g.setColor(1f, 1f, 1f, 1f);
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
		g.setColor(0);
		g.fillRect(x, y, 10, 10);
		g.setColor(0xffffff);
	}

	@Override
	public void drawDebug(Graphics g) {
		if (Statics.DEBUG_ON) {
			mm.font.setSize(20);
			// With y 500 and height 120, the name is drawn at 430 and the uid line at 450. The
			// third argument is true only when map.type is 3.
			mm.font.drawBorderedStringWidth(g, mm.user.getFurnitureDefBean(storageBean.type, storageBean.id, map.type == 3).Name[Lan.TYPE], x, 50 + (y - height), 3, 0, 0xffff00, 2);
			mm.font.setSize(12);
			mm.font.drawBorderedStringWidth(g, "uid " + storageBean.uid + "[" + getTileX() + "," + getTileY() + "]", x, 70 + (y - height), 3, 0, 0xffff00, 2);
		}
	}

	@Override
	public void drawSelect(Graphics g) {
		g.setShader(glowColor);

		// glow outline: the frame drawn shifted in all eight directions
		anim.getAction(id).frames[direct].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);

		anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);

		anim.getAction(id).frames[direct].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);

		// Puts back the shader that g recorded as last, or Shaders.defaultShader when none was
		// recorded.
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
	}

}
