package com.brivavan.restaurant.map.obj.person;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.avatar.TPlayerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.MapObj;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.shader.Shaders;
import com.brivavan.restaurant.userdata.Avatar;

/**
 * A person walking on a map, drawn with an avatar body. Facings: 0 down-left, 1 up-left, 2
 * up-right, 3 down-right; the body's actions come in pairs, the front view at an even id and the
 * back view at the next one, and the right facings are the left ones mirrored. A person walks a
 * path of waypoints at lineSpeed pixels a tick and may sit on a seat furniture.
 */
public class CPerson extends MapObj {
	public static final int ACTION_STAND = 0;
	public static final int ACTION_WALK = 2;
	public static final int ACTION_SIT = 4;
	public static final int ACTION_WORK = 6;
	/** The scheme group of the avatar holding the face. */
	public static final int SCHEME_FACE = 5;

	public TPlayerr body;
	public int state;
	public boolean flipX;
	public boolean onSeat;
	public Furniture seat;
	/** Set when a visiting friend has handled this person; avatar is that friend's. */
	public boolean handled;
	public Avatar avatar;
	public float lineSpeed = 3;
	/** Keeps the walking action when the path ends, for a next leg that follows at once. */
	public boolean willContinueWalk;
	private int[][] path;
	private int pathIndex;
	private Callback finishPathCallback;

	public CPerson(MGC2MapManager mm, Map map) {
		super(mm, map);
		body = new TPlayerr(Sys.avatarRoot + "Model", true);
		height = 120;
	}

	/**
	 * Shows emotion emo on the face of body, or the plain face for -1 or when shown is false.
	 */
	public static void setEmo(TPlayerr body, int emo, boolean shown) {
		body.coverScheme(SCHEME_FACE, shown && emo >= 0 ? emo : 0);
	}

	/**
	 * Shows emotion emo on the face and icon bubbleIcon in a bubble over the head.
	 */
	public void setEmo(int emo, int bubbleIcon) {
		setEmo(body, emo, true);
		showBubble = true;
		bubbleType = bubbleIcon;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setLineSpeed(float lineSpeed) {
		this.lineSpeed = lineSpeed;
	}

	/**
	 * The action id of the pair base seen from the current facing.
	 */
	public int getActionByDir(int base) {
		return (direct == 1 || direct == 2) ? base + 1 : base;
	}

	/**
	 * Plays action id loop times (-1 for ever).
	 */
	public void setActionId(int id, int loop) {
		body.setAction(id, loop);
	}

	public void setActionIdModifiedByDirect(int base) {
		flipX = direct == 2 || direct == 3;
		setActionId(getActionByDir(base), -1);
	}

	/**
	 * Walks the waypoints of path (world x, y pairs) from the first one on.
	 */
	public void setPath(int[][] path) {
		this.path = path;
		pathIndex = 0;
		if (path.length > 0) {
			setPosition(path[0][0], path[0][1]);
		}
		if (path.length > 1) {
			faceTo(path[1][0], path[1][1]);
			setActionIdModifiedByDirect(ACTION_WALK);
		}
	}

	/**
	 * Called with code 0 once the current path is walked to its end.
	 */
	public void setFinishPathCallback(Callback finishPathCallback) {
		this.finishPathCallback = finishPathCallback;
	}

	public boolean isWalking() {
		return path != null;
	}

	private void faceTo(float tx, float ty) {
		float dx = tx - x;
		float dy = ty - y;
		if (dx == 0 && dy == 0) {
			return;
		}
		if (dy >= 0) {
			direct = dx < 0 ? 0 : 3;
		} else {
			direct = dx < 0 ? 1 : 2;
		}
	}

	/**
	 * Sits down on (or stands up from) seat.
	 */
	public void setOnSeat(boolean on, Furniture seat) {
		onSeat = on;
		this.seat = on ? seat : null;
		path = null;
		setActionIdModifiedByDirect(on ? ACTION_SIT : ACTION_STAND);
	}

	@Override
	public boolean step() {
		if (path != null) {
			if (pathIndex + 1 < path.length) {
				float tx = path[pathIndex + 1][0];
				float ty = path[pathIndex + 1][1];
				float dx = tx - x;
				float dy = ty - y;
				float len = (float) Math.sqrt(dx * dx + dy * dy);
				if (len <= lineSpeed) {
					setPosition(tx, ty);
					pathIndex++;
					if (pathIndex + 1 < path.length) {
						int old = direct;
						faceTo(path[pathIndex + 1][0], path[pathIndex + 1][1]);
						if (old != direct) {
							setActionIdModifiedByDirect(ACTION_WALK);
						}
					}
				} else {
					setPosition(x + dx / len * lineSpeed, y + dy / len * lineSpeed);
				}
			}
			if (pathIndex + 1 >= path.length) {
				path = null;
				if (!willContinueWalk) {
					setActionIdModifiedByDirect(ACTION_STAND);
				}
				willContinueWalk = false;
				Callback c = finishPathCallback;
				finishPathCallback = null;
				if (c != null) {
					c.callback(0);
				}
			}
		}
		return false;
	}

	@Override
	public void draw(Graphics g) {
		if (onSeat) {
			// drawn by its seat, between the seat's layers
			return;
		}
		paintBody(g, x, y);
	}

	private void paintBody(Graphics g, float px, float py) {
		body.setFlipX(flipX);
		body.paint(g, px, py);
		body.playAction();
	}

	/**
	 * Draws the seated person at the seat's position shifted by offx, offy.
	 */
	public void drawOnSeat(Graphics g, float offx, float offy) {
		paintBody(g, x + offx, y + offy);
	}

	/**
	 * The glow outline of the seated person.
	 */
	public void drawOnSeatSelect(Graphics g, float offx, float offy) {
		g.setShader(Shaders.glowShader);
		body.setFlipX(flipX);
		body.paint(g, x + offx - 2, y + offy);
		body.paint(g, x + offx + 2, y + offy);
		body.paint(g, x + offx, y + offy - 2);
		body.paint(g, x + offx, y + offy + 2);
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
	}

	@Override
	public void drawBubbles(Graphics g) {
		if (handled && avatar != null && avatar.getImage() != null) {
			float scale = getWorldScale();
			g.drawImage(avatar.getImage(), x, y - height - bubbleHeight, 60 * scale, 60 * scale, 3);
		}
		if (showBubble && bubble != null) {
			float scale = getWorldScale();
			if (!handleBubble.isEnd()) {
				handleBubble.setScale(scale);
				handleBubble.paint(g, x, y - height - bubbleHeight);
				handleBubble.playAction();
			} else {
				handleBubble.getCurrAction().getFrame(handleBubble.getCurrActionFrameSum() - 1).paintFrame(g, x, y - height - bubbleHeight, 0, true, scale, scale);
				bubble.getAction(0).getFrame(bubbleType).paintFrame(g, x, y - height - bubbleHeight, 0, true, scale, scale);
			}
		}
	}

	@Override
	public void clear() {
		super.clear();
		if (body != null) {
			body.clear();
			body = null;
		}
	}
}
