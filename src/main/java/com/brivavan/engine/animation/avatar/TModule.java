/*
 * Describes one rectangle of an avatar image, or a slot that chooses among such rectangles. A base
 * module holds extend modules as schemes and paints the one currScheme selects; -1 paints nothing.
 * An extend module paints its own texture region. read loads geometry multiplied by the group's
 * scale and recursively reads schemes for base modules. When the group allows caching,
 * getTextureRegion builds the region lazily from a shared cache, a local file or a download,
 * within the static frameLoad budget, and returns a default region until it is ready.
 */
package com.brivavan.engine.animation.avatar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.Image;

import java.io.DataInputStream;

public class TModule {
	/**
	 * Budget shared by all modules: each cache lookup or load attempt uses one unit, and at zero
	 * or below none is started.
	 */
	public static int frameLoad;
	public static final int MODULE_BASE = 0;
	public static final int MODULE_EXTEND = 1;

	public int refX, refY;
	public int x, y, width, height;
	public float halfW, halfH;
	public TModule scheme[]; // MODULE_BASE
	public int currScheme;
	public String path;
	public TActionGroup ag;
	public int id;
	public int type;
	public TModule schemeParentModule;
	public Image image;
	int index = 0;
	public int boneParentNodeID;
	public boolean visible = true;
	public int imgIndex;
	public boolean loading;

	public TextureRegion getTextureRegion() {
		if (ag.couldUseCache) {
			if (packedTextureRegion == null
					|| packedTextureRegion.getTexture() == null) {
				if (frameLoad > 0) {
					// The key joins the image path and the rectangle, so modules cutting the same
					// area from the same image share one cached region.
					final String key = ag.imgPath[imgIndex] + "-" + x + "," + y + ","
							+ width + "," + height;
					packedTextureRegion = Graphics.getCache(key);// 没有缓存

					// loading stops a second download of this module's image from starting while
					// one is pending.
					if (packedTextureRegion == null && !loading) {
						frameLoad--;
						Pixmap p = null;
						final String fileName = Tool
								.getFileName(ag.imgPath[imgIndex]);
						String imgPath = Sys.sdCardavatarRoot + fileName;
						FileHandle imgFile = Gdx.files.external(imgPath);
						if (imgFile.exists()) {
							long start = System.currentTimeMillis();
							byte[] b = imgFile.readBytes();
							long end = System.currentTimeMillis();
							// A file that does not decode is deleted, so a later attempt downloads it.
							try {
								p = new Pixmap(b, 0, b.length);
							} catch (Exception e) {
								e.printStackTrace();
								imgFile.delete();
							}
						} else {
							// Until the callback stores the region and clears loading, callers get
							// the default region.
							loading = true;
							TActionGroup.downloader.download(
									ag.imgPath[imgIndex], new Callback() {
										@Override
										public void callback(Object param) {
											byte[] b = (byte[]) param;
											final Pixmap p = new Pixmap(b, 0,
													b.length);
											packedTextureRegion = Graphics
													.addCache(key, p, x, y,
															width, height, ag.duplicatePadding, 
															ag.prePadding);
											p.dispose();
											loading = false;
										}
									});
						}
						// p stays null when the local file failed to decode or a download was
						// started instead.
						if (p != null) {
							long start = System.currentTimeMillis();
							packedTextureRegion = Graphics.addCache(key, p, x,
									y, width, height, ag.duplicatePadding,
									ag.prePadding);
							p.dispose();
						}
					}
				}
			}
			if (packedTextureRegion != null
					&& packedTextureRegion.getTexture() != null) {
				return packedTextureRegion;
			}
			return TActionGroup.defaultRegion;
		} else {
			return textureRegion;
		}
	}

	public TextureRegion getOrgTextureRegion() {
		return textureRegion;
	}

	public void setTextureRegion(TextureRegion textureRegion) {
		this.textureRegion = textureRegion;
	}

	private TextureRegion textureRegion;
	private TextureRegion packedTextureRegion;

	public void paint(Graphics g, float x, float y, float scaleX, float scaleY,
			float freeRotate) {
		if (!visible) {
			return;
		}
		if (type == MODULE_BASE) {
			if (currScheme != -1) {
				// currScheme must be a valid index into scheme; the same position, scale and
				// rotation are passed on unchanged.
				scheme[currScheme].paint(g, x, y, scaleX, scaleY, freeRotate);
			}
		} else {
			TextureRegion packedTextureRegion = getTextureRegion();

			// Dividing by ag.scale undoes the scaling read() applied to the geometry: with scale 2
			// and scaleX 1 the region is drawn at 0.5. The pivot is (refX, height - refY), and the
			// rotation is negated.
			g.draw(packedTextureRegion, x - refX, y - refY, refX, height - refY,
					width, height, scaleX / ag.scale, scaleY / ag.scale,
					-freeRotate);
		}
	}

	public TModule() {
	}

	public void read(int id, DataInputStream in, TActionGroup ag) {
		this.ag = ag;
		try {
			this.id = id;
			// Each value is scaled and then truncated to int, so 15 at scale 1.5 becomes 22.
			this.x = (int) (in.readInt() * this.ag.scale);
			this.y = (int) (in.readInt() * this.ag.scale);
			this.width = (int) (in.readInt() * this.ag.scale);
			this.height = (int) (in.readInt() * this.ag.scale);
			this.refX = (int) (in.readInt() * this.ag.scale);
			this.refY = (int) (in.readInt() * this.ag.scale);
			this.imgIndex = in.readInt();
			boneParentNodeID = in.readInt();

			if (!this.ag.couldUseCache) {
				this.image = this.ag.getImage(imgIndex);
			}
			// type must be set before read is called; a new module defaults to MODULE_BASE, so
			// scheme children are marked MODULE_EXTEND first and do not read a scheme count of
			// their own.
			if (this.type == MODULE_BASE) {
				int schemeNum = in.readInt();

				this.scheme = new TModule[schemeNum];
				for (int i = 0; i < schemeNum; i++) {
					TModule module = new TModule();
					module.type = MODULE_EXTEND;
					// Children are given the parent's id, so schemeId lookups by module.id resolve
					// to the same slot.
					module.read(id, in, this.ag);
					module.schemeParentModule = this;
					this.scheme[i] = module;

					if (!this.ag.couldUseCache) {
						module.image = this.ag.getImage(module.imgIndex);
						module.textureRegion = new TextureRegion(
								this.ag.imgSource[module.imgIndex].texture,
								module.x, module.y, module.width, module.height);

					}
				}

			}
			halfW = width / 2.0F;
			halfH = height / 2.0F;
		} catch (Exception e) {
			e.printStackTrace();
			// The failure is rethrown, so a broken module stops the whole load instead of leaving
			// a partial module.
			throw new RuntimeException(e);
		}
	}

	public void setVisible(boolean b) {
		this.visible = b;
	}
}
