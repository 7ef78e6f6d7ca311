/*
 * Response paired with type 316 that returns a list of Mail objects, a status array and a flowers
 * count, keeping the non-null defaults when a list or array argument is null.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class AllMailResponse extends Response {

	public ArrayList<Mail> mails = new ArrayList<Mail>();
	
	/**
	 * Defaults to one zero element; a non-null argument replaces the whole array, whatever its
	 * length.
	 */
	public int[] status = new int[1];
	
	public int flowers;
	
	public AllMailResponse(){
	}
	
	public AllMailResponse(int msgId, int code, ArrayList<Mail> mails, int[] status, int flowers){
		this.msgType = 316;
		this.msgId = msgId;
		this.code = code;
		if(mails!=null){
			this.mails = mails;
		}
		if(status!=null){
			this.status = status;
		}
		this.flowers = flowers;
	}
}
