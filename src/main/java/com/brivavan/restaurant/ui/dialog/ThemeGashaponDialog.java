/*
 * Runs a theme draw screen with two pages. The info page shows the player's coin and crystal
 * balances, two draw buttons whose prices are scaled by a time-limited rate, and a scrolling list
 * of the theme's contents. The reward page dims the screen and reveals the drawn items as cards.
 * Pointer presses only set pressed flags, and the matching release performs the action. An
 * accepted draw sets rolling and starts the shared roll animation; paint advances it, and on the
 * frame it ends sends the request through mm.client. The callback then stores the results in the
 * static list, deducts the price and switches to the reward page. setData must run before paint or
 * any pointer handler, because both use bean and content.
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
import com.brivavan.moegirlcafe.bean.ThemeRollBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.Theme;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.ThemeGashaponList;
import com.brivavan.restaurant.ui.list.impl.ThemeList;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

public class ThemeGashaponDialog extends Notification {

	public Playerr GashaponPlayer;
	public Playerr uishop;
	/**
	 * Layout areas from frame 4 of action 10, used by index: 0 panel, 1 and 2 coin and crystal
	 * counters, 3 list touch region, 6 roll animation anchor, 8 close, 9 and 10 the single and
	 * multi draw buttons, 11 and 12 add-currency buttons, 16 list bounds, 18 and 19 price labels,
	 * 20 to 22 help button, help background and help label.
	 */
	public CollisionArea[] ThemeContentArea;
	/**
	 * Reward-page areas from frame 5: index 1 is the button that returns to the info page, and
	 * indexes 2 to 12 are the eleven card slots.
	 */
	private CollisionArea[] rollAreas;
	private boolean closePressed;
	private boolean coinPressed;
	private boolean crystalsPressed;
	private boolean rollStaffPressed;
	private boolean rollStaff1Pressed;
	private boolean listPressed;
	private boolean helpPressed;
	private MGC2MapManager mm;
	public UserBean user;
	public Playerr roll;
	private Theme.ThemeBean bean;
	private int themeType;
	private ThemeGashaponList content;
	/**
	 * Static, so every instance shares it. The request callback clears and refills it, and the
	 * reward page reads it to draw the cards.
	 */
	public static ArrayList<ThemeRollBean>  arraylist=new ArrayList<ThemeRollBean>();
	private final int PageType_Info=0;
	private final int PageType_Reward=1;
	private int pageType=PageType_Info;
	private boolean closePressed1;
	/**
	 * Multiplier applied to both prices. It stays 1 outside the theme's sale window.
	 */
	private float priceRate=1f;
	/**
	 * 0 selects Price[0] and 1 selects Price[1]. The value is sent with the draw request and used
	 * again in the callback to pick the price to deduct.
	 */
	private int rolltype=0;
	/**
	 * True from an accepted draw release until the callback runs. It blocks new draw presses and
	 * makes paint hold the animation's last frame.
	 */
	private boolean rolling=false;
	/**
	 * One flash value per card slot. setState sets each to 2 when the reward page opens, and paint
	 * subtracts 0.2 each frame the flash is drawn.
	 */
	private float[] cardFlash=new float[11];
	public ThemeGashaponDialog(MGC2MapManager mm,ThemeList themeList) {
		this.mm=mm;
		this.user=mm.user;

		themelist=themeList;		
		String PNG = "UI_Gashapon";// 背景图片

		PNG += MGC2MapManager.getDeviceResStr();
 
		GashaponPlayer = new Playerr(Sys.spriteRoot + PNG, true, true);
		uishop = new Playerr(Sys.spriteRoot + "UI_Shop", true,
				true);
		ThemeContentArea = GashaponPlayer.getAction(10).getFrameId(4).getReformedCollisionAreas();
		rollAreas = GashaponPlayer.getAction(10).getFrameId(5).getReformedCollisionAreas();
		// roll is the same object as mm.roll, so its animation state is shared with any other code
		// that uses mm.roll.
		roll=mm.roll;
		
		
	}
	public void reInit(){
		initData();
	}
	private void initData() {
		super.clear();
	}
	private ThemeList themelist;
	/**
	 * Builds a new contents list for the theme, bounded by area 16, and chooses the price rate for
	 * the current time.
	 */
	public void setData(Theme.ThemeBean themebean) {
		bean=themebean;
		content=new ThemeGashaponList(mm,bean,ThemeContentArea[16]);
		
		content.setData(bean);
		
		priceRate=1;
		// The window includes StartTimeMM and excludes EndTimeMM. For example, with PriceRate 0.8
		// inside the window, a price of 100 is shown and charged as 80.
		if(UserBean.getCurrTimeMM()>=bean.StartTimeMM&&UserBean.getCurrTimeMM()<bean.EndTimeMM){
			priceRate=bean.PriceRate;
		}
		
	}

	/**
	 * Draws in this order: the tiled background, the panel, the roll animation, balances, buttons
	 * and list, then the reward overlay on top once the transform has been reset.
	 */
	public void paint(Graphics g, float offx, float offy) {
		mm.roll.setLinear(false);
		// Tiles frame 29 across 17 columns and gridLine rows, stepping 120 by 119 pixels.
		for(int j=0;j<17;j++){
			for(int i=0;i<MGC2Main.gridLine;i++){
				mm.roll.getAction(5).getFrame(29).paintFrame(g,j*120,i*119);
		}}
		g.flush();
		float w,scale;
		mm.lanRes.getAction(39).getFrame(0).paintFrame(g, ThemeContentArea[7].centerX(),ThemeContentArea[7].centerY());
		GashaponPlayer.getAction(10).getFrameId(4).paint(g);
		
		// The request is sent only on the frame where playAction brings the animation to its end;
		// later frames fail the outer isEnd check, so it is not sent again.
		if(!roll.isEnd()  ){
			
			roll.playAction();			
			if(roll.isEnd()){
				System.err.println("抽奖类型："+rolltype+" themeid:"+bean.Id);				
				mm.client.rollThemeFurniture(bean.Id, rolltype,new Callback(){
					public void callback(Object obj) {
						
						// rolling is cleared even when the result is null. In that case nothing is
						// charged and the info page stays open.
						rolling=false;
						if(obj!=null){
							arraylist.clear();//清除之前的抽奖结果
							for(int i =0;i<((ArrayList<ThemeRollBean>) obj).size();i++){
								ThemeRollBean rollBean = ((ArrayList<ThemeRollBean>) obj).get(i);
								arraylist.add(rollBean);
							}
							rolling=false;
							
							// The charge is taken only when at least one result came back.
							if(arraylist.size()>0){								
								int price;
								if(rolltype==0){
									price= bean.Price[0];
									
								}else{
									price=bean.Price[1];
								}
								// The compound assignment casts back to int and truncates. For
								// example, 99 at rate 0.5 charges 49, the same value the price
								// label shows.
								price*=priceRate;
								// CurrencyType 2 charges crystals; any other type charges coins by
								// adding a negative amount.
								if(bean.CurrencyType==2){
									
									user.subCrystals(price);									
								}else{
									mm.user.addCoins(-price);
								}
								
								setState(PageType_Reward);
							}
						}
					}					
				});
									
			}
		}
		// Once the animation has ended but the callback has not run yet, its last frame is held on
		// screen.
		if(rolling){
			if(roll.isEnd()){
				roll.getCurrAction().getLastFrame().paintFrame(g, ThemeContentArea[6].centerX(), ThemeContentArea[6].centerY()-60);
			}else{
				roll.paint(g,ThemeContentArea[6].centerX(), ThemeContentArea[6].centerY()-60);
			}
			
		}
		else {
			roll.paint(g,ThemeContentArea[6].centerX(), ThemeContentArea[6].centerY()-60);
		}
		// A pressed button is drawn at 0.9 scale as feedback, and the same holds for the other
		// pressed buttons below.
		mm.lanRes.getAction(0).getFrame(38).paintFrame(g,ThemeContentArea[8],closePressed ? 0.9f: 1f);
		
		
		roll.getAction(5).getFrame(24).paintNinePatch(g,ThemeContentArea[0]);
		
		int[] idx = new int[] { 17, 18 };	
		roll.getAction(5).getFrame(25).paintFrame(g,ThemeContentArea[1]);
		roll.getAction(5).getFrame(25).paintFrame(g,ThemeContentArea[2]);
		roll.getAction(5).getFrame(26).paintFrame(g,ThemeContentArea[11],coinPressed ? 0.9f : 1f);
		roll.getAction(5).getFrame(26).paintFrame(g,ThemeContentArea[12],crystalsPressed ? 0.9f : 1f);
		for (int i = 0; i < 2; i++) {
			roll.getAction(5).getFrame(idx[i]).paintFrame(g,ThemeContentArea[i+13]);
		}
		
		
		
		int textColor;
		
		
		
		
		mm.font.setSize(28);
		w = mm.font.getWidth(user.getCoins()+"");
		// Shrinks the number to fit the counter, never enlarging it. For example, a width of 100
		// with text 150 wide gives a scale of about 0.67.
		scale = (ThemeContentArea[1].width / w);
		mm.font.setScale(scale > 1 ? 1 : scale);
		mm.font.drawString(g, user.getCoins()+"" , ThemeContentArea[1].centerX(), ThemeContentArea[1].centerY(), 3, 0x444444);		
		mm.font.setSize(28);
		w = mm.font.getWidth(user.getCrystals()+"");
		scale = (ThemeContentArea[2].width / w);
		mm.font.setScale(scale > 1 ? 1 :scale);
		mm.font.drawString(g, user.getCrystals()+"", ThemeContentArea[2].centerX(), ThemeContentArea[2].centerY(), 3, 0x444444);
		// The draw-button sprite depends on the currency. Currency types other than 1 and 2 draw
		// no draw buttons.
		if(bean.CurrencyType==2){
			mm.button.getAction(36).getFrame(rollStaffPressed?1:0).paintFrame(g,ThemeContentArea[9].centerX(),ThemeContentArea[9].centerY());
			mm.button.getAction(36).getFrame(rollStaff1Pressed?1:0).paintFrame(g,ThemeContentArea[10].centerX(),ThemeContentArea[10].centerY());	
			
		}else if(bean.CurrencyType==1){
			mm.button.getAction(35).getFrame(rollStaffPressed?1:0).paintFrame(g,ThemeContentArea[9].centerX(),ThemeContentArea[9].centerY());
			mm.button.getAction(35).getFrame(rollStaff1Pressed?1:0).paintFrame(g,ThemeContentArea[10].centerX(),ThemeContentArea[10].centerY());			
		}
		mm.shop.getAction(25).getFrame(1).paintNinePatch(g,ThemeContentArea[3]);
		mm.shop.getAction(25).getFrame(2).paintNinePatch(g,ThemeContentArea[15]);
		// Layouts with at least 23 areas add the help button and move the list header to areas 21
		// and 22; smaller layouts use areas 4 and 5.
		if(ThemeContentArea.length>=23){
			mm.shop.getAction(25).getFrame(6).paintNinePatch(g,ThemeContentArea[21]);
			
			mm.dialog.getAction(1).getFrame(126).paintFrame(g,ThemeContentArea[20],helpPressed?0.9f:1f);
			
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.shop[28][2], ThemeContentArea[22].centerX(), ThemeContentArea[22].centerY(), 3, 0xFFFFFF);
		}else{
			mm.shop.getAction(25).getFrame(6).paintNinePatch(g,ThemeContentArea[4]);
			
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.shop[28][2], ThemeContentArea[5].centerX(), ThemeContentArea[5].centerY(), 3, 0xFFFFFF);
		}
		content.paint(g, offx, offy);
		
		
		if(bean.CurrencyType==1){
			textColor=0x935400;
		}else{
			textColor=0x9F278A;
		}
		mm.font.setSize(24);
		// The label moves 6 pixels down while its button is pressed, so it follows the pressed
		// button frame.
		mm.font.drawBorderedStringWidth(g, Lan.shop[28][3], ThemeContentArea[9].centerX(), ThemeContentArea[18].centerY()+ (rollStaffPressed?6:0)-45 , 17, textColor,0xffffff,3);
		
		mm.font.setSize(24);
		mm.font.drawBorderedStringWidth(g, Lan.shop[28][4], ThemeContentArea[10].centerX(), ThemeContentArea[19].centerY()+ (rollStaff1Pressed?6:0)-45 , 17, textColor,0xffffff,3);
		
		mm.font.setSize(24);
		// The price is truncated the same way as the amount checked on release and charged in the
		// callback.
		mm.font.drawString(g, (int)(bean.Price[0]*priceRate) +"", ThemeContentArea[18].centerX(), ThemeContentArea[18].centerY()+(rollStaffPressed?8:2), 3, 0x000000);
		
		mm.font.setSize(24);
		mm.font.drawString(g, (int)(bean.Price[1]*priceRate)+"", ThemeContentArea[19].centerX(), ThemeContentArea[19].centerY()+(rollStaff1Pressed?8:2), 3, 0x000000);
		
		g.setColor(0xffffff);
		
		g.setTransformMatrix(Graphics.defaultTransformMatrix);//全部恢复
		
		if(pageType==PageType_Reward){
			aniRotate+=1.2f;
			
			g.setColor(0);
			g.setAlpha(0.5f);
			g.fillRect(0, 0, Global.scrWidth, Global.scrHeight);
			g.setColor(1, 1, 1, 1);
			// Offsets within one card, measured from the card centre: 0 gives the card size, 1 the
			// name, 2 the icon and 3 the count badge.
			CollisionArea uishoparea[]=uishop.getAction(26).getFrame(11).getCollisionAreas();
			mm.button.getAction(24).getFrame(closePressed1?1:0).paintFrame(g, rollAreas[1]);
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidth(g, Lan.roll[1][0], rollAreas[1].centerX()+30, rollAreas[1].centerY()+(closePressed1?-2:-6), 3, 0x138200, 0xFFFFFF,2);
			
			
			
			// More than one result is laid out in the grid of slots. A single result gets one
			// centred card with a glow.
			if(arraylist.size()>1){
				CollisionArea area;
				
				for(int i=0;i<arraylist.size();i++){
					//10抽
					if(i<11){
						area=rollAreas[i+2];					//下面为底框的图				
						// A card appears only after the previous card's flash has fallen below 1,
						// so the cards are revealed one after another.
						if(i==0||cardFlash[i-1]<1){
							ThemeRollBean rollBean = arraylist.get(i);
							uishop.getAction(25).getFrame(5).paintNinePatch(g, area.centerX(), area.centerY(), uishoparea[0].width-5,uishoparea[0].height+35,80, 80);//卡片底框							
							mm.font.setSize(24);
							FurnitureDefBean fbean= mm.user.getFurnitureDefBean(rollBean.type, rollBean.id,false);						
							mm.font.setSize(24);
							w=mm.font.getWidth(fbean.GroupName[Lan.TYPE]);
							// The name is scaled down only when it is wider than the name area.
							if(w>uishoparea[1].width ){
								scale= uishoparea[1].width/w;
								mm.font.setScale(scale);
							}
							mm.font.drawString(g, fbean.GroupName[Lan.TYPE], uishoparea[1].centerX()+area.centerX(), uishoparea[1].centerY()+area.centerY()-10, 3, 0xffffff);				
							uishop.getAction(24).getFrame(2).paintFrame(g,  uishoparea[2].centerX()+area.centerX()-3, uishoparea[2].centerY()+area.centerY()+60, uishoparea[2].width-2,uishoparea[2].height+5);
							mm.user.drawIcon(g,rollBean.type,rollBean.id, uishoparea[2].centerX()+area.centerX(), uishoparea[2].centerY()+area.centerY()+5,0.7f);								
							uishop.getAction(22).getFrame(14).paintFrame(g, uishoparea[3].centerX()+area.centerX()-5, uishoparea[3].centerY()+area.centerY()+2, uishoparea[3].width, uishoparea[3].height);				
							mm.font.drawString(g, "x "+rollBean.sum, uishoparea[3].centerX()+area.centerX()-3, uishoparea[3].centerY()+area.centerY()+2, 3, 0xffffff);							
						}
						if(cardFlash[i]>0){
							// Each flash starts once the previous flash is below 1.2, which is
							// slightly earlier than its card base appears.
							if(i==0||cardFlash[i-1]<1.2f){
								// Alpha stays at 1 while the value is above 1, then fades as the
								// value falls to 0. Above 1.5 the flash is enlarged: at 2 the
								// scale is 0.75 × 1.35, and it shrinks back to 0.75 at 1.5.
								g.setAlpha(cardFlash[i]>1?1:cardFlash[i]);
								float sizeRate=1f;
								if(cardFlash[i]>1.5f){
									sizeRate=1f+ (cardFlash[i]-1.5f)*0.7f;
								}
								roll.getAction(5).getFrame(13).paintFrame(g, area.centerX(), area.centerY(), 0, false, 0.75f*sizeRate, 0.75f*sizeRate);
								g.setAlpha(1f);
								// The decrement happens only while this flash is drawn, so each
								// card's timer starts after the previous card's.
								cardFlash[i]-=0.2f;
							}
						}
						
						
					}
					
				}
			}else{
				
				// Filtering is on for the glow frame, which is rotated by the main loop counter,
				// and for the flash frame.
				g.setFilter(true);
				roll.getAction(5).getFrame(16).paintFrame(g, Global.halfHUDW,Global.halfHUDH , Global.MAIN_LOOP_N, false, 0.75f, 0.75f);	
				roll.getAction(5).getFrame(13).paintFrame(g, Global.halfHUDW,Global.halfHUDH , 0, false, 0.72f, 0.72f);
				g.setFilter(false);
				// A card-sized area centred on the screen, built from the size given by card
				// element 0.
				CollisionArea area=new CollisionArea(Global.scrWidth/2-uishoparea[0].width/2, Global.scrHeight/2-uishoparea[0].height/2, uishoparea[0].width, uishoparea[0].height);
				ThemeRollBean rollBean = arraylist.get(0);
				uishop.getAction(25).getFrame(5).paintNinePatch(g, area.centerX()+2, area.centerY(), area.width-10,area.height+30,80, 80);//卡片底框
				
				mm.font.setSize(24);
				FurnitureDefBean fbean= mm.user.getFurnitureDefBean(rollBean.type, rollBean.id,false);
				mm.font.setSize(24);
				w=mm.font.getWidth(fbean.GroupName[Lan.TYPE]);
				if(w>uishoparea[1].width ){
					scale= uishoparea[1].width/w;
					mm.font.setScale(scale);
				}
				mm.font.drawString(g, fbean.GroupName[Lan.TYPE], uishoparea[1].centerX()+area.centerX(), uishoparea[1].centerY()+area.centerY()-5, 3, 0xffffff);				
				
				uishop.getAction(24).getFrame(2).paintFrame(g,  uishoparea[2].centerX()+area.centerX(), uishoparea[2].centerY()+area.centerY()+60, uishoparea[2].width-6,uishoparea[2].height);
				mm.user.drawIcon(g,rollBean.type,rollBean.id,  uishoparea[2].centerX()+area.centerX(), uishoparea[2].centerY()+area.centerY(),0.7f);				
				uishop.getAction(22).getFrame(14).paintFrame(g, uishoparea[3].centerX()+area.centerX()-5, uishoparea[3].centerY()+area.centerY(), uishoparea[3].width, uishoparea[3].height);
				mm.font.drawString(g, "x "+rollBean.sum, uishoparea[3].centerX()+area.centerX()-5, uishoparea[3].centerY()+area.centerY(), 3, 0xffffff);
				
				// Runs the same flash logic as the grid, for slot 0 only.
				int i=0;
				if(cardFlash[i]>0){
					if(i==0||cardFlash[i-1]<1.2f){
						g.setAlpha(cardFlash[i]>1?1:cardFlash[i]);
						float sizeRate=1f;
						if(cardFlash[i]>1.5f){
							sizeRate=1f+ (cardFlash[i]-1.5f)*0.7f;
						}
						roll.getAction(5).getFrame(13).paintFrame(g, area.centerX(), area.centerY(), 0, false, 0.75f*sizeRate, 0.75f*sizeRate);
						g.setAlpha(1f);
						cardFlash[i]-=0.2f;
					}
				}
			}
			
		}
		
		
		
	
	}
	/**
	 * Presses only arm flags; the matching release performs the action. On the reward page only
	 * the return button responds.
	 */
	public boolean pointerPressed(float mx, float my) {

		if(pageType==PageType_Info){
		if(ThemeContentArea[8].contains(mx, my)){
			closePressed=true;
			SoundPlayer.play("btn_close");
		}
		if(ThemeContentArea[11].contains(mx, my)){
			coinPressed=true;				
		}
		if(ThemeContentArea[12].contains(mx, my) ){
			crystalsPressed=true;				
		}
		// Draw buttons cannot be armed while a draw is in progress.
		if(ThemeContentArea[9].contains(mx, my) &&!rolling){
			rollStaffPressed=true;				
			
		}
		if(ThemeContentArea[10].contains(mx, my) &&!rolling){
			rollStaff1Pressed=true;				
			
		}
		if(ThemeContentArea[3].contains(mx, my)){
			content.pointerPressed(mx, my);
				
		}
		// The help button is checked only when the layout has at least 21 areas.
		if(ThemeContentArea.length>=21&&ThemeContentArea[20].contains(mx, my)){
			helpPressed=true;
		}
		
		}else if(pageType==PageType_Reward){
			if(rollAreas[1].contains(mx, my)){
				closePressed1=true;
				SoundPlayer.play("btn_close");
			}
		}
		return super.pointerPressed(mx, my);
	}
	
	public boolean pointerDragged(float mx, float my) {
		if(pageType==PageType_Info){
			if(ThemeContentArea[3].contains(mx, my)){
				content.pointerDragged(mx, my);
			}	
		}
		return super.pointerDragged(mx, my);
	}
	
	/**
	 * Most actions need both the armed flag and a release inside the same area. The close button
	 * acts on a release inside area 8 alone.
	 */
	public boolean pointerReleased(float mx, float my) {
		
		if(pageType==PageType_Info){
		if(ThemeContentArea[8].contains(mx, my)){
			SoundPlayer.play("btn_close");
			hide(true);
		}
		if(ThemeContentArea[11].contains(mx, my)){
			if(coinPressed){
				hide(true);
				mm.showCoinsDialog();
			}
		}
		if(ThemeContentArea[12].contains(mx, my) ){
			if(crystalsPressed){
				hide(true);
				mm.showCrystalsDialog();
			}
		}
		// Holds the price, truncated after applying the rate, for the balance check.
		int index=0;
		if(ThemeContentArea[9].contains(mx, my)&&rollStaffPressed&&!rolling){
			rolltype=0;
			boolean isrun=true;
			// rolltype was just set to 0, so this branch always takes Price[0].
			if(rolltype==0){
				index= bean.Price[0];
				
			}else{
				index=bean.Price[1];
			}
			index*=priceRate;
			if(bean.CurrencyType==2){
				
				// Only the balance is checked here; the actual charge happens later in the request
				// callback. A shortfall shows a toast and no draw starts.
				if(user.getCrystals()<index){
					ToastMessage.showToast(Lan.info[0][1]);
					isrun=false;
				}
			}else{
				if(user.getCoins()<index){
					ToastMessage.showToast(Lan.info[0][0]);
					isrun=false;
				}
			}
			if(isrun){
				System.out.println("抽一次");
				rolling=true;
				
				// Starts one of the roll animation actions chosen by Tool.getRandom(4). paint then
				// drives it to its end and sends the request.
				roll.setAction(Tool.getRandom(4),1);//镜头
				
				}
			
		}
		if(ThemeContentArea[10].contains(mx, my) &&rollStaff1Pressed&&!rolling){
			rolltype=1;
			boolean isrun=true;
			
			index=bean.Price[1];
			index*=priceRate;
			if(bean.CurrencyType==2){				
				if(user.getCrystals()<index){
					ToastMessage.showToast(Lan.info[0][1]);
					isrun=false;
				}
			}else{
				if(user.getCoins()<index){
					ToastMessage.showToast(Lan.info[0][0]);
					isrun=false;
				}
			}
			if(isrun){
				System.out.println("抽十次");
				rolling=true;
				int idx = Tool.getRandom(4);
				
				roll.setAction(idx,1);//镜头
				
				}
		}
		
		// Builds the odds text. total is the sum of every weight list, and each entry's share is
		// its weight × 100 / total, rounded by Tool.scaleNum(2, …). For example, weights 1 and 3
		// give 25% and 75%.
		if(ThemeContentArea.length>=21&&helpPressed){
			String txt="";
			int itemType;
			
			
			int total=0;		
			int table_total=0;
			int kitchen_total=0;
			int container_total=0;
			int floor_total=0;
			int wallDeco_total=0;
			int deco_total=0;
			int wall_total=0;
			
			for(int i=0;i<bean.Table_Total.size();i++){
				total+=bean.Table_Total.get(i);
				table_total+=bean.Table_Total.get(i);
			}
			for(int i=0;i<bean.Chair_Total.size();i++){
				total+=bean.Chair_Total.get(i);
				kitchen_total+=bean.Chair_Total.get(i);
			}
			for(int i=0;i<bean.Kitchen_Total.size();i++){
				total+=bean.Kitchen_Total.get(i);
				kitchen_total+=bean.Kitchen_Total.get(i);
			}
			for(int i=0;i<bean.Container_Total.size();i++){
				total+=bean.Container_Total.get(i);
				container_total+=bean.Container_Total.get(i);
			}
			for(int i=0;i<bean.Floor_Total.size();i++){
				total+=bean.Floor_Total.get(i);
				floor_total+=bean.Floor_Total.get(i);
			}
			for(int i=0;i<bean.WallDeco_Total.size();i++){
				total+=bean.WallDeco_Total.get(i);
				wallDeco_total+=bean.WallDeco_Total.get(i);
			}
			for(int i=0;i<bean.Deco_Total.size();i++){
				total+=bean.Deco_Total.get(i);
				deco_total+=bean.Deco_Total.get(i);
			}
			for(int i=0;i<bean.Wall_Total.size();i++){
				total+=bean.Wall_Total.get(i);
				wall_total+=bean.Wall_Total.get(i);
			}
			
			
		
			int count=0;			
			FurnitureDefBean futureBean;
			
			// The category codes follow the existing comment. count % 1 is always 0, so every
			// entry ends with a newline.
			for(int i=0;i<bean.Table_Total.size();i++){
				//6桌子7椅子8厨具9容器11地板12墙壁13装饰14墙壁装饰
				itemType=6;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Table.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Table_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.Chair_Total.size();i++){
				itemType=7;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Chair.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Chair_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.Kitchen_Total.size();i++){
				itemType=8;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Kitchen.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Kitchen_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.Container_Total.size();i++){
				itemType=9;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Container.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Container_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.Floor_Total.size();i++){
				itemType=11;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Floor.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Floor_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.Wall_Total.size();i++){
				itemType=12;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Wall.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Wall_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.Deco_Total.size();i++){
				itemType=13;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.Deco.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.Deco_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			for(int i=0;i<bean.WallDeco_Total.size();i++){
				itemType=14;
				futureBean=mm.user.gameData.getFurnitureDefBean(itemType, bean.WallDeco.get(i));
				txt+=futureBean.Name[Lan.TYPE]+"("+Lan.itemName[itemType]+")"+" × "+((Tool.scaleNum(2, ((bean.WallDeco_Total.get(i)*100+0.0)/(total+0.0)))))+"%";
				count++;
				if(count%1==0){
					txt+="\n";
				}
			}
			
			
			// The template receives the theme name as {0} and the odds listing as {1}.
			String ask=Lan.common[144][0];
			ask=ask.replace("{0}", bean.Name[Lan.TYPE]);
			ask=ask.replace("{1}", txt);
			TextDialogMM.showTextDialog(null, 32, ask, Lan.common[144][1]);
		}
		
		
		// Every info-page release is passed to the list, wherever it lands.
		content.pointerReleased(mx, my);
		
		
		// All flags are cleared after each release, so a press that slides off its button leaves
		// nothing armed.
		closePressed=false;
		 
		coinPressed=false;
		
		helpPressed=false;			
		crystalsPressed=false;		
		rollStaffPressed=false;				
		rollStaff1Pressed=false;			
		listPressed=false;
		}else if(pageType==PageType_Reward){
			// Returning to the info page leaves the results and flash values in place; the next
			// entry to the reward page resets the flashes.
			if(rollAreas[1].contains(mx, my)){
				SoundPlayer.play("btn_close");
				setState(PageType_Info);
			}
			closePressed1=false;
			closePressed=false;
		}
		return super.pointerReleased(mx, my);
	}
	/**
	 * Switching to the reward page resets all eleven flash values to 2, so the reveal sequence
	 * plays again from the start.
	 */
	private void setState(int pagetype){
		pageType=pagetype;
		if(pageType==PageType_Reward){
			cardFlash=new float[11];
			for(int i=0;i<cardFlash.length;i++){
				cardFlash[i]=2f;
			}
		}
	}

	private float aniRotate=0f;

}
