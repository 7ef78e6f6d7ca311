/*
 * Request to create an order number, carrying a payment type, subject and item-name strings and a
 * double price, as message type 649.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x0289 / 649
 * 
 */
public class CreateOrderNoRequest extends Request {
	public int paymentType;
	public String subject = "";
	public String itemName = "";
	public double price;

	public CreateOrderNoRequest() {
		super();
	}
	
	public CreateOrderNoRequest(int msgId, int userId, int paymentType, String subject, String itemName, double price) {
		super();
		msgType = 649;
		this.msgId = msgId;
		this.userId = userId;
		this.paymentType = paymentType;
		// A null subject or item name keeps its empty default.
		if (subject != null) {
			this.subject = subject;
		}
		if (itemName != null) {
			this.itemName = itemName;
		}
		this.price = price;
	}

}
