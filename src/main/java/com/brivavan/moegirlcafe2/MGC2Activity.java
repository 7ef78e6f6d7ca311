/*
 * Hosts the game. onCreate builds MGC2Main around the inner DeviceHandler, starts libGDX with it
 * and lays a hidden one-line text box over the game view. The game reaches the platform only
 * through DeviceHandler, whose methods post view work to the UI thread, forward to UCSDK,
 * RadarManager, ServiceStarter or Android services, or answer with fixed values. Two pending
 * callbacks live on the activity: inputCallback, set by showInput and fired by the keyboard's done
 * key, and avatarCallback, set by selectAvatarImage and fired by onActivityResult. A microphone
 * recording is held in recorder and recordFile from startRecord until finishRecord.
 */
package com.brivavan.moegirlcafe2;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.StreamUtils;
import com.baidu.location.LocationClient;
import com.brivavan.engine.util.Callback;
import com.brivavan.moegirlcafe2.notification.ServiceStarter;
import com.brivavan.moegirlcafe2.notification.PromoteNotification;
import com.brivavan.moegirlcafe2.uc.R;
import com.brivavan.restaurant.MGC2DeviceHandler;
import com.brivavan.restaurant.MGC2GameHandler;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.FeedbackDialog;
import com.brivavan.util.AndroidTools;
import com.brivavan.util.Share;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The game activity of the UC build: hosts MGC2Main and, through its DeviceHandler, is the game's
 * Android device handler. Accounts, payment and the exit dialog go through the UC SDK (UCSDK),
 * nearby users through Baidu's radar (RadarManager), reminders through ServiceStarter, text input
 * through editText. Services this build has no SDK for (other accounts and payments, ads, social
 * networks) do nothing, answer false or null, as the desktop adapter does.
 */
public class MGC2Activity extends UMGameAgentLayer {
	/** Host of the game server; the default is the local test server on this machine. */
	public static String SERVER_HOST = "127.0.0.1";
	/**
	 * Request code for the image picker; onActivityResult uses it to route only that result to
	 * avatarCallback.
	 */
	private static final int REQUEST_AVATAR = 2001;

	/**
	 * Created with the activity, so it exists before onCreate hands it to MGC2Main; the editor
	 * listener also calls its hideInput.
	 */
	public final DeviceHandler deviceHandler = new DeviceHandler();
	/**
	 * Built in onCreate, so it is null before that; showInput and hideInput touch it only on the
	 * UI thread.
	 */
	public MyEditText editText;
	/**
	 * The same object as the MGC2Main built in onCreate; registerPushNotification reads the
	 * remaining times from it, so it must not run before onCreate.
	 */
	public MGC2GameHandler gameHandler;
	/**
	 * Created in onCreate, started by startLocate and stopped in onDestroy.
	 */
	public LocationClient mLocationClient;
	/**
	 * Created lazily by initLocationSDK; each radar method calls initLocationSDK first, so the
	 * game may call them in any order.
	 */
	RadarManager radarManager;
	/**
	 * At most one pending text request: showInput replaces it, and the done key takes it and
	 * clears it, so each callback fires at most once.
	 */
	private Callback inputCallback;
	/**
	 * At most one pending image pick: a second selectAvatarImage before the result arrives
	 * replaces the first, and only the latest callback is answered.
	 */
	private Callback avatarCallback;
	/**
	 * Held only in memory for the game to read back; nothing here persists it.
	 */
	private boolean forceOptimize;
	/**
	 * Keeps objects reachable until removeStrong. Adding the same object twice stores it twice,
	 * and ArrayList.remove drops only the first equal entry.
	 */
	private final ArrayList<Object> strongRefs = new ArrayList<Object>();
	/**
	 * Non-null only while a recording runs; startRecord and finishRecord both release it and set
	 * it back to null.
	 */
	private MediaRecorder recorder;
	/**
	 * The same cache path for each recording, so every new recording replaces the last file.
	 */
	private File recordFile;

	/**
	 * Returns the layer's single instance cast to this class.
	 */
	public static MGC2Activity getInstance() {
		return (MGC2Activity) UMGameAgentLayer.getInstance();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call must come first; the game is then built around deviceHandler and kept as
		// gameHandler before initialize starts libGDX with a default configuration.
		super.onCreate(savedInstanceState);
		MGC2Main main = new MGC2Main(deviceHandler);
		gameHandler = main;
		initialize(main, new AndroidApplicationConfiguration());

		// The input box stays hidden over the game until showInput; the keyboard's done key hands
		// its text to the waiting callback.
		editText = new MyEditText(this);
		// A single line makes the keyboard offer the done action that the listener waits for.
		editText.setSingleLine(true);
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		editText.setVisibility(View.INVISIBLE);
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Other keyboard actions return false, so Android applies its default handling to
				// them.
				if (actionId != EditorInfo.IME_ACTION_DONE) {
					return false;
				}
				// The callback is taken and cleared before it runs, so a callback that calls
				// showInput again installs its new callback without it being wiped here.
				Callback cb = inputCallback;
				inputCallback = null;
				deviceHandler.hideInput();
				if (cb != null) {
					// The text is read after hiding, which keeps it because the box is only made
					// invisible, not cleared.
					cb.callback(editText.getText().toString());
				}
				return true;
			}
		});
		// Added after initialize has set the game view as content, so the box sits on top of it at
		// full width and its own height.
		addContentView(editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// The application context keeps the location client from holding a reference to the
		// activity.
		mLocationClient = new LocationClient(getApplicationContext());
		UCSDK.init(this);
	}

	@Override
	protected void onDestroy() {
		// The location client and the SDK are stopped before the activity's own teardown.
		mLocationClient.stop();
		UCSDK.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, and results with no callback waiting, are ignored.
		if (requestCode != REQUEST_AVATAR || avatarCallback == null) {
			return;
		}
		// Cleared before the callback runs, so a new selectAvatarImage made inside it is not lost.
		Callback cb = avatarCallback;
		avatarCallback = null;
		byte[] b = null;
		// A cancelled pick or empty data leaves b null, so the callback gets null; a read that
		// throws also ends in null after the trace is logged.
		if (resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				b = StreamUtils.copyStreamToByteArray(in);
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cb.callback(b);
	}

	/**
	 * Maps the device locale to the game's languages (PromoteNotification.TYPE_*, Lan.TYPE):
	 * Chinese of Taiwan, Hong Kong, Macao or in traditional script is TW, other Chinese is CN,
	 * Japanese is JP, everything else English.
	 */
	public int getSystemLanguage() {
		// For example, zh_TW, zh_HK and zh with the Hant script give TW, zh_CN gives CN, ja_JP
		// gives JP, and fr_FR gives EN. getScript returns an empty string when the locale names no
		// script.
		Locale l = Locale.getDefault();
		if (l.getLanguage().equals("zh")) {
			String c = l.getCountry();
			if (c.equals("TW") || c.equals("HK") || c.equals("MO") || l.getScript().equals("Hant")) {
				return PromoteNotification.TYPE_TW;
			}
			return PromoteNotification.TYPE_CN;
		}
		return l.getLanguage().equals("ja") ? PromoteNotification.TYPE_JP : PromoteNotification.TYPE_EN;
	}

	/** Sets the reminders from the game's remaining times (milliseconds from now). */
	public void registerPushNotification() {
		// The four times go to ServiceStarter in this order: explore finish, dish sold out, energy
		// full, cooking done.
		ServiceStarter.start(this, gameHandler.getExploreFinishTime(), gameHandler.getDishSoldoutTime(),
				gameHandler.getEnergyFullTime(), gameHandler.getCookdoneTime());
	}

	/**
	 * The device handler MGC2Main is given. It is a part of the activity rather than the activity
	 * itself because Android's Context has its own getDeviceId() returning int, which the
	 * handler's String getDeviceId() cannot override.
	 */
	public class DeviceHandler implements MGC2DeviceHandler {

		// ---------------------------------------------------------------- this build's services

		@Override
		public int getUserSource() {
			// Tells the game that accounts come from the UC SDK, which routes its login and
			// payment to the UC methods below.
			return USER_UC;
		}

		@Override
		public void loginWithUC(Callback cb) {
			UCSDK.ucSdkLogin(cb);
		}

		@Override
		public void ucPayment(String orderID, String productName, int price, Callback cb) {
			UCSDK.ucSdkPay(orderID, productName, price, cb);
		}

		@Override
		public void ucSdkSubmitExtendData(int userId, String nickName, String serverName, int level, long regTime, long areaId) {
			UCSDK.ucSdkSubmitExtendData(userId, nickName, serverName, level, regTime, areaId);
		}

		@Override
		public void showExitDialog() {
			// The exit prompt comes from UCSDK rather than from a dialog built here.
			UCSDK.ucSdkExit();
		}

		@Override
		public long getMinAlarmInteval() {
			// Read from the game's own Statics in com.brivavan.restaurant, not from the protocol
			// interface of the same name.
			return Statics.MIN_ALARM_INTEVAL;
		}

		/** Shows the input box with the text to edit; the callback gets the text on the done key. */
		@Override
		public void showInput(final String title, final String content, final Callback cb) {
			// The game may call this off the UI thread; Android views may only be touched on the
			// UI thread, so all the work is posted there.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Any earlier callback that never saw the done key is dropped and never
					// called.
					inputCallback = cb;
					editText.setHint(title);
					// A null content shows as an empty box, and the cursor is then put after the
					// last character.
					editText.setText(content == null ? "" : content);
					editText.setSelection(editText.getText().length());
					editText.setVisibility(View.VISIBLE);
					// The box needs focus before showSoftInput can open the keyboard for it.
					editText.requestFocus();
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
				}
			});
		}

		@Override
		public void hideInput() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					// INVISIBLE, not GONE: the box keeps its text and layout for the next
					// showInput.
					editText.setVisibility(View.INVISIBLE);
				}
			});
		}

		@Override
		public void showToast(final String msg) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(MGC2Activity.this, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}

		@Override
		public void initLocationSDK() {
			// Creates the radar manager only on the first call and reuses it afterwards.
			if (radarManager == null) {
				radarManager = new RadarManager(MGC2Activity.this);
			}
		}

		@Override
		public void startLocate() {
			initLocationSDK();
			// Starts the location client made in onCreate; onDestroy stops it.
			mLocationClient.start();
		}

		@Override
		public void uploadMyLocation(double latitude, double longitude, String mySelfDesc, String addrInfo) {
			initLocationSDK();
			radarManager.updateLocation(latitude, longitude, mySelfDesc);
		}

		/** Nearby users by Baidu's radar, the search widening from the smallest radius. */
		@Override
		public void getNearbyUsers(int userId, double latitude, double longitude, Callback cb) {
			initLocationSDK();
			radarManager.getNearbyUsers(userId, latitude, longitude, 0, cb);
		}

		@Override
		public boolean isGisPermissionGranted() {
			// Only the fine location permission is checked.
			return PermissionManager.isGrantedPermission(MGC2Activity.this, Manifest.permission.ACCESS_FINE_LOCATION);
		}

		@Override
		public double[] getGISLocationBySystem() {
			// Only the network provider's last known fix is read. It gives [latitude, longitude],
			// or null when there is no fix yet or when a missing permission throws
			// SecurityException.
			try {
				Location l = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				return l == null ? null : new double[] { l.getLatitude(), l.getLongitude() };
			} catch (SecurityException e) {
				return null;
			}
		}

		@Override
		public double[] getGISLocationByBaidu() {
			// Gives the same result as the system lookup above.
			return getGISLocationBySystem();
		}

		@Override
		public String getMyLocationDescription() {
			return "无法定位";
		}

		@Override
		public void openUrl(String url) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}

		@Override
		public void restartGame() {
			Gdx.app.exit();
		}

		/**
		 * Records the microphone (AMR, small enough for a voice message) into a cache file. The
		 * microphone is asked for when not granted; until it is, nothing is recorded. A recording
		 * the game left running (a press too short to send) is dropped.
		 */
		@Override
		public void startRecord() {
			// Asks for the microphone permission; the recording below is attempted whatever the
			// answer.
			PermissionManager.checkPermission(MGC2Activity.this, PermissionManager.TYPE_RECORD);
			// A recorder left running from an earlier press is released before a new one is made.
			if (recorder != null) {
				recorder.release();
			}
			recordFile = new File(getCacheDir(), "record.amr");
			// The old file is deleted so a failed recording cannot hand back the previous one.
			recordFile.delete();
			recorder = new MediaRecorder();
			try {
				// MediaRecorder requires this order: source, then format, then encoder and file,
				// then prepare and start. Any other order throws IllegalStateException.
				recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				recorder.setOutputFile(recordFile.getPath());
				recorder.prepare();
				recorder.start();
			} catch (Exception e) {
				e.printStackTrace();
				// On any failure the recorder is released and left null, so finishRecord returns
				// null.
				recorder.release();
				recorder = null;
			}
		}

		/** Stops the recording and returns the file's bytes; null when nothing was recorded. */
		@Override
		public byte[] finishRecord() {
			// No recording is running, for example because startRecord failed or finishRecord was
			// already called.
			if (recorder == null) {
				return null;
			}
			try {
				// stop throws a RuntimeException when no audio was captured, such as right after
				// start; that case is caught and returns null.
				recorder.stop();
				return new FileHandle(recordFile).readBytes();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				// Runs on success and on failure alike, so the next startRecord always starts from
				// a null recorder.
				recorder.release();
				recorder = null;
			}
		}

		/** Tells the player the update needs a restart; the button relaunches the game. */
		@Override
		public void showRestartGameDialog() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The dialog can't be cancelled, so only its button closes it; the message and
					// the button text come from Lan.cover[7].
					new AlertDialog.Builder(MGC2Activity.this).setMessage(Lan.cover[7][0]).setCancelable(false)
							.setPositiveButton(Lan.cover[7][1], new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Starts a new instance of this activity and then finishes the
									// current one.
									startActivity(new Intent(MGC2Activity.this, MGC2Activity.class));
									finish();
								}
							}).show();
				}
			});
		}

		@Override
		public void feedback() {
			// The feedback dialog is queued through the map manager rather than shown at once.
			MGC2MapManager.addNotification(new FeedbackDialog(MGC2MapManager.instance));
		}

		@Override
		public void shareGameViaShareSDK(String shareDetail, Callback cb) {
			// The app name is used as both the title and the subject of the share.
			Share.shareText(MGC2Activity.this, getString(R.string.app_name), getString(R.string.app_name), shareDetail, null);
		}

		@Override
		public void shareImg(FileHandle prevPic, String shareDetail, String iosQrCodeLink) {
			Share.sharePic(MGC2Activity.this, prevPic.file(), getString(R.string.app_name), getString(R.string.app_name), shareDetail, null);
		}

		@Override
		public void shareScreenCapture(String msg) {
			try {
				// The capture is written under mainArchivePath with the name share; on an
				// IOException the trace is logged and nothing is shared.
				File f = AndroidTools.makeCapture(Statics.mainArchivePath + "share");
				Share.sharePic(MGC2Activity.this, f, getString(R.string.app_name), getString(R.string.app_name), msg, null);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/** Captures the HUD area into the file; the texture of it only when asked for. */
		@Override
		public Texture makeScreenShot(String saveAt, int x, int y, int w, int h, boolean returnTexture, boolean containsInfo) {
			try {
				// Captures the rectangle at scale 1. It returns null when no texture is wanted or
				// the capture fails, and a wanted texture is built from the saved file on the
				// calling thread.
				File f = AndroidTools.makeCapture(saveAt, 1f, x, y, w, h);
				return returnTexture ? new Texture(new FileHandle(f)) : null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		/** Copies the image into the device's pictures folder. */
		@Override
		public void saveImage(FileHandle ftl) {
			// The pictures folder is created if missing, and the copy keeps the source file's
			// name.
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			dir.mkdirs();
			AndroidTools.copyFile(ftl.file().getPath(), new File(dir, ftl.name()).getPath());
		}

		/** Scales an image of the assets and writes it as PNG under external storage. */
		@Override
		public void resizeImage(String srcPath, float ratio, String dstPath) {
			try {
				// The source stream is closed right after decoding, whether decoding worked or
				// not.
				InputStream in = AndroidTools.getDataInputStream(MGC2Activity.this, srcPath);
				Bitmap bm;
				try {
					bm = BitmapFactory.decodeStream(in);
				} finally {
					StreamUtils.closeQuietly(in);
				}
				// Sizes are truncated: with ratio 0.5 a 641x480 image becomes 320x240. A null
				// bitmap from an undecodable image throws here, and the outer catch logs it.
				Bitmap out = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth() * ratio), (int) (bm.getHeight() * ratio), true);
				// dstPath is relative to external storage, and its parent folders are created
				// first.
				File f = new File(Environment.getExternalStorageDirectory(), dstPath);
				f.getParentFile().mkdirs();
				FileOutputStream os = new FileOutputStream(f);
				try {
					// PNG is lossless, so the quality value 100 has no effect on the output; the
					// stream is closed in finally even when compress throws.
					out.compress(Bitmap.CompressFormat.PNG, 100, os);
				} finally {
					os.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/** Lets the user pick an image; the callback gets its bytes, or null when cancelled. */
		@Override
		public void selectAvatarImage(boolean delOldFile, Callback cb) {
			avatarCallback = cb;
			// Opens any app that can return content of an image MIME type; the answer arrives in
			// onActivityResult under REQUEST_AVATAR.
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR);
		}

		@Override
		public int getNetworkType() {
			// Offline gives NETWORK_NULL. Online, Wi-Fi gives NETWORK_WIFI and every other network
			// type, Ethernet included, gives NETWORK_MOBILE.
			if (!APNUtil.isNetworkAvailable(MGC2Activity.this)) {
				return NETWORK_NULL;
			}
			NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
		}

		@Override
		public String getServerUrl() {
			// A static field, so it can be changed before the game first asks for the server.
			return SERVER_HOST;
		}

		@Override
		public String getDeviceId() {
			// ANDROID_ID stays the same across app restarts and is reset by a factory reset.
			return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		}

		@Override
		public String getDeviceId_2() {
			// The second id is the same value as the first.
			return getDeviceId();
		}

		@Override
		public String getDeviceInfo() {
			// Built as manufacturer, model, then Android and the release number, separated by
			// spaces.
			return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
		}

		@Override
		public String getUserCountry() {
			// The country of the default locale, which is empty when the locale names no country.
			return Locale.getDefault().getCountry();
		}

		/**
		 * A package that isn't installed gives null; the callers below turn that into -1, an empty
		 * string or false.
		 */
		private PackageInfo packageInfo(String pkg, int flags) {
			try {
				return getPackageManager().getPackageInfo(pkg, flags);
			} catch (PackageManager.NameNotFoundException e) {
				return null;
			}
		}

		@Override
		public int getVersionCode() {
			return getVersionCode(getPackageName());
		}

		@Override
		public int getVersionCode(String packageName) {
			PackageInfo p = packageInfo(packageName, 0);
			// An unknown package gives -1.
			return p == null ? -1 : p.versionCode;
		}

		@Override
		public String getVersionName() {
			PackageInfo p = packageInfo(getPackageName(), 0);
			return p == null ? "" : p.versionName;
		}

		@Override
		public String getSignature() {
			PackageInfo p = packageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			// The first signature as hex characters, or an empty string when no signatures are
			// reported.
			return p == null || p.signatures == null || p.signatures.length == 0 ? "" : p.signatures[0].toCharsString();
		}

		@Override
		public boolean isInstalledPackage(String pkg) {
			return packageInfo(pkg, 0) != null;
		}

		@Override
		public boolean checkPackage(String packageName, String className) {
			return isInstalledPackage(packageName);
		}

		@Override
		public String[] getInstalledPackages() {
			// Collects only the package names, in the order the package manager lists them.
			List<PackageInfo> list = getPackageManager().getInstalledPackages(0);
			String[] names = new String[list.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = list.get(i).packageName;
			}
			return names;
		}

		@Override
		public String[] getInstalledPackages(boolean[] flags) {
			return getInstalledPackages();
		}

		private ActivityManager.MemoryInfo memoryInfo() {
			// A fresh MemoryInfo is filled on each call, so the two getters below may read from
			// different moments.
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
			return mi;
		}

		@Override
		public long getAvailableMemory() {
			// In bytes.
			return memoryInfo().availMem;
		}

		@Override
		public long getTotalMemory() {
			return memoryInfo().totalMem;
		}

		@Override
		public int getAndroidSDKVersion() {
			return Build.VERSION.SDK_INT;
		}

		/** A screen narrower than 3:2 counts as a pad. */
		@Override
		public boolean isIPad() {
			DisplayMetrics dm = getResources().getDisplayMetrics();
			// This compares long side times 2 with short side times 3. At 1920x1080, 3840 < 3240
			// is false, so it is a phone. At 1024x768, 2048 < 2304 is true, so it is a pad.
			// Exactly 3:2, as at 1500x1000, gives 3000 < 3000, false.
			return Math.max(dm.widthPixels, dm.heightPixels) * 2 < Math.min(dm.widthPixels, dm.heightPixels) * 3;
		}

		@Override
		public boolean isEmulator() {
			// Only a build fingerprint that starts with generic counts as an emulator.
			return Build.FINGERPRINT.startsWith("generic");
		}

		@Override
		public void editOptimizationOption(boolean forceOrUnforceOptimize) {
			forceOptimize = forceOrUnforceOptimize;
		}

		@Override
		public boolean isForceOptimize() {
			return forceOptimize;
		}

		@Override
		public void addStrong(Object obj) {
			strongRefs.add(obj);
		}

		@Override
		public void removeStrong(Object obj) {
			strongRefs.remove(obj);
		}

		// ---------------------------------------------------------------- no service in this build

		@Override public void doAfterPrivacy(Callback cb) { cb.callback(0); }
		/**
		 * The privacy, agreement and feedback-count calls answer 0 at once, and the foreign logins
		 * below answer null at once, so the game is not left waiting.
		 */
		@Override public void showAgreementWeb(boolean isChinese, Callback cb) { cb.callback(0); }
		@Override public void showPrivacyWeb(boolean isChinese, Callback cb) { cb.callback(0); }
		@Override public void getFeedbackUnreadSum(Callback cb) { cb.callback(0); }
		@Override public void loginWithFacebook(Callback cb) { cb.callback(null); }
		@Override public void loginWithGoogle(Callback cb) { cb.callback(null); }
		@Override public void loginWithTXWX(Callback cb) { cb.callback(null); }
		@Override public void loginWithTXQQ(Callback cb) { cb.callback(null); }
		@Override public void loginWithApple(Callback cb) { cb.callback(null); }
		@Override public void loginWithOPPO(Callback cb) { cb.callback(null); }
		@Override public void loginWithMZ(Callback cb) { cb.callback(null); }
		@Override public void loginWithLenovo(Callback cb) { cb.callback(null); }
		@Override public void refreshAppleIdToken(Callback cb) { cb.callback(null); }
		@Override public void getFacebookAvatar(Callback cb) { cb.callback(null); }
		@Override public void getFacebookFriends(Callback cb) { cb.callback(null); }
		@Override public void likeWithFacebook(String msg, Callback cb) { cb.callback(0); }
		/**
		 * These calls and the payments below never call the callback they are given.
		 */
		@Override public void loginWithWX(Callback cb) {}
		@Override public void loginWithMiAccount(Callback cb) {}
		@Override public void loginWithHWAccount(Callback cb) {}
		@Override public void loginWithVivoAccount(Callback cb) {}
		@Override public void loginWithAnySdk(Callback cb) {}
		@Override public void loginWithBaiduAccount(Callback cb) {}
		@Override public void loginWith360Account(Callback cb) {}
		@Override public void loginWithOtherAccount(Callback cb) {}
		@Override public void anySDKLoginOut() {}
		@Override public void shareWithFacebook(String msg, String link) {}
		@Override public void inviteFacebookFriends(String msg, String customMsg) {}
		@Override public void inviteFriends(String msg, String customMsg) {}
		@Override public void openFacebookPage(String link) {}
		@Override public void shareScreenshotWithFacebook(String msg, Callback cb) {}
		@Override public void shareGame() {}
		@Override public void iosPurchase(String iapID, String iapStatus) {}
		@Override public void googlePurchase(String iapID, String iapStatus) {}
		@Override public void recUserInfo(String userId, String userName) {}
		@Override public void AnySdkPayment(String productId, String roleId, String roleName, String rolrLevel, String serverId, String serverName, Callback cb) {}
		@Override public void setToDesktop(FileHandle path, boolean agree) {}
		@Override public String getIDFA() { return ""; }
		@Override public void copyFinish(String key) {}
		@Override public boolean showCapda() { return false; }
		@Override public void showDetails(String productId) {}
		@Override public void qihooPayment(String orderID, String productName, String productDesc, String price, int productId, String roleId, String cruRoleRank, Callback cb) {}
		@Override public void miPayment(String orderID, String productName, int productId, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle) {}
		@Override public void vivoPayment(String orderID, String productName, int productId, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, Callback cb) {}
		@Override public void vivoPaymentV2(String orderID, String productDesc, String productName, String productCode, int productId, int count, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, Callback cb) {}
		@Override public void vivoPaymentV3(String orderID, String productDesc, String productName, String productCode, int productId, int count, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, HashMap<String, String> pairs, Callback cb) {}
		@Override public void hwPayment(String orderID, int count, Callback cb) {}
		@Override public void hwGlobalPayment(String orderID, String productName, int count, Callback cb) {}
		@Override public void baiduPayment(String orderID, String productName, String productDesc, Callback cb) {}
		@Override public void makePaymentAlipay(String productInfo, String orderInfo, Callback cb) {}
		@Override public String createAlipayOrder(String out_trade_no, String subject, String body, String total_fee, String it_b_pay, String notify_url) { return null; }
		@Override public void createWXOrder(int vipId, int price, Callback cb) {}
		@Override public boolean isCanTingMengWuYu() { return false; }
		@Override public void showLive2DCharacter(int screenPos) {}
		@Override public void hideLive2DCharacter() {}
		/**
		 * Answers true, and the three answers below are fixed as well: verification reports an
		 * adult player, properties fall back to defaultVal, and resources count as loaded.
		 */
		@Override @Deprecated public boolean openDinamiyUpdate() { return true; }
		@Override public boolean showPrivacyOnCover() { return false; }
		@Override public int getVerifiedStatus() { return VERIFY_STATUS_ADULT; }
		@Override public void notifyEvents(String eventName, HashMap<String, String> hashMap, long value) {}
		@Override public void notifyEvents(String eventId, HashMap<String, String> hashMap) {}
		@Override public void notifyEvents(String eventId) {}
		@Override public void submitMissionComplete(String subject, String body) {}
		@Override public void showTieBa() {}
		@Override public boolean isTiebaCheckin() { return false; }
		@Override public boolean isTiebaLiked() { return true; }
		@Override public boolean isWeChatInstalled() { return false; }
		@Override public boolean isResLoadFinished() { return true; }
		@Override public String getProp(String propName, String defaultVal) { return defaultVal; }
		@Override public void delayInit() {}
		@Override public int getIOSVersion() { return 0; }
		@Override public boolean isNeedCopyRes() { return false; }
		@Override public void checkIOSOrder() {}
		@Override public void checkUnConsumedOrder() {}
		@Override public void enterTapJoyOffers() {}
		@Override public void showInterstitialAd() {}
		@Override public boolean isInterstitialAdLoaded() { return false; }
		@Override public void showRewardedVideoAd() {}
		@Override public boolean isRewardedVideoAdLoaded() { return false; }
		@Override public boolean isGooglePlayUser() { return false; }
		@Override public void unlockGoogleAchievement(int achievementId) {}
		@Override public void logoutGoogleAccount() {}
		@Override public void uploadGoogleLeaderboard(int leaderboardId, int score) {}
		@Override public void showAdmobNativeContentAds() {}
		@Override public void showAdmobNativeInstallAds() {}
		@Override public boolean isAdmobNativeContentAdsEnabled() { return false; }
		@Override public boolean isAdmobNativeInstallAdsEnabled() { return false; }
		@Override public boolean joinQQGroup(int key, String qqGroup) { return false; }
		@Override public void sendFeedback(String deviceInfo) {}
		@Override public String getPhoneNumber() { return ""; }
		@Override public String getISubscriberId() { return ""; }
		@Override public void hideSplash() {}
		@Override public boolean shouldCheckRes() { return true; }
		@Override public String getNativeInstallAdHeadline() { return null; }
		@Override public String getNativeInstallAdBody() { return null; }
		@Override public String getNativeInstallAdCallToAction() { return null; }
		@Override public String getNativeInstallAdStarRating() { return null; }
		/**
		 * The ad image lists are empty lists, not null, while the ad text getters return null.
		 */
		@Override public ArrayList<String> getNativeInstallAdImageUrl() { return new ArrayList<String>(); }
		@Override public String getNativeInstallAdIconUrl() { return null; }
		@Override public String getNativeInstallAdPrice() { return null; }
		@Override public String getNativeInstallAdStore() { return null; }
		@Override public void refreshAdmobNativeInstallAds(Callback cb) {}
		@Override public String getNativeContentAdHeadline() { return null; }
		@Override public String getNativeContentAdBody() { return null; }
		@Override public String getNativeContentAdAdvertiser() { return null; }
		@Override public ArrayList<String> getNativeContentAdImageUrl() { return new ArrayList<String>(); }
		@Override public String getNativeContentAdCallToAction() { return null; }
		@Override public String getNativeContentAdLogoUrl() { return null; }
		@Override public void refreshAdmobNativeContentAds(Callback cb) {}
		@Override public String getAppleUserToken() { return ""; }

		/**
		 * These forward to the activity's own methods of the same names, on which the analytics
		 * calls below also rely.
		 */
		@Override public int getSystemLanguage() { return MGC2Activity.this.getSystemLanguage(); }
		@Override public void registerPushNotification() { MGC2Activity.this.registerPushNotification(); }
		@Override public String getPackageName() { return MGC2Activity.this.getPackageName(); }
		@Override public void buy(String itemId, int count, double price) { MGC2Activity.this.buy(itemId, count, price); }
		@Override public void use(String itemId, int count, double price) { MGC2Activity.this.use(itemId, count, price); }
		@Override public void bonus(double coinAmount, int bonusType) { MGC2Activity.this.bonus(coinAmount, bonusType); }
		@Override public void bonus(String itemId, int count, double coinAmount, int bonusType) { MGC2Activity.this.bonus(itemId, count, coinAmount, bonusType); }
		@Override public void startLevel(String levelId) { MGC2Activity.this.startLevel(levelId); }
		@Override public void finishLevel(String levelId) { MGC2Activity.this.finishLevel(levelId); }
		@Override public void failLevel(String levelId) { MGC2Activity.this.failLevel(levelId); }
		@Override public void setPlayerLevel(String level) { MGC2Activity.this.setPlayerLevel(level); }
		@Override public void setPlayerInfo(String id, int age, int gender, String cid) { MGC2Activity.this.setPlayerInfo(id, age, gender, cid); }
		@Override public void pay(double cash, double coin, int source) { MGC2Activity.this.pay(cash, coin, source); }
		@Override public void pay(double cash, String item, int amount, double price, int source) { MGC2Activity.this.pay(cash, item, amount, price, source); }
	}
}
