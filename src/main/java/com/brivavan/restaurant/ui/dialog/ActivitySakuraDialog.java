/*
 * Shows the sakura event panel with an item count, four progress counters against fixed targets,
 * an exchange button that opens the exchange dialog, and a close button. The sprite and layout
 * areas from frame 96 are loaded in the constructor. Because of that, the pointer handlers can use
 * area without waiting for a paint. Presses set a flag, and the matching release acts only if it
 * lands on the same button; both flags are reset after every release.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivitySakuraBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeMainDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

public class ActivitySakuraDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	private boolean exchangePressed,closePressed;
	
	public ActivitySakuraDialog(MGC2MapManager mm) {
		this.mm = mm;
		// Loaded eagerly, unlike the promotion dialogs, because pointerPressed and pointerReleased
		// use area without a null check.
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true,true );
		this.area =  anim.getAction(0).getFrame(96).getReformedCollisionAreas();
		appear = smallPanel;
	}
	
	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[3]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[4]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[1], closePressed ? .9f : 1);
		// Frame 96 is drawn over the panels as well as supplying the layout areas.
		anim.getAction(0).getFrame(96).paintFrame(g);
		if (!isHiding()) {
			mm.font.setSize(32);
			// The title comes from the first exchange definition's name in the current language
			// index Lan.TYPE.
			mm.font.drawBorderedStringWidthGradual(g, ExchangeMainDef.datas.get(0).Name[Lan.TYPE], area[2].x + offx, area[2].centerY() + offy, 6, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		
		// Pressed state shows button frame 1, and the label moves from -10 to -5 so it follows the
		// lowered button.
		mm.button.getAction(9).getFrame(exchangePressed ? 1 : 0).paintFrame(g, area[6]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.activity[6][3], area[6].centerX(), area[6].centerY() + (exchangePressed ? -5 : -10), 3, 0x935400, 0xFFFFFF, 2);
		
		mm.font.setSize(24);
		int sum = mm.user.gameData.getItemSum(38, 9);
		mm.font.drawString(g, ""+sum, area[5].centerX(), area[5].centerY(), 3, 0x444444);
		ActivitySakuraBean sakura = mm.user.gameData.activitySakura;
		mm.font.setSize(24);
		
		// Each counter is drawn as value over a fixed target, e.g. cook 7 shows "7/20"; values
		// above the target are not clamped here.
		mm.font.drawBorderedStringWidthGradual(g, sakura.cook +"/"+20, area[7].centerX(), area[7].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
		mm.font.drawBorderedStringWidthGradual(g, sakura.explore +"/"+10, area[8].centerX(), area[8].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
		mm.font.drawBorderedStringWidthGradual(g, sakura.online +"/"+10, area[9].centerX(), area[9].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
		mm.font.drawBorderedStringWidthGradual(g, sakura.visit +"/"+20, area[10].centerX(), area[10].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
		
		g.setColor(0xFFFFFF);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}
	
	/**
	 * Only the sprite is released; a later paint or pointer event needs anim and area again.
	 */
	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}
	
	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[6].contains(x, y)) {
			SoundPlayer.play("btn_bubble2");
			exchangePressed = true;
		} else if (area[1].contains(x, y)) {
			SoundPlayer.play("btn_close");
			closePressed = true;
		}
		return super.pointerPressed(x, y);
	}
	
	@Override
	public boolean pointerReleased(float x, float y) {
		// Each exchange tap adds a new exchange dialog, and this dialog stays open.
		if (area[6].contains(x, y) && exchangePressed) {
			ActivitySakuraExchangeDialog dialog = new ActivitySakuraExchangeDialog(mm);
			MGC2MapManager.addNotification(dialog);
		} else if (area[1].contains(x, y) && closePressed) {
			hide(true);
		}
		
		exchangePressed = false;
		closePressed = false;
		return super.pointerReleased(x, y);
	}
}
