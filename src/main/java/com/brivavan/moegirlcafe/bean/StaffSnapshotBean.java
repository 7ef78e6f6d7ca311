package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A photo of a staff member pinned on the board: its place and its layer among the photos of the
 * same staff member.
 */
public class StaffSnapshotBean extends SerializableBean {
	public int staffId;
	public String name = "";
	public int layer;
	public int x;
	public int y;
}
