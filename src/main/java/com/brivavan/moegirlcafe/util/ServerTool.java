package com.brivavan.moegirlcafe.util;

import com.brivavan.engine.util.Tool;

/**
 * Clock and dice of the game rules that run on the server side.
 */
public class ServerTool {

	/** The server's current time in milliseconds. */
	public static long getCurrTimeMM() {
		return System.currentTimeMillis();
	}

	/** True with the chance prob out of total: getProb(40, 100) is true 40 times in 100. */
	public static boolean getProb(int prob, int total) {
		return Tool.getProb(prob, total);
	}
}
