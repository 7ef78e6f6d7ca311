package com.brivavan.restaurant.event.task;

import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.user.UserBean;

/**
 * A timed job (cooking, exploring, research, takeout, family facility): it ends when the server
 * time reaches finishTime, and then calls the finish callback with code 0.
 */
public abstract class Task extends DisposableEvent {
	public long startTime;
	public long finishTime;
	private Callback finishCallback;

	public void setFinishCallback(Callback finishCallback) {
		this.finishCallback = finishCallback;
	}

	@Override
	public boolean step() {
		if (UserBean.getCurrTimeMM() < finishTime) {
			return false;
		}
		if (finishCallback != null) {
			finishCallback.callback(0);
		}
		return true;
	}
}
