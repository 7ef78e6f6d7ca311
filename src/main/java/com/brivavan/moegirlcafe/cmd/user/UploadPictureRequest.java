/*
 * Request message of type 634 sending raw bytes with a StaffSnapshotBean; both fields start
 * non-null, and null constructor arguments leave those defaults in place.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.StaffSnapshotBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class UploadPictureRequest extends Request {
	public byte[] data = new byte[1];
	public StaffSnapshotBean bean = new StaffSnapshotBean();
	
	public UploadPictureRequest(){}
	
	public UploadPictureRequest(int msgId,int userId,byte[] data,StaffSnapshotBean bean){
		msgType = 634;
		this.msgId = msgId;
		this.userId = userId;
		if(data != null )this.data = data;
		if(bean != null) this.bean = bean;
	}
}
