package com.brivavan.util;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The Activity that hosts the game's ApplicationListener on Android: libGDX's Android backend,
 * which answers Gdx.app, graphics, input, files and audio and drives the listener from its GL
 * surface's render thread.
 */
public class CatAndroidApplication extends AndroidApplication {
}
