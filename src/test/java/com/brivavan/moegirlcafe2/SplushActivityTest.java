/*
 * Drives the splash screen's two start paths. If the storage write permission is held, the game
 * activity starts at once. Otherwise an explainer dialog shows first, its positive button requests
 * the necessary group, and any result, even all denied, then starts the game. assertGameStarted
 * checks the shared ending: the splash is finishing, and the game activity it started is
 * registered as the instance and shares its device handler with MGC2Main.
 */
package com.brivavan.moegirlcafe2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brivavan.ShadowAndroidGraphics;
import com.brivavan.restaurant.MGC2Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = ShadowAndroidGraphics.class)
public class SplushActivityTest {

	/** The splash has finished and started the game activity, which hosts MGC2Main with its handler. */
	private void assertGameStarted(SplushActivity splush) {
		assertTrue(splush.isFinishing());
		Intent next = shadowOf(splush).getNextStartedActivity();
		assertEquals(MGC2Activity.class.getName(), next.getComponent().getClassName());
		// The game activity is built from the exact intent the splash started, so any extras it
		// carries are used.
		ActivityController<MGC2Activity> c = Robolectric.buildActivity(MGC2Activity.class, next).setup();
		// getInstance must return the live activity, and MGC2Main must hold that activity's
		// handler.
		assertSame(c.get(), MGC2Activity.getInstance());
		assertSame(c.get().deviceHandler, MGC2Main.instance.handler);
		c.destroy();
	}

	@Test
	public void withStorageGrantedTheGameStartsAtOnce() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Robolectric uses the application class declared in the manifest.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MGCApplication);
		SplushActivity splush = Robolectric.buildActivity(SplushActivity.class).setup().get();
		// No explainer dialog when storage is already writable.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertGameStarted(splush);
	}

	@Test
	public void withStorageDeniedTheExplainerAsksAndTheGameStartsWhateverTheAnswer() {
		// A fresh test environment grants nothing, so the explainer must appear.
		SplushActivity splush = Robolectric.buildActivity(SplushActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The game must not start while the dialog waits for an answer.
		assertNull(shadowOf(splush).getNextStartedActivity());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the work posted by the click run.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.PermissionsRequest request = shadowOf(splush).getLastRequestedPermission();
		assertEquals(PermissionManager.TYPE_NECESSARY, request.requestCode);
		// Five permissions in this order: the storage pair, phone state, then the two SMS ones,
		// matching the five results below.
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS },
				request.requestedPermissions);
		// Robolectric starts the system permission activity for the request.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splush).getNextStartedActivity().getAction());

		int[] denied = new int[5];
		java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
		// Passing the result in directly stands for the player denying all five.
		splush.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
		assertGameStarted(splush);
	}
}
