/*
 * Draws a map object on an RIndoor base, choosing how to render from the static
 * MGC2MapManager.designMode on each call. Modes 1 and 2 paint the sprite frame for direct, with a
 * glow outline from drawSelect first when selected. Mode 0 paints the logic tile, plus a faded
 * sprite when selected. rotate switches between directions 0 and 3.
 */
package com.brivavan.restaurant.map.obj.staffroom.unused;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.shader.Shaders;

public class Desk extends RIndoor {

	public Desk(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 100;
	}

	/**
	 * Only directions 0 and 3 are swapped; any other value of direct stays unchanged, but
	 * setDirection is still called with it.
	 */
	@Override
	public void rotate() {
		if (direct == 0) {
			direct = 3;
		} else if (direct == 3) {
			direct = 0;
		}
		setDirection(direct);
	}

	/**
	 * Design modes other than 0, 1 and 2 paint nothing here except the black anchor square at the
	 * end.
	 */
	@Override
	public void draw(Graphics g) {
		if (MGC2MapManager.designMode == 1 || MGC2MapManager.designMode == 2) {
			// The glow goes down before the sprite, so the sprite covers its centre and only the
			// shifted rim stays visible.
			if (selected) {
				drawSelect(g);
			}

			if (MGC2MapManager.designMode == 2) {
				g.setAlpha(0.2f);
			} else {
				g.setAlpha(this.alpha);
			}

			anim.getAction(id).frames[direct].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			// Alpha is set back to 1.0 rather than to its earlier value, unlike the mode 0 branch,
			// which saves and restores g.a.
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
			// Labels are placed relative to y - height: with y 400 and height 100, the name is
			// drawn at 350 and the uid line at 370.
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

		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
	}

}
