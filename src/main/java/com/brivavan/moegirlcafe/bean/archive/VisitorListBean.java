package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * The players who visited the cafe recently, latest first.
 */
public class VisitorListBean extends SerializableBean {
	public ArrayList<Integer> userIds = new ArrayList<Integer>();
}
