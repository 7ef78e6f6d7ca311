/*
 * Provides a J2ME-style drawing API on top of a libGDX SpriteBatch, taking coordinates with a
 * top-left origin and y growing downward. Each sprite draw adds the current translation (transx,
 * transy) and flips y as scrHeight - y - height before passing the quad to the batch. Anchor flags
 * shift the position before that conversion. Shapes are drawn by ending the batch, drawing with a
 * ShapeRenderer that uses the camera's combined matrix and the batch transform, and then beginning
 * the batch again. setScreen and setCamera must therefore be called before drawing. Clip
 * rectangles are stored in bottom-up y and mapped to glScissor through the global scale factors
 * and the clip offset and scale.
 */
package com.brivavan.j2me.lcdui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2dex.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.brivavan.android.StageApplicationAdapter;
import com.brivavan.android.resource.DynamicTexture;
import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.freetype.FairyFont;

import java.util.Vector;

public class Graphics extends SpriteBatch {
	/**
	 * Anchor bits are ORed together. Every anchor routine here tests BOTTOM before VCENTER and
	 * RIGHT before HCENTER, so when both bits of a pair are set the edge wins. LEFT and TOP cause
	 * no shift, and an anchor of 0 is treated as LEFT_TOP.
	 */
	public static final int					LEFT					= 0x4;
	public static final int					RIGHT					= 0x8;
	public static final int					TOP						= 0x10;
	public static final int					BOTTOM					= 0x20;
	public static final int					HCENTER					= 0x1;
	public static final int					VCENTER					= 0x2;
	public static final int					LEFT_TOP				= 0x4 | 0x10;
	public static final int					RIGHT_TOP				= 0x8 | 0x10;
	public static final int					LEFT_BOTTOM				= 0x4 | 0x20;
	public static final int					CENTER					= 0x1 | 0x2;
	public static final int					RIGHT_BOTTOM			= 0x8 | 0x20;
	public static final int					LEFT_VCENTER			= 0x4 | 0x2;
	public static final int					TOP_HCENTER				= 0x1 | 0x10;
	public static final int					BOTTOM_HCENTER			= 0x1 | 0x20;
	public static final int					RIGHT_VCENTER			= 0x8 | 0x2;
	/**
	 * No anchor routine in this class tests this bit. drawString passes the anchor to the font
	 * unchanged.
	 */
	public static final int					BASELINE				= 64;
	/**
	 * Transform codes selected by the switch in drawRegion.
	 */
	public static final int					TRANS_NONE				= 0;
	public static final int					TRANS_ROT90				= 5;
	public static final int					TRANS_ROT180			= 3;
	public static final int					TRANS_ROT270			= 6;
	public static final int					TRANS_MIRROR			= 2;
	/**
	 * The mirrored codes are the rotation XORed with TRANS_MIRROR (2): 3^2 = 1, 5^2 = 7 and 6^2 =
	 * 4.
	 */
	public static final int					TRANS_MIRROR_ROT180		= TRANS_ROT180 ^ TRANS_MIRROR;
	public static final int					TRANS_MIRROR_ROT90		= TRANS_ROT90 ^ TRANS_MIRROR;
	public static final int					TRANS_MIRROR_ROT270		= TRANS_ROT270 ^ TRANS_MIRROR;

	/**
	 * Shared texture cache. While useDynamicTexture is true and this is null, every draw override
	 * returns without drawing, and flush() flushes the cache before the batch.
	 */
	public static DynamicTexture			dynamic					= null;

	public static Matrix4	defaultTransformMatrix = new Matrix4();

	/**
	 * Logical screen size. Every y flip uses scrHeight, and begin() sets the full-screen clip from
	 * both values.
	 */
	public int								scrWidth;
	public int								scrHeight;

	/**
	 * Current colour as floats, opaque white by default. The shape methods read these fields
	 * rather than the batch tint.
	 */
	public float							r = 1;
	public float							g = 1;
	public float							b = 1;
	public float							a = 1;

	/**
	 * Base offset that begin() copies into transx/transy. A change here takes effect at the next
	 * begin.
	 */
	public int								offx;
	public int								offy;
	/**
	 * Translation added to every converted draw. translate() accumulates into it, and begin()
	 * resets it to the offset.
	 */
	public int								transx;
	public int								transy;

	/**
	 * Current clip. clipx and clipy already include the translation, and clipy is stored
	 * bottom-up, as scrHeight - y - h.
	 */
	private int								clipx;
	private int								clipy;
	private int								clipw;
	private int								cliph;

	/**
	 * Single-level snapshot of the clip, taken before setClip or clipRectF changes it and read by
	 * clipBack.
	 */
	private int								lastClipx;
	private int								lastClipy;
	private int								lastClipw;
	private int								lastCliph;

	private static Pixmap					pixmap;

	/**
	 * Shared 2x2 opaque white texture, built once by the first public constructor. fillRect
	 * stretches it on iOS.
	 */
	private static Texture					rect;
	private static TextureRegion			region;
	
	private static boolean					useDynamicTexture		= false;

	/**
	 * Alpha in effect before the last setAlpha call, kept so the caller can restore it.
	 */
	public float							preAlpha				= 1;

	/**
	 * Pixel offset added to the scissor x and y after scaling. Set through setClipScale.
	 */
	private int								clipOffsetX;
	private int								clipOffsetY;

	/**
	 * One region reused by every drawRegion call, so its texture and bounds are overwritten on
	 * each call.
	 */
	private TextureRegion					tempRegion				= new TextureRegion();

	/**
	 * Extra scissor multipliers applied on top of the global screen scale.
	 */
	private float							clipScaleX				= 1;
	private float							clipScaleY				= 1;

	private ShapeRenderer					shapeRenderer;

	private boolean							inner;

	/**
	 * Builds the shared white texture only when none exists yet. It installs the shader through
	 * the overridden setShader, which also records currShader and flushes.
	 */
	public Graphics() {
		super();
		
		shapeRenderer = new ShapeRenderer();

		if (rect == null) {
			rect = new Texture(2, 2, Pixmap.Format.RGBA8888);
			pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
			pixmap.setColor(1, 1, 1, 1);
			pixmap.fillRectangle(0, 0, 2, 2);
			rect.draw(pixmap, 0, 0);
			region = new TextureRegion(rect);
		}
		
		setShader(createDefaultShader());
	}

	/**
	 * The flag is set before the check below, so the check never returns. The cache is created
	 * only on the first call, and later calls keep it and ignore their size arguments.
	 */
	public static void initDynamicTexture(int w,int h, Pixmap.Format format, int power, boolean filter, int padding, boolean addCacheAutomatic){
		useDynamicTexture = true;
		
		if(!useDynamicTexture) return;
		
		if(dynamic == null){
			dynamic = new DynamicTexture(w,h, format, power, filter, padding, addCacheAutomatic);
		}
	}
	
	/**
	 * Returns null when no cache has been created.
	 */
	public static TextureRegion getCache(String file){
		if(dynamic != null)
			return dynamic.get(file);
		else return null;
	}
	
	/**
	 * Delegates with a weight of 1.
	 */
	public static TextureRegion addCache(String file, Pixmap pixmap, int x, int y, int w, int h, boolean alpha, boolean ignore){
		return addCache(file, pixmap, x,y,w,h,alpha,ignore,1);
	}
	
	/**
	 * Returns null when no cache has been created, so callers must handle a missing region.
	 */
	public static TextureRegion addCache(String file, Pixmap pixmap, int x, int y, int w, int h, boolean alpha, boolean ignore, float weight){
		if(dynamic != null){
			return dynamic.add(file, pixmap, x,y,w,h,alpha,ignore,weight);
		}else{
			return null;
		}
	}
	
	/**
	 * Returns null for every argument.
	 */
	@Deprecated
	public static TextureRegion addCache(String file, TextureRegion region, boolean ignore){
		return null;
	}
	
	@Deprecated
	public static void notifyFlushBuffer(){
		if(dynamic != null)
			dynamic.notifyFlushBuffer();
	}
	
	/**
	 * True only when the cache exists, the flag is on and the region's area fits the cache limit.
	 * For example, a 64x64 region needs maxPackArea of at least 4096.
	 */
	@Deprecated
	public static boolean couldBuffer(TextureRegion img){
		return dynamic != null && useDynamicTexture ? img.getRegionWidth() * img.getRegionHeight() <= dynamic.maxPackArea : false;
	}
	
	@Deprecated
	public static boolean useDynamicTexture(){
		return useDynamicTexture;
	}
	
	@Deprecated
	public static void setUseDynamicTexture(boolean use){
		useDynamicTexture = use;
	}
	
	/**
	 * Skips the ShapeRenderer, the shared white texture and the shader setup done by the public
	 * constructor, so shapeRenderer stays null for instances built this way.
	 */
	Graphics(boolean inner) {
		super();
		this.inner = inner;
	}

	/**
	 * setShader moves the current shader into lastShader, so exactly one previous shader is
	 * remembered.
	 */
	public ShaderProgram					lastShader				;
	public ShaderProgram					currShader				;
	
	public void setScreen(int scrWidth, int scrHeight) {
		this.scrWidth = scrWidth;
		this.scrHeight = scrHeight;
	}

	/**
	 * Nulls the renderer so a second dispose does not dispose it again. The shared static texture
	 * is not released here.
	 */
	@Override
	public void dispose() {
		super.dispose();
		if (shapeRenderer != null) {
			shapeRenderer.dispose();
			shapeRenderer = null;
		}
	}
	
	/**
	 * Flushes before the base switch so sprites already queued render with the shader they were
	 * queued under.
	 */
	@Override
	public void setShader(ShaderProgram shader) {
		lastShader = currShader;
		currShader = shader;
		flush();
		super.setShader(shader);
	}
	
	/**
	 * Most anchored overloads end up here. Example: with scrHeight 480, transy 0, y 100 and height
	 * 50, the batch receives y 330, which is the quad's bottom edge in y-up space.
	 */
	@Override
	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation) {
		// With dynamic mode on and no cache created, the call draws nothing. The same guard opens
		// every draw override.
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(region, x, scrHeight - y - height, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	/**
	 * The texture's own width and height are used, so the flip subtracts texture.getHeight().
	 */
	@Override
	public void draw(Texture texture, float x, float y) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(texture, x, scrHeight - y - texture.getHeight(), texture.getWidth(), texture.getHeight());
	}

	@Override
	public void draw(Texture texture, float x, float y, float width, float height) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(texture, x, scrHeight - y - height, width, height);
	}

	@Override
	public void draw(TextureRegion region, float x, float y) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(region, x, scrHeight - y - region.getRegionHeight(), region.getRegionWidth(), region.getRegionHeight());
	}

	/**
	 * Example: a 40x20 region at (100, 100) with CENTER becomes x 80, y 90. >>>1 halves with
	 * integer rounding down, so a width of 21 shifts by 10.
	 */
	public void draw(TextureRegion region, float x, float y, int anchor) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= region.getRegionHeight();
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= region.getRegionHeight() >>> 1;
		}
		if ((anchor & Graphics.RIGHT) != 0) {
			x -= region.getRegionWidth();
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= region.getRegionWidth() >>> 1;
		}

		// Goes through the overridden ten-argument draw, which applies translation and the flip.
		draw(region, x, y, 0, 0, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
	}

	/**
	 * Draws only the left part of the region by temporarily narrowing its width, then restores it.
	 * per above 1 is clamped to 1, a negative per draws nothing, and 0 draws a zero-width quad.
	 * Example: width 100 and per 0.6 keep 60 px, and off_x = (60 - 100) * 0.5 = -20 moves x left
	 * by 20 before the anchor shift.
	 */
	public void drawRegionPercent(TextureRegion img, float x, float y, int anchor, float per) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		per = per > 1 ? 1 : per;
		if (per < 0) {
			return;
		}

		int re_w = img.getRegionWidth();

		float w = re_w * per;
		// The caller's region is modified until the final line restores it. If the draw throws,
		// the narrowed width is not restored.
		img.setRegionWidth((int) w);

		float off_x = (w - re_w) * 0.5f;
		x = x + off_x;

		if (anchor == 0) anchor = Graphics.LEFT_TOP;

		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= img.getRegionHeight();
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= img.getRegionHeight() >>> 1;
		}
		if ((anchor & Graphics.RIGHT) != 0) {
			x -= img.getRegionWidth();
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= img.getRegionWidth() >>> 1;
		}

		draw(img, x, y, img.getRegionWidth() / 2, img.getRegionHeight() / 2, img.getRegionWidth(), img.getRegionHeight(), 1, 1, 0);

		img.setRegionWidth(re_w);
	}

	/**
	 * Same cropping, but the -20 style offset is multiplied by scale. The anchor shifts use the
	 * unscaled size, and scaling pivots on the cropped quad's centre.
	 */
	public void drawRegionPercent(TextureRegion img, float x, float y, float scale, int anchor, float per) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		per = per > 1 ? 1 : per;
		if (per < 0) {
			return;
		}

		int re_w = img.getRegionWidth();

		float w = re_w * per;
		img.setRegionWidth((int) w);

		float off_x = (w - re_w) * 0.5f;
		x = x + off_x * scale;

		if (anchor == 0) anchor = Graphics.LEFT_TOP;

		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= img.getRegionHeight();
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= img.getRegionHeight() >>> 1;
		}
		if ((anchor & Graphics.RIGHT) != 0) {
			x -= img.getRegionWidth();
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= img.getRegionWidth() >>> 1;
		}

		int draw_w = img.getRegionWidth();
		int draw_h = img.getRegionHeight();

		draw(img, x, y, draw_w / 2, draw_h / 2, draw_w, draw_h, scale, scale, 0);

		img.setRegionWidth(re_w);
	}

	/**
	 * Keeps the right part instead, by moving regionX forward by the cut. Example: width 100 and
	 * per 0.6 give w_cut 40, regionX += 40, width 60, and x += 20.
	 */
	public void drawRegionPercentLeft(TextureRegion img, float x, float y, int anchor, float per) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		per = per > 1 ? 1 : per;
		if (per < 0) {
			return;
		}

		int origBeginX = img.getRegionX();
		int origBeginY = img.getRegionY();
		int origW = img.getRegionWidth();
		int origH = img.getRegionHeight();

		float w = origW * per;
		float w_cut = origW - w;

		img.setRegionX((int) w_cut + origBeginX);
		img.setRegionWidth((int) w);

		float x_offset = w_cut * 0.5f;

		x += x_offset;

		if (anchor == 0) anchor = Graphics.LEFT_TOP;

		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= img.getRegionHeight();
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= img.getRegionHeight() >>> 1;
		}
		if ((anchor & Graphics.RIGHT) != 0) {
			x -= img.getRegionWidth();
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= img.getRegionWidth() >>> 1;
		}

		draw(img, x, y, 0, 0, img.getRegionWidth(), img.getRegionHeight(), 1, 1, 0);
		// Restores x, y, width and height, so the caller's region is left as it was.
		img.setRegion(origBeginX, origBeginY, origW, origH);
	}

	/**
	 * Anchors on the given w and h, not the region's size, and stretches the region to them.
	 */
	public void draw(TextureRegion region, float x, float y, int w, int h, int anchor) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= h;
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= h >>> 1;
		}
		if ((anchor & Graphics.RIGHT) != 0) {
			x -= w;
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= w >>> 1;
		}

		draw(region, x, y, 0, 0, w, h, 1, 1, 0);
	}

	@Override
	public void draw(TextureRegion region, float x, float y, float width, float height) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(region, x, scrHeight - y - height, width, height);
	}

	@Override
	public void draw(Texture img, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation,
			int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(img, x, scrHeight - y - height, originX, originY, width, height, scaleX, scaleY, rotation, srcX, srcY, srcWidth, srcHeight, flipX, flipY);
	}

	/**
	 * The vertices are used as given, with no translation or y flip.
	 */
	@Override
	public void draw(Texture texture, float[] spriteVertices, int offset, int count) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		super.draw(texture, spriteVertices, offset, count);
	}

	/**
	 * Does nothing without a font. Anchor handling is left to the font.
	 */
	public void drawString(String str, float x, float y, int anchor) {
		if (font != null) {
			font.drawString(this, str, x, y, anchor);
		}
		
	}

	public FairyFont	font;

	/**
	 * Unlike the other overrides, this passes coordinates through with no translation or flip.
	 */
	@Override
	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY,
			float rotation, boolean clockwise) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation, clockwise);
	}

	@Override
	public void draw(Texture img, float x, float y, float width, float height, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(img, x, scrHeight - y - height, width, height, srcX, srcY, srcWidth, srcHeight, flipX, flipY);
	}
	
	@Override
	public void draw(Texture img, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		x += transx;
		y += transy;
		super.draw(img, x, scrHeight - y - srcHeight, srcX, srcY, srcWidth, srcHeight);
	}

	/**
	 * Packed ARGB copy of the colour. setColor(int) stores the raw argument, so an alpha byte of 0
	 * stays 0 here even though a becomes 1.
	 */
	public int		hexColor;

	/**
	 * Updates only the fields used by the shape methods, not the batch tint. Example: 0x80FF0000
	 * gives a ≈ 0.502 and r = 1.
	 */
	public void setRenderColor(int color) {
		// color = 0x55667788 => a = 0x55; r = 0x66; g = 0x77; b = 0x88; argb (0..1)
		this.r = ((color >> 16) & 0xff) / 255f;
		this.g = ((color >> 8) & 0xff) / 255f;
		this.b = ((color >> 0) & 0xff) / 255f;
		this.a = ((color >> 24) & 0xff) / 255f;
		// An alpha byte of 0 means opaque, so 0x00RRGGBB and setRenderColor(0) give an opaque
		// colour.
		if(a==0) a = 1;
		hexColor = Color.argb8888(a, r, g, b);
	}

	/**
	 * No fix-up here, so an alpha of 0 stays fully transparent.
	 */
	public void setRenderColor(float r, float g, float b, float alpha) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = alpha;
		hexColor = Color.argb8888(alpha, r, g, b);
	}

	/**
	 * Same decoding as setRenderColor(int), including zero alpha treated as opaque, and it also
	 * applies the colour as the batch tint.
	 */
	public void setColor(int color) {
		// color = 0x55667788 => a = 0x55; r = 0x66; g = 0x77; b = 0x88; argb (0..1)
		hexColor = color;
		this.r = ((color >> 16) & 0xff) / 255f;
		this.g = ((color >> 8) & 0xff) / 255f;
		this.b = ((color >> 0) & 0xff) / 255f;
		this.a = ((color >> 24) & 0xff) / 255f;
		if(a==0) a = 1;
		super.setColor(r, g, b, a);
	}

	/**
	 * Keeps the fields in sync with the batch tint. hexColor is not updated here.
	 */
	@Override
	public void setColor(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		super.setColor(r, g, b, a);
	}

	/**
	 * The alpha byte of color is ignored and the alpha argument is used as is.
	 */
	public void setColor(int color, float alpha) {
		// color = 0x55667788 => a = 0x55; r = 0x66; g = 0x77; b = 0x88; argb (0..1)
		hexColor = color;
		this.r = ((color >> 16) & 0xff) / 255f;
		this.g = ((color >> 8) & 0xff) / 255f;
		this.b = ((color >> 0) & 0xff) / 255f;
		this.a = alpha;
		super.setColor(r, g, b, a);
	}

	/**
	 * Only one level is kept. A second call overwrites preAlpha with the first call's alpha.
	 */
	public void setAlpha(float alpha) {
		preAlpha = this.a;
		super.setColor(r, g, b, alpha);
		this.a = alpha;
	}

	/**
	 * Each begin discards translate() calls from before and resets the clip to the full screen at
	 * the current offset.
	 */
	@Override
	public void begin() {
		super.begin();

		transx = offx;
		transy = offy;
		clipx = -transx;
		clipy = -transy;
		clipw = scrWidth;
		cliph = scrHeight;
	}
	
	/**
	 * Every flush, including the ones inside setShader and end, increments
	 * StageApplicationAdapter.renderTimes.
	 */
	@Override
	public void flush() {
		if(dynamic != null)
			dynamic.flush();
		
		super.flush();
		
		StageApplicationAdapter.renderTimes++;
	}

	/**
	 * Scissor testing is switched off at each end. The shape methods call super.end() instead, so
	 * an active clip stays in force while they draw.
	 */
	@Override
	public void end() {
		super.end();
		Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
	}

	/**
	 * Translation accumulates until the next begin().
	 */
	public void translate(int dx, int dy) {
		transx += dx;
		transy += dy;
	}

	/**
	 * Truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
	 */
	public void translate(float dx, float dy) {
		transx += (int) dx;
		transy += (int) dy;
	}

	/**
	 * Same anchor rules as draw(TextureRegion, x, y, anchor), with sizes taken from the image.
	 */
	public void drawImage(Image img, float x, float y, int anchor) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= img.getHeight();
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= img.getHeight() >>> 1;
		}

		if ((anchor & Graphics.RIGHT) != 0) {
			x -= img.getWidth();
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= img.getWidth() >>> 1;
		}
		draw(img.getRegion(), x, y, 0, 0, img.getWidth(), img.getHeight(), 1, 1, 0);
	}
	
	/**
	 * The anchor uses the unscaled size, and scaling pivots on origin (0, 0), the quad's
	 * lower-left corner in the batch's y-up space.
	 */
	@Deprecated
	public void drawImage(Image img, float x, float y, int anchor, float scale) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= img.getHeight();
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= img.getHeight() >>> 1;
		}

		if ((anchor & Graphics.RIGHT) != 0) {
			x -= img.getWidth();
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= img.getWidth() >>> 1;
		}
		draw(img.getRegion(), x, y, 0, 0, img.getWidth(), img.getHeight(), scale, scale, 0);
	}

	/**
	 * Halves here are float, so odd sizes are not rounded, unlike the >>>1 overloads.
	 */
	public void drawImage(Image img, float x, float y, float dstWidth, float dstHeight, int anchor) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= dstHeight;
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= dstHeight * 0.5f;
		}

		if ((anchor & Graphics.RIGHT) != 0) {
			x -= dstWidth;
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= dstWidth * 0.5f;
		}
		draw(img.getRegion(), x, y, 0, 0, dstWidth, dstHeight, 1, 1, 0);
	}
	
	public void drawImage(TextureRegion img, float x, float y, float dstWidth, float dstHeight, int anchor) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}

		if ((anchor & Graphics.RIGHT) != 0) {
			x -= dstWidth;
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x -= dstWidth * 0.5f;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y -= dstHeight;
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y -= dstHeight * 0.5f;
		}

		draw(img, x, y, 0, 0, dstWidth, dstHeight, 1, 1, 0);
	}

	/**
	 * Centres the region on (x, y), using integer halves of its size, then scales and rotates it
	 * about that centre.
	 */
	public void drawImageWithRotation(Image img, float x, float y, float scale, float rotate) {
		if(useDynamicTexture){
			if(dynamic == null) return;
		}
		
		TextureRegion reg = img.region;
		draw(reg, x - reg.getRegionWidth() / 2, y - reg.getRegionHeight() / 2, reg.getRegionWidth() / 2, reg.getRegionHeight() / 2, reg.getRegionWidth(),
				reg.getRegionHeight(), scale, scale, rotate);
	}

	/**
	 * Goes through setClip, which restarts the batch.
	 */
	public void resetClip() {
		setClip(0, 0, scrWidth, scrHeight);
	}

	/**
	 * lastClipy is stored bottom-up, so it is converted back to top-down before calling setClip.
	 * Example: scrHeight 480, lastClipy 330 and lastCliph 50 give 100.
	 */
	public void clipBack() {
		setClip(lastClipx, scrHeight - lastCliph - lastClipy, lastClipw, lastCliph);
	}

	/**
	 * Truncates each value toward zero before clipping.
	 */
	public void setClipF(float clipx, float clipy, float clipw, float cliph) {
		setClip((int) clipx, (int) clipy, (int) clipw, (int) cliph);
	}

	/**
	 * Converts the stored clip back to a top-down top edge. Empty or negative sizes return false.
	 * The comparisons are strict, so a rectangle touching an edge counts as inside.
	 */
	public boolean inClipArea(float x, float y, float w, float h) {
		if (w <= 0 || h <= 0) {
			return false;
		}
		float top = scrHeight - cliph - clipy;
		if (clipx + clipw < x || x + w < clipx || top + cliph < y || y + h < top) {
			return false;
		}
		return true;
	}

	public void clipRectF(CollisionArea clip) {
		clipRectF(clip.x, clip.y, clip.width, clip.height);
	}

	/**
	 * Intersects the request with the current clip. When there is no overlap it returns without
	 * clipping, but the snapshot has already been taken, so clipBack then re-applies the current
	 * clip.
	 */
	public void clipRectF(float x, float y, float w, float h) {
		float top = scrHeight - cliph - clipy;
		lastClipx = clipx;
		lastClipy = clipy;
		lastClipw = clipw;
		lastCliph = cliph;

		if (clipx + clipw < x || x + w < clipx || top + cliph < y || y + h < top) {
			return;
		}
		// right and bottom edges of the requested area before clamping
		float right = x + w;
		float bottom = y + h;
		// Clamps the left edge, then the right edge to the clip, then keeps the right edge from
		// passing the request's own right. Example: clip 0..480 and request x -10, w 50 give x 0
		// and w 40.
		if (clipx > x) x = clipx;
		if (clipx + clipw < x + w) w = clipx + clipw - x;
		if (x + w > right) w = right - x;
		if (top > y) y = top;
		if (top + cliph < y + h) h = top + cliph - y;
		if (y + h > bottom) h = bottom - y;
		setClipF(x, y, w, h);
	}

	public void setClipF(CollisionArea clip) {
		setClip((int) clip.x, (int) clip.y, (int) clip.width, (int) clip.height);
	}

	/**
	 * end() flushes queued sprites under the old scissor. begin() then resets the translation to
	 * the offset, so any translate() since the last begin is dropped before the new clip is
	 * translated.
	 */
	public void setClip(int newClipx, int newClipy, int newClipw, int newCliph) {
		lastClipx = clipx;
		lastClipy = clipy;
		lastClipw = clipw;
		lastCliph = cliph;

		end();
		begin();

		newClipx += transx;
		newClipy += transy;
		// Converts to bottom-up: with scrHeight 480, y 100 and h 50, clipy becomes 330.
		newClipy = this.scrHeight - newClipy - newCliph;

		clipx = newClipx;
		clipy = newClipy;
		clipw = newClipw;
		cliph = newCliph;

		// Scissor is enabled only when the clip is shifted or smaller than the screen. Otherwise
		// it is disabled.
		if (newClipx > -offx || newClipy > -offy || newClipw < scrWidth || newCliph < scrHeight) {
			// Uses one uniform scale, the smaller axis factor, and centres the leftover space.
			// Example: scrWidth 480, SCALE_WIDTH 2 and SCALE_HEIGHT 1.5 give fixScale 1.5 and a
			// local offx of 480 * 0.5 * 0.5 = 120. These locals shadow the offset fields.
			if (StageApplicationAdapter.keepAspectRatio) {
				float fixScale = Math.min(Global.SCALE_WIDTH, Global.SCALE_HEIGHT);

				int offx = (int) (scrWidth * (Global.SCALE_WIDTH - fixScale) * 0.5f);
				int offy = (int) (scrHeight * (Global.SCALE_HEIGHT - fixScale) * 0.5f);

				int x = clipOffsetX + offx + (int) (newClipx * fixScale * clipScaleX);
				int y = clipOffsetY + offy + (int) (newClipy * fixScale * clipScaleY);
				int width = (int) (newClipw * fixScale * clipScaleX);
				int height = (int) (newCliph * fixScale * clipScaleY);
				Gdx.gl.glScissor(x, y, width, height);
			} else {
				// Stretched mode scales each axis by its own factor.
				int x = clipOffsetX + (int) (newClipx * Global.SCALE_WIDTH * clipScaleX);
				int y = clipOffsetY + (int) (newClipy * Global.SCALE_HEIGHT * clipScaleY);
				int width = (int) (newClipw * Global.SCALE_WIDTH * clipScaleX);
				int height = (int) (newCliph * Global.SCALE_HEIGHT * clipScaleY);

				Gdx.gl.glScissor(x, y, width, height);
			}
			Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
		} else {
			Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
		}
	}

	/**
	 * Covers the whole logical screen with the colour fields and ignores translation. The camera
	 * must be set, and the renderer keeps whatever transform matrix it was given last.
	 */
	public void fill() {
		super.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.rect(0, 0, scrWidth, scrHeight);
		shapeRenderer.end();
		super.begin();
	}

	/**
	 * Saves and restores the float colour and the batch tint. hexColor keeps the new colour.
	 */
	public void fill(int color) {
		float tempR = this.r;
		float tempG = this.g;
		float tempB = this.b;
		float tempA = this.a;
		
		setColor(color);
		super.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.rect(0, 0, scrWidth, scrHeight);
		shapeRenderer.end();
		super.begin();
		
		setColor(tempR, tempG, tempB, tempA);
	}

	/**
	 * On iOS the shared white texture is stretched through the converting draw and the tint is
	 * then reset to white, not to the previous tint. Elsewhere the translation and flip are
	 * applied by hand and the ShapeRenderer is used.
	 */
	public void fillRect(float x, float y, float w, float h) {
		if (Gdx.app.getType() == Application.ApplicationType.iOS) {

			super.setColor(r, g, b, a);
			draw(rect, x, y, w, h);
			super.setColor(1, 1, 1, 1);
		} else {
			super.end();
			x += transx;
			y += transy;
			y = scrHeight - y - h;
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapeRenderer.setTransformMatrix(getTransformMatrix());
			shapeRenderer.setProjectionMatrix(camera.combined);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			shapeRenderer.setColor(r, g, b, a);
			shapeRenderer.rect(x, y, w, h);
			shapeRenderer.end();
			super.begin();
		}
	}

	/**
	 * Same two paths as fillRect, with the previous float colour and tint restored at the end.
	 */
	public void fillRect(float x, float y, float w, float h, int color) {
		float tempR = this.r;
		float tempG = this.g;
		float tempB = this.b;
		float tempA = this.a;
		
		setColor(color);
		if (Gdx.app.getType() == Application.ApplicationType.iOS) {

			super.setColor(r, g, b, a);
			draw(rect, x, y, w, h);
			super.setColor(1, 1, 1, 1);
		} else {
			super.end();
			x += transx;
			y += transy;
			y = scrHeight - y - h;
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapeRenderer.setTransformMatrix(getTransformMatrix());
			shapeRenderer.setProjectionMatrix(camera.combined);
			shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			shapeRenderer.setColor(r, g, b, a);
			shapeRenderer.rect(x, y, w, h);
			shapeRenderer.end();
			super.begin();
		}
		
		setColor(tempR, tempG, tempB, tempA);
	}

	/**
	 * Draws four bands of thickness n just outside the rectangle. Example: (10, 10, 100, 50) with
	 * n 5 gives a left band at (5, 5) sized 5x60. setRenderColor(0) means opaque black, and the
	 * colour fields stay black afterwards.
	 */
	public void drawOverlay(float x, float y, float w, float h, int n) {
		setRenderColor(0);

		fillRect(x - n, y - n, n, h + n + n);
		fillRect(x + w, y - n, n, h + n + n);

		fillRect(x - n, y - n, w + n + n, n);
		fillRect(x - n, y + h, w + n + n, n);
	}

	/**
	 * Only the left and right bands, in opaque black.
	 */
	public void drawOverlayLR(float x, float y, float w, float h, int n) {
		setRenderColor(0xff000000);
		fillRect(x - n, y - n, n, h + n + n);
		fillRect(x + w, y - n, n, h + n + n);
	}

	/**
	 * Only the top and bottom bands, in opaque black.
	 */
	public void drawOverlayUD(float x, float y, float w, float h, int n) {
		setRenderColor(0xff000000);
		fillRect(x - n, y - n, w + n + n, n);
		fillRect(x - n, y + h, w + n + n, n);
	}

	/**
	 * Brings startAngle into 0..360 and endAngle into start..start+360. Example: start -90 and end
	 * 45 become 270 and 405, a 135-degree sweep. (x, y) is the centre and is flipped without a
	 * height term.
	 */
	public void fillArc(float x, float y, float radius, float arcAngle, int startAngle, int endAngle) {
		super.end();
		while (startAngle > 360) {
			startAngle -= 360;
		}
		while (startAngle < 0) {
			startAngle += 360;
		}

		while (endAngle < startAngle) {
			endAngle += 360;
		}
		while (endAngle > startAngle + 360) {
			endAngle -= 360;
		}

		x += transx;
		y += transy;
		y = scrHeight - y;

		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.arc(x, y, radius, startAngle, Math.abs(endAngle - startAngle));
		shapeRenderer.end();
		super.begin();
	}

	/**
	 * Same normalisation as fillArc, with the segment count passed on to the renderer.
	 */
	public void fillArc(float x, float y, float radius, float arcAngle, int startAngle, int endAngle, int segments) {
		super.end();
		while (startAngle > 360) {
			startAngle -= 360;
		}
		while (startAngle < 0) {
			startAngle += 360;
		}

		while (endAngle < startAngle) {
			endAngle += 360;
		}
		while (endAngle > startAngle + 360) {
			endAngle -= 360;
		}

		x += transx;
		y += transy;
		y = scrHeight - y;
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.arc(x, y, radius, startAngle, Math.abs(endAngle - startAngle), segments);
		shapeRenderer.end();
		super.begin();
	}

	/**
	 * Outline version. The flipped centre also subtracts arcAngle.
	 */
	public void drawArc(float x, float y, float radius, float arcAngle, int startAngle, int endAngle) {
		super.end();
		while (startAngle > 360) {
			startAngle -= 360;
		}
		while (startAngle < 0) {
			startAngle += 360;
		}

		while (endAngle < startAngle) {
			endAngle += 360;
		}
		while (endAngle > startAngle + 360) {
			endAngle -= 360;
		}

		x += transx;
		y += transy;
		y = scrHeight - y - arcAngle;
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.arc(x, y, radius, startAngle, Math.abs(endAngle - startAngle));
		shapeRenderer.end();
		super.begin();
	}

	/**
	 * Outline drawn with the same translation and flip as the non-iOS fillRect path.
	 */
	public void drawRect(float x, float y, float w, float h) {
		super.end();

		x += transx;
		y += transy;
		y = scrHeight - y - h;
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.rect(x, y, w, h);
		shapeRenderer.end();
		super.begin();
	}

	/**
	 * Translates and flips both endpoints.
	 */
	public void drawLine(float startX, float startY, float endX, float endY) {
		super.end();

		int tx = transx;
		int ty = transy;
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.line(startX + tx, scrHeight - (startY + ty), endX + tx, scrHeight - (endY + ty));
		shapeRenderer.end();
		super.begin();

	}

	/**
	 * Includes the translation in force when the clip was set.
	 */
	public int getClipX() {
		return clipx;
	}

	/**
	 * Converts the stored bottom-up clipy back to a top-down y.
	 */
	public int getClipY() {
		return scrHeight - clipy - cliph;
	}

	public int getClipWidth() {
		return clipw;
	}

	public int getClipHeight() {
		return cliph;
	}

	/**
	 * Cuts the source rectangle relative to the image's region (x_src and y_src are truncated),
	 * then anchors it on the unrotated width and height. Each transform case rotates or mirrors
	 * around origin (0, 0) and adds an offset to move the result back. An unknown transform draws
	 * nothing.
	 */
	public void drawRegion(Image src, float x_src, float y_src, int width, int height, int transform, float x_dest, float y_dest, int anchor) {
		tempRegion.setTexture(src.texture);
		tempRegion.setRegion((int) (src.region.getRegionX() + x_src), (int) (src.region.getRegionY() + y_src), width, height);

		if (anchor == 0) {
			anchor = Graphics.LEFT_TOP;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y_dest -= height;
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y_dest -= height >>> 1;
		}
		if ((anchor & Graphics.RIGHT) != 0) {
			x_dest -= width;
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x_dest -= width >>> 1;
		}

		switch (transform) {
		case TRANS_NONE:
			draw(tempRegion, x_dest, y_dest, 0, 0, width, height, 1, 1, 0);
			break;
		case TRANS_MIRROR_ROT180:
			draw(tempRegion, x_dest, y_dest - height, 0, 0, width, height, -1, 1, 180);
			break;
		case TRANS_MIRROR:
			// A scaleX of -1 flips the quad around its left edge, so it now spans x-width..x, and
			// adding width moves it back into place.
			draw(tempRegion, x_dest + width, y_dest, 0, 0, width, height, -1, 1, 0);
			break;
		case TRANS_ROT180:// 顺时针180度
			draw(tempRegion, x_dest + width, y_dest - height, 0, 0, width, height, 1, 1, 180);
			break;
		case TRANS_MIRROR_ROT270:
			draw(tempRegion, x_dest + height, y_dest - height, 0, 0, width, height, -1, 1, 90);
			break;
		case TRANS_ROT90:// 顺时针90度
			// libGDX rotates counter-clockwise in y-up space, so 270 here gives the clockwise 90.
			draw(tempRegion, x_dest, y_dest - height, 0, 0, width, height, 1, 1, 270);
			break;
		case TRANS_ROT270:
			draw(tempRegion, x_dest + height, y_dest + width - height, 0, 0, width, height, 1, 1, 90);
			break;
		case TRANS_MIRROR_ROT90:
			draw(tempRegion, x_dest, y_dest + width - height, 0, 0, width, height, -1, 1, 270);
			break;
		default:
			break;
		}
	}

	/**
	 * Modifies the caller's arrays in place by adding translation and flipping y, so they cannot
	 * be reused for another call. Draws a triangle fan from vertex 0: 4 vertices give 8 floats and
	 * triangles at i = 2 and 4. Fewer than 3 vertices draw nothing.
	 */
	public void fillPolygon(float[] x, float[] y) {
		super.end();
		float[] vertices = new float[2 * x.length];
		for (int ii = 0, i = 0; i < y.length; i++) {
			x[i] += transx;
			y[i] += transy;
			y[i] = scrHeight - y[i];

			vertices[ii++] = x[i];
			vertices[ii++] = y[i];
		}
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		shapeRenderer.setColor(r, g, b, a);

		for (int i = 2; i <= vertices.length - 4; i += 2) {
			shapeRenderer.triangle(vertices[0], vertices[1], vertices[i], vertices[i + 1], vertices[i + 2], vertices[i + 3]);
		}
		shapeRenderer.end();
		super.begin();
	}

	/**
	 * Copies into new arrays, so the Vector2 objects are not changed.
	 */
	public void fillPolygon(Vector<Vector2> v2) {
		float[] x = new float[v2.size()];
		float[] y = new float[v2.size()];

		for (int i = 0; i < v2.size(); i++) {
			Vector2 v = v2.get(i);
			x[i] = v.x;
			y[i] = v.y;
		}
		fillPolygon(x, y);
	}

	/**
	 * Uses the transformed vertices, so the polygon's position, rotation and scale apply.
	 */
	public void fillPolygon(Polygon polygon) {
		float[] pv = polygon.getTransformedVertices();
		float[] xs = new float[pv.length / 2];
		float[] ys = new float[pv.length / 2];
		for (int i = 0; i < xs.length; i++) {
			xs[i] = pv[i * 2];
			ys[i] = pv[i * 2 + 1];
		}
		fillPolygon(xs, ys);
	}

	/**
	 * Uses the same fan as fillPolygon but in line mode, so each triangle is outlined, including
	 * the inner diagonals from the first vertex when there are more than 3 vertices.
	 */
	public void drawPolygon(float[] x, float[] y) {
		super.end();

		float[] vertices = new float[2 * x.length];
		for (int ii = 0, i = 0; i < y.length; i++) {
			x[i] += transx;
			y[i] += transy;
			y[i] = scrHeight - y[i];

			vertices[ii++] = x[i];
			vertices[ii++] = y[i];
		}
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(r, g, b, a);
		for (int i = 2; i <= vertices.length - 4; i += 2) {
			shapeRenderer.triangle(vertices[0], vertices[1], vertices[i], vertices[i + 1], vertices[i + 2], vertices[i + 3]);
		}

		shapeRenderer.end();

		super.begin();

	}

	public void drawPolygon(Vector<Vector2> v2) {
		float[] x = new float[v2.size()];
		float[] y = new float[v2.size()];

		for (int i = 0; i < v2.size(); i++) {
			Vector2 v = v2.get(i);
			x[i] = v.x;
			y[i] = v.y;
		}
		drawPolygon(x, y);
	}

	/**
	 * Uses the local vertices rather than the transformed ones, unlike fillPolygon(Polygon).
	 */
	public void drawPolygon(Polygon polygon) {
		float[] pv = polygon.getVertices();
		float[] xs = new float[pv.length / 2];
		float[] ys = new float[pv.length / 2];
		for (int i = 0; i < xs.length; i++) {
			xs[i] = pv[i * 2];
			ys[i] = pv[i * 2 + 1];
		}
		drawPolygon(xs, ys);
	}

	/**
	 * Must be set before any shape method. Its combined matrix becomes the ShapeRenderer
	 * projection.
	 */
	public OrthographicCamera	camera;

	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	public void setOffset(int x, int y) {
		offx = x;
		offy = y;
	}

	/**
	 * Pixel offset and scale applied to the scissor box in setClip.
	 */
	public void setClipScale(int ox, int oy, float sx, float sy) {
		this.clipOffsetX = ox;
		this.clipOffsetY = oy;
		this.clipScaleX = sx;
		this.clipScaleY = sy;
	}

	/**
	 * true gives additive blending (SRC_ALPHA, ONE). false restores standard alpha blending, as
	 * every blend toggle below does.
	 */
	public void setFilter(boolean b) {
		if (b) {
			setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
		} else {
			setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}
	
	public void setPaintType() {
	}

	/**
	 * Multiplies the destination colour by the source: (DST_COLOR, ONE_MINUS_SRC_ALPHA).
	 */
	public void setMultiply(boolean b) {
		if (b) {
			setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_ONE_MINUS_SRC_ALPHA);// set the blend function
		} else {
			setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}

	/**
	 * Uses the same factors as setColorDodge: (DST_COLOR, ONE).
	 */
	public void setDstColor(boolean b) {
		if (b) {
			setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_ONE);// set the blend function
		} else {
			setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}

	/**
	 * Uses destination alpha as the source factor and adds the result.
	 */
	public void setLinearDodge(boolean b) {
		if (b) {
			setBlendFunction(GL20.GL_DST_ALPHA, GL20.GL_ONE);// set the blend function
		} else {
			setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}

	public void setColorDodge(boolean b) {
		if (b) {
			setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_ONE);// set the blend function
		} else {
			setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}
	
	/**
	 * Same as fillArc with 360 segments, but the flip uses Global.scrHeight instead of this
	 * instance's scrHeight, and also subtracts arcAngle.
	 */
	public void fillArc360(float x, float y, float radius, float arcAngle, int startAngle, int endAngle) {
		super.end();
		while (startAngle > 360) {
			startAngle -= 360;
		}
		while (startAngle < 0) {
			startAngle += 360;
		}

		while (endAngle < startAngle) {
			endAngle += 360;
		}
		while (endAngle > startAngle + 360) {
			endAngle -= 360;
		}

		x += transx;
		y += transy;
		y = Global.scrHeight - y - arcAngle;
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shapeRenderer.setTransformMatrix(getTransformMatrix());
		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(r, g, b, a);
		shapeRenderer.arc(x, y, radius, startAngle, Math.abs(endAngle - startAngle), 360);
		shapeRenderer.end();
		super.begin();
	}
	
	/**
	 * Rectangle overloads delegate to the float versions.
	 */
	public void fillRect(Rectangle rect){
		fillRect(rect.x, rect.y, rect.width, rect.height);
	}
	
	public void fillRect(Rectangle rect, int color){
		fillRect(rect.x, rect.y, rect.width, rect.height, color);
	}

	/**
	 * One saved colour. Calling setStoredColor before storeColor applies 0, 0, 0, 0.
	 */
	private float storedR, storedG, storedB, storedA;
	
	public void storeColor() {
		storedR = r;
		storedG = g;
		storedB = b;
		storedA = a;
	}
	
	public void setStoredColor() {
		setColor(storedR, storedG, storedB, storedA);
	}

	//alpha is a factor multiplier
	public static int mixColor(int src, float r, float g, float b, float alpha){
		// Scales each channel of the ARGB src by its factor. Example: 0xFFFFFFFF with r 1, g 0.5,
		// b 0 and alpha 0.5 gives alpha 0.5, green 0.5 and blue 0 before packing.
		float sA = ((src >> 24) & 0xff) / 255f;
		float sR = ((src >> 16) & 0xff) / 255f;
		float sG = ((src >> 8) & 0xff) / 255f;
		float sB = ((src >> 0) & 0xff) / 255f;
		
		return Color.argb8888(sA * alpha, sR * r, sG * g, sB * b);
	}
}
