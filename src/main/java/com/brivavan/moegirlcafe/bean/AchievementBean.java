/*
 * Holds one achievement's saved progress (id, status, value and finish time) and a private flag,
 * reached only through its getter and setter, that marks it as newly finished.
 */
package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Progress of one achievement. status: 0 running, 1 reached, 2 reward taken.
 */
public class AchievementBean extends SerializableBean {
	public int id;
	public int status;
	public int value;
	public long finishTime;
	private boolean newFinishedAchievement;

	public boolean isNewFinishedAchievement() {
		return newFinishedAchievement;
	}

	public void setNewFinishedAchievement(boolean newFinishedAchievement) {
		this.newFinishedAchievement = newFinishedAchievement;
	}
}
