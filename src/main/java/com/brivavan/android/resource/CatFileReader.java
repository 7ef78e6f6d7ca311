package com.brivavan.android.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Finds a game file. romType 0 reads the game's assets (Gdx internal files: the Android assets
 * folder, or the working directory and then the class path on desktop); romType 1 reads external
 * storage, where downloaded resources go.
 */
public class CatFileReader {

	public static FileHandle read(String path) {
		return read(path, 0);
	}

	/**
	 * Returns null when the file does not exist.
	 */
	public static FileHandle read(String path, int romType) {
		FileHandle handle;
		if (romType == 1) {
			handle = Gdx.files.external(path);
		} else {
			handle = Gdx.files.internal(path);
		}
		if (!handle.exists()) {
			return null;
		}
		return handle;
	}
}
