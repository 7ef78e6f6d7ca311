/*
 * Shows a list of families: the constructor asks for the ranking, and the search button asks for
 * the ranking again or, when a name was typed, for a name search. Both answers go through
 * showFamilies, which hands a non-null result to the list on the render thread. Buttons are
 * matched by area index and tracked in pressed, gestures begun in the list area are forwarded to
 * the list, and the create button opens a FamilyCreateDialog that is given this dialog.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.FamilyList;

import java.util.ArrayList;

/**
 * The families to join: the ranking when it opens, or the families found by name; each can be
 * applied to. The create button opens FamilyCreateDialog, which closes this list once the family
 * is made.
 */
public class FamilyListDialog extends Notification {
	/**
	 * Count passed to getFamilyRank each time the ranking is loaded.
	 */
	public static final int RANK_SUM = 20;

	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public FamilyList list;
	/**
	 * Empty means no search, and the search button then reloads the ranking.
	 */
	public String searchName = "";
	private int pressed = -1;
	private boolean listPressed;

	public FamilyListDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Family", true, true);
		// Frame 0: 0 background, 1 close, 2 title, 3 search input, 4 search, 5 list, 6 create, 7 empty
		// hint.
		area = anim.getAction(0).getFrame(0).getReformedCollisionAreas();
		list = new FamilyList(mm, area[5]);
		appear = bigPanel;
		// The request goes out from the constructor, so the list stays empty, showing the empty
		// hint, until the answer arrives.
		mm.client.getFamilyRank(0, RANK_SUM, showFamilies());
	}

	/**
	 * Shows the families of an answer on the render thread.
	 */
	private Callback showFamilies() {
		// A new callback for each request; a null answer leaves the current list as it is.
		return new Callback() {
			@Override
			@SuppressWarnings("unchecked")
			public void callback(final Object obj) {
				if (obj != null) {
					// The list is changed through Gdx.app.postRunnable, so the update runs on the
					// render thread and not alongside the thread that delivered the answer.
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							list.setData((ArrayList<FamilyInfoBean>) obj);
						}
					});
				}
			}
		};
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		mm.dialog.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		mm.dialog.getAction(1).getFrame(17).paintNinePatch(g, area[5]);
		anim.getAction(1).getFrame(0).paintFrame(g, area[1], pressed == 1 ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(36);
			mm.font.drawBorderedStringWidthGradual(g, Lan.family[0][3], area[2].x + offx, area[2].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5a0808, 0xfffd00, 0xff7900, 3, true);
		}
		mm.dialog.getAction(1).getFrame(48).paintNinePatch(g, area[3].centerX(), area[3].centerY(), area[3].width, area[3].height, 20, 20);
		mm.font.setSize(26);
		mm.font.drawString(g, searchName.equals("") ? Lan.family[0][2] : searchName, area[3].x + 10, area[3].centerY(), Graphics.LEFT | Graphics.VCENTER,
				searchName.equals("") ? 0x656565 : 0x000000);
		mm.button.getAction(41).getFrame(pressed == 4 ? 1 : 0).paintFrame(g, area[4]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.family[0][0], area[4].centerX(), area[4].centerY() + (pressed == 4 ? -2 : -6), 3, 0x138200, 0xffffff, 2);
		mm.button.getAction(17).getFrame(pressed == 6 ? 1 : 0).paintFrame(g, area[6]);
		mm.font.drawBorderedStringWidth(g, Lan.family[0][1], area[6].centerX(), area[6].centerY() + (pressed == 6 ? 4 : 0), 3, 0x9f278a, 0xffffff, 2);
		list.paint(g, 0, 0);
		// The hint in area 7 appears only while the list holds no families.
		if (list.items.size() == 0) {
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.friends[12][3], area[7].centerX(), area[7].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		super.clear();
		if (list != null) {
			list.clear();
		}
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	private int getButtonAt(float x, float y) {
		// Area 3, the search field, counts as a button so a tap on it opens the text input.
		int[] buttons = { 1, 3, 4, 6 };
		for (int i = 0; i < buttons.length; i++) {
			if (area[buttons[i]].contains(x, y)) {
				return buttons[i];
			}
		}
		return -1;
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		pressed = getButtonAt(x, y);
		if (pressed != -1) {
			SoundPlayer.play(pressed == 1 ? "btn_close" : "btn_bubble2");
		} else if (area[5].contains(x, y)) {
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
		int button = getButtonAt(x, y);
		if (button != -1 && button == pressed) {
			if (button == 1) {
				hide(true);
			} else if (button == 3) {
				MGC2Main.instance.handler.showInput(Lan.family[2][0], searchName, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							// The typed name is trimmed, so a name of only spaces counts as no
							// search.
							searchName = obj.toString().trim();
						}
					}
				});
			} else if (button == 4) {
				mm.setActionTriggered();
				if (searchName.equals("")) {
					mm.client.getFamilyRank(0, RANK_SUM, showFamilies());
				} else {
					mm.client.searchFamily(searchName, showFamilies());
				}
			} else if (button == 6) {
				mm.setActionTriggered();
				FamilyCreateDialog dialog = new FamilyCreateDialog(mm, this);
				MGC2MapManager.addNotification(dialog);
			}
		}
		// The list receives the release of any gesture it started, even if a button also matched.
		if (listPressed) {
			list.pointerReleased(x, y);
		}
		pressed = -1;
		listPressed = false;
		return super.pointerReleased(x, y);
	}
}
