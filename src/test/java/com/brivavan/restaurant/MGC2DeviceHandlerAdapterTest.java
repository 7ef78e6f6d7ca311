/*
 * Exercises two desktop services of MGC2DeviceHandlerAdapter on the headless backend. One writes a
 * 40 x 20 PNG and reads back the scaled copy that resizeImage wrote to external storage. The other
 * registers counting callbacks for content and install ads, shows the content ad, and taps the
 * first button of the TextDialogCover it posts to MGC2Cover.notifications.
 */
package com.brivavan.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.TestGL;
import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.dialog.TextDialogCover;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Desktop services of the device handler.
 */
public class MGC2DeviceHandlerAdapterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final MGC2DeviceHandlerAdapter adapter = new MGC2DeviceHandlerAdapter();

	@Test
	public void resizeImageWritesAScaledPng() throws Exception {
		TestGL.start();
		File src = tmp.newFile("big.png");
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", src);
		// The nanoTime folder keeps runs apart; the finally block deletes two levels up from the
		// file, which is that whole folder.
		FileHandle dst = Gdx.files.external("mgc2-test-" + System.nanoTime() + "/sprite@0.5/big.png");
		try {
			adapter.resizeImage(src.getPath(), 0.5f, dst.path());
			BufferedImage small = ImageIO.read(dst.file());
			// Scale 0.5 turns 40 x 20 into 20 x 10.
			assertEquals(20, small.getWidth());
			assertEquals(10, small.getHeight());
		} finally {
			dst.parent().parent().deleteDirectory();
		}
	}

	/**
	 * The simulated content ad answers the content ads' callback, not the install ads' one.
	 */
	@Test
	public void simulatedContentAdRefreshesTheContentAds() {
		TestGL.start();
		// Both objects are made and dropped at once; only what their construction sets up is
		// needed before the ad calls.
		new MGC2Game(adapter);
		new MGC2Client(null);
		final int[] calls = new int[2];
		adapter.refreshAdmobNativeContentAds(new Callback() {
			public void callback(int code) {
				calls[0]++;
			}
		});
		adapter.refreshAdmobNativeInstallAds(new Callback() {
			public void callback(int code) {
				calls[1]++;
			}
		});
		HeadlessApplication app = (HeadlessApplication) Gdx.app;
		// Runs the queued runnables so any work the two refresh calls queued is done before the
		// list is cleared.
		app.executeRunnables();
		MGC2Cover.notifications.clear();
		adapter.showAdmobNativeContentAds();
		app.executeRunnables();
		TextDialogCover dialog = null;
		for (AbstractPanel panel : MGC2Cover.notifications) {
			if (panel instanceof TextDialogCover) {
				dialog = (TextDialogCover) panel;
			}
		}
		assertNotNull(dialog);
		// Ten pixels inside the first button's corner; the press and release together make the
		// tap.
		float x = dialog.getButtonX(0) + 10;
		float y = dialog.getButtonY() + 10;
		dialog.pointerPressed(x, y);
		dialog.pointerReleased(x, y);
		// The dialog's tap raised only the content count: two calls there against one for install
		// ads.
		assertEquals(2, calls[0]);
		assertEquals(1, calls[1]);
		MGC2Cover.notifications.clear();
	}
}
