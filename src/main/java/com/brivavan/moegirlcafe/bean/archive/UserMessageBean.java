package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.Message;

import java.util.ArrayList;

/**
 * The messages left for the player.
 */
public class UserMessageBean extends SerializableBean {
	public ArrayList<Message> messageList = new ArrayList<Message>();

	/**
	 * Adds the messages not held yet (by uuid) and returns them.
	 */
	public ArrayList<Message> addMsg(ArrayList<Message> msgs) {
		ArrayList<Message> added = new ArrayList<Message>();
		for (int i = 0; i < msgs.size(); i++) {
			Message m = msgs.get(i);
			boolean contains = false;
			for (int j = 0; j < messageList.size(); j++) {
				if (messageList.get(j).uuid.equals(m.uuid)) {
					contains = true;
					break;
				}
			}
			if (!contains) {
				messageList.add(m);
				added.add(m);
			}
		}
		return added;
	}
}
