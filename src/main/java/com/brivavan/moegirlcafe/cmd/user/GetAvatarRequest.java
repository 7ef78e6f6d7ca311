/*
 * Requests another user's avatar under type 607, described by a type, position, size, gif flag and
 * md5 string.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 请求头像
 *
 */
public class GetAvatarRequest extends Request {
	
	/**
	 * Values for the type field: 0 for a user, 1 for a family.
	 */
	public static final int TYPE_USER = 0;
	public static final int TYPE_FAMILY = 1;

	public int friendId;

	public int position;
	public int type;
	public String md5 = "";
	public int size;
	public boolean isGif;
	
	public GetAvatarRequest() {
	}

	public GetAvatarRequest(int msgId, int userId, int otherId, int type,int position,int size,boolean isGif,String md5) {
		super();

		msgType = 607;
		this.msgId = msgId;
		this.userId = userId;
		
		// The otherId argument is stored as friendId; md5 is stored as given, null included.
		this.friendId = otherId;
		this.type = type;
		this.position = position;
		this.size = size;
		this.isGif = isGif;
		this.md5 = md5;
	}
}
