/*
 * Shows a small pop-up listing the first three daily-activity reward tiers, each with its point
 * threshold, chest icon and reward items, plus a close and an OK button. Every element is placed
 * from the collision areas of one sprite frame. A press only records which button was touched. A
 * release on that same button then marks the action triggered and hides the dialog, and both
 * buttons do exactly the same.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveRewardDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

public class ActiveRewardDialog extends Notification {

	public Playerr anim, icon;
	public CollisionArea area[];
	public MGC2MapManager mm;

	private boolean closePressed;
	private boolean okPressed;

	public ActiveRewardDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		icon = new Playerr(Sys.spriteRoot + "Icon_GamePkg", true, true);

		// The layout reads this frame's collision areas up to area[14], so the frame needs at
		// least fifteen of them.
		area = (anim.getAction(0).getFrame(81).getReformedCollisionAreas());
		appear = smallPanel;
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
		if (icon != null) {
			icon.clear();
			icon = null;
		}
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);

		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(28).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[2]);

		// The close button at area[4] is drawn at 90% scale while held, as press feedback.
		anim.getAction(1).getFrame(14).paintFrame(g, area[4], closePressed ? 0.9f : 1f);

		anim.getAction(0).getFrame(81).paintFrame(g);

		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.activity[5][2], area[14].x + offx, area[14].centerY() + offy, 6, 0x5a0808, 0xfffd00, 0xff7900, 3, true);
		}

		mm.font.setSize(28);
		// The OK button uses frame 1 while held and frame 0 otherwise, and its label moves 5 px
		// lower (-5 instead of -10) so the text follows the button.
		mm.button.getAction(3).frames[okPressed ? 1 : 0].paintFrame(g, area[3]);
		mm.font.drawBorderedStringWidth(g, Lan.activity[5][1], area[3].centerX(), area[3].centerY() + (okPressed ? -5 : -10), 3, 0x138200, 0xffffff, 2);

		mm.font.setSize(20);
		// Reads ActiveRewardDef.datas entries 0 to 2, so the table needs at least three; tier i
		// uses area[i+5] for its icon, area[i+8] for its label and area[i+11] for item counts.
		for (int i = 0; i < 3; i++) {
			ActiveRewardDef.ActiveRewardDefBean def = ActiveRewardDef.datas.get(i);
			String content = Lan.activity[5][0];
			content = content.replace("{0}", "" + def.ActivePoint);
			// The label background is the text width plus 20 px of padding, 10 px on each side.
			float width = mm.font.getWidth(content) + 20;
			float height = anim.getAction(1).getFrame(54).modules[0].height;
			anim.getAction(1).getFrame(54).paintNinePatch(g, area[i + 8].centerX(), area[i + 8].centerY(), width, height);
			mm.font.drawString(g, content, area[i + 8].centerX(), area[i + 8].centerY(), 3, 0xffffff);

			icon.getAction(i).getFrame(0).paintFrame(g, area[i + 5].centerX(), area[i + 5].centerY(), 0.9f);
			for (int j = 0; j < def.Reward.size(); j++) {
				RewardBean rb = def.Reward.get(j);

				// Each reward item gets its own row 50 px apart, e.g. the first at y+80 and the
				// second at y+130.
				mm.user.drawIcon(g, rb.type, rb.id, area[i + 8].x + 20, area[i + 8].y + 80 + j * 50, 0.43f);
				mm.activityFont.drawString(g, "x" + rb.getItemSum(), area[i + 11].x + 90, area[i + 11].y + 40 + j * 50, 3);
			}
		}

		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[4].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[3].contains(x, y)) {
			okPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	/**
	 * A click counts only when press and release land on the same button; both flags are cleared
	 * on every release, so a later release cannot reuse an old press.
	 */
	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[4].contains(x, y) && closePressed) {
			mm.setActionTriggered();
			hide(true);
		} else if (area[3].contains(x, y) && okPressed) {
			mm.setActionTriggered();
			hide(true);
		}
		okPressed = false;
		closePressed = false;
		return super.pointerReleased(x, y);
	}
}
