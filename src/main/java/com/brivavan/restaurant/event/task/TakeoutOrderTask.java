package com.brivavan.restaurant.event.task;

import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;

/**
 * The delivery of a takeout order by one staff.
 */
public class TakeoutOrderTask extends Task {
	public TakeoutOrderBean bean;
}
