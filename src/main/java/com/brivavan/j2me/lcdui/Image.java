package com.brivavan.j2me.lcdui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.android.resource.TextureManager;

import java.io.IOException;

/**
 * J2ME-style image over a libGDX texture. region covers the whole texture; path is the file it
 * came from.
 */
public class Image {

	public Texture texture;
	public TextureRegion region;
	public String path;

	/**
	 * Images loaded by path share their texture through TextureManager and give it back on
	 * recycle; images loaded from a FileHandle own their texture.
	 */
	private boolean managed;

	public Image() {
	}

	private Image(Texture texture) {
		this.texture = texture;
		this.region = new TextureRegion(texture);
	}

	public static Image createImage(String path) throws IOException {
		return createImage(path, 0);
	}

	/**
	 * romType picks the file root as in CatFileReader: 0 the game's assets, 1 external storage.
	 */
	public static Image createImage(String path, int romType) throws IOException {
		Texture texture = TextureManager.loadTexture(path, romType);
		if (texture == null) {
			throw new IOException("Image not found: " + path);
		}
		Image img = new Image(texture);
		img.path = path;
		img.managed = true;
		return img;
	}

	public static Image createImage(FileHandle file) throws IOException {
		if (file == null || !file.exists()) {
			throw new IOException("Image not found: " + file);
		}
		Image img = new Image(TextureManager.loadTexture(file));
		img.path = file.path();
		return img;
	}

	public int getWidth() {
		return region.getRegionWidth();
	}

	public int getHeight() {
		return region.getRegionHeight();
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void recycle() {
		if (texture == null) {
			return;
		}
		if (managed) {
			TextureManager.unloadTexture(texture);
		} else {
			texture.dispose();
		}
		texture = null;
	}

	public Image setLinear() {
		return setLinear(true);
	}

	public Image setLinear(boolean linear) {
		TextureFilter filter = linear ? TextureFilter.Linear : TextureFilter.Nearest;
		texture.setFilter(filter, filter);
		return this;
	}
}
