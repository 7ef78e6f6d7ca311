package com.brivavan.restaurant.map;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.obj.MapObj;
import com.brivavan.restaurant.map.obj.Vehicle;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.map.obj.furniture.Vending;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Cook;
import com.brivavan.restaurant.map.obj.person.DeliveryMan;
import com.brivavan.restaurant.map.obj.person.Promoter;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.person.Waiter;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.map.obj.staffroom.ROutdoor;
import com.brivavan.restaurant.map.obj.staffroom.objs.DeckChair;
import com.brivavan.restaurant.map.obj.staffroom.objs.DrinkMachine;
import com.brivavan.restaurant.map.obj.staffroom.objs.MatchTable;
import com.brivavan.restaurant.map.obj.staffroom.objs.NormalSofa;
import com.brivavan.restaurant.map.obj.staffroom.objs.Slide;
import com.brivavan.restaurant.map.obj.staffroom.objs.SnackMachine;
import com.brivavan.restaurant.map.obj.staffroom.objs.StaffFlowerDeco;
import com.brivavan.restaurant.map.obj.staffroom.objs.TeaTable;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageDishBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * One map of a player: the restaurant (type 1), the staff room (type 2) or the family room (type
 * 3). Tiles are diamonds of TILE_W x TILE_H on the screen: tile x grows down-right and tile y
 * down-left. The map's bottom tile (setMapBottom) is at the world origin; the restaurant's street
 * and parking lie around it, at the areas of the background (mm.bgArea).
 */
public class Map {
	public static final int TILE_W = 128;
	public static final int TILE_H = 64;
	/** Tile steps of the four facings: 0 down-left, 1 up-left, 2 up-right, 3 down-right. */
	private static final int[][] DIRECT_STEP = { { 0, 1 }, { -1, 0 }, { 0, -1 }, { 1, 0 } };

	public MGC2MapManager mm;
	public UserBean user;
	public int type;
	public FloorManager floorManager;
	public FurnitureManager furnitureManager;
	public SpriteManager spriteManager;
	public ArrayList<Vehicle> vehicles = new ArrayList<Vehicle>();
	private int bottomX;
	private int bottomY;
	private ArrayList<MapObj> paintList = new ArrayList<MapObj>();
	private static final Comparator<MapObj> DEPTH = new Comparator<MapObj>() {
		public int compare(MapObj a, MapObj b) {
			return Float.compare(a.y, b.y);
		}
	};

	public Map(MGC2MapManager mm, UserBean user, int type) {
		this.mm = mm;
		this.user = user;
		this.type = type;
		floorManager = new FloorManager(this);
		furnitureManager = new FurnitureManager();
		spriteManager = new SpriteManager();
	}

	public void setMapBottom(int x, int y) {
		bottomX = x;
		bottomY = y;
	}

	public int getPaintX(int tx, int ty) {
		return (tx - ty) * TILE_W / 2;
	}

	public int getPaintY(int tx, int ty) {
		return (tx + ty) * TILE_H / 2;
	}

	public int getMapOffX() {
		return -getPaintX(bottomX, bottomY);
	}

	public int getMapOffY() {
		return -getPaintY(bottomX, bottomY);
	}

	/**
	 * The tile under world position x, y.
	 */
	public int getTileX(float x, float y) {
		float u = (x - getMapOffX()) / (TILE_W / 2f);
		float v = (y - getMapOffY()) / (TILE_H / 2f);
		return Math.round((u + v) / 2);
	}

	public int getTileY(float x, float y) {
		float u = (x - getMapOffX()) / (TILE_W / 2f);
		float v = (y - getMapOffY()) / (TILE_H / 2f);
		return Math.round((v - u) / 2);
	}

	/**
	 * The world position of the centre of the tile in front of furniture f.
	 */
	public int[] getFrontPoint(Furniture f) {
		int tx = f.getTileX() + DIRECT_STEP[f.direct][0];
		int ty = f.getTileY() + DIRECT_STEP[f.direct][1];
		return new int[] { getPaintX(tx, ty) + getMapOffX(), getPaintY(tx, ty) + getMapOffY() };
	}

	public Vehicle getVehicle(long uid) {
		for (int i = 0; i < vehicles.size(); i++) {
			if (vehicles.get(i).vehicle.uid == uid) {
				return vehicles.get(i);
			}
		}
		return null;
	}

	/**
	 * The first kitchen of map without a cook, or null.
	 */
	public static Kitchen findFreeKitchen(Map map) {
		for (int i = 0; i < map.furnitureManager.kitchens.size(); i++) {
			Kitchen k = map.furnitureManager.kitchens.get(i);
			if (k.myCook == null) {
				return k;
			}
		}
		return null;
	}

	/**
	 * Places what the player's data puts on this map: the floor and walls, the furniture in use
	 * here with the dishes on the display containers and the staff flower, the parked takeout
	 * vehicles, and the staff working here.
	 */
	public void build() {
		ArrayList<StorageFurniture> list = user.gameData.storageFurnitureList;
		for (int i = 0; i < list.size(); i++) {
			StorageFurniture f = list.get(i);
			if (f.useType != type) {
				continue;
			}
			if (f.type == 11 || f.type == 12) {
				floorManager.add(f);
			} else {
				Furniture furniture = createFurniture(f);
				furniture.setStorageBean(f);
				furnitureManager.add(furniture);
				if (furniture instanceof DishContainer) {
					((DishContainer) furniture).storageDishBean = getStorageDish(f.uid);
				} else if (furniture instanceof StaffFlowerDeco) {
					((StaffFlowerDeco) furniture).setFlowerBean(user.gameData.getFlowerBeanByFurnitureUid(f.uid));
				}
			}
		}
		if (type == 1) {
			for (int i = 0; i < user.gameData.vehicles.size(); i++) {
				TakeoutOrderVehicle v = user.gameData.vehicles.get(i);
				if (v.placeId >= 0) {
					vehicles.add(new Vehicle(mm, this, v));
				}
			}
		}
		ArrayList<StaffBean> staffs = user.getStaffList();
		for (int i = 0; i < staffs.size(); i++) {
			addStaff(staffs.get(i));
		}
	}

	/**
	 * Puts the sprite of a staff on this map if the staff's work is here: cooks at their kitchen
	 * (or any free one), waiters and promoters in the restaurant, resting staff in the staff room.
	 */
	public void addStaff(StaffBean bean) {
		int work = bean.getWorkType();
		if (type == 1 && (work == 1 || work == 5)) {
			Furniture own = furnitureManager.getFurniture(bean.getUserStaff().getFurnitureUid());
			Kitchen k = own instanceof Kitchen && ((Kitchen) own).myCook == null ? (Kitchen) own : findFreeKitchen(this);
			if (k != null) {
				Cook c = new Cook(mm, this, bean);
				spriteManager.addPerson(c);
				c.startWorkflow(k);
			}
		} else if (type == 1 && work == 2) {
			Waiter w = new Waiter(mm, this, bean);
			spriteManager.addPerson(w);
			w.startWorkflow();
		} else if (type == 1 && work == 3) {
			Promoter p = new Promoter(mm, this, bean);
			spriteManager.addPerson(p);
			p.startWorkflow();
		} else if (type == 2 && work == 7) {
			Rester r = new Rester(mm, this, bean);
			int[] p = floorManager.getRandomFloorPoint();
			r.setPosition(p[0], p[1]);
			spriteManager.addPerson(r);
			r.startWorkflow();
		}
	}

	private StorageDishBean getStorageDish(long furnitureUid) {
		for (int i = 0; i < user.storageDishList.size(); i++) {
			StorageDishBean b = user.storageDishList.get(i);
			if (b.storageBean.furnitureUid == furnitureUid) {
				return b;
			}
		}
		return null;
	}

	/**
	 * The furniture object for a stored furniture. Staff room objects take their kind from their
	 * id: indoor 0, 2 and 10 are sofas, 1 and 3 drink machines, 4 a match table, 6 a snack machine,
	 * 7 a tea table; outdoor 0 is the staff flower, 3 a deck chair, 4 a slide; the others are
	 * plain objects.
	 */
	private Furniture createFurniture(StorageFurniture f) {
		switch (f.type) {
		case 8:
			return new Kitchen(mm, this);
		case 9:
			return new DishContainer(mm, this);
		case 10:
			return new Vending(mm, this);
		case 15:
			switch (f.id) {
			case 0:
			case 2:
			case 10:
				return new NormalSofa(mm, this);
			case 1:
			case 3:
				return new DrinkMachine(mm, this);
			case 4:
				return new MatchTable(mm, this);
			case 6:
				return new SnackMachine(mm, this);
			case 7:
				return new TeaTable(mm, this);
			}
			return new RIndoor(mm, this);
		case 16:
			switch (f.id) {
			case 0:
				return new StaffFlowerDeco(mm, this);
			case 3:
				return new DeckChair(mm, this);
			case 4:
				return new Slide(mm, this);
			}
			return new ROutdoor(mm, this);
		default:
			Furniture furniture = new Furniture(mm, this);
			furniture.anim = new Playerr(Sys.spriteRoot + OBJ_SPRITES[f.type - 6], true, true);
			return furniture;
		}
	}

	/** The sprites of the plain furniture, by stored type from 6 to 18. */
	private static final String[] OBJ_SPRITES = { "Obj_Table", "Obj_Chair", "", "", "", "", "", "Obj_Deco", "Obj_WallDeco", "", "", "Obj_Shelf", "Obj_MonthCard" };

	/**
	 * Draws the map in world coordinates: the background, the floor, the persons behind the wall,
	 * the walls, then every object from the farthest to the nearest (those off the screen left out
	 * while mm.dontDrawOutside is set), then the bubbles.
	 */
	public void paint(Graphics g) {
		if (type == 1) {
			mm.bg.getAction(0).getFrame(0).paintFrame(g, 0, 0);
		}
		floorManager.drawFloor(g);
		paintList.clear();
		if (this == mm.user.map) {
			for (int i = 0; i < mm.deliveries.size(); i++) {
				DeliveryMan d = mm.deliveries.get(i);
				if (d.behindWall) {
					d.draw(g);
				} else {
					paintList.add(d);
				}
			}
		}
		floorManager.drawWall(g);
		paintList.addAll(furnitureManager.furnitures);
		for (int i = 0; i < spriteManager.personList.size(); i++) {
			CPerson p = spriteManager.personList.get(i);
			if (!p.onSeat) {
				paintList.add(p);
			}
		}
		paintList.addAll(vehicles);
		if (mm.dontDrawOutside) {
			for (int i = 0; i < paintList.size(); i++) {
				if (!mm.isOnScreen(paintList.get(i).x, paintList.get(i).y)) {
					paintList.remove(i);
					i--;
				}
			}
		}
		Collections.sort(paintList, DEPTH);
		for (int i = 0; i < paintList.size(); i++) {
			paintList.get(i).draw(g);
		}
		for (int i = 0; i < paintList.size(); i++) {
			paintList.get(i).drawBubbles(g);
		}
		if (type == 1) {
			mm.fg.getAction(0).getFrame(0).paintFrame(g, 0, 0);
		}
	}

	public void clearAll() {
		floorManager.clearAll();
		furnitureManager.clearAll();
		spriteManager.clearAll();
		for (int i = 0; i < vehicles.size(); i++) {
			vehicles.get(i).clear();
		}
		vehicles.clear();
	}
}
