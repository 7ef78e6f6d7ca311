/*
 * Draws a two-seat staff-room table and tracks who sits at or has reserved each seat. Seat one
 * uses the inherited person, ordered and orderedPerson fields, and seat two uses person2, ordered2
 * and orderedPerson2. Each seat has its own setter, release and availability check. draw paints
 * the table in two layers, with seat one's person between them and seat two's person on top. On
 * every frame it frees any seat or reservation whose person is cleared or is no longer in state
 * 4015.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.shader.Shaders;

public class MatchTable extends RIndoor {
	/**
	 * Occupant of the second seat, placed 120 px to the side of the table and 60 px below it by
	 * setPerson2On.
	 */
	public CPerson person2;
	/**
	 * Person holding the reservation for the second seat, set through setOrdered2.
	 */
	public CPerson orderedPerson2;
	/**
	 * True while the second seat is reserved; couldUse2 reports the seat free only when this is
	 * false and person2 is null.
	 */
	public boolean ordered2;

	public MatchTable(MGC2MapManager mm, Map map) {
		super(mm, map);
		height = 80;
	}

	/**
	 * Drawing order is the back frame, then the seat-one person shifted 5 px toward the facing
	 * side and raised 65 px, then the front frame, then the seat-two person centred at the same
	 * height so the table never covers them.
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
				float offx = 5;
				if (direct == 2 || direct == 3) {
					offx = -5;
				}
				person.drawOnSeat(g, offx, -65);
				if (person.selected) {
					person.drawOnSeatSelect(g, offx, -65);
				}
			}
			anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
			if (person2 != null && showPerson) {
				person2.drawOnSeat(g, 0, -65);
				if (person2.selected) {
					person2.drawOnSeatSelect(g, 0, -65);
				}
			}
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
				g.setAlpha(a * 0.5f);
				anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				anim.getAction(id).frames[1 + direct * 2].paintFrame(g, x, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
				g.setAlpha(a);
			}
		}
		// Each seat's reservation and occupant are checked separately against state 4015, so
		// freeing one seat leaves the other untouched.
		if (orderedPerson != null && (orderedPerson.cleared || orderedPerson.state != 4015)) {
			ordered = false;
			orderedPerson = null;
		}
		if (person != null && (person.cleared || person.state != 4015)) {
			ordered = false;
			person.setOnSeat(false, this);
			person = null;
		}
		if (orderedPerson2 != null && (orderedPerson2.cleared || orderedPerson2.state != 4015)) {
			ordered2 = false;
			orderedPerson2 = null;
		}
		if (person2 != null && (person2.cleared || person2.state != 4015)) {
			ordered2 = false;
			person2.setOnSeat(false, this);
			person2 = null;
		}
		drawDebug(g);
		// The debug labels cast to Rester to read staffBean names, so with DEBUG_FURNITURE_ON any
		// occupant or reserver that is not a Rester throws ClassCastException. A reservation name
		// is shown only when both the flag and its person are set.
		if (Statics.DEBUG_FURNITURE_ON) {
			mm.font.setSize(12);
			mm.font.drawBorderedStringWidth(g, "p0=" + (person == null ? "null" : ((Rester) person).staffBean.getName()) + " order=" + (ordered && orderedPerson != null ? ((Rester) orderedPerson).staffBean.getName() : "null"), x, y - height + 70, 3, 0, 0xffff00, 2);
			mm.font.drawBorderedStringWidth(g, " p1=" + (person2 == null ? "null" : ((Rester) person2).staffBean.getName()) + " order2=" + (ordered2 && orderedPerson2 != null ? ((Rester) orderedPerson2).staffBean.getName() : "null"), x, y - height + 90, 3, 0, 0xffff00, 2);
		}
	}

	// Outline: each frame is drawn shifted around its position with the glow shader
	@Override
	public void drawSelect(Graphics g) {
		// Only the table's back and front frames get the glow here; neither seated person is drawn
		// between the two passes.
		g.setShader(glowColor);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x - glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset - glowSize, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset, 0, true, jumpScaleX, jumpScaleY);
		anim.getAction(id).frames[0 + direct * 2].paintFrame(g, x + glowSize, y + jumpOffset + glowSize, 0, true, jumpScaleX, jumpScaleY);
		if (g.lastShader == null) {
			g.setShader(Shaders.defaultShader);
		} else {
			g.setShader(g.lastShader);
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
	public void setPosition(float x, float y) {
		// Moving the table empties both seats and drops both reservations; the people are taken
		// off their seats first.
		super.setPosition(x, y);
		if (person != null) {
			person.setOnSeat(false, this);
		}
		if (person2 != null) {
			person2.setOnSeat(false, this);
		}
		person = null;
		person2 = null;
		ordered = false;
		ordered2 = false;
		orderedPerson = null;
		orderedPerson2 = null;
	}

	@Override
	public void resetState() {
		// Clears both seats and both reservations without calling setOnSeat(false, this), unlike
		// setPosition, so the people themselves are not notified here.
		super.resetState();
		person = null;
		person2 = null;
		ordered = false;
		ordered2 = false;
		orderedPerson = null;
		orderedPerson2 = null;
	}

	/**
	 * Seat one sits at the table's own x and y. For direct 1 and 2 the person faces
	 * getOppositeDirect(), and for 0 and 3 they face direct; any other value leaves their
	 * direction unchanged. ordered is cleared, but orderedPerson stays until draw drops it.
	 */
	@Override
	public void setPersonOn(CPerson person) {
		this.person = person;
		person.setPosition(x, y);
		person.setOnSeat(true, this);
		if (direct == 1) {
			person.setDirection(getOppositeDirect());
		} else if (direct == 3) {
			person.setDirection(direct);
		} else if (direct == 2) {
			person.setDirection(getOppositeDirect());
		} else if (direct == 0) {
			person.setDirection(direct);
		}
		ordered = false;
	}

	/**
	 * Seat two always faces the other way from seat one: for example, direct 1 gives seat one
	 * getOppositeDirect() and seat two direct. Directions 1 and 3 place the person at x+120, and 2
	 * and 0 at x-120, both 60 px lower. For any other direct, only the seat reference and flag
	 * change.
	 */
	public void setPerson2On(CPerson person) {
		this.person2 = person;
		if (direct == 1) {
			person.setDirection(direct);
			person.setPosition(x + 120, y + 60);
		} else if (direct == 3) {
			person.setDirection(getOppositeDirect());
			person.setPosition(x + 120, y + 60);
		} else if (direct == 2) {
			person.setDirection(direct);
			// person2 has just been assigned from person, so this moves the same object.
			person2.setPosition(x - 120, y + 60);
		} else if (direct == 0) {
			person.setDirection(getOppositeDirect());
			person2.setPosition(x - 120, y + 60);
		}
		person.setOnSeat(true, this);
		ordered2 = false;
	}

	/**
	 * Frees the second seat and its reservation flag but keeps orderedPerson2.
	 */
	public void setPerson2Off() {
		if (person2 != null) {
			person2.setOnSeat(false, this);
			person2 = null;
		}
		ordered2 = false;
	}

	@Override
	public void setOrdered(CPerson person) {
		super.setOrdered(person);
	}

	/**
	 * A null person cancels the second reservation, and a non-null one sets ordered2.
	 */
	public void setOrdered2(CPerson person) {
		this.orderedPerson2 = person;
		if (person != null) {
			this.ordered2 = true;
		} else {
			ordered2 = false;
		}
	}

	/**
	 * Seat one counts as free only when nobody sits on it and it is not reserved.
	 */
	@Override
	public boolean couldUse() {
		return person == null && !ordered;
	}

	public boolean couldUse2() {
		return person2 == null && !ordered2;
	}

}
