package com.brivavan.restaurant.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.brivavan.engine.Global;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Cover;
import com.brivavan.restaurant.MGC2Game;
import com.brivavan.restaurant.MGC2MapManager;

/**
 * A panel drawn over the HUD. While visible it takes the pointer (the handlers return true to
 * keep it from the panels and the screen below). When appear holds a sequence of scales the panel
 * grows through it, one entry a frame, about the centre of the HUD, and shrinks back through it when
 * it hides.
 */
public abstract class AbstractPanel {
	/** Scale steps of a small pop-up: it overshoots a little and settles at 1. */
	public float[] smallPanel = { 0.6f, 0.8f, 0.95f, 1.05f, 1.08f, 1.04f, 1.0f };
	/** Scale steps of a full-screen panel. */
	public float[] bigPanel = { 0.85f, 0.93f, 0.98f, 1.01f, 1.0f };
	/** The scale steps in use; null shows the panel at once, unscaled. */
	public float[] appear;
	public int appearIndex;
	public boolean visible = true;
	/** Where the answer of the panel goes; subclasses decide the codes. */
	public Callback callback;
	public Matrix4 transform = new Matrix4();
	/** Set by clear(); showing the panel again unsets it, and the panel rebuilds what it drew. */
	public boolean cleared;
	private boolean hiding;
	private boolean removeOnHide;
	private boolean clearOnHide;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/**
	 * Showing starts the appear steps again; hiding at once drops an unfinished hide.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
		hiding = false;
		appearIndex = 0;
		if (visible) {
			cleared = false;
		}
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * With clearOnHide a finished hide also clears the panel, so it frees its pictures while
	 * hidden.
	 */
	public void setMode(boolean clearOnHide) {
		this.clearOnHide = clearOnHide;
	}

	public boolean isHiding() {
		return hiding;
	}

	/**
	 * Plays the appear steps backwards, then sets the panel invisible; remove then also takes it
	 * off its notification list and clears it.
	 */
	public void hide(boolean remove) {
		removeOnHide = remove;
		if (appear == null) {
			finishHide();
		} else {
			hiding = true;
		}
	}

	private void finishHide() {
		setVisible(false);
		if (removeOnHide) {
			removeFromScreen();
		} else if (clearOnHide) {
			clear();
		}
	}

	/**
	 * Takes the panel off the list of the cover or of the map, whichever holds it.
	 */
	public void removeFromScreen() {
		if (MGC2Cover.notifications.contains(this)) {
			MGC2Cover.removeNotification(this);
		} else {
			MGC2MapManager.removeNotification(this);
		}
	}

	/**
	 * Adds a panel to the list of the screen shown now, on the render thread, so that any thread
	 * may open one.
	 */
	public static void showOnScreen(final AbstractPanel panel) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (MGC2Game.instance.currSubSys instanceof MGC2MapManager) {
					MGC2MapManager.addNotification(panel);
				} else {
					MGC2Cover.addNotification(panel);
				}
			}
		});
	}

	/**
	 * How far the panel has appeared, from 0 to 1.
	 */
	public float getAppearProgress() {
		if (appear == null) {
			return 1;
		}
		return appearIndex / (float) (appear.length - 1);
	}

	/**
	 * Steps the appear or hide animation and sets its scale as the batch transform; subclasses
	 * draw after calling it and reset the transform to Graphics.defaultTransformMatrix when done.
	 */
	public void paint(Graphics g, float offx, float offy) {
		if (appear == null) {
			return;
		}
		if (hiding) {
			if (appearIndex > 0) {
				appearIndex--;
			} else {
				// the subclass still draws this frame: the panel leaves (and clears) before the next
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						if (hiding) {
							finishHide();
						}
					}
				});
			}
		} else if (appearIndex < appear.length - 1) {
			appearIndex++;
		}
		float scale = appear[appearIndex];
		transform.idt();
		transform.translate(Global.halfHUDW, Global.halfHUDH, 0);
		transform.scale(scale, scale, 1);
		transform.translate(-Global.halfHUDW, -Global.halfHUDH, 0);
		g.setTransformMatrix(transform);
	}

	public boolean pointerPressed(float x, float y) {
		return true;
	}

	public boolean pointerReleased(float x, float y) {
		return true;
	}

	public boolean pointerDragged(float x, float y) {
		return true;
	}

	/**
	 * Frees what the panel loaded; called when it leaves its list for good. Subclasses free their
	 * pictures and call this.
	 */
	public void clear() {
		cleared = true;
	}
}
