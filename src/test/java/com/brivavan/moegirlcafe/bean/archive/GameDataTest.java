package com.brivavan.moegirlcafe.bean.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.Restaurant;
import com.brivavan.moegirlcafe.cache.cfg.loader.StaffRollProp;
import com.brivavan.moegirlcafe.cache.cfg.loader.TableLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameDataTest {

	@BeforeClass
	public static void loadTables() {
		TableLoader.loadAll(name -> new DataInputStream(GameDataTest.class.getResourceAsStream("/td/rpg/def/" + name + ".bin")));
	}

	static GameData newPlayer(int userId) {
		ArrayList<Menu> menus = new ArrayList<Menu>();
		for (int i = 0; i < MenuDef.datas.size(); i++) {
			Menu m = new Menu();
			m.id = i;
			menus.add(m);
		}
		GameData d = new GameData(menus);
		d.userData.userId = userId;
		d.init();
		return d;
	}

	@Test
	public void newPlayerIsBuiltAndTravels() throws Exception {
		GameData d = newPlayer(7);
		// 14 walls and 49 floor tiles in the cafe, 6 walls and 9 tiles in the staff room, 17 pieces
		assertEquals(95, d.storageFurnitureList.size());
		HashSet<Long> uids = new HashSet<Long>();
		for (StorageFurniture f : d.storageFurnitureList) {
			uids.add(f.uid);
		}
		uids.add(d.vehicles.get(0).uid);
		assertEquals(2, d.staffList.size());
		int star = 3;
		for (UserStaff s : d.staffList) {
			uids.add(s.getUid());
			assertEquals(star, s.getStar());
			assertEquals(1, s.getLevel());
			assertEquals(StaffRollProp.getProp(star).Charm, s.getCharm());
			star--;
		}
		// every uid handed out once, carrying the user id
		assertEquals(98, uids.size());
		for (long uid : uids) {
			assertTrue(uid > 70000000000L && uid <= 70000000098L);
		}
		assertEquals(5, d.getItemSum(42, 3));
		assertEquals(10, d.getItemSum(38, 7));
		assertEquals(3, d.getGift(0).sum);
		assertTrue(d.parkingPlace[0] && d.availablePlace[1] && !d.availablePlace[2]);

		// every piece has its definition, so preLoad keeps them all; the cafe's pieces make the GP limit
		d.preLoad();
		assertEquals(95, d.storageFurnitureList.size());
		int gp = 0;
		for (StorageFurniture f : d.storageFurnitureList) {
			if (f.useType == 1) {
				gp += GameData.getFurnitureDef(f.type, f.id).GP;
			}
		}
		assertTrue(gp > 0);
		assertEquals(gp, d.getGpLimit());

		// through the wire format and back
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		d.write(new DataOutputStream(bytes));
		GameData copy = new GameData();
		copy.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(95, copy.storageFurnitureList.size());
		assertEquals(d.staffList.get(1).getUid(), copy.staffList.get(1).getUid());
		assertEquals(7, copy.getRestaurantXTileSum());
		assertEquals(5, copy.getItemSum(42, 0));
		assertEquals(d.uid, copy.uid);
		assertEquals(MenuDef.datas.size(), copy.menuList.size());
	}

	@Test
	public void itemsCurrenciesAndLevels() {
		GameData d = newPlayer(1);
		d.preLoad();
		// items merge per type and id; a take larger than the stock takes nothing
		d.addItem(31, 0, 2);
		d.addItem(31, 0, 3);
		assertEquals(1, d.getStorageItemList(31).size());
		assertFalse(d.subItem(31, 0, 6));
		assertTrue(d.subItem(31, 0, 5));
		assertEquals(null, d.getItem(31, 0));
		d.addItemFloat(31, 1, 0.5f);
		d.addItemFloat(31, 1, 0.7f);
		assertEquals(1, d.getItemSum(31, 1));

		// GP stays within 0 and the limit; exp stops at the last restaurant level
		d.setGp(-5);
		assertEquals(0, d.getGp());
		d.setGp(d.getGpLimit() + 100);
		assertEquals(d.getGpLimit(), d.getGp());
		int top = Restaurant.datas.get(Restaurant.datas.size() - 1).Exp;
		d.setExp(top + 1000);
		assertEquals(top, d.getExp());
		assertEquals(Restaurant.datas.size(), d.getRestaurantLevel());

		// a staff member's exp fills level after level
		UserStaff s = d.staffList.get(0);
		s.setExp(UserStaff.getMaxExp(1) + UserStaff.getMaxExp(2) + 7, true, false);
		assertEquals(3, s.getLevel());
		assertEquals(7, s.getExp());
	}
}
