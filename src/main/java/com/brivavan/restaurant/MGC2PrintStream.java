package com.brivavan.restaurant;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Standard output that also keeps its last lines, so the game can show them over the HUD
 * (MGC2Main.showLogs).
 */
public class MGC2PrintStream extends PrintStream {
	public static final int MAX_LOGS = 40;
	public static final ArrayList<String> logs = new ArrayList<String>();

	public MGC2PrintStream(PrintStream out) {
		super(out, true);
	}

	/**
	 * Puts the stream in front of System.out once.
	 */
	public static void install() {
		if (!(System.out instanceof MGC2PrintStream)) {
			System.setOut(new MGC2PrintStream(System.out));
		}
	}

	@Override
	public void println(String x) {
		super.println(x);
		synchronized (logs) {
			logs.add(x);
			if (logs.size() > MAX_LOGS) {
				logs.remove(0);
			}
		}
	}

	@Override
	public void println(Object x) {
		println(String.valueOf(x));
	}
}
