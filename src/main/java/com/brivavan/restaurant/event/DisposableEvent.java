package com.brivavan.restaurant.event;

/**
 * An event kept in the user's event list and stepped by the map manager once per logic tick until
 * step reports that it is done; the manager then drops it from the list. A running-mode-only
 * event is not stepped while the map is in any other state (designing, visiting a friend).
 */
public abstract class DisposableEvent {
	public boolean runningModeOnly;

	public void setRunningModeOnly(boolean runningModeOnly) {
		this.runningModeOnly = runningModeOnly;
	}

	/**
	 * @return true when the event has finished and can be removed
	 */
	public abstract boolean step();
}
