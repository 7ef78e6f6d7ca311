package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A wished item and whether the wish was sent to friends.
 */
public class WishBean extends SerializableBean {
	public RewardBean item = new RewardBean();
	public boolean send = true;

	/** "type_id_finalSum_send", send as 1 or 0; GameData.setWishes(String) reads it back. */
	public String getCode() {
		return item.getDescription() + "_" + (send ? 1 : 0);
	}
}
