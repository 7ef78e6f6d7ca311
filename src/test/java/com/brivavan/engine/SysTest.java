package com.brivavan.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

public class SysTest {

	@After
	public void restore() {
		Sys.setLanguage(Sys.EN);
		Sys.setRootSuffix("td/rpg/");
		Sys.setSDCardRootSuffix("Android/data/catstudio/mgc2/assets/");
	}

	@Test
	public void rootsFollowSuffixAndLanguage() {
		Sys.setLanguage(Sys.JA);
		Sys.setRootSuffix("res/td/rpg/");
		assertEquals(Sys.JA, Sys.getLan());
		assertEquals("res/td/rpg/sprite/", Sys.spriteRoot);
		assertEquals("res/td/rpg/sound/", Sys.soundRoot);
		assertEquals("res/td/rpg/font_ja/", Sys.fontRoot);

		// English uses the base font folder; the SD card tree follows the same rules
		Sys.setLanguage(Sys.EN);
		Sys.setSDCardRootSuffix("sd/");
		assertEquals("sd/font/", Sys.sdCardfontRoot);
		assertEquals("sd/timothy/", Sys.sdCardavatarRoot);
		// a later language change does not rebuild the paths
		Sys.setLanguage(Sys.KO);
		assertEquals("sd/font/", Sys.sdCardfontRoot);
	}

	@Test
	public void languageSupport() {
		assertTrue(Sys.isSupported(Sys.CN_ZH));
		assertFalse(Sys.isSupported(Sys.IT));
		try {
			Sys.setSupportedLanguage(Sys.IT, 10);
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
			// entries before the bad one stay set
		}
		assertTrue(Sys.isSupported(Sys.IT));

		Sys.setLanguage(10);
		try {
			Sys.setRootSuffix("x/");
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}
}
