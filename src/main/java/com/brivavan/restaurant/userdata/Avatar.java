package com.brivavan.restaurant.userdata;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.CatBase64;
import com.brivavan.engine.util.CatMD5;
import com.brivavan.j2me.lcdui.Image;
import com.brivavan.moegirlcafe.cmd.user.GetAvatarResponse;
import com.brivavan.restaurant.MGC2DeviceHandler;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.net.MGC2Client;

import java.io.IOException;

/**
 * A player's (or a family's) picture. It is kept on external storage and asked from the server
 * with the MD5 of the kept copy, so the server sends it only when it has changed; until it has
 * arrived getImage() is null and loadingAvatar() true.
 */
public class Avatar {
	public static final int TYPE_USER = 0;
	public static final int TYPE_FAMILY = 1;
	public static final int SIZE_BIG = 1;
	public static final int SIZE_SMALL = 2;

	public int userId;
	public int type;
	public long modifyTime;
	public int position;
	public int size;
	/** Whether the animated picture is wanted; it is fetched on Wi-Fi only. */
	public boolean couldGif;
	/** The server holds an animated picture but sent the still one. */
	public boolean isJpgButHaveGif;
	private Image image;
	private boolean loading;
	/** The server has no picture in this place. */
	private boolean noAvatar;
	private boolean cleared;

	public static Avatar getAvatar(int userId, int type, long modifyTime, int position, int size, boolean couldGif) {
		Avatar avatar = new Avatar();
		avatar.userId = userId;
		avatar.type = type;
		avatar.modifyTime = modifyTime;
		avatar.position = position;
		avatar.size = size;
		avatar.couldGif = couldGif;
		avatar.reload();
		return avatar;
	}

	public FileHandle getFile() {
		return Gdx.files.external(Sys.sdCardRootSuffix + "avatar/" + type + "_" + userId + "_" + position + "_" + size);
	}

	public Image getImage() {
		return image;
	}

	public boolean loadingAvatar() {
		return loading;
	}

	public boolean isNoAvatar() {
		return noAvatar;
	}

	/**
	 * Asks the server for the picture again.
	 */
	public void reload() {
		boolean gif = couldGif && MGC2Main.instance.handler.getNetworkType() == MGC2DeviceHandler.NETWORK_WIFI;
		request(gif);
	}

	/**
	 * Fetches the animated picture whatever the network.
	 */
	public void loadGif() {
		request(true);
	}

	private void request(boolean gif) {
		final FileHandle file = getFile();
		String md5 = file.exists() ? CatBase64.encode(CatMD5.getMD5(file.readBytes())) : "";
		loading = true;
		cleared = false;
		MGC2Client.instance.getAvatar(userId, type, position, size, gif, md5, new Callback() {
			@Override
			public void callback(Object obj) {
				final GetAvatarResponse response = (GetAvatarResponse) obj;
				isJpgButHaveGif = response.isJpgButHaveGif;
				noAvatar = response.code == GetAvatarResponse.NO_AVATAR;
				if (noAvatar) {
					loading = false;
					return;
				}
				if (response.avatar.length > 1) {
					file.writeBytes(response.avatar, false);
				}
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						load(file);
					}
				});
			}
		});
	}

	private void load(FileHandle file) {
		loading = false;
		if (cleared || !file.exists()) {
			return;
		}
		recycleImage();
		try {
			image = Image.createImage(file);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			// A file the texture loader cannot read is dropped, so the next request fetches it
			// anew.
			e.printStackTrace();
			file.delete();
		}
	}

	/**
	 * Frees the texture; getImage() is null until the next reload.
	 */
	public void recycleImage() {
		if (image != null) {
			image.recycle();
			image = null;
		}
	}

	/**
	 * Frees the texture and drops a picture still on its way.
	 */
	public void clear() {
		cleared = true;
		loading = false;
		recycleImage();
	}
}
