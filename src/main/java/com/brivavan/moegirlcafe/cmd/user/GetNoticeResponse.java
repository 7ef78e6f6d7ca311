/*
 * Response with one NoticeBean and a list of notice ids under message type 633; null arguments to
 * the full constructor keep the empty defaults, so neither field ends up null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.NoticeBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetNoticeResponse extends Response{
	public NoticeBean notice = new NoticeBean();
	public ArrayList<Integer> noticeIds = new ArrayList<>();
	
	public GetNoticeResponse() {
	}
	
	public GetNoticeResponse(int msgId, int code, NoticeBean notice, ArrayList<Integer> noticeIds) {
		this.msgType = 633;
		this.msgId = msgId;
		this.code = code;
		if (notice != null) this.notice = notice;
		if (noticeIds != null) this.noticeIds = noticeIds;
	}
}
