package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.ChatRecordBean;

import java.util.ArrayList;

/**
 * A private chat between two players ("p_" smaller id "_" larger id) and its records.
 */
public class ChatSessionBean extends SerializableBean {
	public String sessionId = "";
	public ArrayList<ChatRecordBean> records = new ArrayList<ChatRecordBean>();

	public void addChatRecords(ChatRecordBean record) {
		records.add(record);
	}
}
