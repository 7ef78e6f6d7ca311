/*
 * addRec sorts helping-hand records into four lists by type, and cutRec removes from each list the
 * records of days before today. Both the current time and each record's time are shifted by the
 * same timeZone offset before their day numbers are compared.
 */
package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;

import java.util.ArrayList;

/**
 * Today's helping hands, one list per kind.
 */
public class HandleActionSet extends SerializableBean {
	public ArrayList<HandleAction> kitchenActions = new ArrayList<HandleAction>();
	public ArrayList<HandleAction> staffActions = new ArrayList<HandleAction>();
	public ArrayList<HandleAction> borrowActions = new ArrayList<HandleAction>();
	public ArrayList<HandleAction> requestActions = new ArrayList<HandleAction>();

	public void addRec(HandleAction action) {
		// A type outside 0 to 4 matches no case, so the record is not stored.
		switch (action.type) {
		case 0:
		case 4:
			kitchenActions.add(action);
			break;
		case 1:
			staffActions.add(action);
			break;
		case 2:
			borrowActions.add(action);
			break;
		case 3:
			requestActions.add(action);
			break;
		}
	}

	/**
	 * Drops the records of days before the day of now, days shifted by timeZone hours.
	 */
	public void cutRec(long now, int timeZone) {
		// timeZone hours become milliseconds, so 8 adds 28,800,000 ms before the day number is
		// taken.
		int today = Tool.mmToDay(now + timeZone * 3600000L);
		cut(kitchenActions, today, timeZone);
		cut(staffActions, today, timeZone);
		cut(borrowActions, today, timeZone);
		cut(requestActions, today, timeZone);
	}

	private static void cut(ArrayList<HandleAction> list, int today, int timeZone) {
		// Walking backwards means a removal never shifts an entry that is still to be checked.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (Tool.mmToDay(list.get(i).time + timeZone * 3600000L) < today) {
				list.remove(i);
			}
		}
	}
}
