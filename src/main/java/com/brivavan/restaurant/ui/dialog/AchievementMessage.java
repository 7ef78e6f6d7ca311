package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.animation.normal.Frame;

/**
 * The banner of a newly reached achievement: the achievement's icon and a gold text on the
 * achievement background, in the same line-up as the other notices.
 */
public class AchievementMessage extends NotifyMessage {

	public AchievementMessage(Frame icon, float iconScale, String msg) {
		super(icon, iconScale, msg);
		bgFrame = 119;
		textColor = 0xfffd00;
	}

	public static void showNotify(Frame icon, float scale, String msg) {
		show(new AchievementMessage(icon, scale, msg));
	}
}
