package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * The resource check list: the files the cover copies from the game's assets to the SD card
 * tree. It has no table file; MGC2Cover fills datas from the server's reply (msgType 202).
 */
public class ResCheck {
	public static ArrayList<ResCheckBean> datas = new ArrayList<ResCheckBean>();

	/**
	 * One resource: its file Name under Statics.typePath[Type], and the resource Version.
	 */
	public static class ResCheckBean extends SerializableBean {
		public String Name = "";
		public int Version;
		public int Type;
	}
}
