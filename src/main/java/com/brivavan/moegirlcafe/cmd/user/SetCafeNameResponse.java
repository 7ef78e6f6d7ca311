/*
 * Reply of type 615 returning a byte array and two named error codes, 1 and 2.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class SetCafeNameResponse extends Response{
	
	/**
	 * Starts as a one-element array; the constructor replaces it only with a non-null argument.
	 */
	public byte[] data = new byte[1];
	public static final int ERROR_NEED_MORE_CAT = 1;
	public static final int ERROR_ILLEGAL_WORDS = 2;
	
	public SetCafeNameResponse(){
		
	}
	
	public SetCafeNameResponse(int msgId,int code,byte[] data){
		msgType = 615;
		this.msgId = msgId;
		this.code = code;
		if (data!=null) {
			this.data = data;
		}
	}
	
}
