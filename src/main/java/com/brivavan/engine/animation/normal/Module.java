/*
 * Describes one rectangle of a sprite image, read from an action group's stream, and supplies the
 * texture region that draws it. Without caching, ActionGroup.read builds the region from the
 * loaded image. With caching, getTextureRegion builds a packed region on first use through the
 * Graphics cache, from a local external file or the group's downloader. It returns defaultRegion
 * while the image is missing, downloading or over the static frameLoad budget.
 */
package com.brivavan.engine.animation.normal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.gdx.graphics.g2d.CatNinePatchDrawable;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.Image;

import java.io.DataInputStream;
import java.util.HashMap;

/**
 * A rectangular piece of a sprite image.
 */
public class Module {

	public ActionGroup ag;
	public static final int TYPE_IMG = 0;

	public int x;
	public int y;
	public int width;
	public int height;
	
	public float halfW;
	public float halfH;

	public int type;

	public byte level;
	public int id;

	public int imgIndex;
	
	/**
	 * textureRegion comes from ActionGroup.read or create; packedTextureRegion is filled only in
	 * cache mode by getTextureRegion or the download callback.
	 */
	private TextureRegion textureRegion;
	private TextureRegion packedTextureRegion;

	public Image image;
	public CatNinePatchDrawable ninePatch;
	public boolean visible = true;

	public TextureRegion getTextureRegion() {
		if ( ag.couldUseCache ) {
			// A region whose texture has become null is treated as missing and rebuilt.
			if (packedTextureRegion == null || packedTextureRegion.getTexture() == null) {
				// frameLoad caps how many new loads can start; each started load spends one, and
				// at zero the placeholder is returned instead.
				if ( frameLoad <= 0 ){
					if ( packedTextureRegion != null ) return packedTextureRegion;
					return ActionGroup.defaultRegion;
				}
				// The key combines image path and rectangle, so modules with the same image and
				// rectangle share one cached region.
				String uuid = ag.imgPath[imgIndex] + "-" + x + "," + y + "," + width + "," + height;
				packedTextureRegion = Graphics.getCache(uuid);
				// The loading flag stops this module from starting a second download while one is
				// pending.
				if ( packedTextureRegion == null && !loading ) {
					frameLoad--;
					final String name = Tool.getFileName(ag.imgPath[imgIndex]);
					String path = Sys.sdCardspriteRoot+name.replace(".png", "@0.5.png");
					float scale = 1;
					// At SPRITE_RES_SCALE 1 the full-size file is used. Otherwise the "@0.5.png"
					// file is used and the rectangle is halved, so a 40x30 module at (10, 20) is
					// cached from (5, 10) as 20x15.
					if ( Global.SPRITE_RES_SCALE == 1 ){//原始分辨率
						path = Sys.sdCardspriteRoot+name;
						scale = 1;
					}else {
						scale = 0.5f;
						path = Sys.sdCardspriteRoot+name.replace(".png", "@0.5.png");// 0.5分辨率
					}
					FileHandle file = Gdx.files.external(path);
					Pixmap p = null;
					if ( file.exists() ){
						byte[] data = file.readBytes();
						// If decoding throws, the local file is deleted so a later attempt
						// downloads it again.
						try{
							Pixmap loaded = new Pixmap(data,0,data.length);
							loaded.getWidth();
							p = loaded;
						}catch (Exception e){
							e.printStackTrace();
							file.delete();
						}
					}else {
						// The callback runs later, so it captures the scale; loading is cleared
						// only inside the callback.
						final float captureScale = scale;
						loading = true;
						String file1 = null;
						if ( Global.SPRITE_RES_SCALE == 1 ){//原始分辨率
							file1 = ag.imgPath[imgIndex];
						}else {
							file1 = ag.imgPath[imgIndex].replace(".png", "@0.5.png");// 0.5分辨率
						}
						ActionGroup.downloader.download(file1, new Callback() {
							@Override
							public void callback(Object o) {
								byte[] b = (byte[]) o;
								long s = System.currentTimeMillis();
								Pixmap p = new Pixmap(b,0,b.length);
								packedTextureRegion = Graphics.addCache(uuid, p, (int)(x*captureScale), (int)(y*captureScale), (int)(width*captureScale), (int)(height*captureScale), ag.duplicatePadding, ag.prePadding);
								p.dispose();
								loading = false;
							}
						});
					}
					if ( p != null ) {
						// A locally decoded image is cut at the scaled rectangle, and the full
						// pixmap is disposed once its region is in the cache.
						packedTextureRegion = Graphics.addCache(uuid, p, (int) (x * scale), (int) (y * scale), (int) (width * scale), (int) (height * scale), ag.duplicatePadding, ag.prePadding);
						p.dispose();
					}
				}
				if ( packedTextureRegion != null ){
					return packedTextureRegion;
				}
				return ActionGroup.defaultRegion;
			}
			return packedTextureRegion;
		}
		return textureRegion;
	}

	public boolean loading;

	public TextureRegion getOrgTextureRegion(){
		return textureRegion;
	}

	public String path;

	/**
	 * Draws the region built at load time with its top-left at (x, y); alpha 0..255 scales the
	 * current alpha. Only TYPE_IMG draws anything.
	 */
	public void paint(Graphics batch, float x, float y, int alpha) {
		// The saved alpha is scaled and then restored; for example, batch alpha 1.0 with alpha 128
		// draws at about 0.502.
		if (!visible)
			return;
		switch (type) {
			case TYPE_IMG: {
				float a = batch.a;
				batch.setAlpha(a * alpha / 255f);
				batch.draw(textureRegion, x, y, Graphics.LEFT_TOP);
				batch.setAlpha(a);
				break;
			}
		}
	}

	public void read(int id2, DataInputStream dis, ActionGroup ag) {
		read(id2,dis,ag,false);
	}

	/**
	 * Layout is a type byte and, for TYPE_IMG only, x, y, width, height as shorts and the image
	 * index as an int or unsigned byte; other types leave the rectangle at zero.
	 */
	public void read(int id2, DataInputStream dis, ActionGroup ag, boolean longImageArray) {
		this.ag = ag;
		try {
			id = id2;
			type = dis.readByte();
			switch (type) {
			case TYPE_IMG: {
				x = dis.readShort();
				y = dis.readShort();
				width = dis.readShort();
				height = dis.readShort();
				if(longImageArray) {
					imgIndex = dis.readInt();
				} else {
					imgIndex = dis.readByte();
					if (imgIndex < 0)
						imgIndex += 256;
				}
				break;
			}
			}
			halfW = (float)width/2;
			halfH = (float)height/2;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setTextureRegion(TextureRegion t) {
		this.textureRegion = t;
	}

	public void setVisible(boolean b) {
		visible = b;
	}

	/**
	 * Static and shared by all modules; setNinePatch both registers under key and sets this
	 * module's own ninePatch.
	 */
	public static HashMap<String, CatNinePatchDrawable> ninePatches = new HashMap<String, CatNinePatchDrawable>();

	public void setNinePatch(String key, CatNinePatchDrawable cnpd) {
		ninePatches.put(key, cnpd);
		ninePatch = cnpd;
	}

	public static CatNinePatchDrawable getNinePatch(String key) {
		return ninePatches.get(key);
	}

	public void clear() {
		this.image = null;
		this.ninePatch = null;
		this.ag = null;
		this.textureRegion = null;
		this.path = null;
	}

	// number of module images that may still be loaded on demand
	public static int frameLoad = 0;

	/**
	 * Wraps a standalone image with its own region and size; no owner group is set.
	 */
	public static Module create(Image image) {
		Module module = new Module();
		module.image = image;
		module.textureRegion = image.region;
		module.width = image.getWidth();
		module.height = image.getHeight();
		module.halfW = image.getWidth()/2;
		module.halfH = image.getHeight()/2;
		return module;
	}
}
