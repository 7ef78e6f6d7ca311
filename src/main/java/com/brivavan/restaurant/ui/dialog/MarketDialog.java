/*
 * Shows the market panel: a framed dialog with a refresh countdown and a scrollable list of goods
 * offered by other players, where tapping a cell opens a FriendMarketDialog. Panel and cell
 * geometry come from collision areas in frames 73 and 74 of the UI_Dialog sprite, kept in static
 * arrays shared by all instances. initData stores the market groups and makes the inner MarketList
 * rebuild its columns, each showing group i on a top row and group i+4 on a bottom row. Presses
 * record which control was hit, and releases act only when press and release land on the same
 * control. Refreshing is free once four hours have passed since the last refresh and otherwise
 * costs crystals after a confirmation.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.Avatar;

import java.util.ArrayList;

public class MarketDialog extends Notification{
	
	public MGC2MapManager mm;
	public Playerr anim;
	/**
	 * Hit areas shared by every instance and loaded by the first constructor; the touch handlers
	 * use uiArea index 0 as the close button, 5 as the list area and 6 as the refresh button.
	 */
	public static CollisionArea [] itemArea;
	public static CollisionArea [] uiArea;
	public MarketList list;
	/**
	 * Vertical distance in pixels between an item's centre and each of its two rows; drawing and
	 * hit tests both shift by it, so changing it moves both together.
	 */
	public static float offset = 165;
	/**
	 * Each inner list is one goods group shown in one cell; groups 0 to 3 fill the top row and 4
	 * to 7 the bottom row.
	 */
	private ArrayList<ArrayList<GoodsBean>> market = new ArrayList<ArrayList<GoodsBean>>();
	/**
	 * Builds a fresh area from the list area's origin plus the first item cell's geometry, shifted
	 * down by offset.
	 */
	public static CollisionArea getMarketItemArea(int id){
		CollisionArea area = new CollisionArea(uiArea[5].x + itemArea[0].centerX(),
											   uiArea[5].y + offset + itemArea[0].y,
								itemArea[0].width,
								itemArea[0].height);
		return area;
	}
	
	public MarketDialog(MGC2MapManager mm){
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot+"UI_Dialog",true,true);
		
		// The static areas outlive any one dialog, so later instances reuse them instead of
		// reading the frames again.
		if(uiArea == null || itemArea == null){
			uiArea = anim.getAction(0).getFrame(73).getReformedCollisionAreas();
			itemArea = anim.getAction(0).getFrame(74).getReformedCollisionAreas();
		}	
		
		// The list must be built after uiArea is loaded, because it is laid out inside the list
		// area.
		list = new MarketList(mm, uiArea[5]);
		
		appear = bigPanel;
	}
	
	/**
	 * The list reads market from this outer instance, so the field must be assigned before the
	 * list rebuilds its items.
	 */
	public void initData(ArrayList<ArrayList<GoodsBean>> market){
		this.market = market;
		list.initData();
	}
	
	public void refreshItems(){
		list.initData();
	}

	/**
	 * Showing the dialog also raises the "market_open" event through the main handler; hiding
	 * raises nothing.
	 */
	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		if(b){
			MGC2Main.instance.handler.notifyEvents("market_open");
		}
	}
	@Override
	public void paint(Graphics g,float offX,float offY){
		super.paint(g,offX,offY);
		
		anim.getAction(1).getFrame(2).paintNinePatch(g,uiArea[1]);
		anim.getAction(1).getFrame(13).paintNinePatch(g,uiArea[2]);
		anim.getAction(1).getFrame(15).paintNinePatch(g,uiArea[3]);
		
		anim.getAction(1).getFrame(88).paintNinePatch(g,uiArea[4]);
		// The close and refresh buttons are drawn at 90% scale while held, using the flags set in
		// pointerPressed.
		anim.getAction(1).getFrame(14).paintFrame(g,uiArea[0],closePressed?0.9f:1f);
		anim.getAction(1).getFrame(106).paintFrame(g,uiArea[6],refreshPressed?0.9f:1f);
		
		anim.getAction(0).getFrame(73).paintFrame(g);//显示集市
		mm.lanRes.getAction(17).getFrame(4).paintFrame(g,uiArea[7]);
		
		list.paint(g, offX, offY);
	
		// Language type 3 uses a smaller title size; the countdown below always sets the size back
		// to 28.
		if(Lan.TYPE == 3){
			mm.font.setSize(25);
		}else{
			mm.font.setSize(28);
		}
		mm.font.drawString(g, Lan.market[0][0], uiArea[3].centerX(),
				uiArea[3].centerY(), 3,
				0xffffff);
		
		// Time left until the next free refresh is the last refresh time plus four hours
		// (14,400,000 ms) minus now. A refresh one hour ago leaves 10,800,000 ms, which is three
		// hours; after four hours the value is clamped to zero.
		long remainTime = mm.user.gameData.refreshMarketTime-UserBean.getCurrTimeMM()+4*60*60*1000;
		if(remainTime<0){
			remainTime = 0;
		}
		mm.font.setSize(28);
		// For a refresh in the past the remainder is at most 14,400,000 ms, which fits in an int.
		mm.font.drawString(g, Tool.mmToTimeHHMMSS((int)remainTime, true), uiArea[4].centerX(),
				uiArea[4].centerY(), 3,
				0xffffff);
		
		// Restores the colour and transform so later painters start from defaults.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}
	@Override
	public void clear(){
		if(anim!=null){
			anim.clear();
			anim=null;
		}
		list.clear();
		list = null;
	}

	private boolean closePressed;
	private boolean refreshPressed;
	private boolean listPressed = false;
	/**
	 * Only one control is marked per press, checked in the order close, refresh, list; the press
	 * is always passed on to the base notification.
	 */
	@Override
	public boolean pointerPressed(float pressX, float pressY){
		if(uiArea[0].contains(pressX, pressY)){
			closePressed = true;
			SoundPlayer.play("btn_close");
		}else if (uiArea[6].contains(pressX, pressY)) {
			refreshPressed = true;		
		}else if(uiArea[5].contains(pressX, pressY)){
			list.pointerPressed(pressX, pressY);
			listPressed = true;
		}
		return super.pointerPressed(pressX, pressY);
	}
	@Override
	public boolean pointerReleased(float releaseX, float releaseY){
		// Each button acts only if the press also started on it, so sliding off a button cancels
		// the tap.
		if(uiArea[0].contains(releaseX, releaseY) && closePressed){
			hide(true);
		}else if (uiArea[6].contains(releaseX, releaseY) && refreshPressed) {
			mm.setActionTriggered();
			
			// Uses the same four-hour rule as the countdown in paint; a negative value means a
			// free refresh is available.
			long remainTime = mm.user.gameData.refreshMarketTime-UserBean.getCurrTimeMM()+4*60*60*1000;
			if(remainTime<0){
				// Mode 1 requests the free refresh. A null result leaves the current market in
				// place; otherwise the list is rebuilt from the returned groups.
				mm.client.viewMarket(1, new Callback() {
					@Override
					public void callback(Object obj) {
						if(obj!=null){
							market = (ArrayList<ArrayList<GoodsBean>>) obj;
							initData(market);
						}
					}
				});
			}else{
				// The cost is computed from the refresh moment (now plus remaining time) and now,
				// then placed into the confirmation text through the {0} placeholder.
				final int cost = mm.user.gameData.getImmediatelyRefreshMarketCost(UserBean.getCurrTimeMM()+remainTime,UserBean.getCurrTimeMM());
				TextMessage.showTextDialog(new Callback() {
					@Override
					public void callback(int state) {
						// Only state 10 proceeds; any other answer does nothing.
						if (state == 10) {
							// The crystal balance is checked here first. If it is short, a toast
							// is shown and no request is sent; mode 2 requests the paid refresh.
							if(mm.user.getCrystals()>=cost){
								mm.client.viewMarket(2, new Callback() {
									@Override
									public void callback(Object obj) {
										if(obj!=null){
											market = (ArrayList<ArrayList<GoodsBean>>) obj;
											initData(market);
										}
									}
								});
							}else{
								ToastMessage.showToast(Lan.info[0][1]);
							}
						}
					}
				}, Lan.common[81][0].replace("{0}", cost+""), Lan.common[81][1], Lan.common[81][2]);
			}
		}
		// The release goes to the list only when the press started inside it, so the list always
		// receives paired press and release events.
		if(listPressed){
			list.pointerReleased(releaseX, releaseY);
		}
		// The flags are reset after every release, whether or not anything fired.
		closePressed = false;
		refreshPressed = false;
		listPressed = false;
		return super.pointerReleased(releaseX, releaseY);
	}
	/**
	 * Drags reach the list only during a press that began inside it; the event is always reported
	 * as handled.
	 */
	@Override
	public boolean pointerDragged(float dx,float dy){
		if(listPressed){
			list.pointerDragged(dx, dy);
		}
		return true;
	}
	
	public class MarketList extends List{
		
		public MGC2MapManager mm;
		
		public MarketList(MGC2MapManager mm,CollisionArea listArea){
			super(listArea);
			this.mm = mm;
			
			anim = new Playerr(Sys.spriteRoot+"UI_Dialog",true,true);
			// Reads the plain, not reformed, areas of frame 74; the item hit tests compare them
			// with item-local coordinates.
			itemArea = anim.getAction(0).getFrame(74).getCollisionAreas();
		}
		/**
		 * One column: bean and user belong to the top cell (market group id), and bean2 and user2
		 * to the bottom cell (group id+4); either pair may be null.
		 */
		class MarketItem extends ListItem{
			public Avatar user;
			public Avatar user2;
			
			private boolean button0Pressed;
			private boolean button1Pressed;
			private float pressX,pressY;
			public ArrayList<GoodsBean> bean;
			public ArrayList<GoodsBean> bean2;
			/**
			 * The goods lists are the same objects held in market, so clearing an item also
			 * empties those groups there.
			 */
			@Override
			public void clear(){
				super.clear();
				if(bean!=null){
					bean.clear();
				}
				if(bean2!=null){
					bean2.clear();
				}
				if(user!=null){
					user.clear();
					user = null;
				}
				if(user2!=null){
					user2.clear();
					user2 = null;
				}
			}
			/**
			 * Converts the touch to item-local coordinates, then undoes the row shift. The top
			 * cell is drawn offset up, so offset is added; the bottom cell is drawn offset down,
			 * so it is subtracted. A touch 165 px above the centre therefore tests at local y 0
			 * for the top cell. Empty cells ignore presses.
			 */
			@Override
			public void pointerPressed(float x, float y) {
				pressX = x;
				pressY = y;
				
				if(itemArea[0].contains((x-centerX), (y-centerY)+offset) && bean!=null){
					button0Pressed = true;
					SoundPlayer.play("btn_bubble2");
				}else if(itemArea[0].contains((x-centerX), (y-centerY)-offset) && bean2!=null){
					button1Pressed = true;
					SoundPlayer.play("btn_bubble2");
				}
			}
			@Override
			
			public void pointerReleased(float x, float y,
										boolean actionPerformed) {
				// A dialog opens only when the list reports an action, and the pressed flags are
				// cleared only in that case.
				if (actionPerformed) {
					if(itemArea[0].contains((x-centerX), (y-centerY)+offset) && button0Pressed){
						mm.setActionTriggered();
							ArrayList<GoodsBean> bean = this.bean;
							FriendMarketDialog dialog = new FriendMarketDialog(mm,MarketDialog.this,market,id);
							dialog.setMarketDialog(MarketDialog.this);
							MGC2MapManager.addNotification(dialog);	
					}else if(itemArea[0].contains((x-centerX), (y-centerY)-offset) && button1Pressed){
						mm.setActionTriggered();
							ArrayList<GoodsBean> bean = this.bean2;
							// Bottom cells pass id+4, the same market index that initData used for
							// bean2.
							FriendMarketDialog dialog = new FriendMarketDialog(mm,MarketDialog.this,market,id+4);
							dialog.setMarketDialog(MarketDialog.this);
							MGC2MapManager.addNotification(dialog);	
					}
					button0Pressed = false;
					button1Pressed = false;
				}
			}
	
			/**
			 * Each cell is painted inside a translation by offset and translated back afterwards,
			 * so the graphics origin is unchanged after the item. Locals named user and bean stand
			 * for the cell being drawn.
			 */
			@Override
			public void drawItem(Graphics g, float offX, float offY) {
					super.drawItem(g, offX, offY);
				
					Avatar user;
					if(bean!=null){
						
						g.translate(0, -offset);
						GoodsBean bean = this.bean.get(0);
						user = this.user;
						
						anim.getAction(1).getFrame(30).paintNinePatch(g,itemArea[0].centerX()+offX, itemArea[0].centerY()+offY, itemArea[0].width, itemArea[0].height,80,80);
						anim.getAction(0).getFrame(74).paintFrame(g, offX, offY);
						mm.user.drawIcon(g,bean.item.type, bean.item.id, itemArea[2].centerX()+offX, itemArea[2].centerY()+offY, 0.75f);
						
						// The avatar image is drawn once loaded. While it is loading, a
						// placeholder chosen by the current user's gender is drawn with a spinner;
						// otherwise only the placeholder is drawn.
						if(user.getImage()!=null){
							g.drawImage(user.getImage(), itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width, itemArea[4].height, 3);
						}else if(user.loadingAvatar()){
							mm.bubble.getAction(2).getFrame(mm.user.getGender()==0?0:1).paintFrame(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width, itemArea[4].height);
							// The spinner angle grows by 45 every 15 loop ticks through integer
							// division; at MAIN_LOOP_N 40 it is 40/15*45 = 90.
							mm.bubble.getAction(3).getFrame(0).paintFrame(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, Global.MAIN_LOOP_N/15*45, true, 1f, 1f);
						}else{
							mm.bubble.getAction(2).getFrame(mm.user.getGender()==0?0:1).paintFrame(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width, itemArea[4].height);
						}
						
						anim.getAction(1).getFrame(59).paintNinePatch(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width+4, itemArea[4].height+4);
						
						anim.getAction(1).getFrame(51).paintFrame(g, itemArea[5].centerX()+offX, itemArea[5].centerY()+offY);
						mm.whiteFont.drawString(g, ""+bean.item.getItemSum(), itemArea[5].centerX()+offX, itemArea[5].centerY()+offY,  3, 1f);	
						String name = RewardBean.getItemName(bean.item.type,bean.item.id);
						
						mm.font.setSize(28);
						mm.font.drawString(g, ""+bean.price, itemArea[3].centerX()+offX+10, itemArea[3].centerY()+offY, 3, 0x444444);
						
						// shrink long item names to fit the name area
						float scale = itemArea[1].width/mm.font.getWidth(name);
						// The scale only ever shrinks a name: a 250 px name in a 200 px area gets
						// 0.8, while a shorter name keeps the current scale.
						if(scale<1){
							mm.font.setScale(scale);
						}
						mm.font.drawString(g, name, itemArea[1].centerX()+offX, itemArea[1].centerY()+offY, 3, 0xffffff);
						g.translate(0, offset);	
					}
					if(bean2!=null){
						// The bottom cell is shifted down by offset and shifted back at the end.
						g.translate(0, offset);
						GoodsBean bean = this.bean2.get(0);
						user = this.user2;
						
						anim.getAction(1).getFrame(30).paintNinePatch(g,itemArea[0].centerX()+offX, itemArea[0].centerY()+offY, itemArea[0].width, itemArea[0].height,80,80);
						anim.getAction(0).getFrame(74).paintFrame(g, offX, offY);
						mm.user.drawIcon(g,bean.item.type, bean.item.id, itemArea[2].centerX()+offX, itemArea[2].centerY()+offY, 0.75f);
						
						if(user.getImage()!=null){
							g.drawImage(user.getImage(), itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width, itemArea[4].height, 3);
						}else if(user.loadingAvatar()){
							mm.bubble.getAction(2).getFrame(mm.user.getGender()==0?0:1).paintFrame(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width, itemArea[4].height);
							mm.bubble.getAction(3).getFrame(0).paintFrame(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, Global.MAIN_LOOP_N/15*45, true, 1f, 1f);
						}else{
							mm.bubble.getAction(2).getFrame(mm.user.getGender()==0?0:1).paintFrame(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width, itemArea[4].height);
						}
						anim.getAction(1).getFrame(59).paintNinePatch(g, itemArea[4].centerX()+offX, itemArea[4].centerY()+offY, itemArea[4].width+4, itemArea[4].height+4);
						
						anim.getAction(1).getFrame(51).paintFrame(g, itemArea[5].centerX()+offX, itemArea[5].centerY()+offY);
						mm.whiteFont.drawString(g, ""+bean.item.getItemSum(), itemArea[5].centerX()+offX, itemArea[5].centerY()+offY,  3, 1f);	
						String name = RewardBean.getItemName(bean.item.type,bean.item.id);
						
						mm.font.setSize(28);
						mm.font.drawString(g, ""+bean.price, itemArea[3].centerX()+offX+10, itemArea[3].centerY()+offY, 3, 0x444444);
						
						float scale = itemArea[1].width/mm.font.getWidth(name);
						if(scale<1){
							mm.font.setScale(scale);
						}
						mm.font.drawString(g, name, itemArea[1].centerX()+offX, itemArea[1].centerY()+offY, 3, 0xffffff);
						g.translate(0, -offset);	
					}
			}
		
		}
		
		/**
		 * Rebuilds the columns from market. Column i takes group i and, if present, group i+4, and
		 * loads each avatar from the first goods' user_id. The loop stops at the first column with
		 * neither group, so six groups give four columns with bottom cells only in the first two,
		 * and an empty market gives none.
		 */
		@Override
		public void initData(){
			super.clear();
			for(int i=0;i<4;i++){
				MarketItem item = new MarketItem();
				item.id = i;
				
				boolean cont = false;
				if(i<market.size()){
					cont = true;
					item.bean = market.get(i);
					item.user = Avatar.getAvatar(item.bean.get(0).user_id, 0, mm.user.tryGetModifyAvatarTime(item.bean.get(0).user_id), 0, 2, true);
				}
				if((i+4)<market.size()){
					cont = true;
					item.bean2 = market.get(i+4);
					item.user2 = Avatar.getAvatar(item.bean2.get(0).user_id, 0, mm.user.tryGetModifyAvatarTime(item.bean2.get(0).user_id), 0, 2, true);
				}
				
				if(cont)
					items.add(item);
				else
					break;
			}
			
			// Each item is as wide as the cell area less 18 px.
			setListItems(items, itemArea[0].getIntWidth()-18, 0, false);	
		}

		@Override
		public void clear() {
			super.clear();
		}
		
	}
	
}
