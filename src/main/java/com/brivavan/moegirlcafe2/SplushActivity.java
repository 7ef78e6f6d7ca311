/*
 * A splash screen that goes full screen with immersive sticky flags, then decides when to launch
 * MGC2Activity. On API 23 and above, if external-storage write is not yet granted, it shows a
 * non-cancelable explanation dialog. Its button either launches the game or asks PermissionManager
 * for the necessary group, and the game then starts from onRequestPermissionsResult whatever the
 * user chose. Otherwise it launches straight away.
 */
package com.brivavan.moegirlcafe2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivavan.moegirlcafe2.uc.R;

public class SplushActivity extends Activity {
	public String gameRoot = "brivavan/mgc2";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be set before setContentView below, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉android默认顶部程序名
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 去掉android顶部通知信息
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持屏幕长亮

		if (android.os.Build.VERSION.SDK_INT >= 19) { // android 4.4以上的版本才用，以下版本用会报错
			// 0x00001000沉浸式（粘性）
			// 0x00000400、0x00000200、0x00000100布局延伸到全屏及导航栏区域并保持稳定
			// 0x00000004全屏
			// 0x00000002隐藏虚拟按键
			getWindow().getDecorView().setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200
					| 0x00000100 | 0x00000004 | 0x00000002);
			// 有些手机这样也无法隐藏，怎么办呢，那就再加个监听吧
			final View decorView = getWindow().getDecorView();
			decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// SYSTEM_UI_FLAG_FULLSCREEN is 0x4; when that bit reads 0 the status bar has
					// come back, e.g. after a swipe, so the same flags are applied again.
					if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
						decorView.setSystemUiVisibility(0x00001000
								| 0x00000400
								| 0x00000200
								| 0x00000100
								| 0x00000004
								| 0x00000002);
					}
				}
			});
		}

		setContentView(R.layout.activity_splush);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Only write storage is tested here; phone state and SMS are asked for only as part of
			// TYPE_NECESSARY when this one is missing.
			if (!PermissionManager.isGrantedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();//创建权限说明对话框
				mAlertDialog.setTitle("权限列表");//标题
				mAlertDialog.setCanceledOnTouchOutside(false);
				// With cancel and outside-touch both off, the button is the only way past the
				// dialog.
				mAlertDialog.setCancelable(false);
				mAlertDialog.setMessage("为保证正常的游戏体验，应用向您申请以下权限：\n\n1. 设备：识别设备并创建【游客账号】\n2. 文件：【保存截图】【游戏分享】等功能\n3. 信息：【账号验证】等功能\n4. 定位：【附近的人】等功能。");
				mAlertDialog.setButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

									System.out.println("WRITE_EXTERNAL_STORAGE=" + PermissionManager.isGrantedPermission(SplushActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE));
									System.out.println("READ_PHONE_STATE=" + PermissionManager.isGrantedPermission(SplushActivity.this,Manifest.permission.READ_PHONE_STATE));

									// The grant is checked again at click time; if it was granted
									// meanwhile, the game starts without a request.
									if (PermissionManager.isGrantedPermission(SplushActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
										System.out.println("load game from onCreate");
										startMainActivity();
									} else {
										// Request code TYPE_NECESSARY routes the user's answer to
										// onRequestPermissionsResult below.
										PermissionManager.checkPermission(SplushActivity.this, PermissionManager.TYPE_NECESSARY);
									}
								} else {
									System.out.println("load game from onCreate -> Android 4.x");
									startMainActivity();
								}
							}
						});
				mAlertDialog.show();
				
			} else {
				System.out.println("load game from onCreate");
				startMainActivity();
			}
		} else {
			System.out.println("load game from onCreate");
			startMainActivity();
		}
	}
	
	/**
	 * CLEAR_TOP closes any activities above an existing MGC2Activity in the task, and finish
	 * removes the splash so Back does not return to it.
	 */
	private void startMainActivity(){
		Intent i = new Intent(SplushActivity.this, MGC2Activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	/**权限请求回调**/
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only TYPE_NECESSARY launches the game; any other request code is ignored.
		switch (requestCode){
			case PermissionManager.TYPE_NECESSARY:
				// grantResults is not consulted, so the game starts whether each permission was
				// granted or denied; only the names are logged.
				for(int index = 0;index < permissions.length; index++){
					System.out.println(permissions[index] + "->获取权限" );
				}
				System.out.println("load game from onRequestPermissionsResult");
				// Repeats the steps of startMainActivity inline.
				Intent i = new Intent(SplushActivity.this, MGC2Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
				break;

			default:
				break;
		}

	}
}
