package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.archive.GameData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * One chat message. channel: 0 public (subChannel picks the room), 1 family, 2 private. type: 0
 * text, 1 system, 2 voice, 3 red packet, 5 market goods on sale (goods), 6 a vending machine
 * asking for staff (vendingId).
 */
public class ChatRecordBean extends SerializableBean {
	public static final int TYPE_GOODS = 5;
	public static final int TYPE_VENDING = 6;
	/** Words that make a text an offer of market goods. */
	private static final String[] GOODS_WORDS = { "sell", "market", "卖", "市场", "売" };
	/** Words that make a text a call for staff at a vending machine. */
	private static final String[] VENDING_WORDS = { "vending", "售货机", "打工", "自販機" };

	public long id;
	public long time;
	public int from_user_id;
	public String from_user_nick = "";
	public long avatar_update_time;
	public int to_user_id;
	public String to_user_nick = "";
	public int family;
	public String content = "";
	public int type;
	public int channel;
	public int subChannel;
	public int vipLevel;
	public int voice_sec;
	/** The goods of a type 5 record (GoodsBean). */
	private ArrayList<SerializableBean> goods = new ArrayList<SerializableBean>();
	private int vendingId = -1;
	private boolean expired;
	private boolean requested;
	private String timeStr = "";

	public ArrayList<SerializableBean> getGoods() {
		return goods;
	}

	public void setGoods(ArrayList<GoodsBean> goods) {
		this.goods = new ArrayList<SerializableBean>(goods);
	}

	public int getVendingId() {
		return vendingId;
	}

	public void setVendingId(int vendingId) {
		this.vendingId = vendingId;
	}

	public boolean isExpired() {
		return expired;
	}

	public void setExpired(boolean expired) {
		this.expired = expired;
	}

	public boolean isRequested() {
		return requested;
	}

	public void setRequested(boolean requested) {
		this.requested = requested;
	}

	/** The time shown with the record: the one set, else the hour and minute of time. */
	public String getTimeStr() {
		if (timeStr == null || timeStr.equals("")) {
			timeStr = new SimpleDateFormat("HH:mm").format(new Date(time));
		}
		return timeStr;
	}

	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}

	/** Lets go of the goods when the record leaves a list. */
	public void clear() {
		goods.clear();
	}

	/**
	 * Turns a text (type 0) into an offer of goods (type 5) when it speaks of selling and the
	 * player has goods on the market, or into a call for staff (type 6) when it speaks of the
	 * vending machine and the player has one in use. With checkOnly the record keeps its type.
	 *
	 * @return the type found
	 */
	public int reformTypes(GameData gameData, boolean checkOnly) {
		int t = type;
		if (type == 0) {
			String text = content.toLowerCase();
			if (contains(text, GOODS_WORDS) && gameData.getMyMarketGoods().size() > 0) {
				t = TYPE_GOODS;
			} else if (contains(text, VENDING_WORDS) && gameData.getVendingId() != -1) {
				t = TYPE_VENDING;
			}
		}
		if (!checkOnly) {
			type = t;
		}
		return t;
	}

	private static boolean contains(String text, String[] words) {
		for (int i = 0; i < words.length; i++) {
			if (text.contains(words[i])) {
				return true;
			}
		}
		return false;
	}

	/** Before sending: drops what does not belong to the type (goods off type 5, the vending id off type 6). */
	public void reform() {
		if (type != TYPE_GOODS) {
			goods.clear();
		}
		if (type != TYPE_VENDING) {
			vendingId = -1;
		}
		expired = false;
		requested = false;
	}
}
