package com.brivavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CatAndroidApplicationTest {

	public static class Host extends CatAndroidApplication {
		final StringBuilder calls = new StringBuilder();

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			initialize(new ApplicationAdapter() {
				public void create() { calls.append("create "); }
				public void resize(int w, int h) { calls.append("resize " + w + "x" + h + " "); }
				public void render() { calls.append("render "); }
				public void pause() { calls.append("pause "); }
				public void resume() { calls.append("resume "); }
				public void dispose() { calls.append("dispose "); }
			});
		}
	}

	@Test
	public void rendererAndActivityDriveTheListener() {
		ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
		final Host host = c.get();
		assertSame(host, Gdx.app);
		assertEquals(Application.ApplicationType.Android, Gdx.app.getType());
		c.pause().resume(); // no surface yet: the listener is not created, so nothing reaches it
		Gdx.app.addLifecycleListener(new LifecycleListener() {
			public void pause() { host.calls.append("l-pause "); }
			public void resume() { host.calls.append("l-resume "); }
			public void dispose() { host.calls.append("l-dispose "); }
		});

		host.onSurfaceChanged(null, 800, 480);
		Gdx.app.postRunnable(new Runnable() {
			public void run() { host.calls.append("runnable "); }
		});
		host.onDrawFrame(null);
		host.onDrawFrame(null);
		c.pause().resume();
		Gdx.app.exit();
		assertTrue(host.isFinishing());
		c.destroy();
		assertEquals("create resize 800x480 runnable render render l-pause pause l-resume resume l-dispose dispose ",
				host.calls.toString());
	}

	@Test
	public void preferencesKeepWhatIsFlushed() {
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		host.getPreferences("mgc2").putInteger("n", 3).putString("s", "a").flush();
		Preferences p = host.getPreferences("mgc2");
		assertEquals(3, p.getInteger("n"));
		p.putInteger("n", 4);
		assertEquals(3, host.getPreferences("mgc2").getInteger("n"));
		p.remove("s");
		p.flush();
		assertEquals(4, host.getPreferences("mgc2").getInteger("n"));
		assertEquals("none", host.getPreferences("mgc2").getString("s", "none"));
	}
}
