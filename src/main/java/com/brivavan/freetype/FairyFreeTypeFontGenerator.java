/*
 * Initialises a FreeType library and loads face index 0 of the font file into it, keeping both for
 * later glyph rendering.
 */
package com.brivavan.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType.Face;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType.Library;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Opens a TrueType font through FreeType. FairyFreeType renders its glyphs from face.
 */
public class FairyFreeTypeFontGenerator {

	protected final Library library;
	protected final Face face;

	public FairyFreeTypeFontGenerator(FileHandle fontFile) {
		library = FreeType.initFreeType();
		try {
			face = library.newFace(fontFile, 0);
		} catch (GdxRuntimeException e) {
			// A failed face load disposes the library created just above, because no generator
			// object escapes to release it later.
			library.dispose();
			throw new GdxRuntimeException("Couldn't create font from " + fontFile, e);
		}
	}
}
