/*
 * Shows one avatar slot in a panel and lets the player use, replace, delete or randomize it; when
 * isMain is set, only the replace and close controls respond. Callers set the slot with setData
 * before the dialog is painted, because paint and the release handler read avatar without a null
 * check. A press sets a button's flag and plays a sound. The release acts only if that flag is set
 * and the point is still inside the button, and every flag is then cleared. Replacing either
 * downloads a random image over HTTP on a background thread or asks the platform handler for a
 * chosen image; both paths upload through mm.client and reload the avatar when the upload
 * succeeds.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.userdata.Avatar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AvatarDialog extends Notification {
	public Playerr anim;

	/**
	 * Rectangles from the layout frame, as used here: 0 and 2 are panel backgrounds, 1 is close, 3
	 * is the avatar image, 4 to 7 are use, modify, delete and random, 8 is the title, and 9 is the
	 * modify button used in main mode.
	 */
	public CollisionArea[] area;
	public MGC2MapManager mm;
	public Avatar avatar;
	private boolean closePressed;
	private boolean usePressed, modifyPressed, deletePressed, randomPressed;
	public boolean isMain;
	/**
	 * Slot index passed to every client call: upload, delete and change.
	 */
	public int location;

	/**
	 * Templates in which "{0}" is replaced by the numeric image id in getRandomAvatar.
	 */
	public static String randomAvatar_CN = "http://avatars-cn.example/avatar-anime/{0}.jpg";
	public static String randomAvatar_TW = "http://avatars-tw.example/avatar-anime/{0}.jpg";

	public AvatarDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Infos" + MGC2MapManager.getDeviceResStr(), true, true);
		if (Statics.GUANGDINGBAN) {
			// The layout frame depends on the build flag: frame 12 when GUANGDINGBAN is set, frame
			// 8 otherwise.
			area = anim.getAction(0).getFrame(12).getReformedCollisionAreas();
		} else {
			area = anim.getAction(0).getFrame(8).getReformedCollisionAreas();
		}
		appear = this.smallPanel;
	}

	/**
	 * Picks a template from the user source code. For source 0 the server URL prefix decides.
	 * Source 20 and the second listed set map to TW, while the first listed set and any unlisted
	 * value map to CN. For example, source 15 gives TW and source 99 gives CN.
	 */
	private static String getAvatarHost() {
		int source = MGC2Main.instance.handler.getUserSource();
		if (source == 0) {
			if (MGC2Main.instance.handler.getServerUrl().startsWith("jp-server.example")) {
				return randomAvatar_TW;
			} else {
				return randomAvatar_CN;
			}
		} else if (source == 20) {
			return randomAvatar_TW;
		} else if (source == 17 ||
				source == 6 ||
				source == 8 ||
				source == 12 ||
				source == 10 ||
				source == 3 ||
				source == 7 ||
				source == 5 ||
				source == 11 ||
				source == 9 ||
				source == 4) {
			return randomAvatar_CN;
		} else if (source == 1 ||
				source == 15 ||
				source == 16 ||
				source == 18 ||
				source == 2 ||
				source == 19) {
			return randomAvatar_TW;
		} else
			return randomAvatar_CN;
	}

	/**
	 * All network work runs on a new thread. Any exception is printed and swallowed, so a failed
	 * download stops before deleteAvatar and leaves the slot unchanged.
	 */
	public void getRandomAvatar() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					int ranId = Tool.getRandom(5468);
					// With GUANGDINGBAN set, the id is drawn from this fixed list instead of the
					// numeric range.
					if (Statics.GUANGDINGBAN) {
						int[] id = { 1, 4, 10, 11, 12, 13, 18, 26, 30, 36, 39, 101, 102, 111, 112, 113, 136, 138, 145,
								141, 189, 195, 194, 193, 236, 324 };
						ranId = id[Tool.getRandom(id.length)];
					}
					// For example, ranId 42 turns the template's "{0}" into "42", ending the URL
					// in 42.jpg.
					String urlStr = getAvatarHost().replace("{0}", ranId + "");
					System.out.println(urlStr);
					URL url = new URL(urlStr);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					InputStream in = null;
					ByteArrayOutputStream bou = new ByteArrayOutputStream();
					// The finally block closes the stream and disconnects even when reading
					// throws; the exception still reaches the outer catch.
					try {
					conn.setRequestMethod("GET");
					conn.setDoOutput(false);
					conn.setDoInput(true);
					conn.connect();
					in = conn.getInputStream();
					DataInputStream din = new DataInputStream(in);
					byte[] b = null;
					int total = 0;
					int read = 0;
					// Reads 1024-byte chunks until read returns -1, appending only the count
					// actually read on each pass.
					while (read != -1) {
						b = new byte[1024];
						read = din.read(b);
						if (read != -1) {
							bou.write(b, 0, read);
							total += read;
						}
					}
					} finally {
						if (in != null) {
							in.close();
						}
						conn.disconnect();
					}

					byte[] data = bou.toByteArray();
					if (data != null) {
						FileHandle file = Gdx.files.external(Statics.mainArchivePath + "assets/tempAvatar");
						// Keeps a local copy of the download; append is false, so any earlier temp
						// file is overwritten.
						file.writeBytes(data, false);
						// Clears the slot first, then uploads the new bytes with the GIF flag
						// false, because the template always asks for a .jpg.
						mm.client.deleteAvatar(location);
						mm.client.uploadAvatar(data, location, false, new Callback() {
							@Override
							public void callback(int i) {
								// Only result 0 counts as success. Outside main mode the new image
								// becomes current only if slot 0 has no avatar, and then the
								// dialog closes.
								if (i == 0) {
									if (avatar != null) {
										avatar.reload();
									}
									if (isMain) {
										mm.client.changeAvatar(location);
									} else {
										if (mm.user.avatarList[0].isNoAvatar()) {
											mm.client.changeAvatar(location);
											hide(true);
										}
									}
								}
							}
						});
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Binds the dialog to a slot and returns this so calls can be chained.
	 */
	public AvatarDialog setData(Avatar avatar, int location, boolean isMain) {
		this.avatar = avatar;
		this.location = location;
		this.isMain = isMain;
		return this;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(1).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[2]);
		anim.getAction(0).getFrame(8).paint(g);

		anim.getAction(2).frames[0].paintFrame(g, area[1], closePressed ? 0.9f : 1.0f);
		// Shows the loaded image scaled into area[3]; otherwise it draws a gender-based
		// placeholder, with a spinner on top while loading.
		if (avatar.getImage() != null) {
			g.drawImage(avatar.getImage(), area[3].centerX(), area[3].centerY(), area[3].width, area[3].height, 3);
		} else if (avatar.loadingAvatar()) {
			mm.bubble.getAction(2).getFrame(mm.user.getGender() == 0 ? 0 : 1).paintFrame(g, area[3].centerX(), area[3].centerY(), area[3].width, area[3].height);
			// The spinner value advances by 45 for every 15 main-loop ticks; at tick 30 it is 90.
			mm.bubble.getAction(3).getFrame(0).paintFrame(g, area[3].centerX(), area[3].centerY(), (Global.MAIN_LOOP_N / 15L) * 45, true, 1.0f, 1.0f);
		} else {
			mm.bubble.getAction(2).getFrame(mm.user.getGender() == 0 ? 0 : 1).paintFrame(g, area[3].centerX(), area[3].centerY(), area[3].width, area[3].height);
		}

		mm.font.setSize(36);
		mm.font.drawBorderedStringWidth(g, Lan.infos[10][0], area[8].centerX(), area[8].centerY(), 3, 0xB5885E, 0xFFFFFF, 2);
		mm.font.setSize(24);

		// In main mode only the area[9] button is drawn, labelled with the random text under
		// GUANGDINGBAN, because that build's modify path fetches a random image.
		if (isMain) {
			if (Statics.GUANGDINGBAN) {
				mm.button.getAction(50).frames[modifyPressed ? 1 : 0].paintFrame(g, area[9]);
				mm.font.drawBorderedStringWidth(g, Lan.infos[10][4], area[9].centerX(), area[9].centerY() + (modifyPressed ? -5 : -8), 3, 0x935400, 0xFFFFFF, 2);
			} else {
				mm.button.getAction(50).frames[modifyPressed ? 1 : 0].paintFrame(g, area[9]);

				mm.font.drawBorderedStringWidth(g, Lan.infos[10][2], area[9].centerX(), area[9].centerY() + (modifyPressed ? -5 : -8), 3, 0x935400, 0xFFFFFF, 2);
			}
		} else {
			mm.button.getAction(42).frames[usePressed ? 1 : 0].paintFrame(g, area[4]);
			mm.button.getAction(50).frames[modifyPressed ? 1 : 0].paintFrame(g, area[5]);
			mm.button.getAction(49).frames[deletePressed ? 1 : 0].paintFrame(g, area[6]);

			mm.button.getAction(50).frames[randomPressed ? 1 : 0].paintFrame(g, area[7]);

			// A pressed button lowers its label from -8 to -5, moving it 3 pixels down.
			mm.font.drawBorderedStringWidth(g, Lan.infos[10][1], area[4].centerX(), area[4].centerY() + (usePressed ? -5 : -8), 3, 0x138200, 0xFFFFFF, 2);
			mm.font.drawBorderedStringWidth(g, Lan.infos[10][2], area[5].centerX(), area[5].centerY() + (modifyPressed ? -5 : -8), 3, 0x935400, 0xFFFFFF, 2);
			mm.font.drawBorderedStringWidth(g, Lan.infos[10][3], area[6].centerX(), area[6].centerY() + (deletePressed ? -5 : -8), 3, 0xD72020, 0xFFFFFF, 2);

			mm.font.drawBorderedStringWidth(g, Lan.infos[10][4], area[7].centerX(), area[7].centerY() + (randomPressed ? -5 : -8), 3, 0x935400, 0xFFFFFF, 2);
		}
		// Resets colour and transform so that later drawing starts from the defaults.
		g.setColor(0xFFFFFF);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// paint dereferences both anim and avatar, so it must not run after this.
		if (anim != null) {
			anim.clear();
			anim = null;
		}
		if (avatar != null) {
			avatar.clear();
			avatar = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// The first matching branch wins. Use, delete and random respond only outside main mode,
		// modify uses area 5 or 9 depending on the mode, and close works in both.
		if (area[4].contains(x, y) && !isMain) {
			usePressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (!isMain && area[5].contains(x, y)) {
			modifyPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (isMain && area[9].contains(x, y)) {
			modifyPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[6].contains(x, y) && !isMain) {
			deletePressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[7].contains(x, y) && !isMain) {
			randomPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[1].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[4].contains(x, y) && usePressed) {
			// With no image and nothing loading, a toast replaces the change request; the dialog
			// hides either way.
			if (avatar.getImage() == null && !avatar.loadingAvatar()) {
				ToastMessage.showToast(Lan.info[0][44]);
			} else {
				mm.client.changeAvatar(location);
			}
			hide(true);
		} else if ((area[5].contains(x, y) || area[9].contains(x, y)) && modifyPressed) {
			if (Statics.GUANGDINGBAN) {
				getRandomAvatar();
			} else {
				// image selection is offered with VIP rights only from VIP level 4
				boolean vip = true;
				if (MGC2MapManager.instance.user.getVipLevel() < 4)
					vip = false;
				MGC2Main.instance.handler.selectAvatarImage(vip, new Callback() {
					@Override
					public void callback(final Object data) {
						if (data != null) {
							boolean isGif = false;
							try {
								// read the file header to detect GIF images
								ByteArrayInputStream in = new ByteArrayInputStream((byte[]) data);
								String id = "";
								// Reads six header bytes and checks for the "GIF" prefix; "GIF89a"
								// sets isGif, while a PNG header does not.
								for (int i = 0; i < 6; i++) {
									id += (char) in.read();
								}
								if (id.startsWith("GIF")) {
									isGif = true;
								}
								in.close();
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							mm.client.uploadAvatar((byte[]) data, location, isGif, new Callback() {
								@Override
								public void callback(int i) {
									if (i == 0) {
										avatar.reload();
										if (isMain) {
											mm.client.changeAvatar(location);
										} else {
											if (mm.user.avatarList[0].isNoAvatar()) {
												mm.client.changeAvatar(location);
												hide(true);
											}
										}
									}
								}
							});
						}
					}
				});
			}
		} else if (area[6].contains(x, y) && deletePressed) {
			// Sends the delete request and leaves the dialog open.
			mm.client.deleteAvatar(location);
		} else if (area[7].contains(x, y) && randomPressed) {
			getRandomAvatar();
		} else if (area[1].contains(x, y) && closePressed) {
			hide(true);
		}
		// All flags are cleared after every release, so a press that ends outside its button is
		// cancelled.
		usePressed = false;
		deletePressed = false;
		modifyPressed = false;
		randomPressed = false;
		closePressed = false;
		return super.pointerReleased(x, y);
	}
}
