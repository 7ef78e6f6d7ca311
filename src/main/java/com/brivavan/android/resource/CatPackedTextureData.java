/*
 * Reads one encoded image out of a pack file by skipping to offset and reading len bytes, then
 * decodes it into a Pixmap. If a format was requested and the decoded one differs, the image is
 * redrawn into a Pixmap of that format. A Texture calls prepare() and then consumePixmap(), which
 * hands over the pixmap and resets the prepared state so the pair can run again on reload.
 */
package com.brivavan.android.resource;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Texture data for one image stored inside a pack file: len bytes of an encoded image (png, jpg)
 * starting at offset. Like a file's texture data, it is decoded again whenever the texture is
 * reloaded.
 */
public class CatPackedTextureData implements TextureData {

	private final FileHandle file;
	private final int offset;
	private final int len;
	private final boolean useMipMaps;
	private final Format format;
	private Pixmap pixmap;
	private int width;
	private int height;
	/**
	 * True only between prepare() and consumePixmap(); a second prepare() in that window throws.
	 */
	private boolean prepared;

	public CatPackedTextureData(FileHandle file, int offset, int len, boolean useMipMaps, Format format) {
		this.file = file;
		this.offset = offset;
		this.len = len;
		this.useMipMaps = useMipMaps;
		this.format = format;
	}

	@Override
	public TextureDataType getType() {
		return TextureDataType.Pixmap;
	}

	@Override
	public boolean isPrepared() {
		return prepared;
	}

	@Override
	public void prepare() {
		if (prepared) {
			throw new GdxRuntimeException("Already prepared");
		}
		byte[] bytes = new byte[len];
		DataInputStream in = new DataInputStream(file.read());
		try {
			in.skipBytes(offset);
			in.readFully(bytes);
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read " + len + " bytes at " + offset + " of " + file, e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
		// The whole byte array is decoded as one image, so len must cover the complete encoded
		// file.
		Pixmap loaded = new Pixmap(bytes, 0, len);
		if (format != null && loaded.getFormat() != format) {
			Pixmap converted = new Pixmap(loaded.getWidth(), loaded.getHeight(), format);
			// With no blending, source alpha is copied as is instead of being mixed with the new
			// pixmap's empty pixels.
			converted.setBlending(Pixmap.Blending.None);
			converted.drawPixmap(loaded, 0, 0);
			loaded.dispose();
			loaded = converted;
		}
		pixmap = loaded;
		width = pixmap.getWidth();
		height = pixmap.getHeight();
		prepared = true;
	}

	@Override
	public Pixmap consumePixmap() {
		if (!prepared) {
			throw new GdxRuntimeException("Call prepare() before calling consumePixmap()");
		}
		// Reset so the next reload can call prepare() again; the pixmap reference is dropped and
		// ownership passes to the caller.
		prepared = false;
		Pixmap p = pixmap;
		pixmap = null;
		return p;
	}

	@Override
	public boolean disposePixmap() {
		// True asks the Texture to dispose the consumed pixmap after upload.
		return true;
	}

	@Override
	public void consumeCustomData(int target) {
		throw new GdxRuntimeException("This TextureData implementation does not upload data itself");
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public Format getFormat() {
		return format != null ? format : Format.RGBA8888;
	}

	@Override
	public boolean useMipMaps() {
		return useMipMaps;
	}

	@Override
	public boolean isManaged() {
		// Managed data is read from the pack file and decoded again whenever libGDX rebuilds
		// textures after the GL context is lost.
		return true;
	}
}
