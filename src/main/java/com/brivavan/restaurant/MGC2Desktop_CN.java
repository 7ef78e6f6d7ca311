/*
 * Runs a desktop launcher: a Swing window collects server, region, language, source number,
 * version, port and simulation options, then starts the LWJGL game with them. main builds the
 * window and calls loadSettings to restore the last choices. The start button's listener copies
 * the widget values into static fields here and in Statics, calls saveSettings, hides the window
 * and calls startGame. Once running, the game reads host, language, source and version back
 * through the handler overrides, which return those static fields. The widgets are static and must
 * exist before loadSettings, saveSettings or startGame run.
 */
package com.brivavan.restaurant;

import com.badlogic.gdx.backends.lwjgl.LwjglAWTFrame;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Device handler whose answers come from static fields filled in by the launcher window, so every
 * instance reports the same values.
 */
public class MGC2Desktop_CN extends MGC2DeviceHandlerAdapter {

	public static final boolean DEBUG_MODE = false;
	/**
	 * True when the second memory entry is chosen, which is the preselected one.
	 */
	public static boolean RAMOver1G;
	public static LwjglAWTFrame canvas;

	private static JComboBox lanSelectComboBox;
	private static JButton startButton;
	private static JCheckBox chckbxUseLoginServerNo;
	private static JCheckBox chckbxUseLoginServerYes;
	private static JComboBox logicServerCombo;
	private static JComboBox regionCombo;
	private static JTextField customSourceNo;
	private static JTextField textField_versionNo;
	private static JComboBox textField_ram;
	private static JComboBox textField_port;

	private static JCheckBox checkBox_simuDessert;
	private static JCheckBox checkBox_readonly;
	private static JCheckBox chckbxIpad;
	private static JCheckBox chckbxbuff;
	private static JCheckBox chckbxbuff2;
	private static JCheckBox checkBox_copyRes;

	/**
	 * Returned by getUserSource. It is set from the region table, the server table, the custom
	 * field or the dessert option, and the later of these wins.
	 */
	public static int source;
	// Default user source for each entry of the logic server combo box
	public static final int[] SERVER_DEFAULT_SOURCE = new int[] { 0, 0, 100, 0, 0, 0, 0, 0, 0, 4, 10, 12, 8, 6, 7, 1, 1,
			1, 1, 15, 15, 15, 16, 19, 20, 16, 19 };

	// Host and port for each entry of the logic server combo box
	public static final String[] HOSTS = { "127.0.0.1", "192.168.1.143", "203.0.113.1", "203.0.113.2",
			"203.0.113.3", "203.0.113.4", "203.0.113.5", "203.0.113.6", "203.0.113.7", "203.0.113.8",
			"203.0.113.9", "203.0.113.10", "203.0.113.11", "203.0.113.12", "203.0.113.13", "203.0.113.14",
			"203.0.113.15", "203.0.113.16", "203.0.113.17", "203.0.113.14", "203.0.113.15", "203.0.113.16",
			"203.0.113.18", "203.0.113.18", "203.0.113.19", "203.0.113.20", "203.0.113.20" };
	/**
	 * HOSTS, PORTS and SERVER_DEFAULT_SOURCE are all read at the logic server combo's selected
	 * index, so each holds 27 entries matching the 27 addItem calls. A new server needs an entry
	 * in all three arrays and a combo item, all at the same position.
	 */
	public static final int[] PORTS = { 6000, 6000, 7000, 6000, 6000, 6000, 6000, 6000, 6000, 6000, 6000, 6000, 6000,
			6000, 6000, 6000, 6000, 6000, 6000, 6003, 6003, 6003, 6000, 6003, 6000, 6000, 6003 };
	
	/**
	 * Returned by getServerUrl. The combo listener and the start handler replace it.
	 */
	public static String SERVER_HOST = "127.0.0.1";
	/**
	 * Language code returned by getSystemLanguage; the start handler maps the language combo index
	 * to it.
	 */
	public static int lan = 1;
	/**
	 * Shown in the version field at startup and replaced by parsing that field when the start
	 * button is pressed.
	 */
	public static int versionNo = 10953;

	public static void main(String[] argv) {
		// Set before any window or game object exists.
		Statics.resPath = "G:/test_workspace/Restaurant2/";

		try {
			// If this look and feel is unavailable, the stack trace is printed and Swing keeps its
			// default.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		final JFrame frame = new JFrame();
		frame.setBounds(0, 0, 479, 544);
		frame.setTitle("启动参数");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JPanel panel = new JPanel();
		frame.getContentPane().add(panel, BorderLayout.CENTER);
		// With no layout manager, every component below is placed only by its setBounds call.
		panel.setLayout(null);

		JLabel label = new JLabel("是否使用登录服务器：");
		label.setBounds(10, 53, 220, 15);
		panel.add(label);

		JLabel label_1 = new JLabel("直接逻辑服务器选择：");
		label_1.setBounds(10, 81, 220, 15);
		panel.add(label_1);

		JLabel label_2 = new JLabel("地区选择：");
		label_2.setBounds(10, 112, 220, 15);
		panel.add(label_2);

		logicServerCombo = new JComboBox();
		// Keeps the host and logic port in step with each new server selection, including
		// selections made by loadSettings.
		logicServerCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				SERVER_HOST = HOSTS[logicServerCombo.getSelectedIndex()];
				Statics.LOGIC_SERVER_PORT = PORTS[logicServerCombo.getSelectedIndex()];
			}
		});
		logicServerCombo.addItem("本地测试服");
		logicServerCombo.addItem("公司内网测试服");
		logicServerCombo.addItem("公司公网测试服（甜品店）");
		logicServerCombo.addItem("国内服01北京");
		logicServerCombo.addItem("国内服02北京");
		logicServerCombo.addItem("iOS节点1（上海）");
		logicServerCombo.addItem("iOS节点2（北京）");
		logicServerCombo.addItem("Android节点1（上海）");
		logicServerCombo.addItem("Android节点2（上海）");
		logicServerCombo.addItem("小米服");
		logicServerCombo.addItem("AnySDK服");
		logicServerCombo.addItem("华为/VIVO服");
		logicServerCombo.addItem("百度服（废弃）");
		logicServerCombo.addItem("360/UC服（废弃）");
		logicServerCombo.addItem("TX服（测试）");
		logicServerCombo.addItem("台湾服01");
		logicServerCombo.addItem("台湾服02");
		logicServerCombo.addItem("台湾服03");
		logicServerCombo.addItem("台湾服04");
		logicServerCombo.addItem("日本服01");
		logicServerCombo.addItem("日本服02");
		logicServerCombo.addItem("日本服03");
		logicServerCombo.addItem("美服01");
		logicServerCombo.addItem("美服02");
		logicServerCombo.addItem("美服03");
		logicServerCombo.addItem("美服04");
		logicServerCombo.addItem("美服05");

		logicServerCombo.setBounds(250, 78, 152, 21);
		panel.add(logicServerCombo);

		regionCombo = new JComboBox();
		regionCombo.addItem("国内渠道");
		regionCombo.addItem("台湾GP");
		regionCombo.addItem("日本GP");
		regionCombo.addItem("美国GP");
		regionCombo.addItem("国内iOS");
		regionCombo.addItem("台湾iOS");
		regionCombo.addItem("日本iOS");
		regionCombo.addItem("美国iOS");
		regionCombo.addItem("美国Amazon");
		regionCombo.addItem("甜品店测试登录服");
		regionCombo.setBounds(250, 109, 152, 21);
		panel.add(regionCombo);

		chckbxUseLoginServerYes = new JCheckBox("是");
		// A Yes selection enables the region combo and disables the server combo; otherwise the
		// reverse. It fires only on a change, so both combos stay enabled until Yes changes or
		// loadSettings sets them.
		chckbxUseLoginServerYes.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				if (!chckbxUseLoginServerYes.isSelected()) {
					regionCombo.setEnabled(false);
					logicServerCombo.setEnabled(true);

				} else {
					regionCombo.setEnabled(true);
					logicServerCombo.setEnabled(false);
				}
			}

		});
		chckbxUseLoginServerYes.setBounds(250, 49, 67, 23);
		panel.add(chckbxUseLoginServerYes);

		chckbxUseLoginServerNo = new JCheckBox("否");
		chckbxUseLoginServerNo.setSelected(true);
		chckbxUseLoginServerNo.setBounds(330, 49, 67, 23);
		panel.add(chckbxUseLoginServerNo);

		// The group keeps only one of Yes and No selected. Selecting No clears Yes, which fires
		// Yes's change listener.
		ButtonGroup bg = new ButtonGroup();
		bg.add(chckbxUseLoginServerNo);
		bg.add(chckbxUseLoginServerYes);

		startButton = new JButton("确定");
		startButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Parsed first, so a non-numeric version throws out of the listener before any
				// other option is applied, and the window stays open.
				versionNo = Integer.parseInt(textField_versionNo.getText().trim());

				Statics.USE_LOGIN_SERVER = chckbxUseLoginServerYes.isSelected();
				if (Statics.USE_LOGIN_SERVER) {
					// Region index to source number; for example index 2 gives 15 and index 9
					// gives 100. Every one of the 10 region entries has a case.
					if (regionCombo.getSelectedIndex() == 0) {
						source = 0;
					} else if (regionCombo.getSelectedIndex() == 1) {
						source = 1;
					} else if (regionCombo.getSelectedIndex() == 2) {
						source = 15;
					} else if (regionCombo.getSelectedIndex() == 3) {
						source = 16;
					} else if (regionCombo.getSelectedIndex() == 4) {
						source = 17;
					} else if (regionCombo.getSelectedIndex() == 5) {
						source = 2;
					} else if (regionCombo.getSelectedIndex() == 6) {
						source = 18;
					} else if (regionCombo.getSelectedIndex() == 7) {
						source = 19;
					} else if (regionCombo.getSelectedIndex() == 8) {
						source = 20;
					} else if (regionCombo.getSelectedIndex() == 9) {
						source = 100;
					}
				} else {
					// Host, port and source all come from the same server index. For example,
					// index 2 gives port 7000 and source 100.
					SERVER_HOST = HOSTS[logicServerCombo.getSelectedIndex()];
					Statics.LOGIC_SERVER_PORT = PORTS[logicServerCombo.getSelectedIndex()];
					source = SERVER_DEFAULT_SOURCE[logicServerCombo.getSelectedIndex()];

				}

				// Index 0 keeps the port from the server table. Any other entry's text is parsed,
				// so index 2 sets 6003, and a parse failure leaves the earlier port.
				if (textField_port.getSelectedIndex() > 0) {
					try {
						Statics.LOGIC_SERVER_PORT = Integer.parseInt(textField_port.getSelectedItem().toString().trim());
					} catch (Exception e2) {
					}
				}

				// Indices 0 and 2 both give code 1, index 1 gives 0, index 3 gives 2 and index 4
				// gives 3.
				if (lanSelectComboBox.getSelectedIndex() == 0) {
					lan = 1;
				} else if (lanSelectComboBox.getSelectedIndex() == 1) {
					lan = 0;
				} else if (lanSelectComboBox.getSelectedIndex() == 2) {
					lan = 1;
				} else if (lanSelectComboBox.getSelectedIndex() == 3) {
					lan = 2;
				} else if (lanSelectComboBox.getSelectedIndex() == 4) {
					lan = 3;
				}

				// A non-empty custom number overrides any source chosen above. Non-numeric text
				// throws here, after the host, port and language are already set but before
				// saving.
				if (!customSourceNo.getText().trim().equals("")) {
					source = Integer.parseInt(customSourceNo.getText().trim());
				}

				RAMOver1G = (textField_ram.getSelectedIndex() == 1) ? true : false;

				// Runs before the read-only and dessert options are applied. Neither option is
				// written to the file, so neither is restored on the next start.
				saveSettings();

				Statics.readonly = checkBox_readonly.isSelected();
				// Applied last, so it overrides the chosen logic port and source, and sets the
				// login port and project flag as well.
				if (checkBox_simuDessert.isSelected()) {
					Statics.PROJECT_MGC2 = false;
					Statics.LOGIC_SERVER_PORT = 7000;
					Statics.LOGIN_SERVER_PORT = 7010;
					source = 100;
				}

				// The game starts on the same thread that handled the click.
				frame.hide();
				startGame();
			}
		});
		startButton.setBounds(250, 326, 152, 23);
		panel.add(startButton);

		JLabel label_3 = new JLabel("语言选择：");
		label_3.setBounds(10, 143, 220, 15);
		panel.add(label_3);

		lanSelectComboBox = new JComboBox();
		lanSelectComboBox.addItem("系统默认");
		lanSelectComboBox.addItem("简体中文");
		lanSelectComboBox.addItem("繁体中文");
		lanSelectComboBox.addItem("英文");
		lanSelectComboBox.addItem("日文");
		lanSelectComboBox.setBounds(250, 140, 152, 21);
		panel.add(lanSelectComboBox);

		JLabel label_4 = new JLabel("手动选择渠道号：");
		label_4.setBounds(10, 171, 220, 15);
		panel.add(label_4);

		customSourceNo = new JTextField();
		customSourceNo.setBounds(250, 168, 152, 21);
		panel.add(customSourceNo);

		checkBox_simuDessert = new JCheckBox("模拟甜品店协议（仅限本地）");
		checkBox_simuDessert.setBounds(10, 326, 190, 23);
		panel.add(checkBox_simuDessert);

		JLabel label_5 = new JLabel("手动选择版本号：");
		label_5.setBounds(10, 199, 220, 15);
		panel.add(label_5);

		textField_versionNo = new JTextField();
		textField_versionNo.setText(versionNo + "");
		textField_versionNo.setBounds(250, 196, 152, 21);
		panel.add(textField_versionNo);

		JLabel lblNewLabel = new JLabel("手动选择端口号：");
		lblNewLabel.setBounds(10, 230, 220, 15);
		panel.add(lblNewLabel);

		textField_port = new JComboBox();
		// The first entry means no port override; see the start handler.
		textField_port.setModel(new DefaultComboBoxModel(new String[] { "默认", "6000", "6003", "6020", "6023" }));
		textField_port.setBounds(250, 227, 152, 21);
		panel.add(textField_port);

		JLabel lblNewLabel_1 = new JLabel("模拟内存选择：");
		lblNewLabel_1.setBounds(10, 261, 220, 15);
		panel.add(lblNewLabel_1);

		textField_ram = new JComboBox();
		textField_ram.addItem("1G");
		textField_ram.addItem("2G");
		// Index 1 is selected by default, so RAMOver1G is true unless the user switches to the
		// first entry.
		textField_ram.setSelectedIndex(1);
		textField_ram.setBounds(250, 258, 152, 21);
		panel.add(textField_ram);

		checkBox_readonly = new JCheckBox("只读模式");
		checkBox_readonly.setBounds(10, 351, 190, 23);
		panel.add(checkBox_readonly);

		chckbxIpad = new JCheckBox("模拟pad");
		chckbxIpad.setBounds(10, 376, 190, 23);
		panel.add(chckbxIpad);

		chckbxbuff = new JCheckBox("家具贴图buff");
		chckbxbuff.setBounds(10, 401, 190, 23);
		panel.add(chckbxbuff);

		checkBox_copyRes = new JCheckBox("模拟新版本强制拷贝资源");
		checkBox_copyRes.setBounds(10, 428, 190, 23);
		panel.add(checkBox_copyRes);

		chckbxbuff2 = new JCheckBox("角色贴图buff");
		chckbxbuff2.setBounds(212, 401, 190, 23);
		panel.add(chckbxbuff2);

		// Passing null centres the window on the screen.
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);

		// Called last so that every widget it sets already exists; saved selections replace the
		// defaults set above.
		loadSettings();
	}

	/**
	 * Writes the start options to the settings file, which the next start reads back.
	 */
	public static void saveSettings() {
		try {
			// Each start rewrites the whole file. mkdirs creates every missing directory
			// level. Key names must match the reader below, including the "loigcServerId"
			// spelling.
			File settings = new File("C:/libgdx/mgc2_settings.ini");
			settings.getParentFile().mkdirs();
			BufferedWriter bufw = new BufferedWriter(new FileWriter(settings));
			// The start handler sets USE_LOGIN_SERVER just before it calls this method. Combo
			// positions are stored rather than item text, so reordering a combo's items changes
			// what an old file selects.
			bufw.append("useLoginServer=" + Statics.USE_LOGIN_SERVER);
			bufw.newLine();
			bufw.append("loigcServerId=" + logicServerCombo.getSelectedIndex());
			bufw.newLine();
			bufw.append("region=" + regionCombo.getSelectedIndex());
			bufw.newLine();
			bufw.append("lan=" + lanSelectComboBox.getSelectedIndex());
			bufw.newLine();
			bufw.append("ipad=" + chckbxIpad.isSelected());
			bufw.newLine();
			bufw.append("chckbxbuff=" + chckbxbuff.isSelected());
			bufw.newLine();
			bufw.append("chckbxbuff2=" + chckbxbuff2.isSelected());
			bufw.newLine();
			bufw.append("checkBox_copyRes=" + checkBox_copyRes.isSelected());
			bufw.newLine();
			bufw.append("port=" + textField_port.getSelectedIndex());
			bufw.newLine();
			bufw.append("ram=" + textField_ram.getSelectedIndex());
			bufw.newLine();
			bufw.close();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Shows the start options saved by the last start.
	 */
	public static void loadSettings() {
		try {
			// A missing file throws FileNotFoundException, which is caught, so a first start keeps
			// the defaults.
			File settings = new File("C:/libgdx/mgc2_settings.ini");
			BufferedReader bufr = new BufferedReader(new FileReader(settings));
			String line = bufr.readLine();
			while (line != null) {
				// Each line splits into a key and a value. For a known key, a line without "="
				// makes params[1] throw, and the remaining lines go unread.
				String[] params = line.split("=");

				if (params[0].equals("useLoginServer")) {
					Statics.USE_LOGIN_SERVER = Boolean.parseBoolean(params[1]);
					// Setting Yes or No through the group may not change Yes's state. If No was
					// already selected, no listener fires, so the enabled state is set directly
					// below.
					if (Statics.USE_LOGIN_SERVER) {
						chckbxUseLoginServerYes.setSelected(true);
					} else {
						chckbxUseLoginServerNo.setSelected(true);
					}

					if (!chckbxUseLoginServerYes.isSelected()) {
						regionCombo.setEnabled(false);
						logicServerCombo.setEnabled(true);
					} else {
						regionCombo.setEnabled(true);
						logicServerCombo.setEnabled(false);
					}

				} else if (params[0].equals("loigcServerId")) {
					// Fires the combo's action listener, so the host and port follow the saved
					// server. An index outside 0 to 26 throws IllegalArgumentException and stops
					// loading.
					logicServerCombo.setSelectedIndex(Integer.parseInt(params[1]));
				} else if (params[0].equals("lan")) {
					lanSelectComboBox.setSelectedIndex(Integer.parseInt(params[1]));
				} else if (params[0].equals("region")) {
					regionCombo.setSelectedIndex(Integer.parseInt(params[1]));
				} else if (params[0].equals("ipad")) {
					chckbxIpad.setSelected(Boolean.parseBoolean(params[1]));
				} else if (params[0].equals("chckbxbuff")) {
					chckbxbuff.setSelected(Boolean.parseBoolean(params[1]));
				} else if (params[0].equals("chckbxbuff2")) {
					chckbxbuff2.setSelected(Boolean.parseBoolean(params[1]));
				} else if (params[0].equals("checkBox_copyRes")) {
					checkBox_copyRes.setSelected(Boolean.parseBoolean(params[1]));
				} else if (params[0].equals("port")) {
					textField_port.setSelectedIndex(Integer.parseInt(params[1]));
				} else if (params[0].equals("ram")) {
					textField_ram.setSelectedIndex(Integer.parseInt(params[1]));
				}
				// Lines with unknown keys are skipped.
				line = bufr.readLine();
			}
			bufr.close();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void startGame() {

		// This instance is handed to MGC2Main, which reaches the launcher's values through the
		// overrides below.
		MGC2Desktop_CN desktopApp = new MGC2Desktop_CN();
		LwjglApplicationConfiguration configuration = new LwjglApplicationConfiguration();
		float scale = 2f;
		// With a scale of 2 the window is 1600 by 900, unless the pad option replaces it with 1024
		// by 768.
		int width = (int) (800f * scale);
		int height = (int) (450f * scale);

		if (chckbxIpad.isSelected()) {
			width = 1024;
			height = 768;
		}

		// These flags are only ever set to true here; an unchecked box leaves any earlier value.
		if (chckbxbuff.isSelected()) {
			Statics.useBuffer = true;
		}

		if (chckbxbuff2.isSelected()) {
			Statics.useTimothyBuffer = true;
		}

		if (checkBox_copyRes.isSelected()) {
			NEED_COPY_RES = true;
		}

		configuration.width = width;
		configuration.height = height;

		MGC2Cover.state = 8;

		@SuppressWarnings("unused")
		LwjglApplication app = new LwjglApplication(new MGC2Main(desktopApp), configuration);
	}

	@Override
	public void showLive2DCharacter(int idx) {
		// MGC2Game.instance must already be set when the game calls this.
		MGC2Game.instance.showLive2DCharacter(idx);
	}

	@Override
	public void hideLive2DCharacter() {
		MGC2Game.instance.hideLive2DCharacter();
	}

	@Override
	public String getServerUrl() {
		// Returns only the host; the port travels separately in Statics.LOGIC_SERVER_PORT.
		return SERVER_HOST;
	}

	@Override
	public int getSystemLanguage() {
		return lan;
	}

	@Override
	public int getUserSource() {
		// Holds whichever source number the start handler settled on last.
		return source;
	}

	@Override
	public String getUserCountry() {
		return "CN";
	};
	
	@Override
	public int getVersionCode() {
		// Holds the value parsed from the version field at start.
		return versionNo;
	}

}
