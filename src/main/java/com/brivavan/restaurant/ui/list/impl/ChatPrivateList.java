package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.restaurant.MGC2MapManager;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The conversation with one player: the public list's rows, filled from the private session's
 * records. A record is shown once, whether it came from the session or was just sent here.
 */
public class ChatPrivateList extends ChatPublicList {
	private HashSet<String> shown = new HashSet<String>();

	public ChatPrivateList(MGC2MapManager mm, CollisionArea area, CollisionArea[] itemArea) {
		super(mm, area, itemArea);
	}

	private static String key(ChatRecordBean bean) {
		return bean.from_user_id + "_" + bean.time + "_" + bean.content;
	}

	@Override
	public void addRecord(ChatRecordBean bean) {
		if (shown.add(key(bean))) {
			super.addRecord(bean);
		}
	}

	/**
	 * Adds the records of the session not shown yet and returns them, oldest first.
	 */
	public ArrayList<ChatRecordBean> setData(ArrayList<ChatRecordBean> records) {
		ArrayList<ChatRecordBean> diff = new ArrayList<ChatRecordBean>();
		for (int i = 0; i < records.size(); i++) {
			ChatRecordBean bean = records.get(i);
			if (!shown.contains(key(bean))) {
				diff.add(bean);
				addRecord(bean);
			}
		}
		return diff;
	}
}
