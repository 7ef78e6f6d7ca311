package com.brivavan.restaurant.event;

/**
 * Runs doAction each time delay milliseconds have passed, times times in all, counting from the
 * creation of the event; after the last run the event is done.
 */
public abstract class DelayEvent extends DisposableEvent {
	private long delay;
	private int times;
	private long lastTime;

	public DelayEvent(long delay, int times) {
		this.delay = delay;
		this.times = times;
		this.lastTime = System.currentTimeMillis();
	}

	public abstract void doAction();

	@Override
	public boolean step() {
		long now = System.currentTimeMillis();
		if (now - lastTime >= delay) {
			lastTime = now;
			times--;
			doAction();
		}
		return times <= 0;
	}
}
