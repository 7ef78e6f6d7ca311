/*
 * Carries a request to send a wish to a list of friend ids, with a text message and a voice
 * payload, under message type 344. The full constructor replaces each default only when its
 * argument is non-null, so a null list, wish, text or voice argument leaves an empty list, a fresh
 * WishBean, "" or a one-element byte array in place. The no-argument constructor sets no message
 * type, id or user.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class SendWishToFriendsRequese extends Request {
	public ArrayList<Integer> friends = new ArrayList<Integer>();
	public WishBean wb = new WishBean();
	public String msg = "";
	public byte[] voiceMsg = new byte[1];

	public SendWishToFriendsRequese() {
	}

	public SendWishToFriendsRequese(int msgId, int userId, WishBean wb, ArrayList<Integer> friends, String msg,
			byte[] voiceMsg) {
		this.msgType = 344;
		this.msgId = msgId;
		this.userId = userId;
		if (wb != null)
			this.wb = wb;

		if (friends != null)
			this.friends = friends;

		if (msg != null)
			this.msg = msg;

		if (voiceMsg != null)
			this.voiceMsg = voiceMsg;
	}
}
