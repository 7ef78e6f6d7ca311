/*
 * Wraps a FairyFreeType glyph renderer built from a font file and forwards measuring, line-cutting
 * and drawing calls to it, so callers work with one font object. The constructors differ only in
 * how the file is found (internal asset, absolute path or a given handle) and in buffer size,
 * mipmapping and an optional preloaded pixmap and texture. Size state lives in two places: size is
 * fixed at construction, while currSize and currScale hold the requested draw size and are pushed
 * into the renderer by setSize and setScale. Overloads that take a font size call setSize first,
 * which also changes the size for every later draw.
 */
package com.brivavan.freetype;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.brivavan.engine.util.Tool;
import com.brivavan.gdx.graphics.g2d.CatBitmapFont;
import com.brivavan.j2me.lcdui.Graphics;

import java.util.ArrayList;

public class FairyFont {
	
	/**
	 * Size the renderer was built with; setScale(float, float) divides by it to turn the requested
	 * size into a ratio.
	 */
	public int size;
	
	public FairyFreeType freeType;

	/**
	 * Requested draw size; stays 0 until setSize is called.
	 */
	public int currSize;
	
	/**
	 * Multiplier on currSize set by either setScale overload; the two-argument form stores only
	 * the x factor here.
	 */
	public float currScale;

	public String fontName = "/system/fonts/DroidSansFallback.ttf";

	/**
	 * Leaves freeType null, so every method below, each of which reaches the renderer, needs one
	 * of the other constructors.
	 */
	public FairyFont() {

	}

	public FairyFont(FileHandle file, int size, int buffWidth, int buffHeight, boolean isMipMap) {
		this.size = size;
		freeType = new FairyFreeType(file, size, false, buffWidth, buffHeight, isMipMap);
	}
	
	public FairyFont(FileHandle file, int size, int buffWidth, int buffHeight, boolean isMipMap,Pixmap preLoadPixmap,Texture preloadTexture) {
		this.size = size;
		freeType = new FairyFreeType(file, size, false, buffWidth, buffHeight, isMipMap,preLoadPixmap,preloadTexture);
	}

	public FairyFont(String assetfileName, int size) {
		this(Gdx.files.internal(assetfileName), size);
	}

	/**
	 * Loads by absolute path instead of from assets, and chains through the FileHandle
	 * constructor, so it gets the same 512 by 512 mipmapped buffer.
	 */
	public FairyFont(int size) {
		this(Gdx.files.absolute("/system/fonts/DroidSansFallback.ttf"), size);
	}

	public FairyFont(int size, int buffWidth, int buffHeight) {
		this(Gdx.files.absolute("/system/fonts/DroidSansFallback.ttf"), size, buffWidth, buffHeight, true);
	}

	/**
	 * Defaults the glyph buffer to 512 by 512 with mipmapping on.
	 */
	public FairyFont(FileHandle file, int size) {
		this(file, size, 512, 512, true);
	}

	public FairyFont(String assetfileName, int size, int buffWidth, int buffHeight) {
		this(Gdx.files.internal(assetfileName), size, buffWidth, buffHeight, true);
	}

	public FairyFont(String assetfileName, int size, int buffWidth, int buffHeight, boolean isMipMap) {
		this(Gdx.files.internal(assetfileName), size, buffWidth, buffHeight, isMipMap);
	}
	
	public FairyFont(String assetfileName, int size, int buffWidth, int buffHeight, boolean isMipMap,Pixmap preLoadPixmap,Texture preloadTexture) {
		this(Gdx.files.internal(assetfileName), size, buffWidth, buffHeight, isMipMap,preLoadPixmap,preloadTexture);
	}

	/**
	 * Resets the scale to 1, so after setSize(30) the renderer is set to 30 whatever scale was in
	 * force before.
	 */
	public void setSize(int size) {
		this.currSize = size;
		setScale(1f);
	}

	/**
	 * Renderer size is currSize times scale, e.g. currSize 20 and scale 1.5 give 30; since
	 * currSize starts at 0, setSize should come first.
	 */
	public void setScale(float scale) {
		this.currScale = scale;
		freeType.setSize(currSize * currScale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.currScale = scaleX;
		// Passes ratios against the construction size rather than an absolute size: size 20,
		// currSize 30, scaleX 1 and scaleY 2 give 1.5 and 3.
		freeType.setScale((currSize * scaleX) / size, (currSize * scaleY) / size);
	}

	/**
	 * Measures text with each '#' and the six characters after it left out, e.g. "#123456ok" is
	 * measured as "ok"; a '#' with fewer than six characters after it drops the rest of the
	 * string.
	 */
	public float getWidth(String text) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '#') {
				i += 6;
				continue;
			}
			buf.append(text.charAt(i));
		}
		return freeType.getWidth(buf.toString());
	}

	public void drawBoldString(Graphics g, String text, float x, float y, int anchor, int color) {
		freeType.drawBoldString(g, text, x, y, anchor, color);
	}
	
	public void drawBorderedString(Graphics g, String text, float x, float y, int anchor, int bdColor, int fontColor) {
		freeType.drawBorderedString(g, text, x, y, anchor, bdColor, fontColor);
	}
	
	public void drawBorderedStringWidth(Graphics g, String text, float x, float y, int anchor, int bdColor, int fontColor, int width) {
		freeType.drawBorderedStringWidth(g, text, x, y, anchor, bdColor, fontColor, width);
	}
	
	public void drawBorderedStringWidth(Graphics g, String text, float x, float y, int anchor, int bdColor, int fontColor, int width,boolean little) {
		freeType.drawBorderedStringWidth(g, text, x, y, anchor, bdColor, fontColor, width,little);
	}
	
	public void drawBorderedStringWidthGradual(Graphics g, String text, float x, float y, int anchor, int bdColor, int fontColor, int fontColor2, int width,boolean little) {
		freeType.drawBorderedStringWidthGradual(g, text, x, y, anchor, bdColor, fontColor, fontColor2, width,little);
	}
	
	public void drawBorderedStringWidthBiColorRGBA(Graphics g, String text, float x, float y, int anchor, int bdColor, int[] fontColor, int width,boolean little) {
		freeType.drawBorderedStringWidthBiColorRGBA(g, text, x, y, anchor, bdColor, fontColor, width,little);
	}
	
	public void drawBorderedStringWidthRGBA(Graphics g, String text, float x, float y, int anchor, int bdColor, int fontColor, int width) {
		freeType.drawBorderedStringWidthRGBA(g, text, x, y, anchor, bdColor, fontColor, width);
	}
	
	public void drawBorderedStringRGBA(Graphics g, String text, float x, float y, int anchor, int bdColor, int fontColor) {
		freeType.drawBorderedStringRGBA(g, text, x, y, anchor, bdColor, fontColor);
	}

	@Deprecated()
	public void drawString(Graphics g, String text, float x, float y, int anchor, int borderColor, int textColor, int fontsize) {
		setSize(fontsize);
		freeType.drawBorderedString(g, text, x, y, anchor, borderColor, textColor);
	}
	
	public void drawShadowString(Graphics g, String text, float x, float y, int anchor, int borderColor, int textColor) {
		freeType.drawShadowString(g, text, x, y, anchor, borderColor, textColor);
	}

	/**
	 * setSize here also resets the scale to 1, and the new size stays in force after this call.
	 */
	public void drawString(Graphics g, String text, float x, float y, int anchor, int textColor, int fontsize) {
		setSize(fontsize);
		freeType.drawString(g, text, x, y, anchor, textColor);
	}
	
	public void drawStringRGBA(Graphics g, String text, float x, float y, int anchor, int textColor, int fontsize) {
		setSize(fontsize);
		freeType.drawStringRGBA(g, text, x, y, anchor, textColor);
	}

	public void drawString(Graphics g, String text, float x, float y, int anchor, int color) {
		freeType.drawString(g, text, x, y, anchor, color);
	}
	
	public void drawStringRGBA(Graphics g, String text, float x, float y, int anchor, int color) {
		freeType.drawStringRGBA(g, text, x, y, anchor, color);
	}

	public void drawString(Graphics g, String text, float x, float y, int anchor) {
		freeType.drawString(g, text, x, y, anchor);
	}

	public void drawBorderedStringMulti(Graphics g, String text, float x, float y, int anchor, int bcolor, int textColor,float wordEnter) {
		freeType.drawBorderedStringMulti(g, text, x, y, anchor, bcolor, textColor,wordEnter);
	}
	
	public void drawShadowStringMulti(Graphics g, String text, float x, float y, int anchor, int bcolor, int textColor,float wordEnter) {
		freeType.drawShadowStringMulti(g, text, x, y, anchor,bcolor, textColor,wordEnter);
	}

	public void drawStringMulti(Graphics g, String text, float x, float y, int anchor, int textColor, float wordEnter) {
		freeType.drawStringMulti(g, text, x, y, anchor, textColor, wordEnter);
	}
	
	public void drawStringMulti(Graphics g, String text, float x, float y, int anchor, int textColor, float wordEnter,int size) {
		setSize(size);
		freeType.drawStringMulti(g, text, x, y, anchor, textColor, wordEnter);
	}

	public void drawStringMulti(Graphics g, String text, float x, float y, int anchor, float wordEnter) {
		freeType.drawStringMulti(g, text, x, y, anchor, wordEnter);
	}

	public void drawStringMulti(Graphics g, String text, float x, float y, int anchor, float wordEnter, int maxLine) {
		freeType.drawStringMulti(g, text, x, y, anchor, wordEnter, maxLine);
	}

	/**
	 * Chooses between one line and wrapping by comparing the unfiltered width from
	 * freeType.getWidth with width: narrower text is drawn on one line with the font height as
	 * line height, text as wide or wider is wrapped to width.
	 */
	public void drawStringWithColor(Graphics g, String text, float x, float y, int anchor, float width) {
		float wd = freeType.getWidth(text);     //取得字串长度
		if (wd < width) {
			freeType.drawStringWithColor(g, text, x, y, anchor, -freeType.bitmapFont.data.down);
		} else {
			freeType.drawStringMultiWithColor(g, text, x, y, anchor, width);
		}
	}
	
	/**
	 * The size argument goes straight to the renderer and leaves currSize and currScale unchanged.
	 */
	public void drawBorderedStringWithColor(Graphics g, String text, float x, float y, int anchor, int bcolor,int size, float width) {
		freeType.drawBorderedStringMultiWithColor(g, text, x, y, anchor, bcolor, size, width);
	}
	
	public int drawStringMultiWithColor(Graphics g, String text, float x, float y, int anchor, float width) {
		return freeType.drawStringMultiWithColor(g, text, x, y, anchor, width);
	}
	
	public int drawStringMultiWithColorMaxLine(Graphics g, String text, float x, float y, int anchor, float width,int maxLine) {
		return freeType.drawStringMultiWithColor(g, text, x, y, anchor, width,maxLine);
	}
	
	public int drawTokenMultiWithColor(Graphics g, String text, float x, float y, int anchor, float width) {
		// Shifts y by a quarter of the font height before drawing: with a height of 24, y 100
		// becomes 106.
		float fontH = -freeType.bitmapFont.data.down;
		return freeType.drawTokenMultiWithColor(g, text, x, y+0.25f*fontH, anchor, width,fontH);
	}
	
	public int drawStringMultiWithColor(Graphics g, String text, float x, float y, int anchor, float width,float fontHeight) {
		// Fills both trailing limits with 9999999; the AndLength variant below replaces only the
		// last of them with its per-line character cap.
		return freeType.drawStringMultiWithColor(g, text, x, y, anchor, width,fontHeight,9999999,9999999);
	}
	
	public int drawStringMultiWithColorAndLength(Graphics g, String text, float x, float y, int anchor, float width,float fontHeight,int maxCharPerLine) {
		return freeType.drawStringMultiWithColor(g, text, x, y, anchor, width,fontHeight,9999999,maxCharPerLine);
	}
	
	public int drawTokenMultiWithColor(Graphics g, String text, float x, float y, int anchor, float width,float fontHeight) {
		return freeType.drawTokenMultiWithColor(g, text, x, y, anchor, width,fontHeight);
	}
	
	public String getMemInfo(){
		// Estimates the glyph buffer at four bytes per pixel in megabytes before Tool.scaleNum
		// formats it: a 512 by 512 buffer gives 1.0.
		return "占用内存" + Tool.scaleNum(2,(float)(freeType.buffWidth*freeType.buffHeight/1024f/1024f*4)) + "MB";
	}
	
	public float getHeight() {
		// Negates data.down, so a down of -24 reports a height of 24.
		float fontH = -freeType.bitmapFont.data.down;
		return fontH;
	}
	
	public CatBitmapFont.Glyph getFontRect(char chr) {
		// The character is added to the renderer before its glyph is read from the font data.
		freeType.addChar(chr);
		CatBitmapFont.Glyph glypRec = freeType.bitmapFont.data.getGlyph(chr);
		return glypRec;
	}
	
	public void setBackup(FairyFont sysFont,int xoff,int yoff) {
		// Only the other font's renderer and the pixel offsets are handed over, not its size or
		// scale state.
		freeType.setBackupFreeType(sysFont.freeType, xoff, yoff);
	}
	
	public ArrayList<String> cutToken(String text, float nMaxWidth,boolean newColorEveryLine) {
		return freeType.cutToken(text, nMaxWidth, newColorEveryLine);
	}
	
	public ArrayList<String> cutLine(String text, float nMaxWidth, boolean newColorEveryLine) {
		return freeType.cutLine(text, nMaxWidth, newColorEveryLine);
	}
	
	public void setOffset(int xoff, int yoff) {
		freeType.setOffset(xoff, yoff);
	}
}
