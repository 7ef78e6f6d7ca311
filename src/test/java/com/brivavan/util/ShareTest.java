/*
 * Checks under Robolectric that Share starts a titled chooser wrapping an ACTION_SEND intent with
 * the NEW_TASK flag, carrying the text, subject, address or picture passed in. The helper shared
 * takes the next started activity and verifies that chooser, so each Share call must be followed
 * by exactly one shared call, in the same order.
 */
package com.brivavan.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/** The chooser started last, titled title; returns the share intent it offers. */
	private static Intent shared(Activity a, String title) {
		// Takes the intent off the shadow's queue, so the next call sees the following start.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The intent actually offered sits inside the chooser under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Masking keeps other flags on the intent from failing the check.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, send.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		return send;
	}

	@Test
	public void sharesTextAndPicturesThroughAChooser() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// Arguments are the chooser title, subject, text and one e-mail address.
		Share.shareText(a, "Share", "Subject", "Come and play", "a@mail.example");
		Intent send = shared(a, "Share");
		assertEquals("text/plain", send.getType());
		assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Come and play", send.getStringExtra(Intent.EXTRA_TEXT));
		// The single address is sent as a one-element array.
		assertArrayEquals(new String[] { "a@mail.example" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// No text blanks the subject; an empty address sets none.
		File pic = new File("/sdcard/shot.png");
		// A null text yields an empty subject, and an empty address adds no EXTRA_EMAIL at all.
		Share.sharePic(a, pic, "Pic", "Subject", null, "");
		send = shared(a, "Pic");
		assertEquals("image/*", send.getType());
		// The picture goes in as a file Uri built by Uri.fromFile; the file does not need to exist
		// for this check.
		assertEquals(Uri.fromFile(pic), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertFalse(send.hasExtra(Intent.EXTRA_EMAIL));
	}
}
