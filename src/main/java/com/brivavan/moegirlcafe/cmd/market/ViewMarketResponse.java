/*
 * Returns the market view for message type 366: one system goods list, seven user lists from user0
 * to user6, and the refresh cost. Each list starts empty, so a reader can iterate all eight
 * without null checks.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class ViewMarketResponse extends Response {
	// 查看商城界面 - 回复
	// code是Response自带的错误编码
	public static final int				ERROR_NO_TIME	= 1;
	public ArrayList<GoodsBean>	system				= new ArrayList<GoodsBean>();	// 系统
	/**
	 * user0 through user6 are separate fields, not an array, so another list needs a new field,
	 * parameter and null check.
	 */
	public ArrayList<GoodsBean>	user0					= new ArrayList<GoodsBean>();
	public ArrayList<GoodsBean>	user1					= new ArrayList<GoodsBean>();
	public ArrayList<GoodsBean>	user2					= new ArrayList<GoodsBean>();
	public ArrayList<GoodsBean>	user3					= new ArrayList<GoodsBean>();
	public ArrayList<GoodsBean>	user4					= new ArrayList<GoodsBean>();
	public ArrayList<GoodsBean>	user5					= new ArrayList<GoodsBean>();
	public ArrayList<GoodsBean>	user6					= new ArrayList<GoodsBean>();

	public int									cost;												// 刷新费用

	public ViewMarketResponse() {
	}

	/**
	 * Parameters map one to one onto fields, in order. Passing null for user3, for example, leaves
	 * user3 as its empty default while the other lists are replaced.
	 */
	public ViewMarketResponse(int msgId, int code, ArrayList<GoodsBean> system, ArrayList<GoodsBean> user0, ArrayList<GoodsBean> user1,
			ArrayList<GoodsBean> user2, ArrayList<GoodsBean> user3, ArrayList<GoodsBean> user4, ArrayList<GoodsBean> user5, ArrayList<GoodsBean> user6,
			int cost) {
		this.msgType = 366;
		this.msgId = msgId;
		this.code = code;
		if (system != null) {
			this.system = system;
		}
		if (user0 != null) {
			this.user0 = user0;
		}
		if (user1 != null) {
			this.user1 = user1;
		}
		if (user2 != null) {
			this.user2 = user2;
		}
		if (user3 != null) {
			this.user3 = user3;
		}
		if (user4 != null) {
			this.user4 = user4;
		}
		if (user5 != null) {
			this.user5 = user5;
		}
		if (user6 != null) {
			this.user6 = user6;
		}
		this.cost = cost;
	}
}
