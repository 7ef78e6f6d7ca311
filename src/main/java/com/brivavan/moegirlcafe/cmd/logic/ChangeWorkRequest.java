/*
 * Request that changes the work of a batch of staff under message type 808. It carries their
 * unique ids and work values in two lists, plus a kitchen id and two flags.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

/**
 * OPCode: 0x0328 / 808
 * 
 */
public class ChangeWorkRequest extends Request {

	public ArrayList<Long> staffUid = new ArrayList<Long>();
	public ArrayList<Integer> staffWork = new ArrayList<Integer>();

	/**
	 * 注意该参数，ChangeWork是带时间限制的操作，如果参数为true，则服务端自动在work时间结束后将staff的work设为0
	 * 。若false，则需要客户端主动发命令修改work为0
	 */
	public boolean recLastWork;

	/**
	 * 输入厨房uid，-1为待命Staff
	 */
	public long kitchenUid;
	/**
	 * 如果传递空位，是否强制更改（即所有占用了该工位的员工都变为待命，且不消耗AP）
	 */
	public boolean force;

	public ChangeWorkRequest() {
		super();
	}
	
	/**
	 * Both lists are stored by reference, so later changes by the caller show in the request, and
	 * a null argument replaces the empty default.
	 */
	public ChangeWorkRequest(int msgID, int userID, ArrayList<Long> staffUid, ArrayList<Integer> staffWork,
			boolean recLastWork, long kitchenUid, boolean force) {
		msgType = 808;
		this.msgId = msgID;
		this.userId = userID;
		this.staffUid = staffUid;
		this.staffWork = staffWork;
		this.recLastWork = recLastWork;
		this.kitchenUid = kitchenUid;
		this.force = force;
	}

}
