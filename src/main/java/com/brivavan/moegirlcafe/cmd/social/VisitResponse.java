/*
 * Returns another user's saved game data for type 307, with their visitors, borrow and request
 * mail, work records, block status, family info and flowers. Two flags, shouldRec and isBlocked,
 * are copied in as given. The two-argument constructor sets only id, code and type and leaves
 * every other field at its default, which suits a reply with no data.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.UserBlockStatusBean;
import com.brivavan.moegirlcafe.bean.WorkRecord;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.VisitorListBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class VisitResponse extends Response {
	public boolean shouldRec, isBlocked;
	public GameData bean = new GameData();
	public VisitorListBean visitor = new VisitorListBean();
	public ArrayList<Mail> borrowMail = new ArrayList<Mail>();
	public ArrayList<Mail> requestMail = new ArrayList<Mail>();
	public ArrayList<WorkRecord> workRecord = new ArrayList<WorkRecord>();
	public UserBlockStatusBean block = new UserBlockStatusBean();
	public FamilyInfoBean familyInfo = new FamilyInfoBean();
	public ArrayList<StaffFlowerBean> flowerBeans = new ArrayList<StaffFlowerBean>();

	public VisitResponse() {
	}

	/**
	 * Short form: all data fields keep their defaults, with empty lists, fresh beans and both
	 * flags false.
	 */
	public VisitResponse(int msgId, int code) {
		this.msgId = msgId;
		this.code = code;
		this.msgType = 307;
	}

	public VisitResponse(int msgId, int code, GameData bean, VisitorListBean visitor, ArrayList<Mail> borrowMail,
			ArrayList<Mail> requestMail, ArrayList<WorkRecord> workRecord, UserBlockStatusBean block, boolean shouldRec,
			boolean isBlocked, FamilyInfoBean familyInfo, ArrayList<StaffFlowerBean> flowerBeans) {
		this.msgId = msgId;
		this.msgType = 307;
		this.code = code;
		// bean and visitor have no null check, so a null argument here replaces the default
		// objects with null, unlike the guarded fields below.
		this.bean = bean;
		this.visitor = visitor;

		// These fields keep their empty defaults when their argument is null.
		if (borrowMail != null)
			this.borrowMail = borrowMail;
		if (requestMail != null)
			this.requestMail = requestMail;
		if (workRecord != null)
			this.workRecord = workRecord;
		if (block != null)
			this.block = block;

		this.shouldRec = shouldRec;
		this.isBlocked = isBlocked;
		if (familyInfo != null)
			this.familyInfo = familyInfo;

		if (flowerBeans != null)
			this.flowerBeans = flowerBeans;
	}
}
