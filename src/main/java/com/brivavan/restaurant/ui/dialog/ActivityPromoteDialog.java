/*
 * Shows one promotion at a time from a list, with arrow buttons that step through the entries and
 * wrap around at either end, a close button, and a "don't show today" toggle that is saved to
 * preferences. Tapping the promotion image hides this dialog, brings up the activity dialog, and
 * either opens a specific activity or jumps with the entry's state. The sprite and its layout
 * areas load lazily on the first paint. Until then the pointer handlers only pass events to the
 * superclass. Each button sets a flag on press and acts on release only if the release also lands
 * on it.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivityPromoteBean;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.ActivityPanelList;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

public class ActivityPromoteDialog extends Notification {
	/**
	 * Activity ids compared against current.activity_id when the image is tapped; each of these
	 * four opens its own dialog, and any other id selects a matching panel inside the activity
	 * dialog instead.
	 */
	public static final int ACTIVITY_SAKURA = 1000000;
	public static final int ACTIVITY_SUMMER = 1000001;
	public static final int ACTIVITY_HALLOWEEN = 1000002;
	public static final int ACTIVITY_XMAS = 1000007;
	
	public Playerr anim;
	public CollisionArea[] area;
	public ArrayList<ActivityPromoteBean> datas = new ArrayList<ActivityPromoteBean>();
	public MGC2MapManager mm;
	public ActivityPromoteBean current;
	/**
	 * Position of current within datas, kept in step with current by setActivityPromote and the
	 * arrow handling in pointerReleased.
	 */
	public int index;
	
	/**
	 * Set in pointerPressed and required in pointerReleased, so a button fires only when press and
	 * release both land on it; all three are reset at the end of every release.
	 */
	private boolean prevPressed,nextPressed,closePressed;
	
	public ActivityPromoteDialog(MGC2MapManager mm) {
		this.mm = mm;
		appear = smallPanel;
		setMode(true);
	}
	
	/**
	 * The list reference is stored as given, and the last entry is shown first; an empty list
	 * leaves index and current as they were, so current may still be null or refer to an earlier
	 * list's entry.
	 */
	public void setActivityPromote(ArrayList<ActivityPromoteBean> datas) {
		this.datas = datas;
		if (datas.size() > 0) {
			index = datas.size()-1;
			current = datas.get(index);
		}
	}
	
	@Override
	public void paint(Graphics g, float offx, float offy) {
		if (cleared) return;
		super.paint(g, offx, offy);
		if (anim == null) {
			anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true,true );
			// Layout areas used below: 0 panel, 1 close button, 2 title, 3 inner panel, 4 and 5
			// previous and next arrows, 6 promotion image, 7 toggle, 8 toggle label.
			area = anim.getAction(0).getFrame(91).getReformedCollisionAreas();
		}
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[3]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[6]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[1], closePressed ? .9f : 1);
		
		// Falls back to a text message when there is no entry or its image is not available.
		if (current == null || current.getImg() == null) {
			mm.font.setSize(24);
			mm.font.drawString(g, Lan.activity[6][2], area[6].centerX(), area[6].centerY(), 3, 0x444444);
		} else {
			g.drawImage(current.getImg(), area[6].centerX(), area[6].centerY(), 3);
		}
		
		// Arrows are drawn only for two or more entries, and pointerPressed applies the same size
		// check so hidden arrows cannot be pressed.
		if (datas.size() > 1) {
			anim.getAction(1).getFrame(108).paintFrame(g, area[4], prevPressed ? .9f : 1);
			anim.getAction(1).getFrame(109).paintFrame(g, area[5], nextPressed ? .9f : 1);
		}
		anim.getAction(1).getFrame(UserBean.dontShowPromoteToday ? 45 : 44).paintFrame(g, area[7]);
		
		// Only the title is shifted by offx/offy, and it is skipped while the dialog is hiding.
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.activity[6][0], area[2].x + offx, area[2].centerY() + offy, 6, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		
		mm.font.setSize(24);
		mm.font.drawString(g, Lan.activity[6][1], area[8].x, area[8].centerY(), 6, 0x444444);
		
		g.setColor(0xFFFFFF);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);	
	}
	
	@Override
	public void clear() {
		super.clear();
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}
	
	@Override
	public boolean pointerPressed(float x, float y) {
		// Before the first paint area is still null, so hit testing would fail; events just go to
		// the superclass.
		if (anim == null) return super.pointerPressed(x, y);
		if (area[4].contains(x, y) && datas.size() > 1) {
			SoundPlayer.play("btn_bubble2");
			prevPressed = true;
		} else if (area[5].contains(x, y) && datas.size() > 1) {
			SoundPlayer.play("btn_bubble2");
			nextPressed = true;
		} else if (area[1].contains(x, y)) {
			SoundPlayer.play("btn_close");
			closePressed = true;
		} 
		return super.pointerPressed(x, y);
	}
	
	@Override
	public boolean pointerReleased(float x, float y) {
		if (anim == null) return super.pointerReleased(x, y);
		if (area[4].contains(x, y) && prevPressed) {
			// Wraps around: with 3 entries, previous from index 0 gives -1, which becomes 2; next
			// from index 2 gives 3, which becomes 0.
			index--;
			if (index < 0) {
				index = datas.size()-1;
			}
			current = datas.get(index);
		} else if (area[5].contains(x, y) && nextPressed) {
			index++;
			if (index > datas.size()-1) {
				index = 0;
			}
			current = datas.get(index);
		} else if (area[1].contains(x, y) && closePressed) {
			hide(true);
		} else if (area[7].contains(x, y)) {
			// toggle "don't show today" and remember the day it was set
			UserBean.dontShowPromoteToday = !UserBean.dontShowPromoteToday;
			if (UserBean.dontShowPromoteToday) {
				// Time zone hours times 3600000 ms shift the current time to the user's local day
				// before converting; the L suffix keeps the product in long arithmetic.
				MGC2Main.getPreferences().putInteger("dont_show_promote_date", Tool.mmToDay(UserBean.getCurrTimeMM() + mm.user.getTimeZone() * 3600000L));
			} else {
				// Clearing the toggle stores the day computed from time 0 instead of today.
				MGC2Main.getPreferences().putInteger("dont_show_promote_date", Tool.mmToDay(0));
			}
			MGC2Main.getPreferences().flush();
		} else if (area[6].contains(x, y) && current != null) {
			hide(true);
			MGC2MapManager.addNotification(mm.activityDialog);
			if (current.dst_url != null && !current.dst_url.equals("")) {
				MGC2Main.instance.handler.openUrl(current.dst_url);
			}
			// A state of -1 means the target is inside the activity dialog; any other state is
			// passed to mm.jump.
			if (current.state == -1) {
				mm.activityDialog.initData();
				mm.activityDialog.setVisible(true);
				if (current.activity_id == ACTIVITY_SAKURA) {
					ActivitySakuraDialog activitySakuraDialog = new ActivitySakuraDialog(mm);
					MGC2MapManager.addNotification(activitySakuraDialog);
				} else if (current.activity_id == ACTIVITY_SUMMER) {
					ActivitySummerDialog activitySummerDialog = new ActivitySummerDialog(mm);
					MGC2MapManager.addNotification(activitySummerDialog);
				} else if (current.activity_id == ACTIVITY_HALLOWEEN) {
					ActivityHalloweenDialog activityHalloweenDialog = new ActivityHalloweenDialog(mm);
					MGC2MapManager.addNotification(activityHalloweenDialog);
				}  else if (current.activity_id == ACTIVITY_XMAS) {
					ActivityXmasDialog activityXmasDialog = new ActivityXmasDialog(mm);
					MGC2MapManager.addNotification(activityXmasDialog);
				} else {
					// For other ids the panel whose def.ID matches is selected, offset by
					// preFixButtonSum; if nothing matches, the selection is left unchanged.
					for (int i = 0 ; i < mm.activityDialog.panelList.size(); i++) {
						ActivityPanelList list = mm.activityDialog.panelList.get(i);
						if (list.def.ID == current.activity_id) {
							mm.activityDialog.rightPanelType = 0;
							mm.activityDialog.selectedBtn = ActivityDialog.preFixButtonSum + i;
							break;
						}
					}
				}
			} else {
				mm.jump(current.state,false);
			}
		}
		prevPressed = false;
		nextPressed = false;
		closePressed = false;
		return super.pointerReleased(x, y);
	}

}
