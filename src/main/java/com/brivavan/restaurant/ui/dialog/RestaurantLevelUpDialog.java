/*
 * Level-up panel. setData stores the rewards and level, asks the user data for the furniture and
 * dishes unlocked between the previous level and this one, and plays the level-up sound. paint
 * then draws the level over a rotating glow, a row of reward icons with their counts, and a row of
 * unlocked icons with furniture before dishes. Close and OK each need press and release on the
 * same button, and either one hides the panel.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.userdata.DishBean;

import java.util.ArrayList;

/**
 * The cafe reached a level: the new level, the level's rewards, and the furniture and dishes the
 * level unlocks. OK closes it.
 */
public class RestaurantLevelUpDialog extends Notification {
	/**
	 * Horizontal spacing between icon centres. The first icon sits half a gap in from the row's
	 * left edge, so in a row starting at x = 40 the icons land at 95, 205 and 315.
	 */
	public static final float ICON_GAP = 110;

	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	/**
	 * Empty until setData runs, so painting before then shows no icons in either row.
	 */
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<FurnitureDefBean> furnitures = new ArrayList<FurnitureDefBean>();
	public ArrayList<DishBean> dishes = new ArrayList<DishBean>();
	public int level;
	private boolean okPressed, closePressed;

	public RestaurantLevelUpDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 150: 0 background, 1 title bar, 2 close, 3 title, 4 level, 5 rewards, 6 unlocked, 7
		// OK, 8 unlocked label, 9 rewards label.
		area = anim.getAction(0).getFrame(150).getReformedCollisionAreas();
		appear = smallPanel;
	}

	public void setData(ArrayList<RewardBean> rewards, int level) {
		this.rewards = rewards;
		this.level = level;
		// Passing level - 1 and level limits the unlocks to this single step; for level 5 the
		// query covers 4 to 5.
		furnitures = mm.user.getUnlockedFurnituresBetween(level - 1, level);
		dishes = mm.user.getUnlockedDishesBetween(level - 1, level);
		// The sound plays on each setData call, not when the panel is shown.
		SoundPlayer.play("level_up");
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[5]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[6]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1f);
		// The title, the glow and the level number are all skipped while the panel hides.
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.levelup[0][2], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
			// The glow behind the level turns slowly.
			mm.dialog.getAction(1).getFrame(19).paintFrame(g, area[4].centerX(), area[4].centerY(), Global.MAIN_LOOP_N % 360, true, 0.6f, 0.6f);
			mm.font.setSize(56);
			// The level text fills {0} in the template with the number, so level 7 replaces {0}
			// with 7.
			mm.font.drawBorderedStringWidthGradual(g, Lan.market[2][9].replace("{0}", "" + level), area[4].centerX(), area[4].centerY(),
					Graphics.HCENTER | Graphics.VCENTER, 0x5A0808, 0xFFFD00, 0xFF7900, 4, true);
		}
		mm.font.setSize(26);
		mm.font.drawBorderedStringWidth(g, Lan.levelup[0][2], area[9].x, area[9].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x9B562B, 0xFFFFFF, 2);
		mm.font.drawBorderedStringWidth(g, Lan.levelup[0][0] + " / " + Lan.levelup[0][1], area[8].x, area[8].centerY(), Graphics.LEFT | Graphics.VCENTER,
				0x9B562B, 0xFFFFFF, 2);
		float x = area[5].x + ICON_GAP / 2;
		// Every reward is drawn, one ICON_GAP apart, with its count 18 pixels above the bottom of
		// the rewards area.
		for (int i = 0; i < rewards.size(); i++, x += ICON_GAP) {
			RewardBean rb = rewards.get(i);
			mm.user.drawIcon(g, rb.type, rb.id, x, area[5].centerY() - 10, 0.45f);
			mm.activityFont.drawString(g, "x" + rb.getItemSum(), x, area[5].bottom() - 18, Graphics.HCENTER | Graphics.VCENTER);
		}
		// Furniture and dishes share one running x that restarts at half a gap. Both loops stop
		// once x reaches the area's right edge, so dishes appear only in the room the furniture
		// leaves.
		x = area[6].x + ICON_GAP / 2;
		for (int i = 0; i < furnitures.size() && x < area[6].right(); i++, x += ICON_GAP) {
			mm.user.drawIcon(g, furnitures.get(i).Type, furnitures.get(i).Id, x, area[6].centerY(), 0.45f);
		}
		for (int i = 0; i < dishes.size() && x < area[6].right(); i++, x += ICON_GAP) {
			// Dishes are drawn with icon type 21 and their dish id.
			mm.user.drawIcon(g, 21, dishes.get(i).getDishId(), x, area[6].centerY(), 0.45f);
		}
		mm.button.getAction(3).getFrame(okPressed ? 1 : 0).paintFrame(g, area[7]);
		mm.font.setSize(28);
		// The label sits 10 pixels above the button centre, or 5 when pressed, so it sinks with
		// the pressed frame.
		mm.font.drawBorderedStringWidth(g, Lan.levelup[1][0], area[7].centerX(), area[7].centerY() + (okPressed ? -5 : -10), 3, 0x138200, 0xffffff, 2);
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[7].contains(x, y)) {
			okPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		// Close and OK behave the same: each needs its own press flag and a release inside its own
		// area.
		if ((area[2].contains(x, y) && closePressed) || (area[7].contains(x, y) && okPressed)) {
			mm.setActionTriggered();
			hide(true);
		}
		// Both flags are cleared on every release, whether or not the panel was hidden.
		okPressed = closePressed = false;
		return super.pointerReleased(x, y);
	}
}
