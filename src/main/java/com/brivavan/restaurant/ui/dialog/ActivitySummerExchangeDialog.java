/*
 * Shows an exchange activity's panel: the user's count of the activity's type 38 material, a
 * scrolling row list with one row per child of ExchangeMainDef entry exchangeIndex, a scroll
 * slider, and close and help buttons. The three constructor values pick the entry, the material
 * and the Lan.activity text row, so subclasses reuse the whole panel by passing their own. Each
 * row compares the user's stock of its material with its cost and either sends exchangeItems or
 * shows the activity's shortage text. Flags set on press are checked and cleared on release, so a
 * control acts only when press and release both fall on it.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeMainDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * The exchange panel of an exchange activity: the held count of the activity's item and one row
 * per exchange entry, each sent with exchangeItems. This one serves the summer festival
 * (ExchangeMainDef entry 1, fireworks, item (38, 10)); the halloween and christmas panels are the
 * same panel over their own entry and item.
 */
public class ActivitySummerExchangeDialog extends Notification {

	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public ExchangeList exchangeList;
	/** Index in ExchangeMainDef.datas. */
	public int exchangeIndex;
	/** Id of the type 38 item the entries cost. */
	public int materialId;
	/** Row of Lan.activity with the activity's texts (7 sakura, 8 fireworks, 9 and 10 candies). */
	public int lanRow;

	/**
	 * Set on press, read and always reset on release; listPressed also routes drags to the list.
	 */
	private boolean listPressed;
	private boolean cancelPressed;
	private boolean helpPressed;

	public ActivitySummerExchangeDialog(MGC2MapManager mm) {
		this(mm, 1, 10, 8);
	}

	protected ActivitySummerExchangeDialog(MGC2MapManager mm, int exchangeIndex, int materialId, int lanRow) {
		this.mm = mm;
		this.exchangeIndex = exchangeIndex;
		this.materialId = materialId;
		this.lanRow = lanRow;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// The sakura exchange layout, frame 95: 0 background, 1 close, 2 title, 3 fancy title, 5
		// held count, 6 help, 7 list, 9 slider track.
		area = anim.getAction(0).getFrame(95).getReformedCollisionAreas();
		exchangeList = new ExchangeList(mm, area[7]);
		appear = smallPanel;
	}

	/**
	 * Rebuilds the rows from the current ExchangeMainDef data.
	 */
	public void initData() {
		exchangeList.initData();
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[2]);
		anim.getAction(1).getFrame(15).paintNinePatch(g, area[3]);
		anim.getAction(1).getFrame(125).paintNinePatch(g, area[9]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[1], cancelPressed ? 0.9f : 1f);
		anim.getAction(1).getFrame(126).paintFrame(g, area[6], helpPressed ? 0.9f : 1f);
		anim.getAction(0).getFrame(95).paintFrame(g);

		// The gradient title is skipped while the panel is hiding.
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, ExchangeMainDef.datas.get(exchangeIndex).Name[Lan.TYPE], area[2].x + offx,
					area[2].centerY() + offy, Graphics.LEFT | Graphics.VCENTER, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}

		mm.font.setSize(24);
		mm.font.drawString(g, "" + mm.user.getItemSum(38, materialId), area[5].centerX(), area[5].centerY(), Graphics.HCENTER | Graphics.VCENTER,
				0x444444);
		// The knob travels along the track inset by its half width at each end: x = track.x + half
		// + (track.width - 2 * half) * scrollPercent; e.g. a 400-wide track, half 20 and 50%
		// scroll put it 20 + 360 * 0.5 = 200 in from the left.
		float sliderX = anim.getAction(1).getFrame(124).modules[0].halfW;
		anim.getAction(1).getFrame(124).paintFrame(g, area[9].x + sliderX + ((area[9].width - sliderX * 2) * exchangeList.scrollPercent),
				area[9].centerY());

		exchangeList.paint(g, 0, 0);

		mm.font.setSize(28);
		mm.font.drawString(g, Lan.activity[lanRow][0], area[3].centerX(), area[3].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0xffffff);

		// Colour and transform are reset so the next drawing starts from the defaults.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// The null checks let clear run twice; anim is nulled after clearing so a second call
		// skips it.
		if (anim != null) {
			anim.clear();
			anim = null;
		}
		if (exchangeList != null) {
			exchangeList.clear();
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// Controls are tested in the order close, help, list; only the first one hit is marked
		// pressed.
		if (area[1].contains(x, y)) {
			cancelPressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[6].contains(x, y)) {
			helpPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[7].contains(x, y)) {
			listPressed = true;
			exchangeList.pointerPressed(x, y);
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (listPressed) {
			exchangeList.pointerDragged(x, y);
		}
		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		// Close hides the panel and help opens the entry's help text with each '|' and '#' turned
		// into a line break, each only when the press also began on that control.
		if (area[1].contains(x, y) && cancelPressed) {
			hide(true);
		} else if (area[6].contains(x, y) && helpPressed) {
			TextDialogSmall.showTextDialog(null, ExchangeMainDef.datas.get(exchangeIndex).Help[Lan.TYPE].replace("|", "\n").replace("#", "\n"),
					Lan.common[1][0]);
		}
		// The list receives the release of any gesture it started, wherever the finger lifts.
		if (listPressed) {
			exchangeList.pointerReleased(x, y);
		}
		cancelPressed = false;
		helpPressed = false;
		listPressed = false;
		return super.pointerReleased(x, y);
	}

	/**
	 * One row per ChildID of the activity's exchange entry.
	 */
	public class ExchangeList extends List {
		public MGC2MapManager mm;
		public Playerr ui;

		public ExchangeList(MGC2MapManager mm, CollisionArea area) {
			super(area);
			this.mm = mm;
			ui = new Playerr(Sys.spriteRoot + MGC2MapManager.getLanResStr("UI_Shop"), true, true);
			// The shop's item layout: 0 row bounds, 1 name, 3 description, 4 count badge, 6 icon,
			// 7 exchange button.
			uiArea = ui.getAction(24).getFrame(8).getCollisionAreas();
			initData();
		}

		@Override
		public void initData() {
			// The list is emptied before refilling, so initData can run again without duplicating
			// rows.
			super.clear();
			ArrayList<ExchangeItem> items = new ArrayList<ExchangeItem>();
			ArrayList<Integer> childIds = ExchangeMainDef.datas.get(exchangeIndex).ChildID;
			for (int i = 0; i < childIds.size(); i++) {
				ExchangeItem item = new ExchangeItem();
				// id is the row's position in ChildID, not the exchange child's own id.
				item.id = i;
				item.def = ExchangeChildDef.datas.get(childIds.get(i));
				items.add(item);
			}
			setListItems(items, uiArea[0].getIntWidth(), HORIZONTAL, true);
		}

		@Override
		public void clear() {
			super.clear();
			if (ui != null) {
				ui.clear();
				ui = null;
			}
		}

		class ExchangeItem extends ListItem {
			public ExchangeChildDef.ExchangeChildDefBean def;
			private boolean buttonPressed;

			/**
			 * True when the user holds at least MaterialNumber of the entry's material; e.g.
			 * holding 12 against a cost of 15 gives false.
			 */
			public boolean couldExchange() {
				return mm.user.getItemSum(def.MaterialType, def.MaterialID) >= def.MaterialNumber;
			}

			@Override
			public void drawItem(Graphics g, float gx, float gy) {
				super.drawItem(g, gx, gy);
				ui.getAction(25).getFrame(3).paintNinePatch(g, gx + uiArea[0].centerX(), gy + uiArea[0].centerY(), uiArea[0].width,
						uiArea[0].height, 110, 110);
				String name = def.Reward.getItemName();
				mm.font.setSize(32);
				// A reward name wider than the name box is scaled down to its width.
				if (uiArea[1].width < mm.font.getWidth(name)) {
					mm.font.setScale(uiArea[1].width / mm.font.getWidth(name));
				}
				mm.font.drawString(g, name, uiArea[1].centerX() + gx, uiArea[1].centerY() + gy, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
				ui.getAction(24).getFrame(8).paintFrame(g, uiArea[0].centerX() + gx, uiArea[0].centerY() + gy);
				// The icon is clipped to its box; clipBack removes the clip before the count badge
				// is drawn.
				g.clipRectF(uiArea[6].x + gx, uiArea[6].y + gy, uiArea[6].width, uiArea[6].height);
				mm.user.drawIcon(g, def.Reward.type, def.Reward.id, uiArea[6].centerX() + gx, uiArea[6].centerY() + gy, 1.f, 1.f);
				g.clipBack();
				ui.getAction(22).getFrame(14).paintFrame(g, uiArea[4].centerX() + gx, uiArea[4].centerY() + gy);
				mm.whiteFont.drawString(g, "" + def.Reward.getItemSum(), uiArea[4].centerX() + gx, uiArea[4].centerY() + gy,
						Graphics.VCENTER | Graphics.HCENTER);
				mm.font.setSize(20);
				mm.font.drawStringMultiWithColorMaxLine(g, "#444444" + def.Reward.getItemDesc(), uiArea[3].x + 10 + gx, uiArea[3].y - 10 + gy, 20,
						uiArea[3].width - 20, 4);
				mm.button.getAction(119).frames[buttonPressed ? 1 : 0].paintFrame(g, uiArea[7].centerX() + gx, uiArea[7].centerY() + gy);
				mm.font.setSize(24);
				// The cost is red when the user cannot afford it, black otherwise; the text sits
				// lower while the button is pressed, matching the pressed frame.
				mm.font.drawString(g, "" + def.MaterialNumber, uiArea[7].centerX() + gx - 30, uiArea[7].centerY() + gy + (buttonPressed ? -2 : -8),
						Graphics.HCENTER | Graphics.VCENTER, couldExchange() ? 0 : 0xff0000);
				mm.font.drawBorderedStringWidth(g, Lan.activity[6][4], uiArea[7].centerX() + gx + 77, uiArea[7].centerY() + gy + (buttonPressed ? -2 : -10),
						Graphics.HCENTER | Graphics.VCENTER, 0x138200, 0xffffff, 2);
			}

			@Override
			public void pointerPressed(float px, float py) {
				// uiArea is relative to the row, so the pointer is shifted by the row's centre
				// before testing.
				if (uiArea[7].contains(px - centerX, py - centerY)) {
					buttonPressed = true;
					// The press sound already differs between an affordable and an unaffordable
					// exchange.
					SoundPlayer.play(couldExchange() ? "btn_bubble2" : "dont_allow");
				} else if (uiArea[6].contains(px - centerX, py - centerY)) {
					// A press on the icon shows the reward tip at the icon's position.
					mm.tip.setData(def.Reward.type, def.Reward.id, def.Reward.getItemSum()).setPosition(uiArea[6].centerX() + centerX,
							uiArea[6].centerY() + centerY);
				}
			}

			@Override
			public void pointerReleased(float px, float py, boolean performed) {
				// An exchange needs a performed release, a press that began on the button and a
				// release still on it; affordability is checked again here, and a shortage shows
				// the activity's toast instead of a request.
				if (performed && buttonPressed && uiArea[7].contains(px - centerX, py - centerY)) {
					mm.setActionTriggered();
					if (!couldExchange()) {
						ToastMessage.showToast(Lan.activity[lanRow][1]);
					} else {
						mm.client.exchangeItems(def.Id, null);
					}
				}
				buttonPressed = false;
			}
		}
	}
}
