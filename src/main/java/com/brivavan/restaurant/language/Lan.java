package com.brivavan.restaurant.language;

/**
 * The text tables the game draws from. A language class such as EN fills them in its init, handing
 * over its own arrays, and sets TYPE to its language index (the Sys language constants: 0 CN_ZH,
 * 1 CN_TW, 2 EN, 3 JA). Until init runs every table is null.
 */
public class Lan {
	/** Current language index; EN.init sets 2. */
	public static int TYPE = 2;

	/** Names of the languages, indexed by TYPE, each in its own script. */
	public static String[] language = new String[] { "简体中文", "繁體中文", "English", "日本語" };

	public static String agreement;
	public static String[][] serverMails;
	public static String[][] serverGM;
	public static String[][] serverSys;
	public static String[][] fengNa;
	public static String[] itemName;
	public static String[] itemDesc;
	public static String[] menuTypeName;
	public static String[] connecting;
	public static String[][] profile;
	public static String[][] push;
	public static String[][] wheel;
	public static String[][] monthcard;
	public static String[][] market;
	public static String[][] manager;
	public static String[][] packages;
	public static String[][] takeout;
	public static String[][] chat;
	public static String[][] sendGift;
	public static String[][] wish;
	public static String[][] topup;
	public static String[][] assistant;
	public static String[][] person;
	public static String[][] explore;
	public static String[][] friends;
	public static String[][] dressup;
	public static String[][] rank;
	public static String[][] mail;
	public static String[][] social;
	public static String[][] shop;
	public static String[][] storage;
	public static String[][] staff;
	public static String[][] shot;
	public static String[][] roll;
	public static String[][] combine;
	public static String[][] dish;
	public static String[][] offline;
	public static String[][] levelup;
	public static String[][] infos;
	public static String[][] common;
	public static String[] exit;
	public static String[][] cafeContest;
	public static String[] gameInfo;
	public static String[][] info;
	public static String[][] payment;
	public static String[][] errorCode;
	public static String[][] cover;
	public static String[][] collection;
	public static String[][] reward;
	public static String[][] borrow;
	public static String[][] loginReward;
	public static String[][] activity;
	public static String[][] achieve;
	public static String[][] mission;
	public static String[][] tips;
	public static String[] tucao;
	public static String[][] bindAccount;
	public static String[][] nameList;
	public static String[][] family;
}
