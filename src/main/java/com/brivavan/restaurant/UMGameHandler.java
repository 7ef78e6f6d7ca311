/*
 * Declares calls that report purchases, item use, bonuses, level progress and player details, plus
 * eight int codes.
 */
package com.brivavan.restaurant;

public interface UMGameHandler {
	
	void buy(String itemId, int count, double price);
	
	void use(String itemId, int count, double price);
	
	void bonus(double coinAmount, int bonusType);
	
	/**
	 * Overload chosen by arguments: a leading String itemId selects this one.
	 */
	void bonus(String itemId, int count, double coinAmount, int bonusType);
	
	void startLevel(String levelId);
	
	void finishLevel(String levelId);
	
	void failLevel(String levelId);
	
	void setPlayerLevel(String level);
	
	void setPlayerInfo(String id, int age, int gender, String cid);
	
	void pay(double cash, double coin, int source);
	
	/**
	 * Differs from the other pay by its item, amount and price arguments.
	 */
	void pay(double cash, String item, int amount, double price, int source);

	/**
	 * Interface fields are implicitly public, static and final; the codes run 1 to 8 and none is
	 * 0.
	 */
	static final int APP_STORE = 1;
	static final int ZHI_FU_BAO = 2;
	static final int WANG_YIN = 3;
	static final int CAI_FU_TONG = 4;
	static final int YI_DONG = 5;
	static final int LIAN_TONG = 6;
	static final int DIAN_XIN = 7;
	static final int PAYPAL = 8;
	
	
}
