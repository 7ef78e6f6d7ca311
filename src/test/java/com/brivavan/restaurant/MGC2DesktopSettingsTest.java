package com.brivavan.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The start dialog's options go to its settings file (a folder that does not exist yet included)
 * and come back at the next start. The dialog's controls are made here without a window.
 */
public class MGC2DesktopSettingsTest {
	private final File root = new File("C:");
	private final File settings = new File("C:/libgdx/mgc2_settings.ini");
	private boolean rootExisted;

	@Before
	public void setUp() {
		System.setProperty("java.awt.headless", "true");
		rootExisted = root.exists();
		settings.delete();
	}

	@After
	public void tearDown() {
		settings.delete();
		if (!rootExisted) {
			settings.getParentFile().delete();
			root.delete();
		}
		Statics.USE_LOGIN_SERVER = false;
	}

	private static Object set(String name, Object value) throws Exception {
		Field f = MGC2Desktop_CN.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
		return value;
	}

	private static JComboBox combo(String name, int items) throws Exception {
		JComboBox c = new JComboBox();
		for (int i = 0; i < items; i++) {
			c.addItem("item" + i);
		}
		return (JComboBox) set(name, c);
	}

	/** Fresh controls with the dialog's defaults: "No" and the 2G memory entry selected. */
	private JComboBox[] makeControls() throws Exception {
		JComboBox[] combos = { combo("logicServerCombo", 27), combo("regionCombo", 10), combo("lanSelectComboBox", 5),
				combo("textField_port", 5), combo("textField_ram", 2) };
		combos[4].setSelectedIndex(1);
		set("chckbxUseLoginServerYes", new JCheckBox());
		((JCheckBox) set("chckbxUseLoginServerNo", new JCheckBox())).setSelected(true);
		for (String box : new String[] { "chckbxIpad", "chckbxbuff", "chckbxbuff2", "checkBox_copyRes" }) {
			set(box, new JCheckBox());
		}
		return combos;
	}

	private static JCheckBox box(String name) throws Exception {
		Field f = MGC2Desktop_CN.class.getDeclaredField(name);
		f.setAccessible(true);
		return (JCheckBox) f.get(null);
	}

	@Test
	public void optionsAreSavedAndShownAtTheNextStart() throws Exception {
		JComboBox[] c = makeControls();
		c[0].setSelectedIndex(3);
		c[1].setSelectedIndex(7);
		c[2].setSelectedIndex(4);
		c[3].setSelectedIndex(2);
		c[4].setSelectedIndex(0);
		box("chckbxIpad").setSelected(true);
		box("chckbxbuff2").setSelected(true);
		box("checkBox_copyRes").setSelected(true);
		Statics.USE_LOGIN_SERVER = true;
		MGC2Desktop_CN.saveSettings();
		assertTrue(settings.isFile());

		// next start: defaults until the file is read
		c = makeControls();
		Statics.USE_LOGIN_SERVER = false;
		MGC2Desktop_CN.loadSettings();
		assertEquals(3, c[0].getSelectedIndex());
		assertEquals(7, c[1].getSelectedIndex());
		assertEquals(4, c[2].getSelectedIndex());
		assertEquals(2, c[3].getSelectedIndex());
		assertEquals(0, c[4].getSelectedIndex());
		assertTrue(Statics.USE_LOGIN_SERVER);
		assertTrue(box("chckbxUseLoginServerYes").isSelected());
		// with the login server the region is chosen and the logic server is not
		assertTrue(c[1].isEnabled());
		assertFalse(c[0].isEnabled());
		assertTrue(box("chckbxIpad").isSelected());
		assertFalse(box("chckbxbuff").isSelected());
		assertTrue(box("chckbxbuff2").isSelected());
		assertTrue(box("checkBox_copyRes").isSelected());
	}
}
