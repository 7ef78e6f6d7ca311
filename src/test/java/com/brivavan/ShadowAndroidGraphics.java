package com.brivavan;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Shadow of libGDX's AndroidGraphics for Robolectric, which has no EGL to ask for GL ES 2: the
 * check answers yes. Tests that start the Android backend name it in @Config(shadows) and
 * instrument "com.badlogic.gdx.backends.android".
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
