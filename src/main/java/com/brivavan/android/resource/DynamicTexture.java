package com.brivavan.android.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * One large texture that sprite and avatar modules are packed into on demand, so most of a frame
 * draws from a single texture. Sub-images are packed in rows, left to right, each followed by
 * padding free pixels. Pixels go to a CPU-side pixmap first; flush() uploads them before the batch
 * draws.
 */
public class DynamicTexture {

	/**
	 * For a font that keeps its glyphs in an atlas: called when the atlas is emptied, so the glyphs
	 * are drawn again.
	 */
	public interface ClearCacheNotifier {
		void notifyClearCache();
	}

	public Texture texture;
	private Pixmap pixmap;
	/**
	 * Weighted pixel area that may be packed before the atlas counts as full; also the largest area
	 * a single image may have.
	 */
	public int maxPackArea;

	private final int width;
	private final int height;
	private final int padding;
	private final boolean clearWhenFull;
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	private int currX;
	private int currY;
	private int rowHeight;
	private float packedArea;
	// rows changed since the last upload: dirtyTop (inclusive) to dirtyBottom (exclusive)
	private int dirtyTop;
	private int dirtyBottom;

	/**
	 * @param padding free pixels kept around each packed image
	 * @param linear linear filtering, otherwise nearest
	 * @param clearWhenFull when the atlas is full, empty it and start over; otherwise images that do
	 *            not fit get a texture of their own
	 */
	public DynamicTexture(int width, int height, Format format, int padding, boolean linear, int maxPackArea, boolean clearWhenFull) {
		this.width = width;
		this.height = height;
		this.padding = padding;
		this.maxPackArea = maxPackArea;
		this.clearWhenFull = clearWhenFull;
		pixmap = new Pixmap(width, height, format);
		pixmap.setBlending(Pixmap.Blending.None);
		pixmap.setColor(Color.CLEAR);
		pixmap.fill();
		texture = new Texture(pixmap);
		if (linear) {
			texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		} else {
			texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		}
		currX = padding;
		currY = padding;
	}

	public TextureRegion get(String key) {
		return regions.get(key);
	}

	/**
	 * Packs the w x h piece at (x, y) of src under key and returns its region; a key already packed
	 * returns the packed region. src stays the caller's.
	 *
	 * @param duplicatePadding copy the piece's outer pixels one pixel outward, so linear filtering at
	 *            its edge does not pick up its neighbours
	 * @param prePadding clear the one-pixel ring around the slot first, since emptying the atlas
	 *            leaves old pixels in place
	 * @param weight how much the piece's area counts toward maxPackArea
	 */
	public TextureRegion add(String key, Pixmap src, int x, int y, int w, int h, boolean duplicatePadding, boolean prePadding, float weight) {
		TextureRegion region = regions.get(key);
		if (region != null) {
			return region;
		}
		if (w <= 0 || h <= 0) {
			return null;
		}
		if (!fits(w, h) || packedArea + w * h * weight > maxPackArea) {
			if (!clearWhenFull || w + padding * 2 > width || h + padding * 2 > height || w * h * weight > maxPackArea) {
				// kept out of the atlas: a texture of its own
				Pixmap single = new Pixmap(w, h, src.getFormat());
				single.setBlending(Pixmap.Blending.None);
				single.drawPixmap(src, 0, 0, x, y, w, h);
				Texture t = new Texture(single);
				t.setFilter(texture.getMinFilter(), texture.getMagFilter());
				single.dispose();
				region = new TextureRegion(t);
				regions.put(key, region);
				return region;
			}
			clear();
		}
		if (currX + w + padding > width) {
			currX = padding;
			currY += rowHeight + padding;
			rowHeight = 0;
		}
		int dx = currX;
		int dy = currY;
		pixmap.setBlending(Pixmap.Blending.None);
		if (prePadding) {
			pixmap.setColor(Color.CLEAR);
			pixmap.fillRectangle(dx - 1, dy - 1, w + 2, h + 2);
		}
		pixmap.drawPixmap(src, dx, dy, x, y, w, h);
		if (duplicatePadding && padding > 0) {
			pixmap.drawPixmap(src, dx, dy - 1, x, y, w, 1);
			pixmap.drawPixmap(src, dx, dy + h, x, y + h - 1, w, 1);
			pixmap.drawPixmap(src, dx - 1, dy, x, y, 1, h);
			pixmap.drawPixmap(src, dx + w, dy, x + w - 1, y, 1, h);
			pixmap.drawPixmap(src, dx - 1, dy - 1, x, y, 1, 1);
			pixmap.drawPixmap(src, dx + w, dy - 1, x + w - 1, y, 1, 1);
			pixmap.drawPixmap(src, dx - 1, dy + h, x, y + h - 1, 1, 1);
			pixmap.drawPixmap(src, dx + w, dy + h, x + w - 1, y + h - 1, 1, 1);
		}
		currX += w + padding;
		if (h > rowHeight) {
			rowHeight = h;
		}
		packedArea += w * h * weight;
		markDirty(Math.max(0, dy - padding), Math.min(height, dy + h + padding));
		region = new TextureRegion(texture, dx, dy, w, h);
		regions.put(key, region);
		return region;
	}

	private boolean fits(int w, int h) {
		if (currX + w + padding <= width) {
			return currY + h + padding <= height;
		}
		return currY + rowHeight + padding + h + padding <= height;
	}

	/**
	 * Empties the atlas. Every region handed out loses its texture (getTexture() gives null), which
	 * tells its holder to ask again.
	 */
	private void clear() {
		for (TextureRegion region : regions.values()) {
			if (region.getTexture() != texture) {
				region.getTexture().dispose();
			}
			region.setTexture(null);
		}
		regions.clear();
		currX = padding;
		currY = padding;
		rowHeight = 0;
		packedArea = 0;
	}

	private void markDirty(int top, int bottom) {
		if (dirtyBottom <= dirtyTop) {
			dirtyTop = top;
			dirtyBottom = bottom;
		} else {
			dirtyTop = Math.min(dirtyTop, top);
			dirtyBottom = Math.max(dirtyBottom, bottom);
		}
	}

	/**
	 * Makes the next flush upload the whole pixmap again, as after the texture was lost.
	 */
	public void notifyFlushBuffer() {
		markDirty(0, height);
	}

	/**
	 * Uploads the rows packed since the last flush.
	 */
	public void flush() {
		if (dirtyBottom <= dirtyTop) {
			return;
		}
		ByteBuffer pixels = pixmap.getPixels();
		int bytesPerPixel = pixels.capacity() / (width * height);
		texture.bind();
		Gdx.gl.glPixelStorei(GL20.GL_UNPACK_ALIGNMENT, 1);
		pixels.position(dirtyTop * width * bytesPerPixel);
		Gdx.gl.glTexSubImage2D(GL20.GL_TEXTURE_2D, 0, 0, dirtyTop, width, dirtyBottom - dirtyTop, pixmap.getGLFormat(), pixmap.getGLType(), pixels);
		pixels.position(0);
		dirtyTop = dirtyBottom = 0;
	}
}
