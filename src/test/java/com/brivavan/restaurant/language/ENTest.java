/*
 * Checks that EN.init makes Lan's tables the very objects in EN and that the contact label in
 * profile[0][4] follows the argument: 1 and -1 give the Line label, 0 and 3 the QQ label.
 */
package com.brivavan.restaurant.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ENTest {

	@Test
	public void initPublishesTablesAndPicksContactLabelBySource() {
		EN.init(1);
		assertEquals(2, Lan.TYPE);
		assertSame(EN.cover, Lan.cover);
		assertSame(EN.tips, Lan.tips);
		assertSame(EN.common, Lan.common);
		assertEquals("Login", Lan.cover[0][0]);
		assertEquals("English", Lan.language[Lan.TYPE]);
		assertEquals("Line：", Lan.profile[0][4]);
		// the label is written through Lan into EN's own table
		assertEquals("Line：", EN.profile[0][4]);

		EN.init(0);
		assertEquals("QQ：", Lan.profile[0][4]);
		EN.init(3);
		assertEquals("QQ：", Lan.profile[0][4]);
		EN.init(-1);
		assertEquals("Line：", Lan.profile[0][4]);
	}
}
