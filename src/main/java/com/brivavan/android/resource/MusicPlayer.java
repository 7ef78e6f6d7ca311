package com.brivavan.android.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.engine.Sys;

import java.util.HashMap;

/**
 * Background music by name: "title" plays Sys.soundRoot + "title" + SoundPlayer.suffix, looping.
 */
public class MusicPlayer {

	private static HashMap<String, Music> musics = new HashMap<String, Music>();

	/**
	 * Starts the music, or goes on with it if it is already playing. A missing file plays nothing.
	 */
	public static void play(String name) {
		Music music = musics.get(name);
		if (music == null) {
			FileHandle file = CatFileReader.read(Sys.soundRoot + name + SoundPlayer.suffix);
			if (file == null) {
				Gdx.app.error("cat-engine", "No music " + name);
				return;
			}
			music = Gdx.audio.newMusic(file);
			music.setLooping(true);
			musics.put(name, music);
		}
		if (!music.isPlaying()) {
			music.play();
		}
	}

	/**
	 * Stops the music and frees it.
	 */
	public static void stop(String name) {
		Music music = musics.remove(name);
		if (music != null) {
			music.stop();
			music.dispose();
		}
	}
}
