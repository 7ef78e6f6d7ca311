/*
 * Request message of type 610 carrying image bytes, a type value matched by the TYPE_USER (0) and
 * TYPE_FAMILY (1) constants, a family id, a location and a GIF flag.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class UploadAvatarRequest extends Request {
	public static final int TYPE_USER = 0;
	public static final int TYPE_FAMILY = 1;
	/**
	 * One-byte placeholder keeps the array non-null; a null avatar argument leaves it in place.
	 */
	public byte[] avatar = new byte[1];
	public int type;
	public int familyId;
	public int location;
	public boolean isGif;
	
	public UploadAvatarRequest(){super();}
	
	public UploadAvatarRequest(int msgId,int userId,int familyId,int type,byte[] avatar,int location,boolean isGif){
		msgType = 610;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
		this.type = type;
		if(avatar != null)this.avatar = avatar;
		this.location = location;
		this.isGif = isGif;
	}
	
}
