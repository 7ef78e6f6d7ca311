/*
 * Draws an outdoor flower decoration in the staff room, choosing its sprite frame from the growth
 * stage of an attached flower record and showing status bubbles above it. setFlowerBean turns the
 * record's start time into flowerStatus, and draw and drawSelect use flowerStatus to pick the
 * frame within the action for this object's id. drawBubbles decides each call whether a bubble
 * shows and which icon it uses, from the running state, whether another player's room is being
 * visited, and the flower's growing, water and manure state.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Frame;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.staffroom.ROutdoor;
import com.brivavan.restaurant.shader.Shaders;
import com.brivavan.restaurant.user.UserBean;

/**
 * 员工室户外的花
 */
public class StaffFlowerDeco extends ROutdoor {

	/**
	 * Frame index within the action for this id: 0 with no flower record, 1 to 3 for growth
	 * stages, set only by setFlowerBean.
	 */
	private int flowerStatus;

	public StaffFlowerBean flowerBean = null;

	public StaffFlowerDeco(MGC2MapManager mm, Map map) {
		super(mm, map);
		// The sprite sheet's actions are indexed by object id, and their frames by flowerStatus.
		anim = new Playerr(Sys.spriteRoot + "Obj_Outdoor", true, true, Global.spriteAntiAlias, Statics.useBuffer);
		direct = 0;
		type = 16;
	}

	@Override
	public void setId(int id) {
		super.setId(id);
		// Height comes from the outdoor definition for this id, so the id must exist in
		// R_OutdoorDef.datas.
		setHeight(R_OutdoorDef.datas.get(id).Height);
	}

	@Override
	public void draw(Graphics g) {
		if (MGC2MapManager.designMode == 1 || MGC2MapManager.designMode == 2) {
			if (selected) {
				drawSelect(g);
			}
			if (MGC2MapManager.designMode == 2) {
				// Design mode 2 fades the decoration to 0.2 alpha; mode 1 uses the object's own
				// alpha.
				g.setAlpha(0.2f);
			} else {
				g.setAlpha(this.alpha);
			}
			anim.getAction(id).frames[flowerStatus].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			g.setAlpha(1.0f);if (Statics.DEBUG_FURNITURE_AREA_ON) {
				g.setColor(1, 1, 0, 0.5f);
				g.fillPolygon(area);g
				.setColor(1, 1, 1, 1);}
		} else if (MGC2MapManager.designMode == 0) {
			// Outside design modes only the logic tile is drawn, plus a half-alpha copy when
			// selected; the incoming alpha is saved and restored afterwards.
			drawLogicTile(g);
			if (this.selected) {
				float alpha = g.a;
				g.setAlpha(alpha * 0.5f);
				anim.getAction(id).frames[flowerStatus].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				g.setAlpha(alpha);
			}
		}
	}

	public void setFlowerBean(StaffFlowerBean bean) {
		this.flowerBean = bean;
		if (bean != null) {
			// Elapsed time since start_time picks the stage, e.g. an elapsed 100000000 is not
			// below 86400000 but is below 345600000, so the status is 2.
			if ((UserBean.getCurrTimeMM() - bean.start_time) < 86400000L) {
				flowerStatus = 1;
			} else if ((UserBean.getCurrTimeMM() - bean.start_time) < 345600000L) {
				flowerStatus = 2;
			} else {
				flowerStatus = 3;
			}
		} else {
			flowerStatus = 0;
		}
	}

	@Override
	public void drawBubbles(Graphics g) {
		super.drawBubbles(g);
		// showBubble is cleared on every call and rebuilt below, so no bubble survives once its
		// condition stops holding.
		bubbleHeight = 50;
		int bubbleTypeAction = 7;
		showBubble = false;
		if (mm.isRunningState()) {
			// While visiting another player, bubbles show only for a growing flower: watering
			// comes first (type 21), then manure (type 22), and type 24 when both are done or full
			// for this user.
			if (mm.visitOthers) {
				if (flowerBean != null) {
					if (flowerBean.isGrowing(UserBean.getCurrTimeMM())) {
						if (flowerBean.isWaterFull(mm.user.getUserId(), UserBean.getCurrTimeMM(), 0) || flowerBean.isWatered(mm.user.getUserId(), UserBean.getCurrTimeMM(), 0)) {

							if (flowerBean.isManureFull() || flowerBean.isManured(mm.user.getUserId(), UserBean.getCurrTimeMM(), 0)) {
								showBubble = true;
								bubbleType = 24;
								bubbleTypeAction = 24;
							} else {
								showBubble = true;
								bubbleType = 22;
								bubbleTypeAction = 25;
								// When the handle animation's action 28 has finished, it is
								// switched to action 29, the state in which the icon is drawn
								// below.
								if (handleBubble.currActionId == 28 && handleBubble.isEnd()) {
									handleBubble.setAction(29, 1);
								}
							}
						} else {
							showBubble = true;
							bubbleType = 21;
							bubbleTypeAction = 24;
						}
					}
				}

			} else {
				// In the player's own room a bubble shows only for an empty plot (type 20); with a
				// flower present type 23 is set but left hidden.
				if (flowerBean == null) {
					showBubble = true;
					bubbleType = 20;
					bubbleTypeAction = 26;
				} else {
					showBubble = false;
					bubbleType = 23;
					bubbleTypeAction = 27;
				}
			}
		}
		if (!showBubble)
			return;
		float scale = getWorldScale();
		float scaleX = 1;
		float scaleY = 1;
		if (bubbleType == 24) {
			// Type 24 draws nothing until action 28 has ended, then shows the user's avatar, or a
			// fallback frame when no avatar image is loaded, under a bubble frame.
			if (handleBubble.currActionId == 28 && handleBubble.isEnd()) {
				if (mm.user.getAvatar(0) != null && mm.user.getAvatar(0).getImage() != null) {
					g.drawImage(mm.user.getAvatar(0).getImage(), x, y - height - bubbleHeight - 5, 77 * scale, 77 * scale, 3);
				} else {
					bubble.getAction(2).getFrame(2).paintFrame(g, x, y - height - bubbleHeight - 5, 0, true, scale * scaleX, scale * scaleY);
				}
				bubble.getAction(1).getFrame(9).paintFrame(g, x, y - height - bubbleHeight, 0, true, scale * scaleX, scale * scaleY);
			}
		} else {
			if (!handleBubble.isEnd()) {
				handleBubble.setScale(scale);
				handleBubble.paint(g, x, y - height - bubbleHeight);
				// The icon below takes the handle bubble's current module scale so that it grows
				// and shrinks with the animation.
				scaleX = handleBubble.getCurrFrame().moduleScaleX[0];
				scaleY = handleBubble.getCurrFrame().moduleScaleY[0];
				handleBubble.playAction();
			} else {
				// After the animation ends its last frame is drawn, keeping the bubble visible.
				handleBubble.getCurrAction().getFrame(handleBubble.getCurrActionFrameSum() - 1).paintFrame(g, x, y - height - bubbleHeight, 0, true, scale, scale);
			}
			if (handleBubble.currActionId == 29) {
				bubble.getAction(0).getFrame(bubbleTypeAction).paintFrame(g, x, y - height - bubbleHeight, 0, true, scale * scaleX, scale * scaleY);
			}
		}
	}

	@Override
	public void drawDebug(Graphics g) {
		if (Statics.DEBUG_ON) {
			mm.font.setSize(20);
			// The third argument is true only when map.type is 3.
			mm.font.drawBorderedStringWidth(g, mm.user.getFurnitureDefBean(this.storageBean.type, this.storageBean.id, map.type == 3).Name[Lan.TYPE], x, y - height + 50, 3, 0, 0xFFFF00, 2);
			mm.font.setSize(12);
			mm.font.drawBorderedStringWidth(g, "uid " + this.storageBean.uid + "[" + this.getTileX() + "," + this.getTileY() + "]", x, y - height + 70, 3, 0, 0xFFFF00, 2);
		}
	}

	@Override
	public void drawSelect(Graphics g) {
		g.setShader(glowColor);
		// Paints the frame eight times around its position with the glow shader; draw then paints
		// the frame on top, so only the offset edges show as a glow.
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[flowerStatus].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		// Restores the previous shader, or the default shader if none was recorded.
		if (g.lastShader == null)
			g.setShader(Shaders.defaultShader);
		else
			g.setShader(g.lastShader);
	}

	public int getFlowerId() {
		// Returns 0 when no flower record is attached.
		return flowerBean != null ? flowerBean.id : 0;
	}
}
