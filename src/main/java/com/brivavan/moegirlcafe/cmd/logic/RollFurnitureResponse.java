/*
 * Returns a 913 roll result as two lists, theme roll beans and stored furniture, alongside the
 * result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.ThemeRollBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class RollFurnitureResponse extends Response {
	public RollFurnitureResponse() {
	};

	public RollFurnitureResponse(int msgId, int code,
			ArrayList<ThemeRollBean> beans,
			ArrayList<StorageFurniture> furnitures) {
		this.msgType = 913;
		this.msgId = msgId;
		this.code = code;
		// Both lists are assigned without null checks or copying, so the response shares the
		// caller's lists, and a null argument replaces the empty default with null.
		this.beans = beans;
		this.furnitures = furnitures;
	}

	public ArrayList<ThemeRollBean> beans = new ArrayList<ThemeRollBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
}
