/*
 * Checks that PermissionManager.checkPermission asks the activity for a type's permission group,
 * using the type as the request code, only while some permission of that group is missing. Every
 * step shares one activity and the shadow application's grants, and those grants stay for the rest
 * of the test, so each step depends on the grants made before it.
 */
package com.brivavan.moegirlcafe2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

	@Test
	public void eachTypeAsksForItsMissingGroupWithItsOwnCode() {
		// A real, fully started Activity, whose Robolectric shadow records each permission request
		// it makes.
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowActivity s = shadowOf(a);
		// An unknown type such as 999 must request nothing, so no request has been recorded yet.
		PermissionManager.checkPermission(a, 999);
		assertNull(s.getLastRequestedPermission());

		PermissionManager.checkPermission(a, PermissionManager.TYPE_LOCATION);
		// The request code echoes the type constant, which is how a result can be matched back to
		// its type.
		assertEquals(PermissionManager.TYPE_LOCATION, s.getLastRequestedPermission().requestCode);
		assertArrayEquals(new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION },
				s.getLastRequestedPermission().requestedPermissions);

		// One of a pair held: the whole pair is asked for again.
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Only the write half of the storage pair is held at this point.
		app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertFalse(PermissionManager.checkSDPermissionGranted(a));
		PermissionManager.checkPermission(a, PermissionManager.TYPE_SDCARD);
		assertEquals(PermissionManager.TYPE_SDCARD, s.getLastRequestedPermission().requestCode);
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
				s.getLastRequestedPermission().requestedPermissions);

		// Phone and storage held: the phone group is not asked for; the necessary group is, while
		// the SMS ones are missing.
		app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
		assertTrue(PermissionManager.checkSDPermissionGranted(a));
		assertTrue(PermissionManager.checkPhoneStatePermissionGranted(a));
		// Kept so that assertSame can show checkPermission made no new request object for the
		// phone type.
		ShadowActivity.PermissionsRequest last = s.getLastRequestedPermission();
		PermissionManager.checkPermission(a, PermissionManager.TYPE_PHONE);
		assertSame(last, s.getLastRequestedPermission());
		// SEND_SMS is still not granted, so the necessary group is incomplete and must be
		// requested.
		assertFalse(PermissionManager.isGrantedPermission(a, Manifest.permission.SEND_SMS));
		PermissionManager.checkPermission(a, PermissionManager.TYPE_NECESSARY);
		assertEquals(PermissionManager.TYPE_NECESSARY, s.getLastRequestedPermission().requestCode);
	}
}
