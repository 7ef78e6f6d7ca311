package com.brivavan.restaurant.event.task;

import com.brivavan.moegirlcafe.sequence.ExploreSequence;

/**
 * An exploration by a group of staff.
 */
public class ExploreTask extends Task {
	public ExploreSequence sequence;
}
