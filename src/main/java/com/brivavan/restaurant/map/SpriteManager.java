package com.brivavan.restaurant.map;

import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.person.Promoter;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.map.obj.person.Staff;
import com.brivavan.restaurant.map.obj.person.Waiter;

import java.util.ArrayList;

/**
 * The persons walking on a map, with the waiters, promoters and resting staff also kept in lists
 * of their own. A person that clears itself (a customer gone home) leaves the lists at the next
 * step.
 */
public class SpriteManager {
	public ArrayList<CPerson> personList = new ArrayList<CPerson>();
	public ArrayList<Waiter> waiterList = new ArrayList<Waiter>();
	public ArrayList<Promoter> promoterList = new ArrayList<Promoter>();
	public ArrayList<Rester> restStaffList = new ArrayList<Rester>();

	public void addPerson(CPerson p) {
		personList.add(p);
		if (p instanceof Waiter) {
			waiterList.add((Waiter) p);
		} else if (p instanceof Promoter) {
			promoterList.add((Promoter) p);
		} else if (p instanceof Rester) {
			restStaffList.add((Rester) p);
		}
	}

	private void remove(CPerson p) {
		personList.remove(p);
		waiterList.remove(p);
		promoterList.remove(p);
		restStaffList.remove(p);
	}

	/**
	 * The sprite of the staff with this uid, or null.
	 */
	public Staff getStaff(long uid) {
		for (int i = 0; i < personList.size(); i++) {
			CPerson p = personList.get(i);
			if (p instanceof Staff && ((Staff) p).staffBean.getUid() == uid) {
				return (Staff) p;
			}
		}
		return null;
	}

	/**
	 * Takes the sprite of the staff with this uid off the map, if it is there.
	 */
	public void removeStaff(long uid) {
		Staff staff = getStaff(uid);
		if (staff != null) {
			remove(staff);
			staff.clear();
		}
	}

	public void step() {
		for (int i = 0; i < personList.size(); i++) {
			CPerson p = personList.get(i);
			p.step();
			if (p.cleared) {
				remove(p);
				i--;
			}
		}
	}

	public void clearAll() {
		for (int i = 0; i < personList.size(); i++) {
			personList.get(i).clear();
		}
		personList.clear();
		waiterList.clear();
		promoterList.clear();
		restStaffList.clear();
	}
}
