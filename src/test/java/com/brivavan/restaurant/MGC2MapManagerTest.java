package com.brivavan.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.TableLoader;
import com.brivavan.restaurant.event.DelayEvent;
import com.brivavan.restaurant.language.EN;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.map.obj.person.Cook;
import com.brivavan.restaurant.map.obj.person.DeliveryMan;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.staffroom.objs.DrinkMachine;
import com.brivavan.restaurant.map.obj.staffroom.objs.NormalSofa;
import com.brivavan.restaurant.map.obj.staffroom.objs.StaffFlowerDeco;
import com.brivavan.restaurant.user.UserBean;

import java.io.DataInputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class MGC2MapManagerTest {

	@BeforeClass
	public static void setUp() {
		TestGL.start();
		TableLoader.loadAll(name -> new DataInputStream(MGC2MapManagerTest.class.getResourceAsStream("/td/rpg/def/" + name + ".bin")));
		MGC2Game.font = new FairyFont("td/rpg/DroidSansFallback.ttf", 24, 256, 256, false);
		new MGC2Main(new MGC2DeviceHandlerAdapter());
		EN.init(Sys.EN);
	}

	/**
	 * A new player's data, with its first staff put to cook and its second to rest, loaded through
	 * every loading step.
	 */
	private static MGC2MapManager load(GameData d) {
		MGC2MapManager mm = new MGC2MapManager();
		mm.user = new UserBean(d);
		mm.init();
		for (int i = 0; i < MGC2MapManager.LOAD_STEPS; i++) {
			assertFalse(mm.loadFinished);
			mm.loadResource();
		}
		assertTrue(mm.loadFinished);
		return mm;
	}

	private static GameData newPlayer() {
		ArrayList<Menu> menus = new ArrayList<Menu>();
		for (int i = 0; i < MenuDef.datas.size(); i++) {
			Menu m = new Menu();
			m.id = i;
			menus.add(m);
		}
		GameData d = new GameData(menus);
		d.userData.userId = 7;
		d.init();
		d.staffList.get(0).setWorkType(1);
		d.staffList.get(1).setWorkType(7);
		return d;
	}

	@Test
	public void buildsTheNewPlayersRestaurant() {
		MGC2MapManager mm = load(newPlayer());
		Map map = mm.user.map;
		// the cafe: 7 x 7 floor, 14 wall pieces, kitchen, counter, 4 decorations, 3 wall decorations,
		// 3 tables, 3 chairs; the parked car on the first parking place
		assertEquals(49, map.floorManager.floors.size());
		assertEquals(14, map.floorManager.walls.size());
		assertEquals(15, map.furnitureManager.furnitures.size());
		assertEquals(1, map.furnitureManager.containers.size());
		assertEquals(1, map.vehicles.size());
		assertEquals(mm.bgArea[3].centerX(), map.vehicles.get(0).x, 0);
		// the cook stands on the tile in front of the kitchen, facing it
		Kitchen k = map.furnitureManager.kitchens.get(0);
		Cook cook = (Cook) map.spriteManager.personList.get(0);
		assertSame(cook, k.myCook);
		assertEquals(12, cook.getTileX());
		assertEquals(16, cook.getTileY());
		// the staff room: 3 x 3 floor, 6 wall pieces, the sofa and the water dispenser; the rester
		// walks to the free sofa and sits on it
		Map sr = mm.user.SRMap;
		assertEquals(9, sr.floorManager.floors.size());
		assertEquals(6, sr.floorManager.walls.size());
		NormalSofa sofa = null;
		boolean drink = false;
		for (Furniture f : sr.furnitureManager.furnitures) {
			if (f instanceof NormalSofa) {
				sofa = (NormalSofa) f;
			}
			drink |= f instanceof DrinkMachine;
		}
		assertTrue(drink);
		Rester r = sr.spriteManager.restStaffList.get(0);
		assertEquals(Rester.STATE_SOFA, r.state);
		mm.jump(MGC2MapManager.ROOM_STAFF_ROOM, true);
		for (int i = 0; i < 600 && sofa.person == null; i++) {
			mm.logic();
		}
		assertSame(r, sofa.person);

		Graphics g = new Graphics();
		g.setScreen(Global.scrWidth, Global.scrHeight);
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(false, Global.scrWidth, Global.scrHeight);
		g.setCamera(camera);
		g.begin();
		int calls = g.totalRenderCalls;
		mm.paint(g, 0, 0);
		mm.paintHUD(g);
		g.end();
		assertTrue(g.totalRenderCalls > calls);
	}

	@Test
	public void mapRules() {
		GameData d = newPlayer();
		// the car is out with an order of the cooking staff: the staff comes back when it is due
		TakeoutOrderVehicle v = d.vehicles.get(0);
		v.status = 1;
		v.availableTime = 0;
		TakeoutOrderBean order = new TakeoutOrderBean();
		order.vehicle_uid = v.uid;
		order.staff_uid = d.staffList.get(0).getUid();
		d.orders.add(order);
		// a flower bed in the staff room's yard with a flower planted two days ago
		StorageFurniture bed = new StorageFurniture(0, d.getNextUID(), (byte) 16, (byte) 2, (byte) 8, (byte) 8, (byte) 0);
		d.storageFurnitureList.add(bed);
		StaffFlowerBean flower = new StaffFlowerBean();
		flower.furniture_uid = bed.uid;
		flower.start_time = UserBean.getCurrTimeMM() - 2 * 86400000L;
		d.updateFlowerBean(flower);
		MGC2MapManager mm = load(d);
		Map map = mm.user.map;

		StaffFlowerDeco deco = (StaffFlowerDeco) mm.user.SRMap.furnitureManager.getFurniture(bed.uid);
		assertSame(flower, deco.flowerBean);

		// tiles and world positions map onto each other
		for (int tx = 10; tx < 18; tx++) {
			for (int ty = 10; ty < 18; ty++) {
				float x = map.getPaintX(tx, ty) + map.getMapOffX();
				float y = map.getPaintY(tx, ty) + map.getMapOffY();
				assertEquals(tx, map.getTileX(x, y));
				assertEquals(ty, map.getTileY(x, y));
			}
		}
		assertEquals(0, map.getPaintX(17, 17) + map.getMapOffX());

		DeliveryMan man = mm.deliveries.get(0);
		assertEquals(mm.bgArea[10].centerX(), man.x, 0);
		mm.logic();
		assertTrue(man.isWalking());
		// an order whose vehicle is unknown starts nothing
		DeliveryMan other = new DeliveryMan(mm, map, mm.user.getStaffList().get(1));
		TakeoutOrderBean lost = new TakeoutOrderBean();
		lost.vehicle_uid = -5;
		other.startWorkflow(lost, v);
		assertFalse(other.isWalking());

		// an event runs its action after its delay, then leaves the list
		final int[] runs = { 0 };
		DelayEvent e = new DelayEvent(0, 2) {
			public void doAction() {
				runs[0]++;
			}
		};
		mm.user.addEvent(e, false);
		mm.logic();
		mm.logic();
		assertEquals(2, runs[0]);
		assertFalse(mm.user.events.contains(e));

		// a free kitchen is one without a cook; a jump to an unknown place keeps the map
		assertNull(Map.findFreeKitchen(map));
		mm.jump(9, false);
		assertEquals(MGC2MapManager.ROOM_RESTAURANT, mm.room);
	}
}
