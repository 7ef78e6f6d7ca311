/*
 * Shows one page of a market held as a list of pages of goods. The layout comes from frame 146 of
 * the UI_Dialog sprite, and the goods appear as a horizontally scrolling GoodsList of cards. index
 * selects the page. The arrows appear only when there is more than one page; they step index
 * around the pages and rebuild the list. Each press goes either to the close and arrow buttons or,
 * if it starts inside the goods area, to the list. The list's buy buttons call buy, which checks
 * the sold state and the coins before asking the client to purchase, optionally after a confirm
 * dialog.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.userdata.UserInfoBean;

import java.util.ArrayList;

/**
 * One seller's shelf of the market (the market's page index, with arrows to the other pages) or of
 * a player met in the chat: each good with its price and a buy button. With double confirm a
 * purchase is asked again first. Page 0 of the market is the system's shelf.
 */
public class FriendMarketDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public MarketDialog marketDialog;
	public ArrayList<ArrayList<GoodsBean>> market;
	/**
	 * The page shown. An index outside market yields an empty shelf through getGoods.
	 */
	public int index;
	/**
	 * When set, this name overrides every other rule in getSellerName.
	 */
	public String nick;
	public boolean doubleConfirm;
	public GoodsList list;
	/**
	 * The button under the current press (2 close, 5 previous, 6 next), or -1.
	 */
	private int pressed = -1;
	/**
	 * Only a press that starts in the goods area lets the drag and release events reach the list.
	 */
	private boolean listPressed;

	public FriendMarketDialog(MGC2MapManager mm, MarketDialog marketDialog, ArrayList<ArrayList<GoodsBean>> market, int index) {
		// With no nick, the seller's name is worked out from the goods.
		this(mm, marketDialog, market, index, null);
	}

	public FriendMarketDialog(MGC2MapManager mm, MarketDialog marketDialog, ArrayList<ArrayList<GoodsBean>> market, int index, String nick) {
		this.mm = mm;
		this.marketDialog = marketDialog;
		this.market = market;
		this.index = index;
		this.nick = nick;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 146: 0 background, 1 title bar, 2 close, 3 title, 4 goods, 5 previous, 6 next, 7
		// empty hint; frame 147 lays out a good.
		area = anim.getAction(0).getFrame(146).getReformedCollisionAreas();
		// The list reads market and index through getGoods, so both fields are assigned before it
		// is built and filled.
		list = new GoodsList(mm, area[4], anim.getAction(0).getFrame(147).getCollisionAreas());
		list.initData();
		appear = smallPanel;
	}

	public void setMarketDialog(MarketDialog marketDialog) {
		this.marketDialog = marketDialog;
	}

	public void setDoubleConfirm(boolean doubleConfirm) {
		this.doubleConfirm = doubleConfirm;
	}

	public ArrayList<GoodsBean> getGoods() {
		// An index outside the pages gives a fresh empty list instead of throwing. For example, an
		// empty market with index 0 shows no goods.
		return index >= 0 && index < market.size() ? market.get(index) : new ArrayList<GoodsBean>();
	}

	/**
	 * The system's shelf is the market's first page.
	 */
	public boolean isSystem() {
		// A shelf opened without a marketDialog is never the system's, even at index 0.
		return marketDialog != null && index == 0;
	}

	public String getSellerName() {
		// The order is nick first, then the system or empty label, then the first good's seller.
		// If that seller is unknown, the label is the profile prefix followed by the user id, so
		// user_id 42 gives prefix + "42".
		if (nick != null) {
			return nick;
		}
		ArrayList<GoodsBean> goods = getGoods();
		if (isSystem() || goods.size() == 0) {
			return Lan.market[4][0];
		}
		UserInfoBean seller = mm.user.getUserInfoBean(goods.get(0).user_id);
		return seller != null ? seller.getUserInfo().nick_name : Lan.profile[0][0] + goods.get(0).user_id;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[4]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], pressed == 2 ? 0.9f : 1f);
		// getButtonAt applies the same page-count rule, so hidden arrows cannot be hit.
		if (market.size() > 1) {
			anim.getAction(1).getFrame(108).paintFrame(g, area[5], pressed == 5 ? 0.9f : 1f);
			anim.getAction(1).getFrame(109).paintFrame(g, area[6], pressed == 6 ? 0.9f : 1f);
		}
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, isSystem() ? Lan.market[0][0] : Lan.market[3][0].replace("{0}", getSellerName()), area[3].x + offx,
					area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		list.paint(g, 0, 0);
		if (list.items.size() == 0) {
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.market[1][20], area[7].centerX(), area[7].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			// Nulling anim makes a second clear do nothing.
			anim = null;
		}
	}

	private int getButtonAt(float x, float y) {
		// Close is tested before the arrows.
		if (area[2].contains(x, y)) {
			return 2;
		}
		if (market.size() > 1 && area[5].contains(x, y)) {
			return 5;
		}
		if (market.size() > 1 && area[6].contains(x, y)) {
			return 6;
		}
		return -1;
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		pressed = getButtonAt(x, y);
		if (pressed != -1) {
			SoundPlayer.play(pressed == 2 ? "btn_close" : "btn_bubble2");
		} else if (area[4].contains(x, y)) {
			listPressed = true;
			list.pointerPressed(x, y);
		}
		// super receives every press, whichever branch handled it.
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
		int button = getButtonAt(x, y);
		if (button != -1 && button == pressed) {
			if (button == 2) {
				hide(true);
			} else {
				// The arrows go round the market's pages.
				index = (index + (button == 5 ? -1 : 1) + market.size()) % market.size();
				list.initData();
				// The new page's cards are rebuilt and scrolled back to the first one.
				list.toBegin();
			}
		}
		if (listPressed) {
			// The list also gets releases outside its area, so a drag that leaves the list still
			// ends.
			list.pointerReleased(x, y);
		}
		pressed = -1;
		listPressed = false;
		return super.pointerReleased(x, y);
	}

	/**
	 * Buys a good, after asking again when doubleConfirm is on.
	 */
	public void buy(final GoodsBean goods) {
		// buyer_id -1 marks an unsold good. The checks run in order: sold, then coins, then the
		// optional confirmation.
		if (goods.buyer_id != -1) {
			ToastMessage.showToast(Lan.market[1][1]);
		} else if (mm.user.getCoins() < goods.price) {
			ToastMessage.showToast(Lan.info[0][0]);
		} else if (doubleConfirm) {
			TextMessage.showTextDialog(new Callback() {
				@Override
				public void callback(int code) {
					// Only the reply code 10 goes on to purchase; any other code does nothing.
					if (code == 10) {
						mm.client.purchaseGoods(goods, isSystem(), new Callback());
					}
				}
			}, RewardBean.getItemName(goods.item.type, goods.item.id) + " x" + goods.item.getItemSum() + "  " + Lan.itemName[1] + " " + goods.price,
					Lan.chat[4][1], Lan.common[1][1]);
		} else {
			mm.client.purchaseGoods(goods, isSystem(), new Callback());
		}
	}

	/**
	 * The card of a good (frame 147's areas around the card's centre x, y): 0 card, 1 icon, 2 name,
	 * 3 count, 4 price; the button at 5 is drawn by the shelf that shows the card.
	 */
	static void drawGoodsCard(Graphics g, MGC2MapManager mm, Playerr anim, CollisionArea[] uiArea, GoodsBean bean, float x, float y) {
		// The card is drawn 10 units narrower than its area, centred on the card's point.
		anim.getAction(1).getFrame(30).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width - 10, uiArea[0].height);
		mm.user.drawIcon(g, bean.item.type, bean.item.id, x + uiArea[1].centerX(), y + uiArea[1].centerY(), 0.75f);
		String name = RewardBean.getItemName(bean.item.type, bean.item.id);
		mm.font.setSize(26);
		// A name wider than its area is scaled down to fit. For example, a name 200 wide in a 160
		// area gets scale 0.8.
		if (mm.font.getWidth(name) > uiArea[2].width) {
			mm.font.setScale(uiArea[2].width / mm.font.getWidth(name));
		}
		mm.font.drawString(g, name, x + uiArea[2].centerX(), y + uiArea[2].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
		anim.getAction(1).getFrame(51).paintFrame(g, x + uiArea[3].centerX(), y + uiArea[3].centerY());
		mm.whiteFont.drawString(g, "" + bean.item.getItemSum(), x + uiArea[3].centerX(), y + uiArea[3].centerY(), 3, 1f);
		mm.font.setSize(28);
		mm.font.drawString(g, "" + bean.price, x + uiArea[4].centerX(), y + uiArea[4].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
	}

	/**
	 * An inner class, so it reads the dialog's getGoods, anim and buy directly.
	 */
	public class GoodsList extends List {
		public MGC2MapManager mm;

		public GoodsList(MGC2MapManager mm, CollisionArea area, CollisionArea[] itemArea) {
			super(area);
			this.mm = mm;
			// A good: 0 card and its width, 1 icon, 2 name, 3 count, 4 price, 5 button.
			uiArea = itemArea;
		}

		@Override
		public void initData() {
			super.clear();
			ArrayList<GoodsItem> items = new ArrayList<GoodsItem>();
			ArrayList<GoodsBean> goods = getGoods();
			for (int i = 0; i < goods.size(); i++) {
				GoodsItem item = new GoodsItem();
				// id is the good's position on the current page.
				item.id = i;
				item.bean = goods.get(i);
				items.add(item);
			}
			// Cards are spaced by the width of card area 0 along a horizontal list.
			setListItems(items, uiArea[0].getIntWidth(), HORIZONTAL, true);
		}

		class GoodsItem extends ListItem {
			public GoodsBean bean;
			private boolean buttonPressed;

			@Override
			public void drawItem(Graphics g, float x, float y) {
				super.drawItem(g, x, y);
				drawGoodsCard(g, mm, anim, uiArea, bean, x, y);
				// A sold good gets the grey button (action 46) and the sold label; an unsold one
				// gets action 3 and the buy label.
				boolean sold = bean.buyer_id != -1;
				mm.button.getAction(sold ? 46 : 3).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x + uiArea[5].centerX(), y + uiArea[5].centerY());
				// The label sits 8 units above centre, or 4 when pressed, so it sinks with the
				// pressed frame.
				mm.font.drawBorderedStringWidth(g, sold ? Lan.market[1][1] : Lan.chat[4][1], x + uiArea[5].centerX(),
						y + uiArea[5].centerY() + (buttonPressed ? -4 : -8), 3, sold ? 0x656565 : 0x138200, 0xffffff, 2);
			}

			@Override
			public void pointerPressed(float x, float y) {
				// Subtracting the item's centre turns the pointer into card-relative coordinates
				// that match frame 147's areas.
				if (uiArea[5].contains(x - centerX, y - centerY)) {
					buttonPressed = true;
					SoundPlayer.play(bean.buyer_id == -1 ? "btn_bubble2" : "dont_allow");
				} else if (uiArea[1].contains(x - centerX, y - centerY)) {
					// Holding the icon shows the item tip above the icon, at the press's x.
					mm.tip.setData(bean.item.type, bean.item.id, bean.item.getItemSum()).setPosition(x, centerY + uiArea[1].centerY());
				}
			}

			@Override
			public void pointerReleased(float x, float y, boolean actionPerformed) {
				// Buys only if the list reports an action, this button was pressed, and the
				// release is still inside it. A sold good still reaches buy, which answers with
				// the sold toast.
				if (actionPerformed && buttonPressed && uiArea[5].contains(x - centerX, y - centerY)) {
					mm.setActionTriggered();
					buy(bean);
				}
				buttonPressed = false;
			}
		}
	}
}
