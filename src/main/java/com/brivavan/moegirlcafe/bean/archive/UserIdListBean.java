package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * A list of player ids (followed players, new fans, friendship records).
 */
public class UserIdListBean extends SerializableBean {
	public ArrayList<Integer> userIds = new ArrayList<Integer>();
}
