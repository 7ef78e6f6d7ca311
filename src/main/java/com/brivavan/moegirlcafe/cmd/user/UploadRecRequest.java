/*
 * Request message of type 672 sending two string lists, names and infos, plus a recType matched by
 * the constants 0 and 1; null lists passed in leave the empty defaults.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class UploadRecRequest extends Request {
	public static final int TYPE_NATIVE_CONTENT_AD = 0;
	public static final int TYPE_NATIVE_INSTALL_AD = 1;
	public ArrayList<String> names = new ArrayList<String>();
	public ArrayList<String> infos = new ArrayList<String>();
	public int recType;
	
	public UploadRecRequest(){}
	
	public UploadRecRequest(int msgId,int userId,int recType,ArrayList<String> names, ArrayList<String> infos){
		msgType = 672;
		this.msgId = msgId;
		this.userId = userId;
		this.recType = recType;
		// The lists are stored by reference, not copied, so later changes made by the caller show
		// through in this request.
		if(names != null) this.names = names;
		if(infos != null) this.infos = infos;
	}
}
