/*
 * Asks for expansion expandId under message type 903, sending tile counts along the X and Y axes
 * for the shop and for the staff room.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyExpandRequest extends Request {

	public int expandId;
	
	public int shopTileXSum;
	public int shopTileYSum;
	public int staffRoomTileXSum;
	public int staffRoomTileYSum;
	
	public BuyExpandRequest(){
		
	}
	
	public BuyExpandRequest(int msgId,int userId,int expandId,int tileXSum,int tileYSum,int staffRoomTileXSum, int staffRoomTileYSum){
		this.msgType=903;
		this.msgId=msgId;
		this.userId=userId;
		
		this.expandId=expandId;
		// The tileXSum and tileYSum arguments fill the shop-prefixed fields.
		this.shopTileXSum=tileXSum;
		this.shopTileYSum=tileYSum;
		this.staffRoomTileXSum=staffRoomTileXSum;
		this.staffRoomTileYSum=staffRoomTileYSum;
	}
}
