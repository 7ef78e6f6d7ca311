package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Theme;

import java.util.ArrayList;

/**
 * The prizes left in the player's pool of one theme gashapon: furniture type, id and count.
 */
public class ThemePoolBean extends SerializableBean {
	public int themeId;
	public ArrayList<ThemeRollBean> pool = new ArrayList<ThemeRollBean>();

	/**
	 * Fills the pool anew from the theme's table row: each furniture id with its _Total count.
	 * An unknown theme leaves it empty.
	 */
	public void fillPool() {
		pool.clear();
		for (int i = 0; i < Theme.datas.size(); i++) {
			Theme.ThemeBean def = Theme.datas.get(i);
			if (def.Id != themeId) {
				continue;
			}
			fill(6, def.Table, def.Table_Total);
			fill(7, def.Chair, def.Chair_Total);
			fill(8, def.Kitchen, def.Kitchen_Total);
			fill(9, def.Container, def.Container_Total);
			fill(11, def.Floor, def.Floor_Total);
			fill(12, def.Wall, def.Wall_Total);
			fill(13, def.Deco, def.Deco_Total);
			fill(14, def.WallDeco, def.WallDeco_Total);
			break;
		}
	}

	private void fill(int type, ArrayList<Integer> ids, ArrayList<Integer> totals) {
		for (int i = 0; i < ids.size() && i < totals.size(); i++) {
			ThemeRollBean b = new ThemeRollBean();
			b.type = type;
			b.id = ids.get(i);
			b.sum = totals.get(i);
			pool.add(b);
		}
	}
}
