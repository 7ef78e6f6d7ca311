package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.j2me.lcdui.Image;

import java.util.HashMap;

/**
 * A promoted activity of the login reply: its picture, the page it links to (dst_url) and the
 * activity or jump target it opens (state -1 opens the activity activity_id).
 */
public class ActivityPromoteBean extends SerializableBean {
	/** Pictures already loaded, by path; null for a path that failed. */
	private static HashMap<String, Image> images = new HashMap<String, Image>();

	public int activity_id;
	public int state;
	public String dst_url = "";
	/** Picture of the promotion, a path among the game's files (external storage first). */
	public String img = "";

	/**
	 * The picture, loaded once; null while there is none.
	 */
	public Image getImg() {
		if (img == null || img.equals("")) {
			return null;
		}
		if (!images.containsKey(img)) {
			Image image = null;
			try {
				image = Image.createImage(img, 1);
			} catch (Exception e) {
				try {
					image = Image.createImage(img, 0);
				} catch (Exception e2) {
					System.out.println("no promotion picture " + img);
				}
			}
			images.put(img, image);
		}
		return images.get(img);
	}
}
