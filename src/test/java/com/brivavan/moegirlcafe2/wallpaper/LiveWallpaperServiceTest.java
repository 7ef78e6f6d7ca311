package com.brivavan.moegirlcafe2.wallpaper;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private int lastTexture;
	/** Per draw call: "texture x", x being the left edge of the drawn rectangle. */
	private final List<String> draws = new ArrayList<String>();
	private float[] ortho;

	/** GL10 stand-in: hands out texture ids and records the projection and each draw. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			new InvocationHandler() {
				int ids, bound;
				float x;

				public Object invoke(Object p, Method m, Object[] a) {
					String n = m.getName();
					if (n.equals("glGenTextures")) {
						((int[]) a[1])[(Integer) a[2]] = lastTexture = ++ids;
					} else if (n.equals("glBindTexture")) {
						bound = (Integer) a[1];
					} else if (n.equals("glVertexPointer")) {
						x = ((FloatBuffer) a[3]).get(0);
					} else if (n.equals("glDrawArrays")) {
						draws.add(bound + " " + Math.round(x));
					} else if (n.equals("glOrthof")) {
						ortho = new float[] { (Float) a[0], (Float) a[1], (Float) a[2], (Float) a[3] };
					}
					return null;
				}
			});

	@Test
	public void engineDrawsTheBackgroundAndTheIdleModelThatFollowsADrag() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		LiveWallpaperService.MyEngine engine = (LiveWallpaperService.MyEngine) service.onCreateEngine();
		for (int frame = 0; frame < 4; frame++) {
			engine.requestRender(gl, 1080, 1920);
		}
		// A 1280x1280 canvas on a 1080x1920 portrait surface: centred across, the full height shown.
		assertEquals(497.8f, ortho[0], 0.1f);
		assertEquals(1777.8f, ortho[1], 0.1f);
		assertEquals(2275.6f, ortho[2], 0.1f);
		assertEquals(0f, ortho[3], 0f);
		// Each frame draws the background (the last texture loaded), then the model (the first),
		// turned by the idle motion: the motion starts on the first frame, its values 0, 5, 10
		// follow.
		int model = 1, background = lastTexture;
		assertEquals("[" + background + " 0, " + model + " 0, " + background + " 0, " + model + " 0, " + background + " 0, "
				+ model + " 5, " + background + " 0, " + model + " 10]", draws.toString());

		// A drag to the right edge turns the head towards it, step by step; letting go recentres.
		draws.clear();
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1080, 960, 0));
		engine.requestRender(gl, 1080, 1920);
		engine.requestRender(gl, 1080, 1920);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1080, 960, 0));
		engine.requestRender(gl, 1080, 1920);
		assertEquals("[" + background + " 0, " + model + " 11, " + background + " 0, " + model + " 11, " + background + " 0, "
				+ model + " 4]", draws.toString());
	}

	@Test
	public void assistantOneDrawsTheSecondModelWithItsOwnMotion() throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), "Android/data/catstudio/mgc2/assets/assistant");
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), "assistant=1".getBytes("UTF-8"));
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		LiveWallpaperService.MyEngine engine = (LiveWallpaperService.MyEngine) service.onCreateEngine();
		for (int frame = 0; frame < 3; frame++) {
			engine.requestRender(gl, 1080, 1920);
		}
		int model = 1, background = lastTexture;
		assertEquals("[" + background + " 0, " + model + " 0, " + background + " 0, " + model + " 0, " + background + " 0, "
				+ model + " -5]", draws.toString());
	}
}
