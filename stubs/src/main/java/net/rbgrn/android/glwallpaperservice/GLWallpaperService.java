// Stand-in for the GLWallpaperService library (not served by Maven Central): a WallpaperService whose
// engine hands frames to a GL renderer. The EGL surface and render thread are the device's and are not
// rebuilt: the engine keeps its renderer, and requestRender() draws one frame with the GL10 the caller
// gives; the render mode is the device render thread's and is not kept.
package net.rbgrn.android.glwallpaperservice;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

import javax.microedition.khronos.opengles.GL10;

public class GLWallpaperService extends WallpaperService {

	public interface Renderer extends GLSurfaceView.Renderer {
	}

	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}

	public class GLEngine extends Engine {
		public static final int RENDERMODE_CONTINUOUSLY = 1;
		private Renderer renderer;
		private boolean surfaceCreated;

		public void setRenderer(Renderer renderer) {
			this.renderer = renderer;
		}

		public void setRenderMode(int renderMode) {
		}

		/** Draws one frame on gl, creating and sizing the surface on the first call. */
		public void requestRender(GL10 gl, int width, int height) {
			if (!surfaceCreated) {
				renderer.onSurfaceCreated(gl, null);
				renderer.onSurfaceChanged(gl, width, height);
				surfaceCreated = true;
			}
			renderer.onDrawFrame(gl);
		}
	}
}
