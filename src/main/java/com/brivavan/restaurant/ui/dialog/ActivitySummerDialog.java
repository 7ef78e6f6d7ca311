/*
 * Shows the summer activity panel, with its name and help text taken from the second
 * ExchangeMainDef entry. The help text is split into three subtitles and an introduction, and the
 * player's summer counters and held count of item (38, 10) are drawn beside them. Touches work as
 * press-then-release pairs: releasing on the exchange button opens a new
 * ActivitySummerExchangeDialog, and releasing on the close button hides this one.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivitySummerBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeMainDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

import java.util.ArrayList;

public class ActivitySummerDialog extends Notification {

    public MGC2MapManager mm;
    public Playerr anim;
    public CollisionArea[] area;

    public ActivitySummerDialog(MGC2MapManager mm) {
        this.mm = mm;
        anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
        // All area indices below come from frame 101 of action 0.
        area = anim.getAction(0).getFrame(101).getReformedCollisionAreas();
        appear = smallPanel;
    }

    public void paint(Graphics g, float offx, float offy) {
        super.paint(g, offx, offy);
        // 绘制背景
        anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
        // 绘制标题
        anim.getAction(1).getFrame(13).paintNinePatch(g, area[3]);
        // 绘制豪华标题
        anim.getAction(1).getFrame(17).paintNinePatch(g, area[4]);

        // 绘制关闭按鈕
        anim.getAction(1).getFrame(14).paintFrame(g, area[1], closePressed ? 0.9f : 1f);

        anim.getAction(0).getFrame(101).paintFrame(g);

        // 活動名称
        if (!isHiding()) {
            mm.font.setSize(32);
            mm.font.drawBorderedStringWidthGradual(g, ExchangeMainDef.datas.get(1).Name[Lan.TYPE], area[2].x + offx, area[2].centerY() + offy,
                    Graphics.LEFT | Graphics.VCENTER, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
        }

        // Both "|" and "#" act as separators, so "A|B#C|D" becomes A, B, C, D. texts[0] to
        // texts[2] are the subtitles and texts[3] is the introduction, so the help text needs at
        // least four parts.
        String[] texts = ExchangeMainDef.datas.get(1).Help[Lan.TYPE].replace("|", "#").split("#");
        // 小标题
        mm.font.setSize(24);
        mm.font.drawBorderedStringWidthGradual(g, texts[0], area[11].x, area[11].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x8044D3, 0x3EFEFF, 0x04DDFF,
                2, true);
        mm.font.drawBorderedStringWidthGradual(g, texts[1], area[12].x, area[12].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x008625, 0x43FF77, 0x43FF77,
                2, true);
        mm.font.drawBorderedStringWidthGradual(g, texts[2], area[13].x, area[13].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x6C32FF, 0xFAFFFF, 0x30FFFD,
                2, true);

        // 介绍
        mm.font.setSize(20);
        // Lines are wrapped to 10 pixels wider than area 14 and drawn 28 pixels apart, so the
        // third line sits at area[14].y + 56.
        ArrayList<String> cutLines = mm.font.cutLine(texts[3], area[14].width + 10, false);
        for (int i = 0; i < cutLines.size(); i++) {
            mm.font.drawBorderedStringWidthGradual(g, cutLines.get(i), area[14].x, area[14].y + 28 * i, 20, 0x287CEF, 0xFFffFF, 0xFFffFF, 2, true);
        }

        // 兑换按钮
        mm.button.getAction(9).getFrame(exchangePressed ? 1 : 0).paintFrame(g, area[6]);
        mm.font.setSize(28);
        mm.font.drawBorderedStringWidth(g, Lan.activity[6][3], area[6].centerX(), area[6].centerY() + (exchangePressed ? -5 : -10),
                Graphics.HCENTER | Graphics.VCENTER, 0x935400, 0xffffff, 2);

        // 持有数量
        mm.font.setSize(24);
        // This count is read through gameData, for item id 10.
        int sum = mm.user.gameData.getItemSum(38, 10);
        mm.font.drawString(g, "" + sum, area[5].centerX(), area[5].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);

        // The cook, explore, online and visit counters are each drawn in their own area, 7 to 10.
        ActivitySummerBean summer = mm.user.gameData.activitySummer;

        mm.font.setSize(24);
        mm.font.drawBorderedStringWidthGradual(g, summer.cook + "", area[7].centerX(), area[7].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
        mm.font.drawBorderedStringWidthGradual(g, summer.explore + "", area[8].centerX(), area[8].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
        mm.font.drawBorderedStringWidthGradual(g, summer.online + "", area[9].centerX(), area[9].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);
        mm.font.drawBorderedStringWidthGradual(g, summer.visit + "", area[10].centerX(), area[10].centerY(), 3, 0xF57272, 0xFFFFFF, 0xFFBAB9, 2, true);

        g.setColor(0xffffff);
        g.setTransformMatrix(Graphics.defaultTransformMatrix);
    }

    public void clear() {
        if (anim != null) {
            anim.clear();
            anim = null;
        }
    }

    private boolean closePressed;
    private boolean exchangePressed;

    /**
     * The exchange button is tested before close, so each press sets at most one flag.
     */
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

    public boolean pointerReleased(float x, float y) {
        // A new exchange dialog is built on every successful release and added as a notification;
        // this panel is not hidden here.
        if (area[6].contains(x, y) && exchangePressed) {
            ActivitySummerExchangeDialog d = new ActivitySummerExchangeDialog(mm);
            MGC2MapManager.addNotification(d);
        } else if (area[1].contains(x, y) && closePressed) {
            hide(true);
        }
        // Both flags are cleared on every release, so a later release cannot reuse an old press.
        exchangePressed = false;
        closePressed = false;
        return super.pointerReleased(x, y);
    }

}
