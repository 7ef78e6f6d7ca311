package com.brivavan.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Clipboard;

import java.util.ArrayList;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Activity that hosts the game's ApplicationListener on Android and answers Gdx.app. A
 * GLSurfaceView's render thread drives the listener: the first surface size creates it, each size
 * resizes it, each frame first runs the posted runnables and then renders. The activity's pause,
 * resume and destroy reach the listener and the lifecycle listeners under the same lock as a
 * frame, so they never run in the middle of one.
 */
public class CatAndroidApplication extends Activity implements Application, GLSurfaceView.Renderer {
	protected ApplicationListener listener;
	protected GLSurfaceView view;
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private final ArrayList<LifecycleListener> lifecycleListeners = new ArrayList<LifecycleListener>();
	private final Object lock = new Object();
	private boolean created, paused;
	private int logLevel = LOG_INFO;
	private ApplicationLogger logger = new ApplicationLogger() {
		public void log(String tag, String message) { Log.i(tag, message); }
		public void log(String tag, String message, Throwable t) { Log.i(tag, message, t); }
		public void error(String tag, String message) { Log.e(tag, message); }
		public void error(String tag, String message, Throwable t) { Log.e(tag, message, t); }
		public void debug(String tag, String message) { Log.d(tag, message); }
		public void debug(String tag, String message, Throwable t) { Log.d(tag, message, t); }
	};

	/** Makes this activity Gdx.app and shows a GL ES 2 surface that drives the listener. */
	public void initialize(ApplicationListener listener) {
		this.listener = listener;
		Gdx.app = this;
		view = new GLSurfaceView(this);
		view.setEGLContextClientVersion(2);
		view.setRenderer(this);
		setContentView(view);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		synchronized (lock) {
			if (!created) {
				listener.create();
				created = true;
			}
			listener.resize(width, height);
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized (lock) {
			Runnable[] todo;
			synchronized (runnables) {
				todo = runnables.toArray(new Runnable[runnables.size()]);
				runnables.clear();
			}
			for (Runnable r : todo) {
				r.run();
			}
			listener.render();
		}
	}

	@Override
	protected void onPause() {
		synchronized (lock) {
			if (created && !paused) {
				paused = true;
				for (LifecycleListener l : new ArrayList<LifecycleListener>(lifecycleListeners)) {
					l.pause();
				}
				listener.pause();
			}
		}
		if (view != null) {
			view.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (view != null) {
			view.onResume();
		}
		synchronized (lock) {
			if (created && paused) {
				paused = false;
				for (LifecycleListener l : new ArrayList<LifecycleListener>(lifecycleListeners)) {
					l.resume();
				}
				listener.resume();
			}
		}
	}

	@Override
	protected void onDestroy() {
		synchronized (lock) {
			if (created) {
				created = false;
				for (LifecycleListener l : new ArrayList<LifecycleListener>(lifecycleListeners)) {
					l.dispose();
				}
				listener.dispose();
			}
		}
		super.onDestroy();
	}

	@Override
	public ApplicationListener getApplicationListener() {
		return listener;
	}

	@Override
	public Graphics getGraphics() {
		return Gdx.graphics;
	}

	@Override
	public Audio getAudio() {
		return Gdx.audio;
	}

	@Override
	public Input getInput() {
		return Gdx.input;
	}

	@Override
	public Files getFiles() {
		return Gdx.files;
	}

	@Override
	public Net getNet() {
		return Gdx.net;
	}

	@Override
	public void log(String tag, String message) {
		if (logLevel >= LOG_INFO) logger.log(tag, message);
	}

	@Override
	public void log(String tag, String message, Throwable exception) {
		if (logLevel >= LOG_INFO) logger.log(tag, message, exception);
	}

	@Override
	public void error(String tag, String message) {
		if (logLevel >= LOG_ERROR) logger.error(tag, message);
	}

	@Override
	public void error(String tag, String message, Throwable exception) {
		if (logLevel >= LOG_ERROR) logger.error(tag, message, exception);
	}

	@Override
	public void debug(String tag, String message) {
		if (logLevel >= LOG_DEBUG) logger.debug(tag, message);
	}

	@Override
	public void debug(String tag, String message, Throwable exception) {
		if (logLevel >= LOG_DEBUG) logger.debug(tag, message, exception);
	}

	@Override
	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

	@Override
	public int getLogLevel() {
		return logLevel;
	}

	@Override
	public void setApplicationLogger(ApplicationLogger applicationLogger) {
		logger = applicationLogger;
	}

	@Override
	public ApplicationLogger getApplicationLogger() {
		return logger;
	}

	@Override
	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	@Override
	public int getVersion() {
		return Build.VERSION.SDK_INT;
	}

	@Override
	public long getJavaHeap() {
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}

	@Override
	public long getNativeHeap() {
		return Debug.getNativeHeapAllocatedSize();
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	@Override
	public Clipboard getClipboard() {
		return null;
	}

	/** Runs the runnable on the render thread before the next frame. */
	@Override
	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
		if (view != null) {
			view.requestRender();
		}
	}

	/** Finishes the activity; the listener is disposed when the activity is destroyed. */
	@Override
	public void exit() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}

	@Override
	public void addLifecycleListener(LifecycleListener listener) {
		synchronized (lock) {
			lifecycleListeners.add(listener);
		}
	}

	@Override
	public void removeLifecycleListener(LifecycleListener listener) {
		synchronized (lock) {
			lifecycleListeners.remove(listener);
		}
	}

	/** Preferences over SharedPreferences: values put are kept in an editor until flush. */
	static class AndroidPreferences implements Preferences {
		private final SharedPreferences prefs;
		private SharedPreferences.Editor editor;

		AndroidPreferences(SharedPreferences prefs) {
			this.prefs = prefs;
		}

		private SharedPreferences.Editor edit() {
			if (editor == null) editor = prefs.edit();
			return editor;
		}

		public Preferences putBoolean(String key, boolean val) { edit().putBoolean(key, val); return this; }
		public Preferences putInteger(String key, int val) { edit().putInt(key, val); return this; }
		public Preferences putLong(String key, long val) { edit().putLong(key, val); return this; }
		public Preferences putFloat(String key, float val) { edit().putFloat(key, val); return this; }
		public Preferences putString(String key, String val) { edit().putString(key, val); return this; }

		public Preferences put(Map<String, ?> vals) {
			for (Map.Entry<String, ?> e : vals.entrySet()) {
				Object v = e.getValue();
				if (v instanceof Boolean) putBoolean(e.getKey(), (Boolean) v);
				else if (v instanceof Integer) putInteger(e.getKey(), (Integer) v);
				else if (v instanceof Long) putLong(e.getKey(), (Long) v);
				else if (v instanceof Float) putFloat(e.getKey(), (Float) v);
				else if (v instanceof String) putString(e.getKey(), (String) v);
			}
			return this;
		}

		public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
		public int getInteger(String key) { return prefs.getInt(key, 0); }
		public long getLong(String key) { return prefs.getLong(key, 0); }
		public float getFloat(String key) { return prefs.getFloat(key, 0); }
		public String getString(String key) { return prefs.getString(key, ""); }
		public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
		public int getInteger(String key, int defValue) { return prefs.getInt(key, defValue); }
		public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
		public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
		public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
		public Map<String, ?> get() { return prefs.getAll(); }
		public boolean contains(String key) { return prefs.contains(key); }
		public void clear() { edit().clear(); }
		public void remove(String key) { edit().remove(key); }

		public void flush() {
			if (editor != null) {
				editor.commit();
				editor = null;
			}
		}
	}
}
