/*
 * Shows an exchange dialog in which the player trades held items (type 38, id 9) for the rewards
 * listed under the first ExchangeMainDef entry. The outer dialog paints its frame, the held count,
 * a scroll bar and a title, and routes touches to its close button, its help button or the
 * embedded scrolling list. The inner list builds one row per ChildID. Each row paints its reward
 * and price, and when its button is released it either shows a toast or asks the client to perform
 * the exchange by the child's Id. Press, drag and release must arrive in that order, since release
 * acts only on flags set by the press.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeMainDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

public class ActivitySakuraExchangeDialog extends Notification {

    public MGC2MapManager mm;
    public Playerr anim;
    public CollisionArea[] area;
    public ActivitySakuraList sakuraList;

    public ActivitySakuraExchangeDialog(MGC2MapManager mm) {
        this.mm = mm;
        anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
        // Every area index used below refers to the collision areas of frame 95 in action 0, so
        // the sprite layout and these indices must stay in step.
        area = anim.getAction(0).getFrame(95).getReformedCollisionAreas();
        // area[7] bounds the scrolling list, and pointerPressed uses the same area to decide
        // whether a touch goes to the list. The list fills itself in its own constructor, so it
        // has rows before initData is first called.
        sakuraList = new ActivitySakuraList(mm, area[7]);
        appear = smallPanel;
    }

    /**
     * Rebuilds the rows from the current config and drops any earlier rows.
     */
    public void initData() {
        sakuraList.initData();
    }

    public void paint(Graphics g, float offx, float offy) {
        super.paint(g, offx, offy);
        // 绘制背景
        anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
        // 绘制标题
        anim.getAction(1).getFrame(13).paintNinePatch(g, area[2]);
        // 绘制豪华标题
        anim.getAction(1).getFrame(15).paintNinePatch(g, area[3]);
        // 滑动条底
        anim.getAction(1).getFrame(125).paintNinePatch(g, area[9]);

        // 绘制关闭按鈕
        anim.getAction(1).getFrame(14).paintFrame(g, area[1], cancelPressed ? 0.9f : 1f);
        // 帮助按钮
        if (helpPressed) {
            // While the help button is held it is drawn tinted grey, and the colour is set back to
            // white at once so later drawing is not tinted.
            g.setColor(0x888888);
            anim.getAction(1).getFrame(126).paintFrame(g, area[6]);
            g.setColor(0xffffff);
        } else {
            anim.getAction(1).getFrame(126).paintFrame(g, area[6]);
        }

        anim.getAction(0).getFrame(95).paintFrame(g);

        // 玩家持有信息
        int sum = mm.user.getItemSum(38, 9);
        mm.font.setSize(24);
        mm.font.drawString(g, "" + sum, area[5].centerX(), area[5].centerY(), Graphics.HCENTER
                | Graphics.VCENTER, 0x444444);
        // 绘制滑動條
        float percent = sakuraList.scrollPercent;
        // The knob centre moves between area[9].x + halfW and the track's right end minus halfW,
        // so the knob never leaves the track; for a width of 300, a halfW of 20 and a percent of
        // 0.5 it lands at area[9].x + 20 + 260 * 0.5 = area[9].x + 150.
        float sliderX = anim.getAction(1).getFrame(124).modules[0].halfW;
        anim.getAction(1).getFrame(124).paintFrame(g, area[9].x + sliderX + ((area[9].width - sliderX * 2) * percent),
                area[9].centerY());

        sakuraList.paint(g, 0, 0);

        // 豪华标题
        mm.font.setSize(28);
        mm.font.drawString(g, Lan.activity[7][0], area[3].centerX(), area[3].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0xffffff);

        // Colour and transform are reset so that whatever paints after this dialog starts from
        // defaults.
        g.setColor(0xffffff);
        g.setTransformMatrix(Graphics.defaultTransformMatrix);
    }

    /**
     * Releases both sprite players and nulls their references, so a second call does nothing.
     */
    public void clear() {
        if (anim != null) {
            anim.clear();
            anim = null;
        }
        if (sakuraList != null) {
            sakuraList.clear();
            sakuraList = null;
        }
    }

    private boolean listPressed;
    private boolean cancelPressed;
    private boolean helpPressed;

    /**
     * Close is checked before help, and help before the list, so a touch where areas overlap goes
     * only to the first match; the base class always sees the event too.
     */
    public boolean pointerPressed(float x, float y) {
        if (area[1].contains(x, y)) {
            cancelPressed = true;
            SoundPlayer.play("btn_close");
        } else if (area[6].contains(x, y)) {
            helpPressed = true;
            SoundPlayer.play("btn_bubble2");
        } else if (area[7].contains(x, y)) {
            listPressed = true;
            sakuraList.pointerPressed(x, y);
        }
        return super.pointerPressed(x, y);
    }

    /**
     * Drags reach the list only when the press began inside the list area.
     */
    public boolean pointerDragged(float x, float y) {
        if (listPressed) {
            sakuraList.pointerDragged(x, y);
        }
        return super.pointerDragged(x, y);
    }

    public boolean pointerReleased(float x, float y) {
        // An action fires only when the press began on the same control and the release also lands
        // on it, so sliding off a button cancels it.
        if (area[1].contains(x, y) && cancelPressed) {
            hide(false);
        } else if (area[6].contains(x, y) && helpPressed) {
            TextDialogSmall.showTextDialog(null, ExchangeMainDef.datas.get(0).Help[Lan.TYPE], Lan.common[1][0]);
        }
        // The list gets the release even if the finger has left its area, so a drag that started
        // there always ends.
        if (listPressed) {
            sakuraList.pointerReleased(x, y);
        }
        // All press flags are cleared on every release, whatever was hit.
        cancelPressed = false;
        helpPressed = false;
        listPressed = false;
        return super.pointerReleased(x, y);
    }

    public class ActivitySakuraList extends List {

        public MGC2MapManager mm;
        public Playerr ui;

        /**
         * uiArea must be assigned before initData runs, because initData reads its width for the
         * row size.
         */
        public ActivitySakuraList(MGC2MapManager mm, CollisionArea bottom) {
            super(bottom);
            this.mm = mm;
            ui = new Playerr(Sys.spriteRoot + MGC2MapManager.getLanResStr("UI_Shop"), true, true);
            uiArea = ui.getAction(24).getFrame(8).getCollisionAreas();
            initData();
        }

        /**
         * Adds one row per entry of ChildID in the first ExchangeMainDef entry, in list order.
         * Each row's id is its index, and its def is looked up in ExchangeChildDef by that child
         * id. With no child ids the list ends up empty.
         */
        public void initData() {
            super.clear();
            ArrayList<ActivitySakuraItem> activitySakuraItems = new ArrayList<ActivitySakuraItem>();

            for (int i = 0; i < ExchangeMainDef.datas.get(0).ChildID.size(); i++) {
                ExchangeChildDef.ExchangeChildDefBean childdef = ExchangeChildDef.datas.get(ExchangeMainDef.datas.get(0).ChildID.get(i));
                ActivitySakuraItem sakuraItemWelfare = new ActivitySakuraItem();
                sakuraItemWelfare.id = i;
                sakuraItemWelfare.def = childdef;
                activitySakuraItems.add(sakuraItemWelfare);
            }

            setListItems(activitySakuraItems, uiArea[0].getIntWidth(), 0, true);
        }

        public void clear() {
            super.clear();
            if (ui != null) {
                ui.clear();
                ui = null;
            }
        }

        class ActivitySakuraItem extends ListItem {

            public ExchangeChildDef.ExchangeChildDefBean def;

            private boolean buttonPressed;
            private float pressX;
            private float pressY;
            private boolean tipPressed;

            public void clear() {
                super.clear();
                def = null;
            }

            /**
             * Returns true only when the material type is 38 and the player holds at least
             * MaterialNumber of MaterialID; any other material type gives false. For example,
             * holding 12 against a price of 10 gives true, and holding 9 gives false.
             */
            public boolean couldExchange() {
                boolean result1 = false;
                boolean result2 = false;
                if (def.MaterialType == 38) {
                    StorageItem item = mm.user.getItem(def.MaterialType, def.MaterialID);
                    if (item != null && item.sum >= def.MaterialNumber) {
                        result1 = true;
                        mm.user.gameData.getExchangeRecord(def.Id);
                    }
                }
                return result1 && !result2;
            }

            public void drawItem(Graphics g, float gx, float gy) {
                super.drawItem(g, gx, gy);
                ui.getAction(25).getFrame(3).paintNinePatch(g, gx + uiArea[0].centerX(), gy + uiArea[0].centerY(),
                        uiArea[0].width, uiArea[0].height, 110, 110);
                // 名字
                mm.font.setSize(32);
                // Long names are shrunk to fit: a name 250 wide in a 200-wide area gets a scale of
                // 0.8.
                if (uiArea[1].width < mm.font.getWidth(def.Reward.getItemName())) {
                    mm.font.setScale(uiArea[1].width / mm.font.getWidth(def.Reward.getItemName()));
                }
                mm.font.drawString(g, def.Reward.getItemName(), uiArea[1].centerX() + gx, uiArea[1].centerY() + gy, Graphics.HCENTER | Graphics.VCENTER,
                        0xffffff);
                // icon底
                ui.getAction(24).getFrame(8).paintFrame(g, uiArea[0].centerX() + gx, uiArea[0].centerY() + gy);
                // The icon is clipped to area 6, and clipBack undoes the clip after either branch.
                g.clipRectF(uiArea[6].x + gx, uiArea[6].y + gy, uiArea[6].width, uiArea[6].height);
                // icon
                if (def.Reward.type == 36) {
                    // finalSum 按十进制各位存储员工属性
                    int cuteness = def.Reward.finalSum % 10;
                    int cookSkill = (def.Reward.finalSum / 10) % 10;
                    int manageSkill = (def.Reward.finalSum / 100) % 10;
                    boolean enhancedSkill = ((def.Reward.finalSum / 1000) % 10) == 1;
                    // This is set before drawIcon, so the flag is already on the shared user
                    // object when the staff icon is drawn.
                    mm.user.staffIconSpecial = enhancedSkill;
                    mm.user.drawIcon(g, def.Reward.type, def.Reward.id, uiArea[6].centerX() + gx, uiArea[6].centerY() + gy, 1.f);

                    mm.dialog.getAction(1).getFrame(cookSkill + 69).paintFrame(g, uiArea[6].centerX() + gx, uiArea[6].centerY() + gy - 60,
                            0,
                            true, 0.9f, 0.9f);
                } else {
                    mm.user.drawIcon(g, def.Reward.type, def.Reward.id, uiArea[6].centerX() + gx, uiArea[6].centerY() + gy, 1.f, 1.f);
                }

                g.clipBack();

                ui.getAction(22).getFrame(14).paintFrame(g, uiArea[4].centerX() + gx, uiArea[4].centerY() + gy);
                mm.whiteFont.drawString(g, "" + def.Reward.getItemSum(),
                        uiArea[4].centerX() + gx, uiArea[4].centerY() + gy, Graphics.VCENTER | Graphics.HCENTER);

                mm.font.setSize(20);
                mm.font.drawStringMultiWithColorMaxLine(g, "#444444" + def.Reward.getItemDesc(), uiArea[3].x + 10 + gx, uiArea[3].y - 10 + gy, 20,
                        uiArea[3].width - 20, 4);

                mm.button.getAction(119).frames[buttonPressed ? 1 : 0].paintFrame(g, uiArea[7].centerX() + gx,
                        uiArea[7].centerY() + gy);
                mm.font.setSize(24);

                // The price shows in black when the exchange is possible and in red otherwise; the
                // text shifts down while the button is pressed to follow the pressed frame.
                if (couldExchange()) {
                    mm.font.drawString(g, "" + def.MaterialNumber, uiArea[7].centerX() + gx - 30, uiArea[7].centerY() + gy
                            + (buttonPressed ? -2 : -8), Graphics.HCENTER | Graphics.VCENTER, 0);
                } else {
                    mm.font.drawString(g, "" + def.MaterialNumber, uiArea[7].centerX() + gx - 30, uiArea[7].centerY() + gy
                            + (buttonPressed ? -2 : -8), Graphics.HCENTER | Graphics.VCENTER, 0xff0000);
                }
                mm.font.drawBorderedStringWidth(g, Lan.activity[6][4], uiArea[7].centerX() + gx + 77, uiArea[7].centerY()
                        + gy + (buttonPressed ? -2 : -10), Graphics.HCENTER | Graphics.VCENTER, 0x138200, 0xffffff, 2);
            }

            public void pointerPressed(float px, float py) {
                pressX = px;
                pressY = py;
                // uiArea boxes are relative to the row centre, so touch coordinates are shifted by
                // centerX and centerY before they are tested.
                if (uiArea[7].contains(px - centerX, py - centerY)) {
                    buttonPressed = true;
                    if (couldExchange()) {
                        SoundPlayer.play("btn_bubble2");
                    } else {
                        SoundPlayer.play("dont_allow");
                    }
                } else if (uiArea[6].contains(px - centerX, py - centerY)) {
                    tipPressed = true;
                    // The tip is placed at the icon centre in screen coordinates, the reverse of
                    // the shift used for the hit test.
                    mm.tip.setData(def.Reward.type, def.Reward.id, 1).setPosition(uiArea[6].centerX() + centerX,
                            uiArea[6].centerY() + centerY);
                }
            }

            public void pointerReleased(float px, float py, boolean performed) {
                // Nothing is done unless the list reports the release as performed; buttonPressed
                // is still cleared either way.
                if (performed) {
                    if (uiArea[7].contains(px - centerX, py - centerY) && buttonPressed) {
                        mm.setActionTriggered();
                        int sakuraSum = mm.user.getItemSum(38, 9);
                        // A short count of item (38, 9) gets its own message. Otherwise a failed
                        // couldExchange gets the other message, and only when both checks pass is
                        // the exchange request sent with the child Id.
                        if (sakuraSum < def.MaterialNumber) {
                            ToastMessage.showToast(Lan.activity[7][1]);
                        } else if (!couldExchange()) {
                            ToastMessage.showToast(Lan.activity[7][2]);
                        } else {
                            mm.client.exchangeItems(def.Id, null);
                        }
                    } else if (uiArea[6].contains(px - centerX, py - centerY)) {
                    }
                }
                buttonPressed = false;
            }
        }
    }

}
