/*
 * Parses a GIF stream block by block into one shared canvas of ARGB ints and snapshots the canvas
 * into a Pixmap after each image; loadGIFAnimation then turns those pixmaps into textures and a
 * looping Animation. read walks the top-level blocks. A graphic control extension sets dispose,
 * transparency, transIndex and delay, which the next readImage uses and then resets. readImage
 * LZW-decodes the colour indices with decodeImageData, paints them over the canvas, and then
 * prepares the canvas for the next frame according to the disposal method.
 */
package com.brivavan.j2me.lcdui.ext;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes an animated GIF (87a or 89a) into a looping libGDX animation: every frame is composed
 * over the previous ones following the frames' disposal methods, with their transparency.
 */
public class GifDecoder {

	/**
	 * Largest LZW table GIF allows (12-bit codes); decoding stops once the table reaches it.
	 */
	private static final int MAX_CODES = 4096;

	private DataInputStream in;
	private int width;
	private int height;
	private int[] globalTable;
	private int bgIndex;
	/**
	 * Composited screen of width*height ARGB values, row-major; each frame is a copy of it, so
	 * pixels left by earlier frames show under transparent ones.
	 */
	private int[] canvas;
	private final Array<Pixmap> frames = new Array<Pixmap>();
	/**
	 * Stays -1 until the first image is read; that image's delay, in hundredths of a second, then
	 * sets the duration of every frame.
	 */
	private int firstDelay = -1;

	// graphic control of the next image
	private int dispose;
	private boolean transparency;
	private int transIndex;
	private int delay;

	/**
	 * A sub-block's size byte is at most 255, so one buffer of 256 bytes holds any sub-block.
	 */
	private final byte[] block = new byte[256];

	/**
	 * True when the file starts with the GIF signature.
	 */
	public static boolean isGif(FileHandle file) {
		if (file == null || !file.exists()) {
			return false;
		}
		InputStream in = file.read();
		try {
			// The && chain stops at the first mismatch; a file shorter than three bytes reads -1
			// and gives false.
			return in.read() == 'G' && in.read() == 'I' && in.read() == 'F';
		} catch (IOException e) {
			return false;
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}

	/**
	 * @param serialized put all frames side by side in one texture instead of one texture per frame
	 * @param fps frame rate used when the file gives no frame delay
	 */
	public static Animation<TextureRegion> loadGIFAnimation(InputStream is, boolean serialized, int fps) {
		GifDecoder decoder = new GifDecoder();
		try {
			decoder.read(is);
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read GIF", e);
		} finally {
			StreamUtils.closeQuietly(is);
		}
		if (decoder.frames.size == 0) {
			throw new GdxRuntimeException("GIF has no frames");
		}
		// Example: a first delay of 10 gives 0.1 s per frame; a delay of 0 falls back to 1/fps, so
		// fps 12 gives about 0.083 s.
		float frameDuration = decoder.firstDelay > 0 ? decoder.firstDelay / 100f : 1f / fps;
		TextureRegion[] regions = new TextureRegion[decoder.frames.size];
		if (serialized) {
			// Frames are laid left to right with frame i at x = i*width, so 5 frames of 40x30 make
			// a 200x30 sheet.
			Pixmap sheet = new Pixmap(decoder.width * decoder.frames.size, decoder.height, Pixmap.Format.RGBA8888);
			// With blending off, each frame's pixels, transparent ones included, are copied as
			// they are instead of being blended over the empty sheet.
			sheet.setBlending(Pixmap.Blending.None);
			for (int i = 0; i < decoder.frames.size; i++) {
				sheet.drawPixmap(decoder.frames.get(i), i * decoder.width, 0);
			}
			Texture texture = new Texture(sheet);
			sheet.dispose();
			for (int i = 0; i < decoder.frames.size; i++) {
				regions[i] = new TextureRegion(texture, i * decoder.width, 0, decoder.width, decoder.height);
			}
		} else {
			for (int i = 0; i < decoder.frames.size; i++) {
				regions[i] = new TextureRegion(new Texture(decoder.frames.get(i)));
			}
		}
		// Once the textures are built, the per-frame pixmaps are disposed in both modes.
		for (int i = 0; i < decoder.frames.size; i++) {
			decoder.frames.get(i).dispose();
		}
		Animation<TextureRegion> anim = new Animation<TextureRegion>(frameDuration, regions);
		anim.setPlayMode(Animation.PlayMode.LOOP);
		return anim;
	}

	private void read(InputStream is) throws IOException {
		in = new DataInputStream(is);
		byte[] sig = new byte[6];
		in.readFully(sig);
		if (sig[0] != 'G' || sig[1] != 'I' || sig[2] != 'F') {
			throw new IOException("Not a GIF");
		}
		// Logical screen size; the canvas and every frame pixmap use it.
		width = readShort();
		height = readShort();
		int packed = in.readUnsignedByte();
		bgIndex = in.readUnsignedByte();
		in.readUnsignedByte(); // pixel aspect ratio
		if ((packed & 0x80) != 0) {
			// The low three bits give the table size as 2 << n, so n = 7 gives 256 colours of 3
			// bytes each.
			globalTable = readColorTable(2 << (packed & 7));
		}
		// A new int array is all zeros, which is fully transparent ARGB.
		canvas = new int[width * height];
		while (true) {
			// read() returns -1 at end of stream, which takes the break below, so a file without a
			// trailer still keeps the frames read so far.
			int code = in.read();
			if (code == 0x2C) {
				readImage();
			} else if (code == 0x21) {
				int label = in.readUnsignedByte();
				if (label == 0xF9) {
					readGraphicControl();
				} else {
					// Every extension other than graphic control is skipped sub-block by
					// sub-block.
					skipBlocks();
				}
			} else {
				// 0x3B ends the file; anything else (or the end of the stream) ends it too
				break;
			}
		}
	}

	private void readGraphicControl() throws IOException {
		in.readUnsignedByte(); // block size
		int packed = in.readUnsignedByte();
		// Bits 2 to 4 give the disposal method: 2 clears the image area to the background, 3
		// restores what was there before.
		dispose = (packed >> 2) & 7;
		transparency = (packed & 1) != 0;
		delay = readShort();
		transIndex = in.readUnsignedByte();
		in.readUnsignedByte(); // terminator
	}

	private void readImage() throws IOException {
		int ix = readShort();
		int iy = readShort();
		int iw = readShort();
		int ih = readShort();
		int packed = in.readUnsignedByte();
		boolean interlace = (packed & 0x40) != 0;
		// A local table, when present, replaces the global one for this image only.
		int[] table = globalTable;
		if ((packed & 0x80) != 0) {
			table = readColorTable(2 << (packed & 7));
		}
		if (table == null) {
			throw new IOException("GIF image has no color table");
		}
		byte[] pixels = decodeImageData(iw * ih);

		// Disposal 3 needs the canvas as it was before this frame, so the copy is taken before
		// drawing.
		int[] previous = dispose == 3 ? canvas.clone() : null;
		for (int row = 0; row < ih; row++) {
			// In an interlaced image the stored row order differs from the display order, and line
			// is the display row.
			int line = interlace ? interlacedRow(row, ih) : row;
			int y = iy + line;
			// continue rather than break, because in an interlaced image a later stored row may
			// still fall inside the screen.
			if (y >= height) {
				continue;
			}
			for (int col = 0; col < iw; col++) {
				int x = ix + col;
				if (x >= width) {
					break;
				}
				int index = pixels[row * iw + col] & 0xff;
				// A transparent index leaves the canvas pixel as it is, so the earlier frame shows
				// through.
				if (transparency && index == transIndex) {
					continue;
				}
				// An index past the end of the table gives 0, a transparent pixel.
				canvas[y * width + x] = index < table.length ? table[index] : 0;
			}
		}
		// The frame is snapshotted before disposal, so disposal only affects what later frames are
		// drawn over.
		frames.add(toPixmap(canvas));
		if (firstDelay < 0) {
			firstDelay = delay;
		}

		// what the next frame is drawn over
		if (dispose == 2) {
			// Disposal 2 clears the image rectangle to the global background colour, or to
			// transparent 0 when this frame used transparency or no usable background exists.
			int bg = 0;
			if (!transparency && globalTable != null && bgIndex < globalTable.length) {
				bg = globalTable[bgIndex];
			}
			for (int y = iy; y < iy + ih && y < height; y++) {
				for (int x = ix; x < ix + iw && x < width; x++) {
					canvas[y * width + x] = bg;
				}
			}
		} else if (dispose == 3) {
			canvas = previous;
		}
		// Graphic control values last for one image only; an image without its own extension gets
		// dispose 0, no transparency and delay 0.
		dispose = 0;
		transparency = false;
		delay = 0;
	}

	/**
	 * Interlaced images store rows 0, 8, 16.. then 4, 12.. then 2, 6.. then 1, 3..
	 */
	private static int interlacedRow(int row, int h) {
		// Example with h = 10: pass 1 holds display rows 0 and 8, pass 2 holds row 4, pass 3 holds
		// rows 2 and 6, and pass 4 holds 1, 3, 5, 7 and 9. Stored row 4 is therefore 4-2-1 = 1
		// into pass 3, which is display row 6.
		int pass1 = (h + 7) / 8;
		if (row < pass1) {
			return row * 8;
		}
		row -= pass1;
		int pass2 = (h + 3) / 8;
		if (row < pass2) {
			return row * 8 + 4;
		}
		row -= pass2;
		int pass3 = (h + 1) / 4;
		if (row < pass3) {
			return row * 4 + 2;
		}
		row -= pass3;
		return row * 2 + 1;
	}

	/**
	 * LZW decoding of the image's sub-blocks into npix colour indices.
	 */
	private byte[] decodeImageData(int npix) throws IOException {
		// Example: a minimum code size of 8 gives clear 256, end 257, first free code 258 and
		// 9-bit codes.
		int dataSize = in.readUnsignedByte();
		int clear = 1 << dataSize;
		int endOfInformation = clear + 1;
		int available = clear + 2;
		int oldCode = -1;
		int codeSize = dataSize + 1;
		int codeMask = (1 << codeSize) - 1;
		// Entry c stands for the string of entry prefix[c] followed by the byte suffix[c]; the
		// entries below clear are single colour indices.
		short[] prefix = new short[MAX_CODES];
		byte[] suffix = new byte[MAX_CODES];
		// Strings come out of the table last byte first, so they are pushed here and then popped
		// one byte per output pixel.
		byte[] pixelStack = new byte[MAX_CODES + 1];
		byte[] pixels = new byte[npix];
		for (int code = 0; code < clear; code++) {
			prefix[code] = 0;
			suffix[code] = (byte) code;
		}

		int datum = 0, bits = 0, count = 0, first = 0, top = 0, pi = 0, bi = 0;
		while (pi < npix) {
			if (top == 0) {
				// GIF packs codes least significant bit first, so each new byte is placed above
				// the bits already held in datum.
				if (bits < codeSize) {
					if (count == 0) {
						count = readBlock();
						// An empty sub-block or the end of the stream stops decoding; pixels that
						// were not reached stay index 0.
						if (count <= 0) {
							break;
						}
						bi = 0;
					}
					datum += (block[bi] & 0xff) << bits;
					bits += 8;
					bi++;
					count--;
					continue;
				}
				int code = datum & codeMask;
				datum >>= codeSize;
				bits -= codeSize;
				// A code above the next free entry has no string yet, and end-of-information ends
				// the image.
				if (code > available || code == endOfInformation) {
					break;
				}
				// Clear resets the code width and drops every entry added since the previous
				// clear.
				if (code == clear) {
					codeSize = dataSize + 1;
					codeMask = (1 << codeSize) - 1;
					available = clear + 2;
					oldCode = -1;
					continue;
				}
				// The first code after a clear is a plain index: it is output as it is and adds no
				// entry.
				if (oldCode == -1) {
					pixelStack[top++] = suffix[code];
					oldCode = code;
					first = code;
					continue;
				}
				int inCode = code;
				// A code equal to the next free entry has no string yet: that string is the
				// previous string plus its own first byte, so first is pushed and the walk starts
				// from oldCode.
				if (code == available) {
					pixelStack[top++] = (byte) first;
					code = oldCode;
				}
				while (code > clear) {
					pixelStack[top++] = suffix[code];
					code = prefix[code];
				}
				// After the walk, code is a root entry, whose byte is the first byte of the
				// string.
				first = suffix[code] & 0xff;
				if (available >= MAX_CODES) {
					break;
				}
				pixelStack[top++] = (byte) first;
				// The new entry is the previous string extended by the first byte of the current
				// one.
				prefix[available] = (short) oldCode;
				suffix[available] = (byte) first;
				available++;
				// The width grows when the next free code needs one more bit: at 9 bits, available
				// reaching 512 gives 10 bits, and the mask becomes 511 + 512 = 1023.
				if ((available & codeMask) == 0 && available < MAX_CODES) {
					codeSize++;
					codeMask += available;
				}
				oldCode = inCode;
			}
			top--;
			pixels[pi++] = pixelStack[top];
		}
		// the rest of the image data
		skipBlocks();
		return pixels;
	}

	private Pixmap toPixmap(int[] argb) {
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		// Absolute puts at index i*4 turn ARGB into RGBA bytes and leave the buffer's position
		// unchanged.
		ByteBuffer buf = pixmap.getPixels();
		for (int i = 0; i < argb.length; i++) {
			int c = argb[i];
			buf.put(i * 4, (byte) (c >> 16));
			buf.put(i * 4 + 1, (byte) (c >> 8));
			buf.put(i * 4 + 2, (byte) c);
			buf.put(i * 4 + 3, (byte) (c >>> 24));
		}
		return pixmap;
	}

	private int[] readColorTable(int ncolors) throws IOException {
		int[] table = new int[ncolors];
		for (int i = 0; i < ncolors; i++) {
			int r = in.readUnsignedByte();
			int g = in.readUnsignedByte();
			int b = in.readUnsignedByte();
			// Every table colour is opaque; transparency comes only from skipping the transparent
			// index.
			table[i] = 0xff000000 | (r << 16) | (g << 8) | b;
		}
		return table;
	}

	private int readBlock() throws IOException {
		// Returns the size byte, which is 0 for the terminator and -1 at end of stream, after
		// reading that many bytes into block.
		int size = in.read();
		if (size > 0) {
			in.readFully(block, 0, size);
		}
		return size;
	}

	private void skipBlocks() throws IOException {
		int size;
		// Consumes sub-blocks up to and including the zero terminator, or up to the end of the
		// stream.
		while ((size = readBlock()) > 0) {
		}
	}

	private int readShort() throws IOException {
		// Little-endian unsigned 16-bit value: bytes 0x40 then 0x01 give 320.
		return in.readUnsignedByte() | (in.readUnsignedByte() << 8);
	}
}
