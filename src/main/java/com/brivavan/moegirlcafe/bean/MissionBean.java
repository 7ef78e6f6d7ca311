package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * Progress of one mission: a value and a status (0 running, 1 reached) per child mission, in the
 * order of the mission's ChildMissionID list.
 */
public class MissionBean extends SerializableBean {
	public int id;
	public boolean rewarded;
	public ArrayList<Integer> childMissionValue = new ArrayList<Integer>();
	public ArrayList<Integer> childMissionStatus = new ArrayList<Integer>();
	private boolean newFinishedMission;
	private boolean newOpened;

	/** Every child mission reached. */
	public boolean isFinished() {
		return !childMissionStatus.contains(0);
	}

	public void setNewFinishedMission(boolean newFinishedMission) {
		this.newFinishedMission = newFinishedMission;
	}

	public void setNewOpened(boolean newOpened) {
		this.newOpened = newOpened;
	}
}
