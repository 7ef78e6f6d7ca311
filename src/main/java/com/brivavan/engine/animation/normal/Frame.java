package com.brivavan.engine.animation.normal;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.engine.Global;
import com.brivavan.gdx.graphics.g2d.CatNinePatch;
import com.brivavan.gdx.graphics.g2d.CatNinePatchDrawable;
import com.brivavan.j2me.lcdui.Graphics;

import java.io.DataInputStream;

/**
 * One picture of a sprite: modules of the group placed around the frame's origin, plus the
 * collision areas the dialogs use as their layout. Offsets are in top-down pixels, so a module at
 * locx -50, locy -20 drawn at (400, 300) has its top-left corner at (350, 280).
 */
public class Frame {
	public int id;
	public ActionGroup ag;

	public Module[] modules;
	public float[] locx;
	public float[] locy;
	public float[] moduleFreeRotate;
	public float[] moduleScaleX;
	public float[] moduleScaleY;

	public CollisionArea[] collides;

	public Frame(ActionGroup ag) {
		this.ag = ag;
	}

	/**
	 * Layout: a short module count, then per module a short index into data.modules and a short x
	 * and y offset; when data.enableFreeRotate is set each module also carries a float rotation in
	 * degrees and a float x and y scale. Then a short area count, and per area a byte type and a
	 * short x, y, width and height. data.modules must already be filled. A read error is only
	 * printed and leaves the arrays partly set.
	 */
	public void read(int id, DataInputStream din, ActionGroup data) {
		try {
			this.id = id;
			int moduleSum = din.readShort();
			modules = new Module[moduleSum];
			locx = new float[moduleSum];
			locy = new float[moduleSum];
			moduleFreeRotate = new float[moduleSum];
			moduleScaleX = new float[moduleSum];
			moduleScaleY = new float[moduleSum];
			for (int i = 0; i < moduleSum; i++) {
				modules[i] = data.modules[din.readShort()];
				locx[i] = din.readShort();
				locy[i] = din.readShort();
				moduleScaleX[i] = 1;
				moduleScaleY[i] = 1;
				if (data.enableFreeRotate) {
					moduleFreeRotate[i] = din.readFloat();
					moduleScaleX[i] = din.readFloat();
					moduleScaleY[i] = din.readFloat();
				}
			}
			int areaSum = din.readShort();
			collides = new CollisionArea[areaSum];
			for (int i = 0; i < areaSum; i++) {
				CollisionArea a = new CollisionArea();
				a.type = din.readByte();
				a.x = din.readShort();
				a.y = din.readShort();
				a.width = din.readShort();
				a.height = din.readShort();
				collides[i] = a;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as paintFrame(g): the frame's origin on the screen centre.
	 */
	public void paint(Graphics g) {
		paintFrame(g);
	}

	/**
	 * The origin goes to the screen centre, the same place getReformedCollisionAreas() moves the
	 * areas to.
	 */
	public void paintFrame(Graphics g) {
		paintFrame(g, Global.halfScrW, Global.halfScrH);
	}

	public void paintFrame(Graphics g, float x, float y) {
		paintFrame(g, x, y, 0, true, 1, 1);
	}

	public void paintFrame(Graphics g, float x, float y, float scale) {
		paintFrame(g, x, y, 0, true, scale, scale);
	}

	public void paintFrame(Graphics g, float x, float y, boolean aroundOrigin, float scale) {
		paintFrame(g, x, y, 0, aroundOrigin, scale, scale);
	}

	/**
	 * Stretches the frame so the box around its modules is width x height, centred on (x, y).
	 */
	public void paintFrame(Graphics g, float x, float y, float width, float height) {
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (int i = 0; i < modules.length; i++) {
			minX = Math.min(minX, locx[i]);
			minY = Math.min(minY, locy[i]);
			maxX = Math.max(maxX, locx[i] + modules[i].width);
			maxY = Math.max(maxY, locy[i] + modules[i].height);
		}
		if (maxX <= minX || maxY <= minY)
			return;
		float sx = width / (maxX - minX);
		float sy = height / (maxY - minY);
		paintFrame(g, x - (minX + maxX) / 2 * sx, y - (minY + maxY) / 2 * sy, 0, true, sx, sy);
	}

	/**
	 * Draws the frame centred on an area given in screen coordinates.
	 */
	public void paintFrame(Graphics g, CollisionArea area) {
		paintFrame(g, area.centerX(), area.centerY());
	}

	/**
	 * Centred on the area and scaled, e.g. 0.9 for a pressed button.
	 */
	public void paintFrame(Graphics g, CollisionArea area, float scale) {
		paintFrame(g, area.centerX(), area.centerY(), scale);
	}

	public void paintFrame(Graphics g, CollisionArea area, float offx, float offy) {
		paintFrame(g, area.centerX() + offx, area.centerY() + offy);
	}

	/**
	 * Scale and rotation (degrees, clockwise on screen) act on the whole frame. With aroundOrigin
	 * the module positions turn about (x, y) as well; without it each module only turns about its
	 * own centre and the positions are only scaled. Negative scales mirror. Each module adds its
	 * own rotation and scale about its centre.
	 */
	public void paintFrame(Graphics g, float x, float y, float rotate, boolean aroundOrigin, float scaleX, float scaleY) {
		double r = Math.toRadians(rotate);
		float cos = (float) Math.cos(r);
		float sin = (float) Math.sin(r);
		for (int i = 0; i < modules.length; i++) {
			Module m = modules[i];
			if (!m.visible)
				continue;
			TextureRegion region = m.getTextureRegion();
			if (region == null)
				continue;
			float cx = (locx[i] + m.halfW) * scaleX;
			float cy = (locy[i] + m.halfH) * scaleY;
			if (aroundOrigin && rotate != 0) {
				float t = cx * cos - cy * sin;
				cy = cx * sin + cy * cos;
				cx = t;
			}
			g.draw(region, x + cx - m.halfW, y + cy - m.halfH, m.halfW, m.halfH, m.width, m.height, scaleX * moduleScaleX[i],
					scaleY * moduleScaleY[i], -(rotate + moduleFreeRotate[i]));
		}
	}

	/**
	 * Mirrored left to right about (x, y).
	 */
	public void paintFrameFlipX(Graphics g, float x, float y, float scaleX, float scaleY) {
		paintFrame(g, x, y, 0, true, -scaleX, scaleY);
	}

	public void paintNinePatch(Graphics g, CollisionArea area) {
		paintNinePatch(g, area.centerX(), area.centerY(), area.width, area.height);
	}

	/**
	 * alpha multiplies the current alpha for this draw only, e.g. 0.4 for a dimming mask.
	 */
	public void paintNinePatch(Graphics g, CollisionArea area, float alpha) {
		float a = g.a;
		g.setAlpha(a * alpha);
		paintNinePatch(g, area);
		g.setAlpha(a);
	}

	/**
	 * The first module stretched as a nine-patch to width x height, centred on (x, y). The borders
	 * that keep their size are a third of the module's width and height.
	 */
	public void paintNinePatch(Graphics g, float x, float y, float width, float height) {
		paintNinePatch(g, x, y, width, height, modules[0].width / 3, modules[0].height / 3);
	}

	/**
	 * borderX is kept on the left and right, borderY on the top and bottom.
	 */
	public void paintNinePatch(Graphics g, float x, float y, float width, float height, int borderX, int borderY) {
		Module m = modules[0];
		TextureRegion region = m.getTextureRegion();
		// While the cached image is still on its way only the placeholder exists; a patch cut from
		// it would stay wrong, so nothing is drawn yet.
		if (region == null || region == ActionGroup.defaultRegion)
			return;
		if (m.ninePatch == null) {
			String key = m.ag.imgPath[m.imgIndex] + "-" + m.x + "," + m.y + "," + m.width + "," + m.height;
			CatNinePatchDrawable patch = Module.getNinePatch(key);
			if (patch == null)
				patch = new CatNinePatchDrawable(new CatNinePatch(region, borderX, borderX, borderY, borderY));
			m.setNinePatch(key, patch);
		}
		// The patch is shared by every frame that uses this module; it is cut again only when
		// the borders asked for differ from its own.
		if (m.ninePatch.getPatch().getPadLeft() != borderX || m.ninePatch.getPatch().getPadTop() != borderY)
			m.ninePatch.resetPatch(borderX, borderX, borderY, borderY);
		m.ninePatch.draw(g, x - width / 2, y - height / 2, width, height);
	}

	public CollisionArea[] getCollisionAreas() {
		return collides;
	}

	/**
	 * Copies of the areas moved to the screen centre, where paintFrame(g) draws the frame.
	 */
	public CollisionArea[] getReformedCollisionAreas() {
		CollisionArea[] areas = new CollisionArea[collides.length];
		for (int i = 0; i < collides.length; i++) {
			areas[i] = collides[i].reform(Global.halfScrW, Global.halfScrH);
		}
		return areas;
	}

	public void clear() {
		modules = null;
		locx = null;
		locy = null;
		moduleFreeRotate = null;
		moduleScaleX = null;
		moduleScaleY = null;
		collides = null;
		ag = null;
	}
}
