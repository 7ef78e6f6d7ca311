/*
 * Draws a staff-room deck chair and keeps track of the one person sitting on it. Each direction
 * owns two frames: a back layer at index direct*2 and a front layer at direct*2+1. The seated
 * person is painted between them, so the front layer overlaps them. draw also frees the seat and
 * its reservation once the seated or reserving person is cleared or is no longer in state 4008, so
 * a person placed with setPersonOn stays seated only while in that state.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.staffroom.ROutdoor;
import com.brivavan.restaurant.shader.Shaders;

public class DeckChair extends ROutdoor {
	/**
	 * Height in pixels that the seated person is raised above the chair, passed as -seatHeight to
	 * drawOnSeat and drawOnSeatSelect.
	 */
	private int seatHeight;

	public DeckChair(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 80;
		seatHeight = 70;
	}

	/**
	 * In design modes 1 and 2 the full sprite is drawn, faded to 0.2 when designMode is 2 or
	 * viewMode is 1. In mode 0 only the logic tile is drawn, plus a ghost at half the current
	 * alpha when selected. The seat checks after this run in every mode.
	 */
	@Override
	public void draw(Graphics g) {
		if (MGC2MapManager.designMode == 1 || MGC2MapManager.designMode == 2) {
			if (selected) {
				drawSelect(g);
			}
			if (MGC2MapManager.designMode == 2 || MGC2MapManager.viewMode == 1) {
				g.setAlpha(0.2f);
			} else {
				g.setAlpha(alpha);
			}
			anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			if (person != null && showPerson) {
				// The person is nudged 5 px right for directions 0 and 1 and 5 px left for 2 and
				// 3, so direct 3 gives offx -5.
				float offx = 5;
				if (direct == 2 || direct == 3) {
					offx = -5;
				}
				person.drawOnSeat(g, offx, -seatHeight);

				if (person.selected) {
					person.drawOnSeatSelect(g, offx, -seatHeight);
				}
			}
			anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			// Alpha is put back to 1 so the fade does not carry into whatever is drawn next.
			g.setAlpha(1);
			if (Statics.DEBUG_FURNITURE_AREA_ON) {
				g.setColor(1, 1, 0, 0.5f);
				g.fillPolygon(area);
				g.setColor(1, 1, 1, 1);
			}
		} else if (MGC2MapManager.designMode == 0) {
			drawLogicTile(g);
			if (selected) {
				float a = g.a;
				g.setAlpha(0.5f * a);
				anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				g.setAlpha(a);
			}
		}
		// This runs on every frame, so a reservation lapses as soon as its person is cleared or
		// leaves state 4008.
		if (orderedPerson != null && (orderedPerson.cleared || orderedPerson.state != 4008)) {
			ordered = false;
			orderedPerson = null;
		}
		// The same test for the seated person also takes them off the seat through
		// setOnSeat(false, this) before the reference is dropped.
		if (person != null && (person.cleared || person.state != 4008)) {
			ordered = false;
			person.setOnSeat(false, this);
			person = null;
		}
		drawDebug(g);
	}

	// Outline: each frame is drawn shifted around its position with the glow shader
	@Override
	public void drawSelect(Graphics g) {
		g.setShader(glowColor);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		// Restores the shader that was active before glowColor, or the default shader when none
		// was recorded.
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
		// The seated person's outline is drawn between the back and front glow passes with the
		// restored shader, following the same layer order as draw.
		if (person != null) {
			person.drawOnSeatSelect(g, (direct == 2 || direct == 3) ? -5 : 5, -seatHeight);
		}
		g.setShader(glowColor);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
		}
	}

	@Override
	public void setPersonOn(CPerson person) {
		// Seats the person at the chair's own x and y and clears ordered. orderedPerson is left in
		// place for draw to drop.
		this.person = person;
		person.setPosition(x, y);
		person.setOnSeat(true, this);
		this.ordered = false;
	}
}
