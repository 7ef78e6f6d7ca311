/*
 * Reply for message type 900; the longer constructor adds the list of new StorageFurniture
 * entries, which otherwise stays empty.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class BuyFurnitureResponse extends Response {

	public ArrayList<StorageFurniture> newFurnitureList=new ArrayList<StorageFurniture>();
	
	public BuyFurnitureResponse(){
		
	}
	
	public BuyFurnitureResponse(int msgId,int code){
		this.msgType=900;
		this.msgId=msgId;
		this.code=code;
	}
	
	public BuyFurnitureResponse(int msgId,int code,ArrayList<StorageFurniture> newFurnitureList){
		this.msgType=900;
		this.msgId=msgId;
		this.code=code;
		
		// Assigns the caller's list as given, so a null argument replaces the empty default with
		// null.
		this.newFurnitureList=newFurnitureList;
	}
}
