/*
 * Runs a GL live wallpaper whose engine builds its own Live2DRenderer, passing itself so the
 * renderer can call back into logic() after each frame. The engine forwards touch moves and
 * releases to the renderer and plays a sound on touch down once loadPlayer has prepared one.
 * onDestroy releases both the renderer and any player.
 */
package com.brivavan.moegirlcafe2.wallpaper;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import net.rbgrn.android.glwallpaperservice.GLWallpaperService;

public class LiveWallpaperService extends GLWallpaperService {

	@Override
	public WallpaperService.Engine onCreateEngine() {
		MyEngine engine = new MyEngine();
		return engine;
	}

	class MyEngine extends GLWallpaperService.GLEngine {
		private MediaPlayer mediaPlayer;
		Live2DRenderer renderer;
		public MyEngine() {
			super();
			renderer = new Live2DRenderer(getApplicationContext(),this);
			// The renderer is set before the render mode. Continuous mode calls onDrawFrame, and
			// with it logic(), every frame.
			setRenderer(renderer);
			setRenderMode(RENDERMODE_CONTINUOUSLY);
		}

		/**
		 * Any earlier player is released before a new one is made, so repeated calls keep only one
		 * live player. Errors are printed, not thrown.
		 */
		public void loadPlayer() {
			try {
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				mediaPlayer = new MediaPlayer();
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.reset();
				}

				AssetManager am = getAssets();
				AssetFileDescriptor afd = am.openFd("haru_normal_02.mp3");
				// The descriptor's offset and length pick out this asset's bytes within the packed
				// file.
				mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				mediaPlayer.prepare();

				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// ACTION_DOWN plays sound only after loadPlayer has created the player. ACTION_UP
			// recenters the drag target, and ACTION_MOVE passes raw pixel coordinates.
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				if (mediaPlayer != null) {
					mediaPlayer.start();
				}
				break;
			case MotionEvent.ACTION_UP:
				renderer.resetDrag();
				break;
			case MotionEvent.ACTION_MOVE:
				renderer.drag(event.getX(),event.getY());
				break;
			}
		}

		@Override
		public void onDestroy(){
			super.onDestroy();
			if (renderer != null) {
				renderer.release();
			}
			renderer = null;
			// Nulling the player after release makes the ACTION_DOWN check skip it.
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
		/**
		 * onDrawFrame calls this at the end of every frame, on the render thread.
		 */
		public void logic(){
			
		}
	}
}
