/*
 * Shows the player's market shelf as a horizontally scrolling list of goods cards inside a small
 * panel with a close button. The constructor reads the layout areas and fills a ShelfList from the
 * goods in the user's game data. Each card's button then either collects the revenue of a sold
 * good or withdraws an unsold one through the client, and a result code of 0 rebuilds the list on
 * the render thread. Pointer events go to the close button first, otherwise to the list when the
 * press lands in its area. The pressed flags tie press, drag and release together, so a drag that
 * starts outside the list never reaches it.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * The player's own display shelf on the market: each good with its price; a sold one collects its
 * coins, an unsold one can be taken back to the storehouse. The visible callback hears
 * callback(1) when the shelf shows and callback(0) when it hides.
 */
public class MyMarketDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public ShelfList list;
	private Callback visibleCallback;
	/**
	 * Set on press and cleared on every release. Close fires only when both press and release land
	 * on area 2, and the list gets drag and release events only for a gesture that began inside
	 * it.
	 */
	private boolean closePressed, listPressed;

	public MyMarketDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 148: 0 background, 1 title bar, 2 close, 3 title, 4 goods, 7 empty hint; a good is
		// laid out as on a friend's shelf, frame 147.
		area = anim.getAction(0).getFrame(148).getReformedCollisionAreas();
		// Frame 147's areas are the per-card layout shared with the friend shelf drawing: index 0
		// gives the card width and index 5 is the card's button.
		list = new ShelfList(mm, area[4], anim.getAction(0).getFrame(147).getCollisionAreas());
		// Fills the list at construction; within this class it is filled again only by the refresh
		// callback after a collect or withdraw request returns code 0.
		list.initData();
		appear = smallPanel;
	}

	public void setVisibleCallback(Callback visibleCallback) {
		this.visibleCallback = visibleCallback;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visibleCallback != null) {
			visibleCallback.callback(visible ? 1 : 0);
		}
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[4]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1f);
		// The title is skipped while the panel hides. Only the title uses offx and offy; the
		// panels, list and empty hint are drawn at their layout positions.
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.market[4][0], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		list.paint(g, 0, 0);
		// The empty hint shows only when the shelf holds no goods, for example after the last good
		// is collected and the list is rebuilt.
		if (list.items.size() == 0) {
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.market[1][20], area[7].centerX(), area[7].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// The null check makes a second clear harmless. paint uses anim, so clear belongs only
		// after the panel will no longer be painted.
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// Close takes precedence where the two areas overlap, because the list is checked only in
		// the else branch.
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[4].contains(x, y)) {
			listPressed = true;
			list.pointerPressed(x, y);
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (listPressed) {
			list.pointerDragged(x, y);
		}
		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[2].contains(x, y) && closePressed) {
			hide(true);
		}
		if (listPressed) {
			list.pointerReleased(x, y);
		}
		closePressed = listPressed = false;
		return super.pointerReleased(x, y);
	}

	public class ShelfList extends List {
		public MGC2MapManager mm;

		public ShelfList(MGC2MapManager mm, CollisionArea area, CollisionArea[] itemArea) {
			super(area);
			this.mm = mm;
			uiArea = itemArea;
		}

		@Override
		public void initData() {
			// Starts from super.clear(), then builds one ShelfItem per good and uses the good's
			// index as its id.
			super.clear();
			ArrayList<ShelfItem> items = new ArrayList<ShelfItem>();
			ArrayList<GoodsBean> goods = mm.user.gameData.getMyMarketGoods();
			for (int i = 0; i < goods.size(); i++) {
				ShelfItem item = new ShelfItem();
				item.id = i;
				item.bean = goods.get(i);
				items.add(item);
			}
			// Items run horizontally, each as wide as area 0 of frame 147.
			setListItems(items, uiArea[0].getIntWidth(), HORIZONTAL, true);
		}

		class ShelfItem extends ListItem {
			public GoodsBean bean;
			private boolean buttonPressed;

			@Override
			public void drawItem(Graphics g, float x, float y) {
				super.drawItem(g, x, y);
				FriendMarketDialog.drawGoodsCard(g, mm, anim, uiArea, bean, x, y);
				// A buyer_id of -1 marks an unsold good and selects button action 10 and its
				// label. Any other value means the good was bought, which selects action 3 and the
				// collect label.
				boolean sold = bean.buyer_id != -1;
				mm.button.getAction(sold ? 3 : 10).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x + uiArea[5].centerX(), y + uiArea[5].centerY());
				// The label sits 8 pixels above the button centre, or 4 when pressed, so it sinks
				// with the pressed button frame.
				mm.font.drawBorderedStringWidth(g, sold ? Lan.market[2][13] : Lan.market[2][10], x + uiArea[5].centerX(),
						y + uiArea[5].centerY() + (buttonPressed ? -4 : -8), 3, sold ? 0x138200 : 0x935400, 0xffffff, 2);
			}

			@Override
			public void pointerPressed(float x, float y) {
				// Touch coordinates are made relative to the item's centre before the button area
				// is tested.
				if (uiArea[5].contains(x - centerX, y - centerY)) {
					buttonPressed = true;
					SoundPlayer.play("btn_bubble2");
				}
			}

			@Override
			public void pointerReleased(float x, float y, boolean actionPerformed) {
				// The request goes out only when the list passes actionPerformed true, the press
				// started on this button and the release is still on it.
				if (actionPerformed && buttonPressed && uiArea[5].contains(x - centerX, y - centerY)) {
					mm.setActionTriggered();
					Callback refresh = new Callback() {
						@Override
						public void callback(int code) {
							if (code == 0) {
								// The rebuild is posted to libGDX's render thread rather than run
								// inside the callback. Any code other than 0 leaves the shelf as
								// it was.
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										initData();
									}
								});
							}
						}
					};
					// A sold good brings in its coins; an unsold one goes back to the storehouse.
					if (bean.buyer_id != -1) {
						mm.client.getMyRevenue(bean, refresh);
					} else {
						mm.client.unPublishGoods(bean, refresh);
					}
				}
				// Cleared on every release, so a cancelled tap doesn't leave the button drawn as
				// pressed.
				buttonPressed = false;
			}
		}
	}
}
