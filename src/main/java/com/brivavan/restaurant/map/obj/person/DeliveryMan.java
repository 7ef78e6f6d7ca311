/*
 * Animates a delivery staff member on the restaurant map through a takeout run. Outbound, he walks
 * from area 1 via area 15 to a parked vehicle, boards it and rides out. On return, he rides back,
 * climbs off, walks out the way he came, and removes himself from the manager. Each route is a
 * chain of path legs, and each finish-path callback installs the next leg, so the legs run
 * strictly in order. The vehicle's id from game data (0, 1 or 2) picks the route end, the
 * animation and the drawing. The fields order and inTheCar, set by the workflow callbacks, steer
 * getSendOrderAnim and draw.
 */
package com.brivavan.restaurant.map.obj.person;

import com.brivavan.android.resource.CatFileReader;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.PlayerCallback;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderVehicle;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.effect.BroomSmoke;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.Vehicle;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.userdata.StaffBean;

public class DeliveryMan extends Staff {
	/**
	 * Created only for vehicle id 2, and only when the particle file reads non-null, so draw and
	 * clear must check it for null.
	 */
	private BroomSmoke smoke;
	/**
	 * Set by startWorkflow. While it is null, draw paints no body at all and getSendOrderAnim
	 * falls back to 160.
	 */
	public TakeoutOrderBean order;
	/**
	 * Becomes true once he reaches the vehicle. startGoBack clears it after the first return leg.
	 * For vehicle id 1, draw paints the vehicle icon instead of the body while it is true.
	 */
	public boolean inTheCar = false;
	public boolean behindWall = true;

	/**
	 * The constructor tags this staff object with type 109 before init runs.
	 */
	public DeliveryMan(MGC2MapManager mm, Map map, StaffBean bean) {
		super(mm, map, bean);
		type = 109;
		init();
	}

	@Override
	public void clear() {
		super.clear();
		// Nulling smoke after clearing it lets a second clear call skip it.
		if (smoke != null) {
			smoke.clear();
			smoke = null;
		}
	}

	public void startWorkflow(final TakeoutOrderBean order, final TakeoutOrderVehicle vehicle) {
		this.order = order;
		inTheCar = false;
		// The vehicle is looked up again through the order's uid. The vehicle parameter only
		// supplies placeId and receives setStatus. If the lookup fails, nothing else happens,
		// though order is already stored.
		TakeoutOrderVehicle v = mm.user.gameData.getVehicle(order.vehicle_uid);
		if (v == null) return;
		if (v.id == 0) {
			setBehindWall(true);
			// placeId offsets the area indexes used below. For example, placeId 1 gives areas 13
			// (approach), 4 (vehicle) and 7 (exit).
			final int position = vehicle.placeId;
			setState(0);
			setDirection(0);
			setActionIdModifiedByDirect(0);
			setPosition(map.mm.bgArea[1].centerX(), map.mm.bgArea[1].centerY());
			// First leg, from area 1 to area 15, is walked with behindWall true.
			int path[][] = { { map.mm.bgArea[1].centerXInt(), map.mm.bgArea[1].centerYInt() }, { map.mm.bgArea[15].centerXInt(), map.mm.bgArea[15].centerYInt() }, };
			setPath(path);
			willContinueWalk = true;
			setFinishPathCallback(new Callback() {
				public void callback(int code) {
					setBehindWall(false);
					// Second leg runs from area 2 to area position+12 and ends at the vehicle's
					// area, position+3.
					int path[][] = { { map.mm.bgArea[2].centerXInt(), map.mm.bgArea[2].centerYInt() }, { map.mm.bgArea[position + 12].centerXInt(), map.mm.bgArea[position + 12].centerYInt() }, { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() }, };
					setPath(path);
					willContinueWalk = true;
					setFinishPathCallback(new Callback() {
						public void callback(int code) {
							// On arrival he counts as in the vehicle, its status becomes 1 and the
							// send-order animation starts.
							inTheCar = true;
							vehicle.setStatus(1);
							setActionIdModifiedByDirect(getSendOrderAnim());
							int path[][] = { { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() }, { map.mm.bgArea[position + 6].centerXInt(), map.mm.bgArea[position + 6].centerYInt() } };
							setPath(path);
							setFinishPathCallback(new Callback() {
								public void callback(int code) {
									setDirection(3);
									setActionIdModifiedByDirect(getSendOrderAnim());
									// The last leg heads to area 9 and has no callback, so he
									// waits there until startGoBack or backupWorkflow moves him.
									int[][] path = { { map.mm.bgArea[position + 6].centerXInt(), map.mm.bgArea[position + 6].centerYInt() }, { map.mm.bgArea[9].centerXInt(), map.mm.bgArea[9].centerYInt() } };
									setPath(path);
								}
							});
						}
					});
				}
			});
		} else if (v.id == 1) {
			setBehindWall(true);
			final int position = vehicle.placeId;
			setState(0);
			setDirection(0);
			setActionIdModifiedByDirect(0);
			setPosition(map.mm.bgArea[1].centerX(), map.mm.bgArea[1].centerY());
			int path[][] = { { map.mm.bgArea[1].centerXInt(), map.mm.bgArea[1].centerYInt() }, { map.mm.bgArea[15].centerXInt(), map.mm.bgArea[15].centerYInt() }, };
			setPath(path);
			willContinueWalk = true;
			setFinishPathCallback(new Callback() {
				public void callback(int code) {
					setBehindWall(false);
					int path[][] = { { map.mm.bgArea[2].centerXInt(), map.mm.bgArea[2].centerYInt() }, { map.mm.bgArea[position + 12].centerXInt(), map.mm.bgArea[position + 12].centerYInt() }, { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() }, };
					setPath(path);
					willContinueWalk = true;
					setFinishPathCallback(new Callback() {
						public void callback(int code) {
							inTheCar = true;
							vehicle.setStatus(1);
							setActionIdModifiedByDirect(getSendOrderAnim());
							int path[][] = { { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() }, { map.mm.bgArea[position + 6].centerXInt(), map.mm.bgArea[position + 6].centerYInt() } };
							setPath(path);
							setFinishPathCallback(new Callback() {
								public void callback(int code) {
									setDirection(3);
									setActionIdModifiedByDirect(getSendOrderAnim());
									int[][] path = { { map.mm.bgArea[position + 6].centerXInt(), map.mm.bgArea[position + 6].centerYInt() }, { map.mm.bgArea[9].centerXInt(), map.mm.bgArea[9].centerYInt() } };
									setPath(path);
								}
							});
						}
					});
				}
			});
		} else if (v.id == 2) {// 魔女扫帚
			if (CatFileReader.read(Sys.particleRoot + "Broom.par") != null) {
				smoke = new BroomSmoke();
			}
			setBehindWall(true);
			final int position = vehicle.placeId;
			setState(0);
			setDirection(0);
			setActionIdModifiedByDirect(0);
			setPosition(map.mm.bgArea[1].centerX(), map.mm.bgArea[1].centerY());
			int path[][] = { { map.mm.bgArea[1].centerXInt(), map.mm.bgArea[1].centerYInt() }, { map.mm.bgArea[15].centerXInt(), map.mm.bgArea[15].centerYInt() }, };
			setPath(path);
			willContinueWalk = true;
			setFinishPathCallback(new Callback() {
				public void callback(int code) {
					setBehindWall(false);
					// The broom stops 20 pixels above the center of the vehicle's area.
					int path[][] = { { map.mm.bgArea[2].centerXInt(), map.mm.bgArea[2].centerYInt() }, { map.mm.bgArea[position + 12].centerXInt(), map.mm.bgArea[position + 12].centerYInt() }, { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() - 20 }, };
					setPath(path);
					willContinueWalk = true;
					setFinishPathCallback(new Callback() {
						public void callback(int code) {
							inTheCar = true;
							// Action 180 plays first. When the body's animation finishes, the
							// callback switches to 181 and starts the flight leg.
							setActionId(180, 1);
							vehicle.setStatus(1);
							// Speed is tripled, so 2 becomes 6. This branch does not reset it;
							// startGoBack later sets it to 3.
							setLineSpeed(lineSpeed * 3);
							body.setFinishCallback(new PlayerCallback() {
								public void callback() {
									setActionIdModifiedByDirect(181);
									// The broom flies to area position+17 rather than to areas
									// position+6 and 9.
									int[][] path = { { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() }, { map.mm.bgArea[position + 17].centerXInt(), map.mm.bgArea[position + 17].centerYInt() } };
									setPath(path);
								}
							});
						}
					});
				}
			});

		}
	}

	/**
	 * Returns 181 only when the order's vehicle has id 2. Otherwise, including when the order or
	 * vehicle is missing, it returns 160.
	 */
	private int getSendOrderAnim() {
		if (order != null) {
			TakeoutOrderVehicle v = mm.user.gameData.getVehicle(order.vehicle_uid);
			if (v != null) {
				if (v.id == 2) {
					return 181;
				}
			}
		}
		return 160;
	}

	public void backupWorkflow(TakeoutOrderVehicle v) {
		setState(0);
		// Places him idle at area 10, the same start point startGoBack uses.
		setPosition(map.mm.bgArea[10].centerX(), map.mm.bgArea[10].centerY());
		setDirection(0);
		setActionIdModifiedByDirect(getSendOrderAnim());
	}

	public void startGoBack(final TakeoutOrderVehicle v) {
		setBehindWall(true);
		final int position = v.placeId;
		setState(0);
		setDirection(0);
		setActionIdModifiedByDirect(getSendOrderAnim());
		setPosition(map.mm.bgArea[10].centerX(), map.mm.bgArea[10].centerY());
		// Return legs: area 10 to 11, then 11 to the vehicle, then a walk back to 15, then 15 to
		// 1, and finally removal.
		int path[][] = { { map.mm.bgArea[10].centerXInt(), map.mm.bgArea[10].centerYInt() }, { map.mm.bgArea[11].centerXInt(), map.mm.bgArea[11].centerYInt() }, };
		setPath(path);
		setFinishPathCallback(new Callback() {
			public void callback(int code) {
				// A fixed speed of 3 replaces any multiplied broom speed.
				setLineSpeed(3);
				inTheCar = false;
				setDirection(3);
				setActionIdModifiedByDirect(getSendOrderAnim());
				int[][] path = { { map.mm.bgArea[11].centerXInt(), map.mm.bgArea[11].centerYInt() }, { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() } };
				setPath(path);
				setFinishPathCallback(new Callback() {
					public void callback(int code) {
						setBehindWall(false);
						// Requires the map to hold a vehicle with this uid, since the result is
						// dereferenced directly.
						Vehicle vehicle = map.getVehicle(v.uid);
						vehicle.couldShowBubble = true;
						// The vehicle is freed (status 0) and may show its bubble again once he
						// steps off.
						v.status = 0;
						setDirection(2);
						setActionIdModifiedByDirect(2);
						int[][] path = { { map.mm.bgArea[position + 3].centerXInt(), map.mm.bgArea[position + 3].centerYInt() }, { map.mm.bgArea[position + 12].centerXInt(), map.mm.bgArea[position + 12].centerYInt() }, { map.mm.bgArea[2].centerXInt(), map.mm.bgArea[2].centerYInt() }, { map.mm.bgArea[15].centerXInt(), map.mm.bgArea[15].centerYInt() }, };
						setPath(path);
						setFinishPathCallback(new Callback() {
							public void callback(int code) {
								setBehindWall(true);
								// This leg starts at his current x and y, so it continues smoothly
								// from wherever the previous leg left him.
								int path[][] = { { (int) x, (int) y }, { map.mm.bgArea[15].centerXInt(), map.mm.bgArea[15].centerYInt() }, { map.mm.bgArea[1].centerXInt(), map.mm.bgArea[1].centerYInt() }, };
								setPath(path);
								setFinishPathCallback(new Callback() {
									public void callback(int code) {
										// He leaves the manager's delivery list before clear
										// releases his resources.
										mm.deliveries.remove(DeliveryMan.this);
										clear();
									}
								});
							}
						});
					}
				});
			}
		});
		// The toast appears as soon as the return begins, before any leg finishes.
		ToastMessage.showToast(Lan.takeout[0][9]);
	}

	public void setBehindWall(boolean behindWall) {
		this.behindWall = behindWall;
	}

	public boolean step() {
		boolean block = super.step();
		return block;
	}

	public void draw(Graphics g) {
		if (staffBean.getEnergy() <= 10) {
			if (body.currActionId == getActionByDir(42) || body.currActionId == getActionByDir(2)) {
				setEmo(1, 17);
			}
			if (!lastCheckLowEnergy) {
				handleBubble.setAction(29, 1);
			}
		}
		if (order != null) {
			TakeoutOrderVehicle v = mm.user.gameData.getVehicle(order.vehicle_uid);
			if (v != null) {
				// Vehicle 0 draws the normal body.
				if (v.id == 0) {
					super.draw(g);
				} else if (v.id == 1) {
					if (inTheCar) {
						if (direct == 3) {
							// The vehicle icon frame is drawn 60 pixels above him and mirrored
							// when facing direction 3.
							mm.vehicleIcon.getAction(1).getFrame(1).paintFrameFlipX(g, x, y - 60, 1, 1);
						} else {
							mm.vehicleIcon.getAction(1).getFrame(1).paintFrame(g, x, y - 60);
						}
					} else {
						super.draw(g);
					}
				} else if (v.id == 2) {// 魔女扫帚
					// Smoke is painted 80 pixels right and 60 up, and only during the flight
					// animation 181.
					if (inTheCar && body.currActionId == 181) {
						if (smoke != null) {
							smoke.setPosition(x + 80, y - 60);
							smoke.paint(g, 0, 0);
						}
					}
					super.draw(g);
				}
			}
		}
		if (staffBean.getEnergy() <= 10) {
			// Nothing in this class lowers the flag again, so the bubble is not repeated while it
			// stays raised.
			lastCheckLowEnergy = true;
		}
		drawDebug(g);
	}

	public void drawBubbles(Graphics g) {
		super.drawBubbles(g);
	}

	private void drawDebug(Graphics g) {
		// The tile overlay fills his current tile in translucent red, then restores the color.
		if (Statics.DEBUG_TILE_ON) {
			int tilePosX = map.getPaintX(getTileX(), getTileY()) + map.getMapOffX();
			int tilePosY = map.getPaintY(getTileX(), getTileY()) + map.getMapOffY();
			g.setColor(0x88ff8888);
			map.floorManager.drawBlock(g, 0, 0, tilePosX, tilePosY);
			g.setColor(0xFFffff);
		}
		if (Statics.DEBUG_ON) {
			mm.font.setSize(20);
			// Draws a label such as "5/3/4[8/100]" (speed/cook/charm[energy/limit]) 120 pixels
			// above him, with energy truncated to int.
			mm.font.drawBorderedString(g, staffBean.getSpeed() + "/" + staffBean.getCook() + "/" + staffBean.getCharm() + "[" + (int) (staffBean.getEnergy()) + "/" + staffBean.getEnergyLimit() + "]", x, y - 120, 3, 0, 0x00ff00);
		}
	}
}
