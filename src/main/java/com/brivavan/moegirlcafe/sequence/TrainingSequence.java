package com.brivavan.moegirlcafe.sequence;

import com.brivavan.engine.util.SerializableBean;

/**
 * A staff member in training (trainType as in TrainStaffRequest).
 */
public class TrainingSequence extends SerializableBean {
	public long uid;
	public long staffUid;
	public int trainType;
	public long startTime;

	public TrainingSequence() {}

}
