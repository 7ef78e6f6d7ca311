package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * Progress of one activity: one status (0 running, 1 reached, 2 reward taken) and one value per
 * child of the activity, in the order of the activity's ChildID list.
 */
public class ActivityBean extends SerializableBean {
	public int id;
	public long startTime;
	public long endTime;
	/** Starting value of a child added later. */
	public int value;
	public ArrayList<Integer> childIdStatus = new ArrayList<Integer>();
	public ArrayList<Integer> childValue = new ArrayList<Integer>();
	private boolean newFinishedActivity;

	public int getChildValue(int index) {
		return childValue.get(index);
	}

	public void setChildValue(int index, int v) {
		childValue.set(index, v);
	}

	public void setNewFinishedActivity(boolean newFinishedActivity) {
		this.newFinishedActivity = newFinishedActivity;
	}

	/** A child reached but whose reward is not taken. */
	public boolean containsUnRewardedActivity() {
		return childIdStatus.contains(1);
	}

	/** A child still running. */
	public boolean containsUnFinishedActivity() {
		return childIdStatus.contains(0);
	}
}
