package com.brivavan.restaurant.desktop;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The desktop's file chooser for pictures: it lists images first, and asks before a save
 * overwrites a file.
 */
public class MyFileChooser extends JFileChooser {

	public MyFileChooser() {
		super(System.getProperty("user.home"));
		setFileFilter(new FileNameExtensionFilter("Images (png, jpg, gif)", "png", "jpg", "jpeg", "gif"));
	}

	@Override
	public void approveSelection() {
		File file = getSelectedFile();
		if (getDialogType() == SAVE_DIALOG && file.exists()) {
			int answer = JOptionPane.showConfirmDialog(this, file.getName() + " exists. Replace it?", getDialogTitle(),
					JOptionPane.YES_NO_OPTION);
			if (answer != JOptionPane.YES_OPTION) {
				return;
			}
		}
		super.approveSelection();
	}
}
