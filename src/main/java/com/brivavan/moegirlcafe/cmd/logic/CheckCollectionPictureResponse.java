/*
 * Reply to the picture check under message type 817, with an isLatest flag and the picture bytes.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x0331 / 817
 * 
 */
public class CheckCollectionPictureResponse extends Response {
	public boolean isLatest;
	/**
	 * Defaults to a one-byte array, which a null bytes argument leaves unchanged.
	 */
	public byte[] bytes = new byte[1];

	public CheckCollectionPictureResponse() {
		super();
	}
	
	public CheckCollectionPictureResponse(int msgID, int code, boolean isLatest, byte[] bytes) {
		msgType = 817;
		this.msgId = msgID;
		this.code = code;
		this.isLatest = isLatest;
		if (bytes != null) {
			this.bytes = bytes;
		}
	}
}
