/*
 * Replies to message type 404 with a result code, the tile totals tileXSum and tileYSum, and the
 * furniture the expansion added.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * @category 扩建家族响应
 *
 */
public class FamilyExpandResponse extends Response {
	public static final int ERROR_SIZE_EXCEED_LIMIT = 1;// 尺寸已达上限

	public int tileXSum;
	public int tileYSum;
	public ArrayList<StorageFurniture> newAddFurnitures = new ArrayList<StorageFurniture>();

	public FamilyExpandResponse() {
	}

	public FamilyExpandResponse(int msgId, int code, int tileXSum, int tileYSum, ArrayList<StorageFurniture> newAddFurnitures) {
		this.msgType = 404;
		this.msgId = msgId;
		this.code = code;
		this.tileXSum = tileXSum;
		this.tileYSum = tileYSum;
		// newAddFurnitures stays an empty list when null is passed, so it is never null after this
		// constructor.
		if (newAddFurnitures != null) {
			this.newAddFurnitures = newAddFurnitures;
		}
	}
}
