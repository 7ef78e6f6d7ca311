/*
 * Checks the sound and music players against a fake Gdx.audio. A dynamic proxy records every call
 * as "name:method" in calls, and the sounds and music it creates are proxies too, so one log
 * covers the whole chain. setUp keeps the real audio, swaps in the fake, and creates a.ogg and
 * sound/title.ogg under a temporary folder. tearDown restores the audio, enableSound and the root
 * suffix, because all three are static and would leak into later tests.
 */
package com.brivavan.android.resource;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.brivavan.TestGL;
import com.brivavan.engine.Sys;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AudioTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Every call on the sounds and music that Gdx.audio hands out, e.g. "a.ogg:play". */
	private final List<String> calls = new ArrayList<String>();
	private Audio audio;
	private String dir;

	private Object fake(final Class<?> type, final String name) {
		// Creator calls log only the bare file name and return a proxy of the declared return type
		// named after that file, so ".../a.ogg" becomes "a.ogg" and no assertion sees the
		// temporary path. Every other method is logged and returns zero for long and float, false
		// for boolean, and null otherwise.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			if (m.getName().equals("newSound") || m.getName().equals("newMusic")) {
				String file = args[0].toString();
				calls.add(m.getName() + ":" + file.substring(file.lastIndexOf('/') + 1));
				return fake(m.getReturnType(), file.substring(file.lastIndexOf('/') + 1));
			}
			calls.add(name + ":" + m.getName());
			Class<?> r = m.getReturnType();
			return r == long.class ? 0L : r == boolean.class ? false : r == float.class ? 0f : null;
		});
	}

	@Before
	public void setUp() throws Exception {
		TestGL.start();
		audio = Gdx.audio;
		Gdx.audio = (Audio) fake(Audio.class, "audio");
		dir = tmp.getRoot().getAbsolutePath() + "/";
		new File(dir + "a.ogg").createNewFile();
		new File(dir + "sound").mkdir();
		new File(dir + "sound/title.ogg").createNewFile();
	}

	@After
	public void tearDown() {
		Gdx.audio = audio;
		SoundPlayer.enableSound = true;
		Sys.setRootSuffix("td/rpg/");
	}

	private int plays() {
		int n = 0;
		for (String c : calls) {
			if (c.equals("a.ogg:play")) n++;
		}
		return n;
	}

	private void later() throws InterruptedException {
		// plays in the same millisecond as the last one are dropped (minDivide 0)
		Thread.sleep(3);
	}

	@Test
	public void soundPlayRules() throws Exception {
		SoundPlayer.init(new String[] { dir + "a", dir + "missing" });
		assertEquals("newSound:a.ogg", calls.get(0));
		// Sound 0 gets a length far beyond the 3 ms wait, so the second play below still falls
		// inside it.
		SoundPlayer.setSndLength(0, 60000);

		SoundPlayer.play("a", false);
		later();
		SoundPlayer.play("a", false);
		assertEquals("a single sound waits for its length to pass", 1, plays());

		// With two voices, two of the next three plays start, which takes the count from 1 to 3.
		SoundPlayer.setMultiSum(0, 2);
		for (int i = 0; i < 3; i++) {
			later();
			SoundPlayer.play(0, true, true);
		}
		assertEquals("two voices, the third play finds both busy", 3, plays());

		SoundPlayer.enableSound = false;
		SoundPlayer.play("a");
		SoundPlayer.play("missing");
		assertEquals(3, plays());
	}

	@Test
	public void musicPlaysLoopingAndStops() {
		Sys.setRootSuffix(dir);
		MusicPlayer.play("title");
		assertEquals("[newMusic:title.ogg, title.ogg:setLooping, title.ogg:isPlaying, title.ogg:play]", calls.toString());
		calls.clear();
		// The first stop stops and disposes title, while the second finds nothing and logs no
		// calls.
		MusicPlayer.stop("title");
		MusicPlayer.stop("title");
		assertEquals("[title.ogg:stop, title.ogg:dispose]", calls.toString());

		calls.clear();
		MusicPlayer.play("none");
		assertEquals("[]", calls.toString());
	}
}
