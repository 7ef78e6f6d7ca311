package com.brivavan.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.freetype.FairyFreeType;

/**
 * Bitmap font whose glyphs sit in one atlas region that FairyFreeType fills as characters are
 * first used. Coordinates are GL's (y up): draw takes the top of the capitals at y.
 */
public class CatBitmapFont {

	/**
	 * Characters tried in turn to measure the x-height and the cap height.
	 */
	public static final char[] xChars = { 'x', 'e', 'a', 'o', 'n', 's', 'r', 'c', 'u', 'm', 'v', 'w', 'z' };
	public static final char[] capChars = { 'M', 'N', 'B', 'D', 'C', 'E', 'F', 'K', 'A', 'G', 'H', 'I', 'J', 'L', 'O', 'P', 'Q', 'R', 'S',
			'T', 'U', 'V', 'W', 'X', 'Z' };

	public BitmapFontData data;
	private TextureRegion region;
	private boolean integer;
	private final Color color = new Color(1, 1, 1, 1);
	private FairyFreeType freeType;
	private final TextBounds bounds = new TextBounds();
	private final float[] vertices = new float[20];

	/**
	 * @param integer round the drawing position to whole pixels
	 */
	public CatBitmapFont(BitmapFontData data, TextureRegion region, boolean integer) {
		update(data, region, integer);
	}

	public void update(BitmapFontData data, TextureRegion region, boolean integer) {
		this.data = data;
		this.region = region;
		this.integer = integer;
	}

	/**
	 * The generator asked for glyphs this font does not hold yet.
	 */
	public void setFreeTypehandler(FairyFreeType freeType) {
		this.freeType = freeType;
	}

	public BitmapFontData getData() {
		return data;
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		data.scaleX = scaleX;
		data.scaleY = scaleY;
	}

	public float getScaleX() {
		return data.scaleX;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color.set(color);
	}

	public void setColor(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	public float getCapHeight() {
		return data.capHeight * data.scaleY;
	}

	/**
	 * Width of the string at the current scale, and the cap height.
	 */
	public TextBounds getBounds(CharSequence str) {
		CatBitmapFont font = prepare(str);
		BitmapFontData data = font.data;
		float width = 0;
		for (int i = 0; i < str.length(); i++) {
			Glyph glyph = data.getGlyph(str.charAt(i));
			if (glyph != null) {
				width += glyph.xadvance;
			}
		}
		bounds.width = width * data.scaleX;
		bounds.height = data.capHeight * data.scaleY;
		return bounds;
	}

	public void draw(Batch batch, CharSequence str, float x, float y) {
		float c = color.toFloatBits();
		drawColored(batch, str, x, y, null, c, c);
	}

	/**
	 * Every glyph shades from startColor at the top of the capitals to endColor at the baseline.
	 * Colours are ARGB8888.
	 */
	public void drawGradual(Batch batch, CharSequence str, float x, float y, int startColor, int endColor) {
		drawColored(batch, str, x, y, null, argbToFloatBits(startColor), argbToFloatBits(endColor));
	}

	/**
	 * Each character shades from colors[2i] at the top to colors[2i + 1] at the baseline, wrapping
	 * round the array: with two entries every character has the same two colours. Colours are
	 * 0xRRGGBB (an alpha byte of 0 means opaque) and take the font's alpha.
	 */
	public void drawBiColor(Batch batch, CharSequence str, float x, float y, int[] colors) {
		drawColored(batch, str, x, y, colors, 0, 0);
	}

	private void drawColored(Batch batch, CharSequence str, float x, float y, int[] colors, float top, float bottom) {
		CatBitmapFont font = prepare(str);
		if (font != this) {
			font.color.set(color);
			font.drawColored(batch, str, x, y, colors, top, bottom);
			return;
		}
		Texture texture = region.getTexture();
		float invW = 1f / texture.getWidth();
		float invH = 1f / texture.getHeight();
		float scaleX = data.scaleX;
		float scaleY = data.scaleY;
		float capTop = y;
		float capH = data.capHeight * scaleY;
		y += data.ascent * scaleY;
		if (integer) {
			x = (int) x;
			y = (int) y;
		}
		int n = 0;
		for (int i = 0; i < str.length(); i++) {
			Glyph glyph = data.getGlyph(str.charAt(i));
			if (glyph == null) {
				continue;
			}
			if (glyph.width > 0 && glyph.height > 0) {
				float gx = x + glyph.xoffset * scaleX;
				float gy = y + glyph.yoffset * scaleY;
				float gx2 = gx + glyph.width * scaleX;
				float gy2 = gy + glyph.height * scaleY;
				float cTop = top, cBottom = bottom;
				if (colors != null) {
					cTop = rgbToFloatBits(colors[(2 * n) % colors.length]);
					cBottom = rgbToFloatBits(colors[(2 * n + 1) % colors.length]);
				}
				float colorTop = cTop == cBottom ? cTop : lerp(cTop, cBottom, (capTop - gy2) / capH);
				float colorBottom = cTop == cBottom ? cBottom : lerp(cTop, cBottom, (capTop - gy) / capH);
				float u = region.getU() + glyph.srcX * invW;
				float u2 = region.getU() + (glyph.srcX + glyph.width) * invW;
				float v = region.getV() + (glyph.srcY + glyph.height) * invH;
				float v2 = region.getV() + glyph.srcY * invH;
				float[] vt = vertices;
				vt[0] = gx;
				vt[1] = gy;
				vt[2] = colorBottom;
				vt[3] = u;
				vt[4] = v;
				vt[5] = gx;
				vt[6] = gy2;
				vt[7] = colorTop;
				vt[8] = u;
				vt[9] = v2;
				vt[10] = gx2;
				vt[11] = gy2;
				vt[12] = colorTop;
				vt[13] = u2;
				vt[14] = v2;
				vt[15] = gx2;
				vt[16] = gy;
				vt[17] = colorBottom;
				vt[18] = u2;
				vt[19] = v;
				batch.draw(texture, vt, 0, 20);
			}
			x += glyph.xadvance * scaleX;
			n++;
		}
	}

	/**
	 * Makes sure every character of str has a glyph. Adding one may rebuild the atlas and with it
	 * the font; the font that holds the glyphs is returned.
	 */
	private CatBitmapFont prepare(CharSequence str) {
		CatBitmapFont font = this;
		if (freeType == null) {
			return font;
		}
		for (int pass = 0; pass < 2; pass++) {
			boolean rebuilt = false;
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				if (font.data.getGlyph(c) == null) {
					freeType.addChar(c);
					if (freeType.bitmapFont != font) {
						font = freeType.bitmapFont;
						rebuilt = true;
					}
				}
			}
			if (!rebuilt) {
				break;
			}
		}
		return font;
	}

	private float argbToFloatBits(int argb) {
		return Color.toFloatBits((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff, (argb >>> 24) & 0xff);
	}

	private float rgbToFloatBits(int rgb) {
		int a = (rgb >>> 24) & 0xff;
		if (a == 0) {
			a = 255;
		}
		return Color.toFloatBits((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, (int) (a * color.a));
	}

	private static final Color tmp1 = new Color();
	private static final Color tmp2 = new Color();

	private static float lerp(float from, float to, float t) {
		if (t <= 0) {
			return from;
		}
		if (t >= 1) {
			return to;
		}
		Color.abgr8888ToColor(tmp1, from);
		Color.abgr8888ToColor(tmp2, to);
		return tmp1.lerp(tmp2, t).toFloatBits();
	}

	public static class TextBounds {
		public float width;
		public float height;
	}

	/**
	 * One character's bitmap in the atlas (srcX, srcY, width, height), where to put it relative to
	 * the pen (xoffset, yoffset) and how far to move the pen (xadvance).
	 */
	public static class Glyph {
		public int srcX;
		public int srcY;
		public int width;
		public int height;
		public int xoffset;
		public int yoffset;
		public int xadvance;
	}

	/**
	 * Metrics of the font at scale 1 and its glyphs by character.
	 */
	public static class BitmapFontData {
		private static final int PAGE_SIZE = 512;
		private static final int PAGES = 0x10000 / PAGE_SIZE;

		public boolean flipped;
		public float lineHeight;
		public float capHeight = 1;
		public float ascent;
		public float descent;
		public float down;
		public float scaleX = 1;
		public float scaleY = 1;
		public float spaceWidth;
		public float xHeight;

		private final Glyph[][] glyphs = new Glyph[PAGES][];

		public void setGlyph(int ch, Glyph glyph) {
			Glyph[] page = glyphs[ch / PAGE_SIZE];
			if (page == null) {
				glyphs[ch / PAGE_SIZE] = page = new Glyph[PAGE_SIZE];
			}
			page[ch & (PAGE_SIZE - 1)] = glyph;
		}

		public Glyph getGlyph(char ch) {
			Glyph[] page = glyphs[ch / PAGE_SIZE];
			if (page != null) {
				return page[ch & (PAGE_SIZE - 1)];
			}
			return null;
		}

		/**
		 * Forgets every glyph; the atlas they pointed into is being rebuilt.
		 */
		public void dispose() {
			for (int i = 0; i < glyphs.length; i++) {
				glyphs[i] = null;
			}
		}
	}
}
