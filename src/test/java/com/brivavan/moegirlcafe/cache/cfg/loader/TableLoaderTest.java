/*
 * Checks the table loader against the binary tables shipped in the assets. The names loadAll asks
 * its opener for must match the files on disk, every table class must get rows, and sample columns
 * must come out as their fields' types. A load that fails must leave a table's previous rows in
 * place. open reads a table as a classpath resource, while DEF points at the same folder on disk
 * for listing files and reading raw bytes.
 */
package com.brivavan.moegirlcafe.cache.cfg.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TableLoaderTest {
	/**
	 * The path is relative to the working directory, so the test must run from the module root.
	 */
	static final String DEF = "src/main/assets/td/rpg/def/";

	static DataInputStream open(String name) throws FileNotFoundException {
		return new DataInputStream(TableLoaderTest.class.getResourceAsStream("/td/rpg/def/" + name + ".bin"));
	}

	@Test
	public void loadsEveryShippedTable() throws Exception {
		final ArrayList<String> opened = new ArrayList<String>();
		// Each requested name is recorded with .bin added, so it can be compared with the
		// directory listing.
		TableLoader.loadAll(name -> {
			opened.add(name + ".bin");
			return open(name);
		});
		String[] files = new File(DEF).list();
		Arrays.sort(files);
		ArrayList<String> sorted = new ArrayList<String>(opened);
		sorted.sort(null);
		// Both lists are sorted, so load order is ignored, but an extra, missing or repeated table
		// still fails.
		assertEquals(Arrays.asList(files), sorted);
		for (String file : files) {
			String name = file.substring(0, file.length() - 4);
			// Each file name is also a class name in the loader's package; Explore keeps its rows
			// in datasByList instead of datas.
			Class<?> c = Class.forName(TableLoader.class.getPackage().getName() + "." + name);
			List<?> datas = (List<?>) c.getField(name.equals("Explore") ? "datasByList" : "datas").get(null);
			assertFalse(name, datas.isEmpty());
		}

		// each column becomes its field's type
		MenuDef.MenuDefBean menu = MenuDef.datas.get(0);
		// Array columns become arrays, while others become booleans, integer lists, dates and
		// objects with typed fields, such as the rewards.
		assertEquals("Omelette Rice", menu.Name[2]);
		assertEquals(1.5f, menu.Time[2], 0);
		assertEquals(150, menu.Price[1]);
		ActivityMainDef.ActivityMainDefBean activity = ActivityMainDef.datas.get(0);
		assertTrue(activity.LongTermActivity);
		assertEquals(Arrays.asList(0, 1, 3), activity.ChildID);
		assertTrue(activity.StartTime.before(activity.EndTime));
		assertEquals(40, ActiveRewardDef.datas.get(1).Reward.get(1).type);
		assertEquals(0.5f, Explore.datasByList.get(0).Reward.get(1).baseProb, 0);
		assertEquals(4, StaffDef.datasRollType1.size());
		assertEquals(30, StaffRollProp.getProp(3).Charm);
		assertEquals(120, R_OutdoorDef.datas.get(0).Height);

		// The match ignores case, and replacement keeps the rest of the sentence, putting one
		// asterisk for each of the word's 5 letters.
		assertTrue(SensitiveWords.containIllegalWord("You IDIOT"));
		assertFalse(SensitiveWords.containIllegalWord("Hello"));
		assertEquals("You ***** again", SensitiveWords.replaceIllegalWord("You Idiot again"));
	}

	@Test
	public void aTableThatFailsKeepsItsRows() throws Exception {
		TableLoader.loadAll(TableLoaderTest::open);
		Tips.TipsBean first = Tips.datas.get(0);
		int rows = Tips.datas.size();

		byte[] bytes = Files.readAllBytes(new File(DEF + "Tips.bin").toPath());
		// Cutting off the last 5 bytes makes the read fail partway through the table.
		DataInputStream truncated = new DataInputStream(new ByteArrayInputStream(Arrays.copyOf(bytes, bytes.length - 5)));
		assertFalse(TableLoader.load(truncated, Tips.datas, Tips.TipsBean.class, "Tips"));
		// The failed load leaves the existing list alone: both its size and its first row object
		// are unchanged.
		assertEquals(rows, Tips.datas.size());
		assertSame(first, Tips.datas.get(0));

		// Clearing MenuDef shows that loadAll still fills the other tables after the opener throws
		// for Tips.
		MenuDef.datas.clear();
		TableLoader.loadAll(name -> {
			if (name.equals("Tips")) {
				throw new FileNotFoundException(name);
			}
			return open(name);
		});
		// Tips keeps its old row objects after its opener throws FileNotFoundException.
		assertSame(first, Tips.datas.get(0));
		assertFalse(MenuDef.datas.isEmpty());
	}
}
