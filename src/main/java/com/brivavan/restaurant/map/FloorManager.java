package com.brivavan.restaurant.map;

import com.badlogic.gdx.math.Polygon;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.StorageFurniture;

import java.util.ArrayList;

/**
 * The floor tiles (stored type 11) and wall pieces (stored type 12) of a map. A floor tile is
 * drawn from action id of the floor sprite; a wall piece from action id of the wall sprite, frame 0
 * on the upper-left side of the room (facing 1), frame 1 on the upper-right side (facing 2).
 */
public class FloorManager {
	private Map map;
	public ArrayList<StorageFurniture> floors = new ArrayList<StorageFurniture>();
	public ArrayList<StorageFurniture> walls = new ArrayList<StorageFurniture>();

	public FloorManager(Map map) {
		this.map = map;
	}

	public void add(StorageFurniture f) {
		if (f.type == 11) {
			floors.add(f);
		} else {
			walls.add(f);
		}
	}

	/**
	 * The world position of the centre of a random floor tile; the map's origin when it has no
	 * floor.
	 */
	public int[] getRandomFloorPoint() {
		if (floors.size() == 0) {
			return new int[] { map.getMapOffX(), map.getMapOffY() };
		}
		StorageFurniture f = floors.get(Tool.getRandom(floors.size()));
		return new int[] { map.getPaintX(f.x, f.y) + map.getMapOffX(), map.getPaintY(f.x, f.y) + map.getMapOffY() };
	}

	/**
	 * The world position of the middle of the floor; the map's origin when it has no floor.
	 */
	public int[] getCenter() {
		if (floors.size() == 0) {
			return new int[] { map.getMapOffX(), map.getMapOffY() };
		}
		int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
		for (int i = 0; i < floors.size(); i++) {
			StorageFurniture f = floors.get(i);
			int px = map.getPaintX(f.x, f.y);
			int py = map.getPaintY(f.x, f.y);
			minX = Math.min(minX, px);
			maxX = Math.max(maxX, px);
			minY = Math.min(minY, py);
			maxY = Math.max(maxY, py);
		}
		return new int[] { (minX + maxX) / 2 + map.getMapOffX(), (minY + maxY) / 2 + map.getMapOffY() };
	}

	public void drawFloor(Graphics g) {
		for (int i = 0; i < floors.size(); i++) {
			StorageFurniture f = floors.get(i);
			map.mm.floor.getAction(f.id).getFrame(0).paintFrame(g, map.getPaintX(f.x, f.y) + map.getMapOffX(), map.getPaintY(f.x, f.y) + map.getMapOffY());
		}
	}

	public void drawWall(Graphics g) {
		for (int i = 0; i < walls.size(); i++) {
			StorageFurniture f = walls.get(i);
			map.mm.wall.getAction(f.id).getFrame(f.direct == 1 ? 0 : 1).paintFrame(g, map.getPaintX(f.x, f.y) + map.getMapOffX(), map.getPaintY(f.x, f.y) + map.getMapOffY());
		}
	}

	/**
	 * The outline of a block of tiles: w + 1 tiles along x and h + 1 along y, the first tile
	 * centred on world position x, y.
	 */
	public Polygon getBlockPolygon(int w, int h, float x, float y) {
		float hw = Map.TILE_W / 2f;
		float hh = Map.TILE_H / 2f;
		// corners: top, right, bottom, left of the block's diamond
		float[] v = { x, y - hh, x + hw * (w + 1), y - hh + hh * (w + 1), x + hw * (w + 1) - hw * (h + 1), y - hh + hh * (w + 1) + hh * (h + 1), x - hw * (h + 1), y - hh + hh * (h + 1) };
		return new Polygon(v);
	}

	/**
	 * Fills such a block in the current colour.
	 */
	public void drawBlock(Graphics g, int w, int h, float x, float y) {
		g.fillPolygon(getBlockPolygon(w, h, x, y));
	}

	public void clearAll() {
		floors.clear();
		walls.clear();
	}
}
