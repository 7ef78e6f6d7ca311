package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Progress of one daily (or family) event. status: 0 running, 1 reached, 2 reward taken.
 */
public class DailyEventBean extends SerializableBean {
	public int id;
	public int status;
	public int value;
	public int finishValue;
	private boolean newFinishedEvent;

	public boolean isFinished() {
		return status >= 1;
	}

	public boolean isRewarded() {
		return status == 2;
	}

	public boolean isNewFinishedEvent() {
		return newFinishedEvent;
	}

	public void setNewFinishedEvent(boolean newFinishedEvent) {
		this.newFinishedEvent = newFinishedEvent;
	}
}
