package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.archive.GameData;

/**
 * The look of the player's manager: the id of each avatar part (hair 46, hair color 48, face 47,
 * dress 33, facewear 35, headwear 34).
 */
public class ManagerSettings extends SerializableBean {
	public int hair;
	public int color;
	public int face;
	public int dress;
	public int facewear;
	public int headwear;

	/**
	 * Reads "hair_color_face_dress_facewear_headwear"; missing parts keep their value.
	 */
	public void parse(String str) {
		String[] p = str.split("_");
		int[] v = { hair, color, face, dress, facewear, headwear };
		for (int i = 0; i < p.length && i < v.length; i++) {
			if (!p[i].trim().equals("")) {
				v[i] = Integer.parseInt(p[i].trim());
			}
		}
		hair = v[0];
		color = v[1];
		face = v[2];
		dress = v[3];
		facewear = v[4];
		headwear = v[5];
	}

	public boolean isOwned(GameData gameData, int type, int id) {
		return gameData.getManagerDress(type, id) != null;
	}

	/** Gives the manager the part, worn by nobody else. */
	public void addAvatar(GameData gameData, int type, int id, long uid) {
		gameData.managerDress.add(new StorageCostume(id, uid, type, -1L));
	}
}
