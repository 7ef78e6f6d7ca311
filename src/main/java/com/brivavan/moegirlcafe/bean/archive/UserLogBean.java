package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.util.ServerTool;

import java.util.ArrayList;

/**
 * The player's log: one line per event, "time\tuserId\ttype\ttext" (types as in
 * GameData.addUserLog).
 */
public class UserLogBean extends SerializableBean {
	public ArrayList<String> logs = new ArrayList<String>();

	public void addLog(int userId, int type, String log) {
		logs.add(ServerTool.getCurrTimeMM() + "\t" + userId + "\t" + type + "\t" + log);
	}
}
