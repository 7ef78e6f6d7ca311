/*
 * Maps request-type codes to groups of runtime permissions. On API 23 and above it checks each
 * group with checkSelfPermission and asks for the whole group when any member is missing. The type
 * code is also passed as the request code, so an activity's onRequestPermissionsResult can tell
 * which group answered. Below API 23 the check methods do nothing and the isGranted helpers return
 * true. All methods are static and keep no state.
 */
package com.brivavan.moegirlcafe2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限请求管理器
 **/

public class PermissionManager {
	
	/**
	 * Each type code doubles as the requestCode given to requestPermissions, so the codes must
	 * stay distinct.
	 */
	public static final int TYPE_SDCARD = 1001;
	public static final int TYPE_PHONE = 1002;
	public static final int TYPE_RECORD = 1003;
	public static final int TYPE_LOCATION = 1004;
	public static final int TYPE_CAMERA = 1005;
	public static final int TYPE_NECESSARY = 1006;
	public static final int TYPE_ALL = 1007;
	
	/**
	 * An unknown code only prints a message and requests nothing.
	 */
	public static void checkPermission(Activity activity, int type) {
		switch (type) {
			case TYPE_SDCARD:
				checkPermission_STORAGE(activity);
				break;
			case TYPE_PHONE:
				checkPermission_PhoneState(activity);
				break;
			case TYPE_RECORD:
				checkPermission_MicRophone(activity);
				break;
			case TYPE_LOCATION:
				checkPermission_Location(activity);
				break;
			case TYPE_CAMERA:
				checkPermission_Camera(activity);
				break;
			case TYPE_NECESSARY:
				checkPermission_Necessary(activity);
				break;
			case TYPE_ALL:
				checkPermission_AllState(activity);
				break;
			default:
				System.out.println("没有找到该权限的请求代码");
				break;
		}
	}
	
	/**
	 * 适配Android 6.0以上
	 * 全部状态
	 */
	private static void checkPermission_AllState(Activity activity) {
		// checkSelfPermission and requestPermissions exist on Activity only from API 23; older
		// systems grant permissions at install, so nothing is asked there.
		if (Build.VERSION.SDK_INT >= 23) {
			int mPermission_phone = activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
			int mPermission_sdCardWrite = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int mPermission_sdCardRead = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int mPermission_record = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
			int mPermission_locationFine = activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
			int mPermission_locationCoarse = activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
			int mPermission_camera = activity.checkSelfPermission(Manifest.permission.CAMERA);
			int mPermission_read_contacts = activity.checkSelfPermission(Manifest.permission.READ_CONTACTS);
			
			// If even one of the eight is missing, all eight are requested together; the system
			// prompts only for those not yet granted.
			if (mPermission_phone != PackageManager.PERMISSION_GRANTED ||
					mPermission_sdCardWrite != PackageManager.PERMISSION_GRANTED ||
					mPermission_sdCardRead != PackageManager.PERMISSION_GRANTED ||
					mPermission_record != PackageManager.PERMISSION_GRANTED ||
					mPermission_locationFine != PackageManager.PERMISSION_GRANTED ||
					mPermission_locationCoarse != PackageManager.PERMISSION_GRANTED ||
					mPermission_camera != PackageManager.PERMISSION_GRANTED ||
					mPermission_read_contacts != PackageManager.PERMISSION_GRANTED) {
				// The answer arrives asynchronously in the activity's onRequestPermissionsResult
				// with requestCode TYPE_ALL (1007).
				activity.requestPermissions(new String[]{
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.RECORD_AUDIO,
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.CAMERA,
						Manifest.permission.READ_CONTACTS
				}, TYPE_ALL);
			}
		}
	}
	
	/**
	 * 模组和游戏必要的权限
	 * 手机状态权限
	 * 读写SD卡权限
	 * 发送短信权限
	 * 读取短信权限
	 */
	private static void checkPermission_Necessary(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			int mPermission_phone = activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
			int mPermission_sdCardWrite = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int mPermission_sdCardRead = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int mPermission_readSms = activity.checkSelfPermission(Manifest.permission.READ_SMS);
			int mPermission_sendSms = activity.checkSelfPermission(Manifest.permission.SEND_SMS);
			
			// Five permissions are checked, including reading and sending SMS; one missing
			// triggers a request for all five.
			if (mPermission_phone != PackageManager.PERMISSION_GRANTED ||
					mPermission_sdCardWrite != PackageManager.PERMISSION_GRANTED ||
					mPermission_sdCardRead != PackageManager.PERMISSION_GRANTED ||
					mPermission_readSms != PackageManager.PERMISSION_GRANTED ||
					mPermission_sendSms != PackageManager.PERMISSION_GRANTED) {
				// This array's order differs from the check order above, and grantResults follows
				// this array, e.g. grantResults[2] is READ_PHONE_STATE, not grantResults[0].
				activity.requestPermissions(new String[]{
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.READ_SMS,
						Manifest.permission.SEND_SMS
				}, TYPE_NECESSARY);
			}
		}
	}
	
	/**
	 * SD卡权限
	 */
	private static void checkPermission_STORAGE(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			int mPermission_sdCardWrite = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int mPermission_sdCardRead = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			
			// Read and write storage are requested as a pair even when only one is missing.
			if (mPermission_sdCardWrite != PackageManager.PERMISSION_GRANTED
				|| mPermission_sdCardRead != PackageManager.PERMISSION_GRANTED) {
				activity.requestPermissions(new String[]{
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE
				}, TYPE_SDCARD);
			}
		}
	}
	
	/***
	 * 手机状态权限
	 */
	private static void checkPermission_PhoneState(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			int mPermission_phone = activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
			// Requested alone with code TYPE_PHONE (1002), so the result does not mix with other
			// groups.
			if (mPermission_phone != PackageManager.PERMISSION_GRANTED) {
				activity.requestPermissions(new String[]{
						Manifest.permission.READ_PHONE_STATE
				}, TYPE_PHONE);
			}
		}
	}
	
	/***
	 * 麦克风权限
	 */
	private static void checkPermission_MicRophone(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			
			int mPermission_record = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
			
			if (mPermission_record != PackageManager.PERMISSION_GRANTED) {
				activity.requestPermissions(new String[]{
						Manifest.permission.RECORD_AUDIO
				}, TYPE_RECORD);
			}
		}
	}
	
	/***
	 * 定位权限
	 */
	private static void checkPermission_Location(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			int mPermission_locationFine = activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
			int mPermission_locationCoarse = activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
			
			// Fine and coarse location are requested together even when only one of them is
			// missing.
			if (mPermission_locationFine != PackageManager.PERMISSION_GRANTED ||
					mPermission_locationCoarse != PackageManager.PERMISSION_GRANTED) {
				activity.requestPermissions(new String[]{
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION
				}, TYPE_LOCATION);
			}
		}
	}
	
	/***
	 *  相机权限
	 */
	private static void checkPermission_Camera(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23) {
			int mPermission_Camera = activity.checkSelfPermission(Manifest.permission.CAMERA);
			
			if (mPermission_Camera != PackageManager.PERMISSION_GRANTED) {
				activity.requestPermissions(new String[]{
						Manifest.permission.CAMERA
				}, TYPE_CAMERA);
			}
		}
	}
	
	/**
	 * 是否已授予权限
	 */
	public static boolean isGrantedPermission(Activity activity, String permission) {
		// Starts as true so that a device below API 23 reports any permission string as granted
		// without a check.
		boolean isGranted = true;
		if (Build.VERSION.SDK_INT >= 23) {
			isGranted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		}
		return isGranted;
	}
	
	/*
	* 是否有SD卡权限
	* */
	public static boolean checkSDPermissionGranted(Activity activity){
		boolean writeStorage = isGrantedPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
		boolean readStorage = isGrantedPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE);
		// True only when both storage permissions are granted; below API 23 both calls return
		// true, so this does too.
		return writeStorage && readStorage ;
	}

	/*
	* 是否有手机状态权限
	* */
	public static boolean checkPhoneStatePermissionGranted(Activity activity){
		boolean readPhotoState = isGrantedPermission(activity,Manifest.permission.READ_PHONE_STATE);
		// Logs the result to standard output before returning it.
		System.out.println("readPhotoState ===   " + readPhotoState);
		return readPhotoState;
	}
}
