/*
 * Wraps a decoded GIF animation as an Image, so a caller gets a looping frame each time it asks
 * for the region to draw. The createImage overloads look at the file: a GIF is decoded into
 * texture frames, and any other file goes to the base Image loader. String paths are first
 * resolved into a FileHandle through CatFileReader. Width and height come from the first frame.
 * Playback time is counted from construction, and recycle frees every frame texture, after which
 * the instance can no longer be used.
 */
package com.brivavan.j2me.lcdui.ext;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.android.resource.CatFileReader;
import com.brivavan.j2me.lcdui.Image;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * 支持Gif动画的图片
 */
public class GifImage extends Image {

	private Animation<TextureRegion> anim;
	private long createTime=0;
	
	public GifImage(Animation<TextureRegion> anim) {
		this(anim, null);
	}

	/**
	 * The anim field must be set before the log line, because getWidth and getHeight read its
	 * first frame. The printed estimate counts 4 bytes per pixel for each frame: 10 frames of
	 * 100x100 give 10*100*100*4/1024 = 390k.
	 */
	private GifImage(Animation<TextureRegion> anim, String path) {
		this.anim = anim;
		this.path = path;
		createTime = System.currentTimeMillis();
		System.out.println("Gif["+path+"]占用内存："+anim.getKeyFrames().length*getWidth()*getHeight()*4/1024+"k");
	}
	
	/**
	 * The whole file is read into memory before decoding. The serialized flag is passed on to the
	 * decoder unchanged.
	 */
	public static Image createImage(FileHandle fileName,boolean serialized) throws IOException {
		if (GifDecoder.isGif(fileName)) {			
			Animation<TextureRegion> anim = GifDecoder.loadGIFAnimation(new ByteArrayInputStream (fileName.readBytes())  , serialized, 12);
			return new GifImage(anim, fileName.toString());
		} else {
			return Image.createImage(fileName);
		}
	}
	
	public static Image createImage(String fileName,boolean serialized) throws IOException {
		FileHandle fh = CatFileReader.read(fileName,0);
		return createImage(fh, serialized);
	}
	
	/**
	 * Same as the overload above, with serialized fixed to false.
	 */
	public static Image createImage(FileHandle fileName) throws IOException {
		if (GifDecoder.isGif(fileName)) {			
			Animation<TextureRegion> anim = GifDecoder.loadGIFAnimation(new ByteArrayInputStream ( fileName.readBytes() )  , false, 12);
			return new GifImage(anim, fileName.toString());
		} else {
			return Image.createImage(fileName);
		}
	}
	
	public static Image createImage(String fileName) throws IOException {
		FileHandle fh = CatFileReader.read(fileName,0);
		return createImage(fh);
	}

	@Override
	public int getWidth() {
		return anim.getKeyFrames()[0].getRegionWidth();
	}

	@Override
	public int getHeight() {
		return anim.getKeyFrames()[0].getRegionHeight();
	}

	@Override
	public void recycle() {
		// Each frame owns its own texture, so each is disposed separately. The nulled slots and
		// the null anim make any later call on this image fail.
		for (int i=0; i<anim.getKeyFrames().length; i++) {
			anim.getKeyFrames()[i].getTexture().dispose();
			anim.getKeyFrames()[i] = null;
		}
		anim = null;
	}

	@Override
	public TextureRegion getRegion() {
		// Elapsed seconds since construction; for example, 2500 ms gives 2.5 s, which the looping
		// animation maps onto its frame sequence.
		float time = (System.currentTimeMillis()-createTime)*0.001f;
		// A zero or negative elapsed time, from the same millisecond or a clock moving back, is
		// raised to a small positive value.
		if (time<=0) time=0.001f;
		TextureRegion tr = anim.getKeyFrame(time, true);
		// If the animation yields no frame, the first frame is used instead.
		if (tr==null)
			tr = anim.getKeyFrames()[0];
		return tr;
	}
	
	@Override
	public Image setLinear() {
		// Linear filtering is applied to each frame's texture so that every frame scales the same
		// way.
		for (int i=0; i<anim.getKeyFrames().length; i++) {
			anim.getKeyFrames()[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		return this;
	}

}
