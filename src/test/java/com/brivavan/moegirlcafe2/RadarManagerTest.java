/*
 * Runs the real game activity and uploads four users' positions through its device handler. It
 * then asks for the users near user 1 and expects a single callback holding one list. That list
 * leaves out the searcher, names each other user once, orders them nearest first and gives their
 * distance in metres. Shrinking the radius table to two steps makes the search widen before it has
 * found everyone.
 */
package com.brivavan.moegirlcafe2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivavan.ShadowAndroidGraphics;
import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.userdata.UserByLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = ShadowAndroidGraphics.class)
public class RadarManagerTest {

	@Test
	public void nearbySearchWidensItsRadiusAndListsEachUserOnceNearestFirst() throws Exception {
		ActivityController<MGC2Activity> c = Robolectric.buildActivity(MGC2Activity.class).setup();
		// The recorder answers the game-handler queries, including getUserId, from its answers
		// map.
		GameHandlerRecorder game = GameHandlerRecorder.install(c.get());
		// Users upload their places through the radar: 1 (the searcher), 9 a few metres away, 7 about
		// 50 km north and 8 about 500 km north.
		double[][] places = { { 1, 39.9, 116.4 }, { 9, 39.90005, 116.4 }, { 7, 40.35, 116.4 }, { 8, 44.4, 116.4 } };
		for (double[] p : places) {
			// The upload takes the user id from the recorder, so the answer must be set before
			// each upload.
			game.answers.put("getUserId", (int) p[0]);
			c.get().deviceHandler.uploadMyLocation(p[1], p[2], "user " + (int) p[0], "");
		}

		// RadarManager.distance is static and shared with other tests. It is saved here and
		// restored in the finally block.
		int[] radii = RadarManager.distance;
		// Steps of 100 km and 1000 km: user 7 at about 50 km falls in the first step, and user 8
		// at about 500 km only in the second.
		RadarManager.distance = new int[] { 100000, 1000000 };
		final List<Object> found = new ArrayList<Object>();
		try {
			c.get().deviceHandler.getNearbyUsers(1, 39.9, 116.4, new Callback() {
				public void callback(Object obj) {
					// The callback may arrive on another thread, so additions to the list are
					// synchronized.
					synchronized (found) {
						found.add(obj);
					}
				}
			});
			// Polls at most 1000 rounds of idling the main looper and sleeping 10 ms, which is
			// about 10 seconds.
			for (int i = 0; i < 1000 && found.isEmpty(); i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
		} finally {
			RadarManager.distance = radii;
		}
		assertEquals(1, found.size());
		StringBuilder s = new StringBuilder();
		for (Object o : (List<?>) found.get(0)) {
			UserByLocation u = (UserByLocation) o;
			// Distance in metres over 1000, rounded: about 5.6 m gives 0, and about 50,000 m gives
			// 50.
			s.append(u.userId).append('@').append(Math.round(u.distance / 1000)).append("km ");
		}
		// User 7 appears once even though both radii cover it, and the searcher, user 1, is
		// absent.
		assertEquals("9@0km 7@50km 8@500km ", s.toString());
		c.destroy();
	}
}
