package com.brivavan.engine.util;

/**
 * Invite codes: a player's number written in base 32 with an alphabet that leaves out the letters
 * easily read as digits (I, O), padded to six characters. The forms with a base take the full user
 * id and the first user id, and code the player's number above it.
 */
public class PromoCodeGenV2 {
	private static final String ALPHABET = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
	private static final int LENGTH = 6;

	public static String generateInviteCode(int id) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < LENGTH || id > 0; i++) {
			sb.insert(0, ALPHABET.charAt(id % ALPHABET.length()));
			id /= ALPHABET.length();
		}
		return sb.toString();
	}

	public static String generateInviteCode(int userId, int startUserId) {
		return generateInviteCode(userId - startUserId);
	}

	/** -1 for a code with a character outside the alphabet. */
	public static int getUserIdFromInviteCode(String code) {
		int id = 0;
		for (char c : code.trim().toUpperCase().toCharArray()) {
			int d = ALPHABET.indexOf(c);
			if (d < 0) {
				return -1;
			}
			id = id * ALPHABET.length() + d;
		}
		return id;
	}

	public static int getUserIdFromInviteCode(String code, int startUserId) {
		int id = getUserIdFromInviteCode(code);
		return id < 0 ? -1 : id + startUserId;
	}
}
