/*
 * Opens the Android share chooser with an ACTION_SEND intent that carries plain text or a local
 * image file. Both methods optionally add a recipient and set the subject and body text, and they
 * add FLAG_ACTIVITY_NEW_TASK before starting the chooser with the given title.
 */
package com.brivavan.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class Share {
	
	public static void shareText(Activity act, String title, String contentTitle, String content, String email) {
		Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A recipient is added only for a non-empty address, which is wrapped in a one-element
        // array.
        if (email != null && !email.equals("")) {
        	intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ email });
		}
        // The subject becomes empty when the content is null, even if a content title was given.
        if (content == null || contentTitle == null) {
			contentTitle = "";
		}
        intent.putExtra(Intent.EXTRA_SUBJECT, contentTitle);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(Intent.createChooser(intent, title));
	}
	
	public static void sharePic(Activity act, File file, String title, String contentTitle, String content, String email) {
		Uri uri = Uri.fromFile(file);
		Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (email != null && !email.equals("")) {
        	intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ email });
		}
        if (content == null || contentTitle == null) {
			contentTitle = "";
		}
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, contentTitle);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(Intent.createChooser(intent, title));
	}

}
