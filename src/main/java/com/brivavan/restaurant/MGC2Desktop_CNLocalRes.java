/*
 * Shows a Swing launch form whose choices fill static fields of this class and of Statics, then
 * starts the libGDX desktop game with an instance of this class as the device handler. main builds
 * the form, shows it and restores earlier choices from a settings file. The start button turns the
 * choices into a host, port, user source, language and version. It saves part of them, hides the
 * form and calls startGame. The handler getters only read the static fields, so every instance
 * returns the values the start button left.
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 桌面启动器：选择服务器、渠道、语言等启动参数后启动游戏
 */
public class MGC2Desktop_CNLocalRes extends MGC2DeviceHandlerAdapter {

	private static JCheckBox chckbxUseLoginServerNo, chckbxUseLoginServerYes;
	private static JComboBox logicServerCombo, regionCombo, textField_port, textField_ram;
	private static JComboBox lanSelectComboBox;
	private static JTextField textField_versionNo;
	private static JTextField customSourceNo;
	private static JButton startButton;
	private static JCheckBox checkBox_simuDessert;
	public static LwjglAWTFrame canvas;

	public static final boolean DEBUG_MODE = false;
	public static int source = 0;
	public static boolean RAMOver1G = false;

	/**
	 * Indexed by the position in logicServerCombo, like HOSTS and PORTS; all three hold 23 entries
	 * in the same order as the 23 combo items, so a new server needs an entry at the same index in
	 * each array and the combo. For example index 2 gives HOSTS[2], port 7000 and source 100.
	 */
	public static final int[] SERVER_DEFAULT_SOURCE = new int[]{
		0, 0, 100, 0, 0, 0, 0, 4, 10, 12, 8, 6, 7, 1, 1, 1, 1, 15, 15, 15, 16, 19, 20
	};

	public static final String[] HOSTS = new String[] {
			"127.0.0.1", //本地测试服
			"192.168.1.143", //公司内网测试服
			"203.0.113.1", //公司公网测试服（甜品店）
			"203.0.113.2", //国内服01 北京
			"203.0.113.3", //国内服02 北京
			"203.0.113.4", //iOS节点1（上海）
			"203.0.113.5", //iOS节点2（北京）
			"mgc2.mi.server.example", //小米服
			"mgc2.anysdk.server.example", //AndSDK服
			"mgc2.hw.server.example", //华为/VIVO服
			"mgc2.baidu.server.example", //百度服
			"mgc2.360.server.example", //360/UC服
			"mgc2.tx.server.example", //腾讯服
			"203.0.113.6", //台湾服01
			"203.0.113.7", //台湾服02
			"203.0.113.8", //台湾服03
			"203.0.113.9", //台湾服04
			"203.0.113.6", //日本服01
			"203.0.113.7", //日本服02
			"203.0.113.8", //日本服03
			"203.0.113.10", //美服01
			"203.0.113.10", //美服02
			"203.0.113.11", //美服03
	};
	/**
	 * A port taken from here lasts only until the start button runs, which then overwrites it with
	 * the port combo value.
	 */
	public static final int[] PORTS = new int[] {
			6000,
			6000,
			7000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6000,
			6003,
			6003,
			6003,
			6000,
			6003,
			6000,
	};

	/**
	 * Starts at index 0; the logicServerCombo listener reassigns it on each selection, including
	 * when the first addItem auto-selects index 0.
	 */
	public static String SERVER_HOST = HOSTS[0];

	/**
	 * Language code handed to the game; the start button replaces it with -1 for the system
	 * default or 0 to 3 for a chosen language.
	 */
	public static int lan = 1;
	public static int versionNo = 10801;
	
	public static void main (String[] argv) {
		Statics.resPath = "";
		try {
			// If this look and feel cannot be loaded, the exception is printed and Swing keeps its
			// default look.
			UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}

		JFrame frame = new JFrame();
		frame.setBounds(0, 0, 446, 397);
		frame.setTitle("启动参数");
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		JPanel panel = new JPanel();
		frame.getContentPane().add(panel, BorderLayout.CENTER);
		// With a null layout each component below is placed only by its own setBounds call, so
		// moving one means editing its coordinates.
		panel.setLayout(null);

		JLabel labelUseLoginServer = new JLabel("是否使用登录服务器：");
		labelUseLoginServer.setBounds(10, 53, 220, 15);
		panel.add(labelUseLoginServer);

		JLabel labelLogicServer = new JLabel("直接逻辑服务器选择：");
		labelLogicServer.setBounds(10, 81, 220, 15);
		panel.add(labelLogicServer);

		JLabel labelRegion = new JLabel("地区选择：");
		labelRegion.setBounds(10, 112, 220, 15);
		panel.add(labelRegion);

		logicServerCombo = new JComboBox();
		// Registered before the items are added, so it also runs when the first addItem
		// auto-selects index 0.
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
		logicServerCombo.addItem("小米服");
		logicServerCombo.addItem("AndSDK服");
		logicServerCombo.addItem("华为/VIVO服");
		logicServerCombo.addItem("百度服");
		logicServerCombo.addItem("360/UC服");
		logicServerCombo.addItem("腾讯服");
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
		// Only the Yes box has a listener; since both boxes share a ButtonGroup, selecting No
		// deselects Yes and still triggers it. Login-server mode enables the region combo, direct
		// mode the server combo.
		chckbxUseLoginServerYes.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				if(!chckbxUseLoginServerYes.isSelected()){
					regionCombo.setEnabled(false);
					logicServerCombo.setEnabled(true);
				}else{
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
		// The group keeps the two boxes mutually exclusive, so exactly one stays selected once No
		// is preselected.
		ButtonGroup bg = new ButtonGroup();
		bg.add(chckbxUseLoginServerNo);
		bg.add(chckbxUseLoginServerYes);

		startButton = new JButton("确定");
		startButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The version text must parse as a decimal integer; otherwise parseInt throws
				// NumberFormatException, nothing after it runs and the game is not started.
				versionNo = Integer.parseInt(textField_versionNo.getText().trim());
				Statics.USE_LOGIN_SERVER = chckbxUseLoginServerYes.isSelected();
				if(Statics.USE_LOGIN_SERVER){
					// Maps the region index to a source code, e.g. index 2 gives 15 and index 9
					// gives 100. In this mode SERVER_HOST keeps whatever the server combo listener
					// last set.
					if(regionCombo.getSelectedIndex() == 0){//国内
						source = 0;
					}else if(regionCombo.getSelectedIndex() == 1){//台湾GP
						source = 1;
					}else if(regionCombo.getSelectedIndex() == 2){//日本GP
						source = 15;
					}else if(regionCombo.getSelectedIndex() == 3){//美国GP
						source = 16;
					}else if(regionCombo.getSelectedIndex() == 4){//国内iOS
						source = 17;
					}else if(regionCombo.getSelectedIndex() == 5){//台湾iOS
						source = 2;
					}else if(regionCombo.getSelectedIndex() == 6){//日本iOS
						source = 18;
					}else if(regionCombo.getSelectedIndex() == 7){//美国iOS
						source = 19;
					}else if(regionCombo.getSelectedIndex() == 8){//美国Amazon
						source = 20;
					}else if(regionCombo.getSelectedIndex() == 9){//甜品店测试服
						source = 100;
					}
				}else{
					// Direct mode takes host, port and default source from the three parallel
					// arrays at the same index; the port set here is replaced right after by the
					// port combo value.
					SERVER_HOST = HOSTS[logicServerCombo.getSelectedIndex()];
					Statics.LOGIC_SERVER_PORT = PORTS[logicServerCombo.getSelectedIndex()];
					source = SERVER_DEFAULT_SOURCE[logicServerCombo.getSelectedIndex()];
				}
				//手动选择接入端口号
				Statics.LOGIC_SERVER_PORT = Integer.parseInt(textField_port.getSelectedItem().toString().trim());
				
				// Index 0 maps to -1 and every later index to itself minus one, e.g. 英文 at index 3
				// gives 2.
				if(lanSelectComboBox.getSelectedIndex() == 0){//跟随系统
					lan = -1;
				}else if(lanSelectComboBox.getSelectedIndex() == 1){//中文
					lan = 0;
				}else if(lanSelectComboBox.getSelectedIndex() == 2){//繁體
					lan = 1;
				}else if(lanSelectComboBox.getSelectedIndex() == 3){//英文
					lan = 2;
				}else if(lanSelectComboBox.getSelectedIndex() == 4){//日文
					lan = 3;
				}
				// The empty check is done after trimming, so text of only spaces counts as empty.
				// A non-empty value overrides whatever source the region
				// or server gave.
				if(!customSourceNo.getText().trim().equals("")){
					//手动输入渠道号
					source = Integer.parseInt(customSourceNo.getText().trim());
				}
				//本地保存启动参数，方便下次启动
				try {
					// main reads this same fixed path back; each line is key=value and the keys,
					// spelled loigcServerId included, must match the reader. Only the login-server
					// flag and three combo indexes are saved, not version, port, custom source,
					// memory or the dessert option.
					File settings = new File("C:/libgdx/mgc2_settings.ini");
					// mkdirs creates the parent folders that are missing; if they exist this does
					// nothing.
					settings.getParentFile().mkdirs();
					// FileWriter opened without append mode replaces the previous file; any I/O
					// failure is printed and the game still starts.
					BufferedWriter bufw = new BufferedWriter(new FileWriter(settings));
					bufw.append("useLoginServer=" + Statics.USE_LOGIN_SERVER);
					bufw.newLine();
					bufw.append("loigcServerId=" + logicServerCombo.getSelectedIndex());
					bufw.newLine();
					bufw.append("region=" + regionCombo.getSelectedIndex());
					bufw.newLine();
					bufw.append("lan=" + lanSelectComboBox.getSelectedIndex());
					bufw.newLine();
					bufw.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				//甜品店协议
				if(checkBox_simuDessert.isSelected()){
					// Checked last, so it overrides the port combo, the custom source and the
					// region or server source: ports become 7000 and 7010 and source becomes 100.
					Statics.PROJECT_MGC2 = false;
					Statics.LOGIC_SERVER_PORT = 7000;
					Statics.LOGIN_SERVER_PORT = 7010;
					source = 100;
				}
				
				// The form is hidden, then the game is launched from inside this listener.
				frame.hide();
				startGame();
			}
		});
		startButton.setBounds(250, 326, 152, 23);
		panel.add(startButton);

		JLabel labelLan = new JLabel("语言选择：");
		labelLan.setBounds(10, 143, 220, 15);
		panel.add(labelLan);

		lanSelectComboBox = new JComboBox();
		lanSelectComboBox.addItem("系统默认");
		lanSelectComboBox.addItem("简体中文");
		lanSelectComboBox.addItem("繁体中文");
		lanSelectComboBox.addItem("英文");
		lanSelectComboBox.addItem("日文");
		lanSelectComboBox.setBounds(250, 140, 152, 21);
		panel.add(lanSelectComboBox);

		JLabel labelCustomSource = new JLabel("手动选择渠道号：");
		labelCustomSource.setBounds(10, 171, 220, 15);
		panel.add(labelCustomSource);

		customSourceNo = new JTextField();
		customSourceNo.setBounds(250, 168, 152, 21);
		panel.add(customSourceNo);

		checkBox_simuDessert = new JCheckBox("模拟甜品店协议（仅限本地）");
		checkBox_simuDessert.setBounds(10, 326, 190, 23);
		panel.add(checkBox_simuDessert);

		JLabel labelVersion = new JLabel("手动选择版本号：");
		labelVersion.setBounds(10, 199, 220, 15);
		panel.add(labelVersion);

		textField_versionNo = new JTextField();
		textField_versionNo.setText("10801");
		textField_versionNo.setBounds(250, 196, 152, 21);
		panel.add(textField_versionNo);

		JLabel labelPort = new JLabel("手动选择端口号：");
		labelPort.setBounds(10, 230, 220, 15);
		panel.add(labelPort);

		textField_port = new JComboBox();
		textField_port.addItem("6000");
		textField_port.addItem("6003");
		textField_port.addItem("6020");
		textField_port.addItem("6023");
		textField_port.setBounds(250, 227, 152, 21);
		panel.add(textField_port);

		JLabel labelRam = new JLabel("模拟内存选择：");
		labelRam.setBounds(10, 261, 220, 15);
		panel.add(labelRam);

		textField_ram = new JComboBox();
		textField_ram.addItem("1G");
		textField_ram.addItem("2G");
		textField_ram.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 1 is the 2G item; RAMOver1G stays false until this listener runs.
				RAMOver1G = textField_ram.getSelectedIndex() == 1;
			}
		});
		textField_ram.setBounds(250, 258, 152, 21);
		panel.add(textField_ram);

		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		
		// Restores the choices saved by the start button. A missing file or a failing line ends
		// restoring with a printed exception, keeping the defaults plus any lines already applied;
		// unknown keys are skipped.
		BufferedReader bufr = null;
		try {
			File settings = new File("C:/libgdx/mgc2_settings.ini");
			bufr = new BufferedReader(new FileReader(settings));
			String line = bufr.readLine();
			while(line != null){
				// A line without '=' leaves params[1] out of range, and the outer catch then stops
				// the loop.
				String[] params = line.split("=");
				if(params[0].equals("useLoginServer")){
					Statics.USE_LOGIN_SERVER = Boolean.parseBoolean(params[1]);
					if(Statics.USE_LOGIN_SERVER){
						chckbxUseLoginServerYes.setSelected(true);
					}else{
						chckbxUseLoginServerNo.setSelected(true);
					}
					// The enable state is set directly because the Yes listener fires only when
					// its state changes; restoring false leaves Yes unselected, so no event would
					// run and both combos would stay enabled.
					if(!chckbxUseLoginServerYes.isSelected()){
						regionCombo.setEnabled(false);
						logicServerCombo.setEnabled(true);
					}else{
						regionCombo.setEnabled(true);
						logicServerCombo.setEnabled(false);
					}
				}else if(params[0].equals("loigcServerId")){
					// Selecting the index fires the server combo listener, so SERVER_HOST and
					// LOGIC_SERVER_PORT follow the restored server; an index outside the items
					// throws and stops restoring.
					logicServerCombo.setSelectedIndex(Integer.parseInt(params[1]));
				}else if(params[0].equals("lan")){
					lanSelectComboBox.setSelectedIndex(Integer.parseInt(params[1]));
				}else if(params[0].equals("region")){
					regionCombo.setSelectedIndex(Integer.parseInt(params[1]));
				}
				line = bufr.readLine();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Closing in finally releases the reader whether or not a line failed.
			if(bufr != null){
				try {
					bufr.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	public static void startGame(){
		// A fresh instance serves as the handler; its getters read the static fields set by the
		// start button.
		MGC2Desktop_CNLocalRes desktopApp = new MGC2Desktop_CNLocalRes();
		LwjglApplicationConfiguration configuration = new LwjglApplicationConfiguration();
		// Scale 2 turns the 800 by 450 base size into a 1600 by 900 window.
		float scale = 2f;
		int width = (int) (800f * scale);
		int height = (int) (450f * scale);
		configuration.width = width;
		configuration.height = height;

		new LwjglApplication(new MGC2Main(desktopApp), configuration);
	}

	@Override
	public void showLive2DCharacter(int id) {
		// Delegates to the MGC2Game singleton, which has to be set by the time the game calls
		// this.
		MGC2Game.instance.showLive2DCharacter(id);
	}

	@Override
	public void hideLive2DCharacter() {
		// Delegates to the same MGC2Game singleton as showLive2DCharacter.
		MGC2Game.instance.hideLive2DCharacter();
	}

	@Override
	public String getServerUrl() {
		// In login-server mode this is the host last chosen in the server combo, not one derived
		// from the region.
		return SERVER_HOST;
	}

	@Override
	public int getSystemLanguage () {
		return lan;
	}

	@Override
	public int getUserSource () {
		return source;
	}

	@Override
	public String getUserCountry() {
		// The country is fixed to CN whatever region or language was chosen.
		return "CN";
	}

	@Override
	public int getVersionCode() {
		// Returns the parsed version text, or 10801 if the start button has not run.
		return versionNo;
	}
}
