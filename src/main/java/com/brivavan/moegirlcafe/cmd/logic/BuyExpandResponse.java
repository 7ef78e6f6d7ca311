/*
 * Reply for message type 903, returning tile counts for the shop and staff room plus a list of
 * StorageFurniture entries added with the expansion.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class BuyExpandResponse extends Response {

	public int tileXSum;
	public int tileYSum;
	public int staffRoomTileXSum;
	public int staffRoomTileYSum;
	/**
	 * Starts as an empty list, so the no-argument constructor and a null argument both leave a
	 * usable list rather than null.
	 */
	public ArrayList<StorageFurniture> newAddFurnitures=new ArrayList<StorageFurniture>();
	
	public BuyExpandResponse(){
		
	}
	
	public BuyExpandResponse(int msgId,int code,int tileXSum,int tileYSum,int staffRoomTileXSum,int staffRoomTileYSum,ArrayList<StorageFurniture> newAddFurnitures){
		this.msgType=903;
		this.msgId=msgId;
		this.code=code;
		
		this.tileXSum=tileXSum;
		this.tileYSum=tileYSum;
		this.staffRoomTileXSum=staffRoomTileXSum;
		this.staffRoomTileYSum=staffRoomTileYSum;
		if(newAddFurnitures!=null){
			this.newAddFurnitures=newAddFurnitures;
		}
	}
}
