/*
 * Holds one avatar animation frame: an ordered list of modules, each with its own offset, scale,
 * rotation and transparency, plus typed collision rectangles. read fills the per-module arrays
 * from a stream. Each paint method walks them in slot order and hands every draw to TModule.paint,
 * offset from the given origin. A tint set through setColor multiplies the Graphics color for
 * chosen module ids during their draw and restores it afterwards. The V2 variants first pick each
 * module's scheme from a caller array, and the FlipX variants mirror horizontally; collision
 * queries return stored areas, filtered by type or shifted as copies.
 */
package com.brivavan.engine.animation.avatar;

import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.j2me.lcdui.Graphics;

import java.io.DataInputStream;

public class TFrame {
	public CollisionArea[] collides;

	public int id;

	/**
	 * The arrays from here through modules are parallel: index i of each describes the i-th module
	 * drawn by this frame, and all are sized from the same count in the stream.
	 */
	public float[] locx;
	public float[] locy;
	public int[] paintMode;
	public float[] moduleFreeRotate;
	public float[] moduleTransparency;
	public float[] moduleScaleX;
	public float[] moduleScaleY;
	public TModule[] modules;

	/**
	 * Frame-wide values read from the stream; the defaults mean no rotation, full opacity and unit
	 * scale.
	 */
	public float rotateAngle = 0;
	public float transparency = 1f;
	public float frameScaleX = 1f;
	public float frameScaleY = 1f;

	private TActionGroup datas;

	public int buffOffx;
	public int buffOffy;
	public TActionGroup ag;

	public TFrame(TActionGroup ag) {
		this.ag = ag;
	}

	public TFrame() {

	}

	/**
	 * Reads one frame record in stream order: an unused name, then frame rotation, transparency
	 * and scale, then per-module placement, then collision boxes. Module indices point into
	 * datas.modules, so the group's modules must already be read. On any error the stack trace is
	 * printed and the frame is left with no modules and no collision areas.
	 */
	protected void read(int frameid, DataInputStream in, TActionGroup datas) {
		this.id = frameid;
		this.datas = datas;
		try {
			// frame name, not used
			in.readUTF();

			rotateAngle = in.readFloat();
			transparency = in.readFloat();
			frameScaleX = in.readFloat();
			frameScaleY = in.readFloat();

			int frameModuleNum = in.readInt();
			locx = new float[frameModuleNum];
			locy = new float[frameModuleNum];
			paintMode = new int[frameModuleNum];
			moduleFreeRotate = new float[frameModuleNum];
			moduleTransparency = new float[frameModuleNum];
			moduleScaleX = new float[frameModuleNum];
			moduleScaleY = new float[frameModuleNum];
			modules = new TModule[frameModuleNum];
			for (int i = 0; i < frameModuleNum; i++) {
				int modulesIndex = in.readInt();
				// An index outside the group's module table throws and lands in the catch, which
				// swaps modules for an empty array so the paint loops draw nothing.
				TModule module = datas.modules[modulesIndex];

				locx[i] = in.readFloat();
				locy[i] = in.readFloat();
				paintMode[i] = in.readInt();
				moduleFreeRotate[i] = in.readFloat();
				moduleTransparency[i] = in.readFloat();
				moduleScaleX[i] = in.readFloat();
				moduleScaleY[i] = in.readFloat();
				modules[i] = module;
			}

			int collidesNum = in.readInt();
			collides = new CollisionArea[collidesNum];
			for (int i = 0; i < collidesNum; i++) {
				CollisionArea a = new CollisionArea();
				a.type = in.readInt();
				a.x = in.readInt();
				a.y = in.readInt();
				a.width = in.readInt();
				a.height = in.readInt();
				collides[i] = a;
			}
		} catch (Exception e) {
			e.printStackTrace();
			modules = new TModule[0];
			collides = new CollisionArea[0];
		}
	}

	public void paintFrameV2(Graphics g, int schemeId[], float x, float y) {
		// Uses no flip and unit scale, so slot i lands exactly at (x + locx[i], y + locy[i]).
		paintFrameV2(g, schemeId, x, y, 0, false, 1, 1);
	}

	public void paintFrameV2(Graphics g, int schemeId[], float x, float y,
			float modulrotate, boolean flip, float scaleX, float scaleY) {

		for (int i = 0; i < modules.length; i++) {
			TModule module = modules[i];
			// schemeId is indexed by module id, not by slot. The choice is written onto the module
			// object shared with the group, so it stays in effect for later paints of any frame
			// that uses that module.
			module.currScheme = schemeId[module.id];
			if (effectModule == null) {
				// Only the sign matters: a slot at zero or below is skipped, and the value is not
				// passed on to the draw.
				if (moduleTransparency[i] > 0) {
					// Offsets scale with the frame: with x = 100, locx[i] = 10 and scaleX = 2 the
					// module is drawn at 120, at size 2 * moduleScaleX[i].
					module.paint(g, x + locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i], scaleY
							* moduleScaleY[i], this.moduleFreeRotate[i]);
				}

			} else {
				boolean paint = false;
				// The current color is saved so a tinted module can hand the next one back its
				// original color.
				float oldr = g.r;
				float oldg = g.g;
				float oldb = g.b;
				float olda = g.a;
				for (int k = 0; k < effectModule.length; k++) {
					if (module.id == effectModule[k]) {

						// Each channel is multiplied by the tint while alpha is kept; for tint
						// 0xFF8000 and a white color, red stays 1, green becomes about 0.502 and
						// blue 0.
						g.setColor(color_r * g.r, color_g * g.g, color_b
								* g.b, olda);

						paint = true;
						break;
					}
				}

				if (moduleTransparency[i] > 0) {
					module.paint(g, x + locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i], scaleY
							* moduleScaleY[i], this.moduleFreeRotate[i]);
				}
				// The color is restored only when it was changed, so modules not named in
				// effectModule leave it as it was.
				if (paint) {
					g.setColor(oldr, oldg, oldb, olda);
				}
			}
		}
	}

	public void paintFrame(Graphics g, float x, float y) {
		// Unlike paintFrameV2, this never sets currScheme, so each base module draws whichever
		// scheme was last stored on it.
		paintFrame(g, x, y, 0, false, 1, 1);
	}

	public void paintFrame(Graphics g, float x, float y, float modulrotate,
			boolean flip, float scaleX, float scaleY) {

		for (int i = 0; i < modules.length; i++) {
			TModule module = modules[i];
			if (effectModule == null) {
				if (moduleTransparency[i] > 0) {
					module.paint(g, x + locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i], scaleY
							* moduleScaleY[i], this.moduleFreeRotate[i]);
				}

			} else {
				boolean paint = false;
				float oldr = g.r;
				float oldg = g.g;
				float oldb = g.b;
				float olda = g.a;
				for (int k = 0; k < effectModule.length; k++) {
					if (module.id == effectModule[k]) {

						g.setColor(color_r * g.r, color_g * g.g, color_b
								* g.b, olda);

						paint = true;
						break;
					}
				}

				if (moduleTransparency[i] > 0) {
					module.paint(g, x + locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i], scaleY
							* moduleScaleY[i], this.moduleFreeRotate[i]);
				}
				if (paint) {
					g.setColor(oldr, oldg, oldb, olda);
				}
			}
		}
	}

	// 对人物模型进行变色指定模块
	private int effectModule[];
	private int color;
	private float color_r;
	private float color_g;
	private float color_b;
	private float color_a;

	/**
	 * Turns the tint on for every later paint of this frame until called again; passing null for
	 * effectModule turns it off. The int is read as ARGB: 0x80FF0000 gives alpha about 0.502, red
	 * 1, green 0 and blue 0.
	 */
	public void setColor(int[] effectModule, int color) {
		this.effectModule = effectModule;
		this.color = color;
		color_r = ((color >> 16) & 0xFF) / 255f;
		color_g = ((color >> 8) & 0xFF) / 255f;
		color_b = ((color >> 0) & 0xFF) / 255f;
		color_a = ((color >> 24) & 0xFF) / 255f;
	}

	public void paintFrameFlipX(Graphics g, float x, float y, float modulrotate,
			boolean flip, float scaleX, float scaleY) {
		for (int i = 0; i < modules.length; i++) {
			TModule module = modules[i];
			if (effectModule == null) {
				if (moduleTransparency[i] > 0) {
					// Mirroring subtracts the offset, negates the horizontal scale and negates the
					// rotation: with x = 100 and locx[i] = 10 the module is drawn at 90, facing
					// the other way.
					module.paint(g, x - locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i] * -1, scaleY
							* moduleScaleY[i], -this.moduleFreeRotate[i]);
				}

			} else {
				boolean paint = false;
				float oldr = g.r;
				float oldg = g.g;
				float oldb = g.b;
				float olda = g.a;
				for (int k = 0; k < effectModule.length; k++) {
					if (module.id == effectModule[k]) {

						g.setColor(color_r * g.r, color_g * g.g, color_b
								* g.b, olda);

						paint = true;
						break;
					}
				}

				if (moduleTransparency[i] > 0) {
					module.paint(g, x - locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i] * -1, scaleY
							* moduleScaleY[i], -this.moduleFreeRotate[i]);
				}
				if (paint) {
					g.setColor(oldr, oldg, oldb, olda);
				}
			}
		}
	}

	public void paintFrameFlipXV2(Graphics g, int[] schemeId, float x, float y) {
		// Same defaults as paintFrameV2, but mirrored.
		paintFrameFlipXV2(g, schemeId, x, y, 0, false, 1, 1);
	}

	public void paintFrameFlipXV2(Graphics g, int[] schemeId, float x, float y,
			float modulrotate, boolean flip, float scaleX, float scaleY) {
		for (int i = 0; i < modules.length; i++) {
			TModule module = modules[i];
			// As in paintFrameV2, the scheme is picked by module id and stays stored on the shared
			// module.
			module.currScheme = schemeId[module.id];
			if (effectModule == null) {
				if (moduleTransparency[i] > 0) {
					module.paint(g, x - locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i] * -1, scaleY
							* moduleScaleY[i], -this.moduleFreeRotate[i]);
				}

			} else {
				boolean paint = false;
				float oldr = g.r;
				float oldg = g.g;
				float oldb = g.b;
				float olda = g.a;
				for (int k = 0; k < effectModule.length; k++) {
					if (module.id == effectModule[k]) {

						g.setColor(color_r * g.r, color_g * g.g, color_b
								* g.b, olda);

						paint = true;
						break;
					}
				}

				if (moduleTransparency[i] > 0) {
					module.paint(g, x - locx[i] * scaleX, y + locy[i]
							* scaleY, scaleX * moduleScaleX[i] * -1, scaleY
							* moduleScaleY[i], -this.moduleFreeRotate[i]);
				}
				if (paint) {
					g.setColor(oldr, oldg, oldb, olda);
				}
			}
		}
	}

	public CollisionArea getCollisionArea(int index) {
		return this.collides[index];
	}

	public CollisionArea[] getCollisionAreas() {
		return this.collides;
	}

	/**
	 * The first pass counts matches so the result array is sized exactly; the second copies them
	 * in stored order. With no match an empty array is returned.
	 */
	public CollisionArea[] getCollisionAreas(int type) {
		int size = 0;
		for (int i = 0; i < collides.length; i++) {
			if (collides[i].type == type) {
				size++;
			}
		}
		CollisionArea[] areas = new CollisionArea[size];
		int j = 0;
		for (int i = 0; i < collides.length; i++) {
			if (collides[i].type == type) {
				areas[j] = collides[i];
				j++;
			}
		}
		return areas;
	}

	/**
	 * The areas are cloned so the shift never changes the frame's stored rectangles: a stored x of
	 * 5 with x = 160 comes back as 165.
	 */
	public CollisionArea[] getReformedCollisionAreas(int x, int y) {
		CollisionArea[] tmpCollides = getCollisionAreas();
		CollisionArea[] reformCollides = new CollisionArea[tmpCollides.length];
		for (int i = 0; i < tmpCollides.length; i++) {
			reformCollides[i] = tmpCollides[i].clone();
			reformCollides[i].x += x;
			reformCollides[i].y += y;
		}

		return reformCollides;
	}

	public CollisionArea[] getReformedCollisionAreas() {
		// The origin is taken from Global.halfScrW and Global.halfScrH.
		return getReformedCollisionAreas(Global.halfScrW, Global.halfScrH);
	}

	public CollisionArea getReformedCollisionArea(int index, int x, int y) {
		// Like the array form, this returns a shifted clone; an index outside collides throws.
		CollisionArea temp = getCollisionArea(index).clone();
		temp.x += x;
		temp.y += y;
		return temp;
	}

}
