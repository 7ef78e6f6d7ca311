package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.Revenue;

import java.util.ArrayList;

/**
 * The player's revenue, one Revenue per day.
 */
public class RevenueRecBean extends SerializableBean {
	public ArrayList<Revenue> revenues = new ArrayList<Revenue>();

	/**
	 * Adds sum to the revenue of the day of time, shifted by timeZone hours.
	 */
	public void addRevenue(long time, int timeZone, int type, int sum) {
		int day = Tool.mmToDay(time + timeZone * 3600000L);
		for (int i = 0; i < revenues.size(); i++) {
			if (revenues.get(i).day == day) {
				revenues.get(i).add(type, sum);
				return;
			}
		}
		Revenue r = new Revenue();
		r.day = day;
		r.add(type, sum);
		revenues.add(r);
	}

	/** The recorded days from fromDay to toDay inclusive. */
	public ArrayList<Revenue> getRevenues(int fromDay, int toDay) {
		ArrayList<Revenue> list = new ArrayList<Revenue>();
		for (int i = 0; i < revenues.size(); i++) {
			Revenue r = revenues.get(i);
			if (r.day >= fromDay && r.day <= toDay) {
				list.add(r);
			}
		}
		return list;
	}
}
