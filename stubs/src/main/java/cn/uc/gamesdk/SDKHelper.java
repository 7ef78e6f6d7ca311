// Stand-in for the UC game SDK's SDKHelper (the SDK is not served by any registry here).
package cn.uc.gamesdk;

import android.app.ActivityManager;
import android.content.Context;

public class SDKHelper {
	/** Whether this process is the SDK's own background process (named "<package>:<suffix>"). */
	public static boolean isBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null || am.getRunningAppProcesses() == null) {
			return false;
		}
		int pid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
			if (info.pid == pid) {
				return info.processName != null && info.processName.contains(":");
			}
		}
		return false;
	}
}
