package com.brivavan.engine.animation.normal;

import com.badlogic.gdx.graphics.Pixmap;
import com.brivavan.android.resource.TextureManager;
import com.brivavan.engine.Sys;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.Image;

import java.util.Vector;

/**
 * Plays the actions of an ActionGroup. Players made from the same path share one group; the group
 * is cleared when its last player is cleared.
 */
public class Playerr {

	/**
	 * Texture format for groups loaded without their own formats: RGBA4444 when set, RGBA8888
	 * otherwise.
	 */
	public static boolean useRGBA4444 = false;

	private static Vector<ActionGroup> groups = new Vector<ActionGroup>();

	public ActionGroup ag;
	public int currActionId;

	private int frameIndex;
	private int frameTime;
	private int loop = -1;
	private boolean end;
	private boolean actionSet;
	private float scale = 1;

	/**
	 * @param path             the sprite file
	 * @param enableFreeRotate frames carry a rotation and scale per module
	 * @param longImageArray   image count and module image indices are ints instead of bytes
	 */
	public Playerr(String path, boolean enableFreeRotate, boolean longImageArray) {
		this(path, enableFreeRotate, longImageArray, false, false);
	}

	public Playerr(String path, boolean enableFreeRotate, boolean longImageArray, boolean smooth) {
		this(path, enableFreeRotate, longImageArray, smooth, false);
	}

	/**
	 * @param smooth   linear filtering for the group's images
	 * @param useCache module images are cut into the shared cache on demand
	 */
	public Playerr(String path, boolean enableFreeRotate, boolean longImageArray, boolean smooth, boolean useCache) {
		load(path, enableFreeRotate, longImageArray, smooth, null, useCache);
	}

	/**
	 * formats gives each image of the file its own texture format.
	 */
	public Playerr(String path, boolean enableFreeRotate, boolean longImageArray, boolean smooth, Pixmap.Format[] formats) {
		load(path, enableFreeRotate, longImageArray, smooth, formats, false);
	}

	private void load(String path, boolean enableFreeRotate, boolean longImageArray, boolean smooth, Pixmap.Format[] formats, boolean useCache) {
		for (int i = 0; i < groups.size(); i++) {
			if (groups.get(i).path.equals(path)) {
				ag = groups.get(i);
				break;
			}
		}
		if (ag == null) {
			boolean rgba4444 = TextureManager.useRGBA4444;
			TextureManager.useRGBA4444 = useRGBA4444;
			ag = new ActionGroup(path, enableFreeRotate, longImageArray, formats, useCache);
			TextureManager.useRGBA4444 = rgba4444;
			groups.add(ag);
			// images are loaded with nearest filtering; a file that could not be read has none
			if (smooth && ag.imgSource != null)
				setLinear(true);
		}
		ag.addPlayer(this);
	}

	public Action getAction(int id) {
		return ag.actions[id];
	}

	public int getActionSum() {
		return ag.actions.length;
	}

	public Frame getFrame(int id) {
		return ag.frames[id];
	}

	public int getFrameSum() {
		return ag.frames.length;
	}

	/**
	 * Starts an action from its first frame. loop is the number of times it plays before it ends
	 * and holds its last frame; -1 (or 0) plays it forever.
	 */
	public void setAction(int id, int loop) {
		currActionId = id;
		actionSet = true;
		this.loop = loop;
		frameIndex = 0;
		frameTime = 0;
		end = false;
	}

	/**
	 * Switches to the action only when another one is playing, then advances one tick.
	 */
	public void playAction(int id, int loop) {
		if (!actionSet || currActionId != id) {
			setAction(id, loop);
		}
		playAction();
	}

	/**
	 * One tick is Sys.FRAME_PER_MM of the frames' lastTime; a frame is shown for at least one
	 * tick. Example: lastTime {100, 50} at 50 a tick shows frame 0 for two ticks and frame 1 for
	 * one.
	 */
	public void playAction() {
		if (end) {
			return;
		}
		Action action = getCurrAction();
		frameTime += Sys.FRAME_PER_MM;
		if (frameTime < action.lastTime[frameIndex]) {
			return;
		}
		frameTime = 0;
		if (frameIndex < action.frames.length - 1) {
			frameIndex++;
		} else if (loop > 0 && --loop == 0) {
			end = true;
		} else {
			frameIndex = 0;
		}
	}

	public boolean isEnd() {
		return end;
	}

	public Action getCurrAction() {
		return ag.actions[currActionId];
	}

	public Frame getCurrFrame() {
		return getCurrAction().frames[frameIndex];
	}

	public int getCurrActionFrameSum() {
		return getCurrAction().frames.length;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	/**
	 * Draws the current frame with its origin at (x, y) and the scale set by setScale.
	 */
	public void paint(Graphics g, float x, float y) {
		getCurrFrame().paintFrame(g, x, y, 0, true, scale, scale);
	}

	/**
	 * Linear or nearest filtering for the group's images (none are held when the cache is used).
	 */
	public void setLinear(boolean linear) {
		for (int i = 0; i < ag.imgSource.length; i++) {
			Image img = ag.imgSource[i];
			if (img != null && img.texture != null) {
				img.setLinear(linear);
			}
		}
	}

	/**
	 * Leaves the shared group; the last player to leave clears it.
	 */
	public void clear() {
		if (ag == null) {
			return;
		}
		ag.removePlayer(this);
		boolean used = false;
		for (int i = 0; i < ag.players.length; i++) {
			if (ag.players[i] != null) {
				used = true;
			}
		}
		if (!used) {
			groups.remove(ag);
			ag.clear();
		}
		ag = null;
	}
}
