/*
 * Reply carrying the created order number, a second number named spOrderNo and an access key, as
 * message type 649.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x0289 / 649
 * 
 */
public class CreateOrderNoResponse extends Response {

	public String orderNo = "";
	public String spOrderNo = "";
	public String accessKey = "";

	public CreateOrderNoResponse() {
		super();
	}
	
	public CreateOrderNoResponse(int msgId, int code, String orderNo, String spOrderNo, String accessKey) {
		msgType = 649;
		this.msgId = msgId;
		this.code = code;
		// Each null string argument keeps its own empty default.
		if (orderNo != null) {
			this.orderNo = orderNo;
		}
		if (spOrderNo != null) {
			this.spOrderNo = spOrderNo;
		}
		if (accessKey != null) {
			this.accessKey = accessKey;
		}
	}
	

}
