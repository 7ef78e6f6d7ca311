/*
 * Request for a staff combine under message type 803. It carries a staff object, a list of storage
 * items named expBooks, a list of staff unique ids and a combine type.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

/**
 * OPCode: 0x0323 / 803
 * 
 */
public class CombineStaffRequest extends Request {

	public static final int TYPE_COINS = 0;
	public static final int TYPE_CRYSTALS = 1;
	public UserStaff staff = new UserStaff();
	public ArrayList<StorageItem> expBooks = new ArrayList<StorageItem>();

	public ArrayList<Long> staffUids = new ArrayList<Long>();
	/**
	 * 0 = coins;
	 * 1 = crystals
	 */
	public int combineType;

	public CombineStaffRequest() {
		super();
	}
	
	/**
	 * All three object arguments are stored by reference without null checks, unlike the defaults
	 * set at declaration.
	 */
	public CombineStaffRequest(int msgID, int userID, UserStaff staff, ArrayList<StorageItem> expBooks, ArrayList<Long> staffUids, int combineType) {
		msgType = 803;
		this.msgId = msgID;
		this.userId = userID;
		this.expBooks = expBooks;
		this.staff = staff;
		this.staffUids = staffUids;
		this.combineType = combineType;
	}

}
