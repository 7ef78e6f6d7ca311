package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Words that names and chat may not contain. TableLoader fills datas from the table file
 * SensitiveWords.
 */
public class SensitiveWords {
	public static ArrayList<SensitiveWordsBean> datas = new ArrayList<SensitiveWordsBean>();

	/**
	 * True when text holds any word of the table, ignoring case.
	 */
	public static boolean containIllegalWord(String text) {
		String lower = text.toLowerCase();
		for (int i = 0; i < datas.size(); i++) {
			if (lower.contains(datas.get(i).Word.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces every word of the table found in text, ignoring case, with as many '*'.
	 */
	public static String replaceIllegalWord(String text) {
		for (int i = 0; i < datas.size(); i++) {
			String word = datas.get(i).Word;
			text = text.replaceAll("(?iu)" + Pattern.quote(word), Matcher.quoteReplacement(word.replaceAll(".", "*")));
		}
		return text;
	}

	public static class SensitiveWordsBean {
		public String Word = "";
	}
}
