/*
 * Runs MGC2Activity under Robolectric with libGDX's Android backend instrumented and its graphics
 * shadowed. It checks that the activity wires itself in as the game's device handler and as
 * Gdx.app, and that surface, touch and file access reach the game. It also checks the input box,
 * the edit text's hiding, voice recording and the restart dialog. Each test builds its activity
 * through the shared controller, and tearDown destroys it and restores the default Locale, which
 * some tests change.
 */
package com.brivavan.moegirlcafe2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;
import com.brivavan.ShadowAndroidGraphics;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;
import com.brivavan.engine.util.Callback;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.restaurant.MGC2Cover;
import com.brivavan.restaurant.MGC2DeviceHandler;
import com.brivavan.restaurant.MGC2Game;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.language.EN;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.badlogic.gdx.backends.android", shadows = ShadowAndroidGraphics.class)
public class MGC2ActivityTest {
	/**
	 * Saved when the instance is created, before any test changes the default.
	 */
	private final Locale locale = Locale.getDefault();
	/**
	 * JUnit makes one instance per test, so each test gets a new controller and activity.
	 */
	private ActivityController<MGC2Activity> c = Robolectric.buildActivity(MGC2Activity.class);

	@After
	public void tearDown() {
		Locale.setDefault(locale);
		c.destroy();
	}

	@Test
	public void theActivityIsTheGamesUCDeviceHandlerInTheDevicesLanguage() {
		MGC2Activity a = c.setup().get();
		assertSame(a.deviceHandler, MGC2Main.instance.handler);
		assertSame(a.gameHandler, MGC2Main.instance);
		assertSame(a, Gdx.app);
		assertEquals(MGC2DeviceHandler.USER_UC, a.deviceHandler.getUserSource());
		String[] tags = { "zh-CN", "zh-TW", "zh-HK", "zh-Hant-SG", "ja-JP", "en-US", "fr-FR" };
		StringBuilder lan = new StringBuilder();
		for (String tag : tags) {
			Locale.setDefault(Locale.forLanguageTag(tag));
			lan.append(a.deviceHandler.getSystemLanguage());
		}
		// One digit per tag, in order: simplified Chinese gives 0, the three traditional tags give
		// 1, Japanese gives 3, and English and French both give 2.
		assertEquals("0111322", lan.toString());
	}

	@Test
	public void theBackendRunsTheGameFromItsSurfaceAndTouchesAndFilesReachIt() {
		// the cover reports its start to an advertising host: it goes to a closed local port
		for (String p : new String[] { "http", "https" }) {
			System.setProperty(p + ".proxyHost", "127.0.0.1");
			System.setProperty(p + ".proxyPort", "9");
		}
		// the device plays the cover's music
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		c.setup();
		assertTrue(Gdx.files instanceof DefaultAndroidFiles);
		assertTrue(Gdx.input instanceof DefaultAndroidInput);
		assertTrue(Gdx.audio instanceof DefaultAndroidAudio);
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;

		// The device's GL (a stand-in), and the callbacks of its surface's render thread.
		graphics.setGL20(new TestGL());
		// Every GL10 call answers null; the backend's callbacks only pass this object along.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> null);
		// The first surface change starts the game, which opens on the cover in its logo state.
		graphics.onSurfaceChanged(gl, 800, 450);
		assertSame(MGC2Cover.instance, MGC2Game.instance.currSubSys);
		assertEquals(MGC2Cover.STATE_LOGO, MGC2Cover.state);
		long frames = Global.MAIN_LOOP_N;
		graphics.onDrawFrame(gl);
		// Each onDrawFrame runs one pass of the main loop.
		assertEquals(frames + 1, Global.MAIN_LOOP_N);

		// A touch at the centre (400, 225) of the 800x450 surface is read on the next frame as
		// (800, 450), twice the touch coordinates.
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 225, 0));
		graphics.onDrawFrame(gl);
		assertEquals(800, Global.HUDcurrX, 0.01);
		assertEquals(450, Global.HUDcurrY, 0.01);

		// the game's tables come from the Android assets
		MGC2Main.instance.initGameData();
		assertEquals("Omelette Rice", MenuDef.datas.get(0).Name[2]);
	}

	@Test
	public void inputBoxHandsItsTextToTheCallbackOnDone() {
		MGC2Activity a = c.setup().get();
		final List<Object> texts = new ArrayList<Object>();
		Callback cb = new Callback() {
			public void callback(Object obj) { texts.add(obj); }
		};
		// showInput shows the edit text with the given text and hint, and keeps the callback for
		// Done.
		a.deviceHandler.showInput("Nickname", "Mia", cb);
		assertEquals(View.VISIBLE, a.editText.getVisibility());
		assertEquals("Mia", a.editText.getText().toString());
		assertEquals("Nickname", a.editText.getHint().toString());
		a.editText.setText("Mia2");
		a.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// The second Done comes after the box has hidden, and the callback still receives the text
		// only once.
		a.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("[Mia2]", texts.toString());
		assertEquals(View.INVISIBLE, a.editText.getVisibility());

		// Hidden by the game, the box hands nothing on.
		a.deviceHandler.showInput("", "x", cb);
		a.deviceHandler.hideInput();
		assertEquals(View.INVISIBLE, a.editText.getVisibility());
		assertEquals(1, texts.size());
	}

	@Test
	public void myEditTextHidesOnTheFirstFinishedCompositionOfEachConnection() {
		MyEditText edit = c.setup().get().editText;
		edit.setVisibility(View.VISIBLE);
		InputConnection conn = edit.onCreateInputConnection(new EditorInfo());
		conn.finishComposingText();
		assertEquals(View.INVISIBLE, edit.getVisibility());
		// On the same connection, a second finished composition leaves the box visible.
		edit.setVisibility(View.VISIBLE);
		conn.finishComposingText();
		assertEquals(View.VISIBLE, edit.getVisibility());
		// A new connection starts over, so its first finished composition hides the box again.
		edit.onCreateInputConnection(new EditorInfo()).finishComposingText();
		assertEquals(View.INVISIBLE, edit.getVisibility());
	}

	@Test
	public void aVoiceRecordingHandsTheRecordedFileAndNullWhenNothingWasRecorded() throws Exception {
		MGC2Activity a = c.setup().get();
		a.deviceHandler.startRecord();
		// startRecord first requests the record permission.
		assertEquals(PermissionManager.TYPE_RECORD, shadowOf(a).getLastRequestedPermission().requestCode);
		// Robolectric's recorder writes nothing: the test writes what the microphone would have.
		byte[] amr = "#!AMR\n<voice>".getBytes("UTF-8");
		// finishRecord reads this file in the cache folder and returns its bytes.
		Files.write(new File(a.getCacheDir(), "record.amr").toPath(), amr);
		assertArrayEquals(amr, a.deviceHandler.finishRecord());

		a.deviceHandler.startRecord();
		// The earlier file does not carry over: a recording with nothing written gives null.
		assertNull(a.deviceHandler.finishRecord());
	}

	@Test
	public void theRestartDialogsButtonRelaunchesTheGame() {
		// Loads the English texts the dialog's message is compared against.
		EN.init(2);
		MGC2Activity a = c.setup().get();
		a.deviceHandler.showRestartGameDialog();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Resource update complete, please restart the game", shadowOf(d).getMessage().toString());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the click, which starts the activity
		// again and finishes this one.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MGC2Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
