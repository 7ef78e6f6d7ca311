package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.GiftDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_AuxiIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.M_MainIngreDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_CardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_ExpBookDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_FortuneCatDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_GiftPackageDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_PackDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_PotionDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffDef;
import com.brivavan.restaurant.language.Lan;

import java.util.ArrayList;

/**
 * One reward: an item type (1 coins, 2 crystals, 21 dish, 22 exp, 32 gift, 41 menu...), the id of
 * the item within its type and finalSum. finalSum is the count; a dish reward carries its star in
 * the ten-thousands (30003 is three dishes of star 3), a menu reward its star, a staff reward its
 * packed stats.
 */
public class RewardBean extends SerializableBean {
	public int type;
	public int id;
	public int finalSum;
	/** Chance of the reward where a table rolls it (explore rewards), 1 for certain. */
	public float baseProb = 1.0f;

	public RewardBean() {
	}

	public RewardBean(int type, int id, int finalSum) {
		this.type = type;
		this.id = id;
		this.finalSum = finalSum;
	}

	/** A copy of each reward, each bean new. */
	public static ArrayList<RewardBean> copyList(ArrayList<RewardBean> rewards) {
		ArrayList<RewardBean> list = new ArrayList<RewardBean>();
		for (int i = 0; i < rewards.size(); i++) {
			RewardBean r = rewards.get(i);
			RewardBean copy = new RewardBean(r.type, r.id, r.finalSum);
			copy.baseProb = r.baseProb;
			list.add(copy);
		}
		return list;
	}

	public int getItemSum() {
		return finalSum % 10000;
	}

	/** Star of a dish reward, at least 1. */
	public int getItemStar() {
		return Math.max(1, finalSum / 10000);
	}

	public int getSum() {
		return getItemSum();
	}

	/** Same item: equal type and id. */
	public boolean sameAs(RewardBean r) {
		return r != null && r.type == type && r.id == id;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RewardBean)) {
			return false;
		}
		RewardBean r = (RewardBean) o;
		return r.type == type && r.id == id && r.finalSum == finalSum;
	}

	@Override
	public int hashCode() {
		return (type * 31 + id) * 31 + finalSum;
	}

	/** "type_id_finalSum", the form wishes are written in. */
	public String getDescription() {
		return type + "_" + id + "_" + finalSum;
	}

	/** What the reward gives, as shown on an exchange: the name and the count. */
	public String getItemDesc() {
		return getItemName() + " ×" + getItemSum();
	}

	public String getItemName() {
		return getItemName(type, id);
	}

	/**
	 * The name in the current language: the table name of the item where its type has a table
	 * with names, else the name of the type.
	 */
	public static String getItemName(int type, int id) {
		ArrayList<ItemDefBean> items = null;
		switch (type) {
		case 28:
			items = P_CardDef.datas;
			break;
		case 29:
			items = P_GiftPackageDef.datas;
			break;
		case 31:
			items = P_ExpBookDef.datas;
			break;
		case 32:
			items = GiftDef.datas;
			break;
		case 38:
			items = P_FortuneCatDef.datas;
			break;
		case 39:
			items = P_PackDef.datas;
			break;
		case 40:
			items = P_PotionDef.datas;
			break;
		case 42:
			items = M_MainIngreDef.datas;
			break;
		case 43:
			items = M_AuxiIngreDef.datas;
			break;
		case 21:
		case 41:
			if (id >= 0 && id < MenuDef.datas.size()) {
				return MenuDef.datas.get(id).Name[Lan.TYPE];
			}
			break;
		case 36:
		case 37:
			if (id >= 0 && id < StaffDef.datas.size()) {
				return StaffDef.datas.get(id).Name[Lan.TYPE];
			}
			break;
		default:
			if (type >= 6 && type <= 18) {
				FurnitureDefBean def = GameData.getFurnitureDef(type, id);
				if (def != null) {
					return def.Name[Lan.TYPE];
				}
			}
			break;
		}
		if (items != null && id >= 0 && id < items.size()) {
			return items.get(id).Name[Lan.TYPE];
		}
		return type >= 0 && type < Lan.itemName.length ? Lan.itemName[type] : "";
	}
}
