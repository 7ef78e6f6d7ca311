/*
 * Models a staff-room tea table with two seats, each tracked by an occupant reference and a
 * reservation flag with its reserving person. The first seat uses person, ordered and
 * orderedPerson from the parent class, and the second mirrors them with person2, ordered2 and
 * orderedPerson2. A person is first reserved with setOrdered or setOrdered2, and then seating with
 * setPersonOn or setPerson2On clears that seat's flag. draw paints the two sprite layers with the
 * seated persons between them, and on every call it also drops reservations and seats whose person
 * is cleared or no longer in state 4006. Moving the table or resetting its state empties both
 * seats.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.engine.animation.normal.Frame;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.shader.Shaders;

public class TeaTable extends RIndoor {

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		// Moving the table drops both seats and both reservations.
		// setOnSeat(false) is called on the seated persons before their references are cleared.
		if (this.person != null) {
			this.person.setOnSeat(false, this);
		}
		if (this.person2 != null) {
			this.person2.setOnSeat(false, this);
		}
		this.person = null;
		this.person2 = null;
		this.ordered = false;
		this.ordered2 = false;
		this.orderedPerson = null;
		this.orderedPerson2 = null;
	}

	@Override
	public void resetState() {
		// Unlike setPosition, references are cleared here without calling setOnSeat(false) on the
		// seated persons.
		super.resetState();
		this.person = null;
		this.person2 = null;
		this.ordered = false;
		this.ordered2 = false;
		this.orderedPerson = null;
		this.orderedPerson2 = null;
	}

	public TeaTable(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 80;
	}

	@Override
	public void draw(Graphics g) {
		if (MGC2MapManager.designMode == 1 || MGC2MapManager.designMode == 2) {
			if (selected) {
				drawSelect(g);
			}
			if (MGC2MapManager.designMode != 2 && MGC2MapManager.viewMode != 1) {
				g.setAlpha(this.alpha);
			} else {
				g.setAlpha(0.2f);
			}
			// Each direction has two frames: direct * 2 is drawn first, then the first sitter,
			// then frame direct * 2 + 1 over them, then the second sitter on top.
			anim.getAction(id).frames[direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			if (person != null && showPerson) {
				float offx = 5;
				// Directions 2 and 3 shift the first sitter 5 pixels left instead of right.
				if (direct == 2 || direct == 3) {
					offx = -5;
				}
				person.drawOnSeat(g, offx, -65);
				if (person.selected) {
					person.drawOnSeatSelect(g, offx, -65);
				}
			}
			anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			if (person2 != null && showPerson) {
				person2.drawOnSeat(g, 0, -65);
				if (person2.selected) {
					person2.drawOnSeatSelect(g, 0, -65);
				}
			}
			g.setAlpha(1.0f);
			if (Statics.DEBUG_FURNITURE_AREA_ON) {
				g.setColor(1, 1, 0, 0.5f);
				g.fillPolygon(area);g
				.setColor(1, 1, 1, 1);}
		} else if (MGC2MapManager.designMode == 0) {
			drawLogicTile(g);
			if (this.selected) {
				float alpha = g.a;
				g.setAlpha(alpha * 0.5f);
				anim.getAction(id).frames[direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				g.setAlpha(alpha);
			}
		}
		// Cleanup runs after drawing in every design mode, so a reservation or seat held by a
		// person that is cleared or has left state 4006 is released on the next frame.
		if (this.orderedPerson != null && (this.orderedPerson.cleared || this.orderedPerson.state != 4006)) {
			this.ordered = false;
			this.orderedPerson = null;
		}

		if (this.person != null && (this.person.cleared || this.person.state != 4006)) {
			this.ordered = false;
			// The person is unseated before the reference is dropped, mirroring setPosition.
			this.person.setOnSeat(false, this);
			this.person = null;
		}
		if (this.orderedPerson2 != null && (this.orderedPerson2.cleared || this.orderedPerson2.state != 4006)) {
			this.ordered2 = false;
			this.orderedPerson2 = null;
		}

		if (this.person2 != null && (this.person2.cleared || this.person2.state != 4006)) {
			this.ordered2 = false;
			this.person2.setOnSeat(false, this);
			this.person2 = null;
		}
		drawDebug(g);
		if (Statics.DEBUG_FURNITURE_ON) {
			mm.font.setSize(12);
			// The debug text casts the seated and reserving persons to Rester to read their names.
			mm.font.drawBorderedStringWidth(g, "p0=" + (this.person == null ? "null" : ((Rester) this.person).staffBean.getName()) + " order=" + (this.ordered && this.orderedPerson != null ? ((Rester) this.orderedPerson).staffBean.getName() : "null"), x, y - height + 70, 3, 0, 0xFFFF00, 2);
			mm.font.drawBorderedStringWidth(g, " p1=" + (this.person2 == null ? "null" : ((Rester) this.person2).staffBean.getName()) + " order2=" + (this.ordered2 && this.orderedPerson2 != null ? ((Rester) this.orderedPerson2).staffBean.getName() : "null"), x, y - height + 90, 3, 0, 0xFFFF00, 2);
		}
	}

	@Override
	public void drawSelect(Graphics g) {
		g.setShader(glowColor);
		// The glow pass covers both layers, each painted at eight offsets and followed by its own
		// shader restore.
		anim.getAction(id).frames[direct * 2].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		if (g.lastShader == null)
			g.setShader(Shaders.defaultShader);
		else
			g.setShader(g.lastShader);

		g.setShader(glowColor);

		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[direct * 2 + 1].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		if (g.lastShader == null)
			g.setShader(Shaders.defaultShader);
		else
			g.setShader(g.lastShader);
	}

	@Override
	public boolean couldUse() {
		// The first seat is usable only with no occupant and no reservation.
		return person == null && !ordered;
	}

	/**
	 * Second-seat occupant, positioned relative to the table by setPerson2On.
	 */
	public CPerson person2;

	/**
	 * True while the second seat is reserved; set by setOrdered2 and cleared by seating,
	 * unseating, moving or the draw cleanup.
	 */
	public boolean ordered2;

	/**
	 * Person holding the second-seat reservation, or null.
	 */
	public CPerson orderedPerson2;

	public boolean couldUse2() {
		return person2 == null && !ordered2;
	}

	@Override
	public void setPersonOn(CPerson per) {
		person = per;
		// The first sitter stands at the table's own coordinates; directions 1 and 2 turn them to
		// the opposite direction, 0 and 3 keep the table's direction.
		person.setPosition(x, y);
		person.setOnSeat(true, this);
		if (direct == 1) {
			person.setDirection(this.getOppositeDirect());
		} else if (direct == 3) {
			person.setDirection(direct);
		} else if (direct == 2) {
			person.setDirection(this.getOppositeDirect());
		} else if (direct == 0) {
			person.setDirection(direct);
		}
		// Seating clears the flag but leaves orderedPerson set until the draw cleanup or a reset
		// removes it.
		ordered = false;
	}

	public void setPerson2On(CPerson per) {
		person2 = per;

		// The second sitter is offset by 120 along x and 60 along y: for example a table at (200,
		// 100) facing 2 puts them at (80, 160). Only directions 0 to 3 set a position.
		if (direct == 1) {
			per.setDirection(direct);
			per.setPosition(x + 120, y + 60);
		} else if (direct == 3) {
			per.setDirection(this.getOppositeDirect());
			per.setPosition(x + 120, y + 60);
		} else if (direct == 2) {
			per.setDirection(direct);
			person2.setPosition(x - 120, y + 60);
		} else if (direct == 0) {
			per.setDirection(this.getOppositeDirect());
			person2.setPosition(x - 120, y + 60);
		}
		per.setOnSeat(true, this);
		ordered2 = false;
	}

	public void setPerson2Off() {
		if (person2 != null) {
			person2.setOnSeat(false, this);
			person2 = null;
		}
		// The reservation is cleared even when nobody was seated.
		ordered2 = false;
	}

	@Override
	public void setOrdered(CPerson per) {
		super.setOrdered(per);
	}

	public void setOrdered2(CPerson per) {
		// Passing null releases the second-seat reservation; any other person reserves it.
		orderedPerson2 = per;
		if (per != null) {
			ordered2 = true;
		} else {
			ordered2 = false;
		}
	}

}
