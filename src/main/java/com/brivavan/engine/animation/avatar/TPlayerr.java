package com.brivavan.engine.animation.avatar;

import com.brivavan.android.resource.TextureManager;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.PlayerCallback;
import com.brivavan.j2me.lcdui.Graphics;

import java.util.Vector;

/**
 * Plays the actions of a TActionGroup in the look chosen from its schemes. Players made from the
 * same path share one group; the group is cleared when its last player is cleared.
 */
public class TPlayerr {

	/**
	 * Texture format for the group's images: RGBA4444 when set, RGBA8888 otherwise.
	 */
	public static boolean useRGBA4444 = false;

	private static Vector<TActionGroup> groups = new Vector<TActionGroup>();

	public TActionGroup ag;
	public int currActionId;
	public int currentFrameID;

	private int frameTime;
	private int loop = -1;
	private boolean end;
	private float scale = 1;
	private boolean flipX;
	private int[] currScheme;
	private PlayerCallback finishCallback;

	public TPlayerr(String path) {
		this(path, false);
	}

	/**
	 * @param useCache module images are cut into the shared cache on demand
	 */
	public TPlayerr(String path, boolean useCache) {
		for (int i = 0; i < groups.size(); i++) {
			if (groups.get(i).path.equals(path)) {
				ag = groups.get(i);
				break;
			}
		}
		if (ag == null) {
			boolean rgba4444 = TextureManager.useRGBA4444;
			TextureManager.useRGBA4444 = useRGBA4444;
			ag = new TActionGroup(path, useCache);
			TextureManager.useRGBA4444 = rgba4444;
			groups.add(ag);
		}
		ag.addPlayer(this);
		// every module starts on its first variant; a file that could not be read has no modules
		currScheme = new int[ag.modules == null ? 0 : ag.modules.length];
	}

	public TAction getAction(int id) {
		return ag.actions[id];
	}

	/**
	 * Takes the whole look from scheme s of scheme group g.
	 */
	public void setCurrScheme(int g, int s) {
		int[] scheme = ag.getScheme(g, s);
		System.arraycopy(scheme, 0, currScheme, 0, currScheme.length);
	}

	/**
	 * Lays scheme s of scheme group g over the current look: only its modules that are not -1
	 * change.
	 */
	public void coverScheme(int g, int s) {
		int[] scheme = ag.getScheme(g, s);
		for (int i = 0; i < currScheme.length; i++) {
			if (scheme[i] != -1) {
				currScheme[i] = scheme[i];
			}
		}
	}

	/**
	 * Starts an action from its first frame. loop is the number of times it plays before it ends,
	 * holds its last frame and calls the finish callback; -1 (or 0) plays it forever.
	 */
	public void setAction(int id, int loop) {
		currActionId = id;
		this.loop = loop;
		currentFrameID = 0;
		frameTime = 0;
		end = false;
	}

	/**
	 * One tick is Sys.FRAME_PER_MM of the frames' lastTime; a frame is shown for at least one
	 * tick.
	 */
	public void playAction() {
		if (end) {
			return;
		}
		TAction action = getCurrAction();
		frameTime += Sys.FRAME_PER_MM;
		if (frameTime < action.lastTime[currentFrameID]) {
			return;
		}
		frameTime = 0;
		if (currentFrameID < action.frames.length - 1) {
			currentFrameID++;
		} else if (loop > 0 && --loop == 0) {
			notifyFinish();
		} else {
			currentFrameID = 0;
		}
	}

	public boolean isEnd() {
		return end;
	}

	/**
	 * The callback is called once, when the current action ends.
	 */
	public void setFinishCallback(PlayerCallback callback) {
		finishCallback = callback;
	}

	/**
	 * Ends the current action now, as if its last loop had played, and calls the finish callback.
	 */
	public void notifyFinish() {
		end = true;
		PlayerCallback callback = finishCallback;
		finishCallback = null;
		if (callback != null) {
			callback.callback();
		}
	}

	public TAction getCurrAction() {
		return ag.actions[currActionId];
	}

	public TFrame getCurrFrame() {
		return getCurrAction().frames[currentFrameID];
	}

	public int getCurrActionFrameSum() {
		return getCurrAction().frames.length;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	/**
	 * Mirrors the body around the x it is painted at.
	 */
	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	/**
	 * Draws the current frame in the current look at (x, y) with the scale set by setScale,
	 * mirrored when setFlipX was set.
	 */
	public void paint(Graphics g, float x, float y) {
		if (flipX) {
			getCurrFrame().paintFrameFlipXV2(g, currScheme, x, y, 0, false, scale, scale);
		} else {
			getCurrFrame().paintFrameV2(g, currScheme, x, y, 0, false, scale, scale);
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
