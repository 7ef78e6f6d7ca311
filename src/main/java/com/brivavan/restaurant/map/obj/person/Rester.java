package com.brivavan.restaurant.map.obj.person;

import com.brivavan.engine.animation.normal.PlayerCallback;
import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.staffroom.objs.DeckChair;
import com.brivavan.restaurant.map.obj.staffroom.objs.MatchTable;
import com.brivavan.restaurant.map.obj.staffroom.objs.NormalSofa;
import com.brivavan.restaurant.map.obj.staffroom.objs.Slide;
import com.brivavan.restaurant.map.obj.staffroom.objs.TeaTable;
import com.brivavan.restaurant.userdata.StaffBean;

/**
 * A staff resting in the staff room. It takes a free seat (sofa, tea table, deck chair, match
 * table or slide) and keeps the seat's state while on it, which is what the seat checks to keep
 * it; with no free seat it strolls about the room.
 */
public class Rester extends Staff {
	public static final int STATE_WANDER = 4000;
	public static final int STATE_SOFA = 4004;
	public static final int STATE_TEA_TABLE = 4006;
	public static final int STATE_DECK_CHAIR = 4008;
	public static final int STATE_MATCH_TABLE = 4015;
	public static final int STATE_SLIDE = 4017;
	/** The slide's three actions: climbing, the jump down the top, the slide to the bottom. */
	public static final int ACTION_SLIDE_CLIMB = 188;
	public static final int ACTION_SLIDE_JUMP = 189;
	public static final int ACTION_SLIDE_DOWN = 190;

	private int idleTicks;

	public Rester(MGC2MapManager mm, Map map, StaffBean bean) {
		super(mm, map, bean);
		type = 105;
		init();
	}

	/**
	 * The state a rester keeps on seat f, 0 when f is not a seat.
	 */
	public static int getSeatState(Furniture f) {
		if (f instanceof NormalSofa) {
			return STATE_SOFA;
		} else if (f instanceof TeaTable) {
			return STATE_TEA_TABLE;
		} else if (f instanceof DeckChair) {
			return STATE_DECK_CHAIR;
		} else if (f instanceof MatchTable) {
			return STATE_MATCH_TABLE;
		} else if (f instanceof Slide) {
			return STATE_SLIDE;
		}
		return 0;
	}

	public void startWorkflow() {
		for (int i = 0; i < map.furnitureManager.furnitures.size(); i++) {
			final Furniture f = map.furnitureManager.furnitures.get(i);
			int seatState = getSeatState(f);
			if (seatState == 0) {
				continue;
			}
			final boolean second;
			if (f.couldUse()) {
				second = false;
				f.setOrdered(this);
			} else if (f instanceof TeaTable && ((TeaTable) f).couldUse2()) {
				second = true;
				((TeaTable) f).setOrdered2(this);
			} else {
				continue;
			}
			setState(seatState);
			int[] p = map.getFrontPoint(f);
			int[][] path = { { (int) x, (int) y }, { p[0], p[1] } };
			setPath(path);
			setFinishPathCallback(new Callback() {
				public void callback(int code) {
					if (second) {
						((TeaTable) f).setPerson2On(Rester.this);
					} else {
						f.setPersonOn(Rester.this);
					}
					if (f instanceof Slide) {
						slide((Slide) f);
					}
				}
			});
			return;
		}
		setState(STATE_WANDER);
		idleTicks = 0;
	}

	private void slide(final Slide slide) {
		setActionId(ACTION_SLIDE_CLIMB, -1);
		body.setFinishCallback(new PlayerCallback() {
			public void callback() {
				setActionId(ACTION_SLIDE_JUMP, -1);
				body.setFinishCallback(new PlayerCallback() {
					public void callback() {
						setActionId(ACTION_SLIDE_DOWN, -1);
						body.setFinishCallback(new PlayerCallback() {
							public void callback() {
								body.setFinishCallback(null);
								slide.setPersonOff();
								setState(STATE_WANDER);
								idleTicks = 0;
							}
						});
					}
				});
			}
		});
	}

	@Override
	public boolean step() {
		super.step();
		// strolling: a new spot about every three seconds, and a look for a free seat each time
		if (state == STATE_WANDER && !isWalking()) {
			idleTicks++;
			if (idleTicks > 180) {
				idleTicks = 0;
				startWorkflow();
				if (state == STATE_WANDER) {
					int[] p = map.floorManager.getRandomFloorPoint();
					int[][] path = { { (int) x, (int) y }, { p[0], p[1] } };
					setPath(path);
				}
			}
		}
		return false;
	}
}
