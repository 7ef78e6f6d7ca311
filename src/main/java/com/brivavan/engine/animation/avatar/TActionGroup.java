package com.brivavan.engine.animation.avatar;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.DynamicResDownloader;
import com.brivavan.engine.util.DynamicResLoader;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Image;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Holds one parsed avatar resource: its properties, image paths, modules, frames, actions, schemes
 * and scheme groups, read in that order from one binary stream. Images are shared between all
 * instances through three static vectors that are parallel by index (key, image, reference count).
 * getTextureFromBuffer raises the counts and clear lowers them.
 */
public class TActionGroup {

	public TModule[] modules;
	public String[] imgPath;
	public Image[] imgSource;
	public TFrame[] frames;
	public TAction[] actions;
	public TScheme[] schemes;
	public TSchemeGroup[] groups;

	/**
	 * Set on the first call to clear, so later calls return at once and no count is lowered twice.
	 */
	private boolean cleared;
	/**
	 * True only when read loaded the images itself (caching off), so clear lowers only the counts
	 * this instance raised.
	 */
	private boolean countsRaised;
	/**
	 * Starting size of the players array; addPlayer doubles it when no free slot is left.
	 */
	public int PLAYER_BUFF_SIZE = 16;
	public TPlayerr[] players = new TPlayerr[PLAYER_BUFF_SIZE];
	/**
	 * Next unused slot in players; slots are handed out in order until it reaches
	 * PLAYER_BUFF_SIZE.
	 */
	public int playerBuffIndex = 0;
	public String path;

	public Vector<Property> properties = new Vector<Property>();

	/**
	 * Parallel by index: textureSums.get(i) is how many loads currently hold
	 * textureBuffers.get(i), which is keyed by textureKeys.get(i).
	 */
	private static Vector<String> textureKeys = new Vector<String>();
	private static Vector<Image> textureBuffers = new Vector<Image>();
	private static Vector<Integer> textureSums = new Vector<Integer>();

	/**
	 * 是否使用纹理缓存器
	 */
	public boolean couldUseCache = false;
	/**
	 * 是否扩展边界像素
	 */
	public boolean duplicatePadding = false;
	/**
	 * 是否预先设置边界像素
	 */
	public boolean prePadding = true;
	/**
	 * 资源比例
	 */
	public float scale = 1.0F;

	public TActionGroup() {
	}

	public void setCouldUseCache(boolean couldUseCache) {
		this.couldUseCache = couldUseCache;
	}

	public void setDuplicatePadding(boolean duplicatePadding) {
		this.duplicatePadding = duplicatePadding;
	}

	public void setPrePadding(boolean prePadding) {
		this.prePadding = prePadding;
	}

	public static TextureRegion defaultRegion;

	public void resetModulesVisible() {
		for (int i = 0; i < modules.length; i++) {
			modules[i].setVisible(true);
		}
	}

	/**
	 * Reads the copy on external storage, found by file name under sdCardavatarRoot, when
	 * tryReadFromSDCard is set and that file exists. Otherwise it reads path. Passing false for
	 * cache leaves the field at its current value. Any exception is only printed, so the arrays
	 * may stay null.
	 */
	public TActionGroup(String path, boolean cache) {
		this.path = path;
		if (cache)
			couldUseCache = true;
		try {

			DataInputStream dis = null;
			if (tryReadFromSDCard && (Gdx.files.external(Sys.sdCardavatarRoot + Tool.getFileName(path)).exists())) {
				dis = Tool.getDataInputStream(Sys.sdCardavatarRoot + Tool.getFileName(path), 1);// 读取sd资源
			} else {
				dis = Tool.getDataInputStream(path);
			}
			read(dis);
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Once the array is full, the first null slot left by removePlayer is reused. If there is
	 * none, the array doubles and the player goes in the first new slot. For example, 16 full
	 * slots grow to 32, the player lands at 16, and playerBuffIndex becomes 17, so later adds
	 * append again.
	 */
	public void addPlayer(TPlayerr player) {
		if (playerBuffIndex == PLAYER_BUFF_SIZE) {
			for (int i = 0; i < players.length; i++) {
				if (players[i] == null) {
					players[i] = player;
					return;
				}
			}
			PLAYER_BUFF_SIZE = PLAYER_BUFF_SIZE << 1;
			TPlayerr[] p = new TPlayerr[PLAYER_BUFF_SIZE];
			System.arraycopy(players, 0, p, 0, players.length);
			players = p;
			players[PLAYER_BUFF_SIZE >> 1] = player;
			playerBuffIndex++;
		} else {
			players[playerBuffIndex++] = player;
		}
	}

	/**
	 * Nulls only the first slot equal to player. Such a hole is refilled only after
	 * playerBuffIndex has reached the array size.
	 */
	public void removePlayer(TPlayerr player) {
		for (int i = 0; i < players.length; i++) {
			if (players[i] != null && players[i].equals(player)) {
				players[i] = null;
				break;
			}
		}
	}

	/**
	 * Raises the log level to debug for the dump and then sets it to none, not back to what it was
	 * before.
	 */
	public static void printMemoryUse() {

		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		Gdx.app.debug("cat-engine", "================MEMORY USE(ActionGroup)===================");
		Gdx.app.debug("cat-engine", "Auth datas with:" + textureKeys.size() + " " + textureBuffers.size() + " " + textureSums.size());
		for (int i = 0; i < textureKeys.size(); i++) {
			Gdx.app.debug("cat-engine", "name: [" + textureKeys.get(i) + "], instance = " + textureSums.get(i));
		}
		Gdx.app.debug("cat-engine", "=======================END OF PRINT==========================");
		Gdx.app.setLogLevel(Application.LOG_NONE);
	}

	/**
	 * Default downloader only prints the path and never calls the callback.
	 */
	public static DynamicResDownloader downloader = new DynamicResDownloader() {

		@Override
		public void download(String path, Callback callback) {
			System.out.println("默认实现：下载" + path);

		}
	};

	public static void setDownloader(DynamicResDownloader downloader) {
		TActionGroup.downloader = downloader;
	}

	/**
	 * Default loader only prints the file and never calls the callback.
	 */
	public static DynamicResLoader loader = new DynamicResLoader() {

		@Override
		public void load(File file, Callback callback) {
			System.out.println("默认实现：加载" + file.toString());
		}
	};

	public static void setLoader(DynamicResLoader loader) {
		TActionGroup.loader = loader;
	}

	/**
	 * The fields must be read in this fixed order to match the stream. The leading string is read
	 * and discarded. An exception stops parsing and is only printed, so every array after the
	 * failing one stays null.
	 */
	private void read(DataInputStream dis) {
		try {
			properties.clear();
			int i, k, j;
			String s = dis.readUTF();
			int pSum = dis.readInt();

			for (i = 0; i < pSum; i++) {
				Property p = new Property();
				p.read(dis);

				// A property whose data_name was already read is dropped; the first one is kept.
				boolean hasProperty = false;
				for (Property pp : properties) {
					if (pp.data_name.equals(p.data_name)) {
						hasProperty = true;
						break;
					}
				}
				if (!hasProperty)
					properties.add(p);
			}

			int imgSum = dis.readInt();
			imgPath = new String[imgSum];
			imgSource = new Image[imgSum];
			countsRaised = !couldUseCache;
			for (k = 0; k < imgSum; k++) {

				s = dis.readUTF();
				imgPath[k] = Sys.avatarRoot + s + Sys.imageSuffix;
				for (j = 0; j < k; j++) {
					// A repeated image path is only logged. The image is still fetched again,
					// which raises its shared count once more.
					if (imgPath[k].equals(imgPath[j]))
						Gdx.app.error("cat-engine", "Sprite Image Error " + this.path);
				}
				// With caching on, images are not loaded here and imgSource keeps null entries.
				if (!couldUseCache)
					imgSource[k] = getTextureFromBuffer(imgPath[k]);
			}

			// One shared 1x1 RGBA region, created by the first group that is caching.
			if (couldUseCache && defaultRegion == null) {
				com.badlogic.gdx.graphics.Pixmap pix = new com.badlogic.gdx.graphics.Pixmap(1, 1,
						com.badlogic.gdx.graphics.Pixmap.Format.RGBA8888);
				Texture tex2 = new Texture(pix);
				defaultRegion = new TextureRegion(tex2);
			}

			int moduleSum = dis.readInt();
			modules = new TModule[moduleSum];
			for (k = 0; k < moduleSum; k++) {
				modules[k] = new TModule();
				modules[k].read(k, dis, this);
				// When caching is off, each module gets the part of its image at x, y, width,
				// height. imgIndex must lie below the image count.
				if (!couldUseCache)
					modules[k].setTextureRegion(
							new TextureRegion(imgSource[modules[k].imgIndex].texture, modules[k].x, modules[k].y, modules[k].width, modules[k].height));
			}

			int frameSum = dis.readInt();
			frames = new TFrame[frameSum];
			for (k = 0; k < frameSum; k++) {
				frames[k] = new TFrame(this);
				frames[k].read(k, dis, this);
			}

			int actionSum = dis.readInt();
			actions = new TAction[actionSum];
			for (k = 0; k < actionSum; k++) {
				actions[k] = new TAction();
				actions[k].read(k, dis, this);
			}

			int schemeSum = dis.readInt();
			schemes = new TScheme[schemeSum];
			for (k = 0; k < schemeSum; k++) {
				schemes[k] = new TScheme();
				// Schemes are sized by the module count, so modules must be read first.
				schemes[k].read(dis, modules.length);
			}

			int groupSum = dis.readInt();
			groups = new TSchemeGroup[groupSum];
			for (k = 0; k < groupSum; k++) {
				groups[k] = new TSchemeGroup();
				groups[k].read(this, dis);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the first group whose name matches, or null if none does.
	 */
	public TSchemeGroup getSchemeGroup(String name) {
		for (int i = 0; i < groups.length; i++) {
			if (groups[i].name.equals(name)) {
				return groups[i];
			}
		}
		return null;
	}

	public void clear() {

		if (cleared) {
			return;
		} else {
			cleared = true;
		}
		Vector<String> temp1 = new Vector<String>();
		Vector<Image> temp2 = new Vector<Image>();
		Vector<Integer> temp3 = new Vector<Integer>();
		Gdx.app.debug("cat-engine", "clear " + path + " - " + textureKeys.size() + " " + textureBuffers.size() + " " + textureSums.size());
		// For each image, finds its shared entry by identity if it was loaded, else by key. A
		// count of 1 is marked for removal, set to 0 and its image recycled; a higher count is
		// lowered by one. For example, two groups sharing an image give a count of 2: the first
		// clear leaves 1 and the second removes the entry.
		for (int i = 0; countsRaised && i < imgPath.length; i++) {

			for (int j = 0; j < textureKeys.size(); j++) {
				if (imgSource[i] != null ? textureBuffers.get(j) == imgSource[i] : textureKeys.get(j).equals(imgPath[i])) {
					if (textureSums.size() > j) {
						int sum = textureSums.get(j).intValue();
						if (sum == 1) {
							temp1.add(textureKeys.get(j));
							temp2.add(textureBuffers.get(j));
							temp3.add(new Integer(j));
							textureSums.set(j, 0);
							if (imgSource[i] != null)
								imgSource[i].recycle();
						} else if (sum > 1) {
							textureSums.set(j, sum - 1);
						}
					} else {
						Gdx.app.error("cat-engine", "===========================================================Clear Image Error " + this.path);
					}
					break;
				}
			}
		}
		textureKeys.removeAll(temp1);
		textureBuffers.removeAll(temp2);
		// Zero counts are removed afterwards. The i-- keeps the element that shifts into slot i
		// from being skipped.
		for (int i = 0; i < textureSums.size(); i++) {
			if (textureSums.get(i).intValue() == 0) {
				textureSums.removeElementAt(i);
				i--;
			}
		}
		// After this, imgSource is null, so getImage must not be called on a cleared group.
		for (int i = 0; i < imgSource.length; i++)
			imgSource[i] = null;
		imgSource = null;

	}

	/**
	 * Recycles every non-null shared image and empties all three vectors, whatever their counts.
	 */
	public static void clearAll() {
		textureKeys.clear();
		for (int i = 0; i < textureBuffers.size(); i++) {
			if (textureBuffers.get(i) != null)
				textureBuffers.get(i).recycle();
		}
		textureBuffers.clear();
		textureSums.clear();
	}

	/**
	 * Index of the shared entry last returned from the cache, or -1 after a fresh load.
	 */
	private int loadedIndex;

	public Image getTextureFromBuffer(String name) {

		int index = -1;
		if (com.brivavan.engine.Global.AVATAR_RES_SCALE != 1.0f) {
			String newName = name.replace("rowan", "rowan@" + com.brivavan.engine.Global.AVATAR_RES_SCALE);
			String path = (Sys.sdCardavatarRoot + Tool.getFileName(newName)).replace("rowan",
					"rowan@" + com.brivavan.engine.Global.AVATAR_RES_SCALE);
			if (Gdx.files.external(path).exists()) {
				name = name.replace("rowan", "rowan@" + com.brivavan.engine.Global.AVATAR_RES_SCALE);
				scale = com.brivavan.engine.Global.AVATAR_RES_SCALE;
			} else {
				scale = 1.0f;
			}
		}
		for (int k = 0; k < textureKeys.size(); k++) {

			if (textureKeys.get(k).equals(name)) {
				index = k;
				break;
			}
		}

		// Cache hit: the count goes up by one and the same Image instance is returned.
		if (index != -1) {

			textureSums.set(index, textureSums.get(index).intValue() + 1);
			loadedIndex = index;
			return textureBuffers.get(index);
		} else {

			Image img = null;
			try {
				String newName = Sys.sdCardavatarRoot + Tool.getFileName(name);
				if (scale != 1.0f) {
					newName = newName.replace("rowan", "rowan@" + com.brivavan.engine.Global.AVATAR_RES_SCALE);
				}
				// Miss: reads the external file when enabled and present. If that read fails and
				// the scale is below 1, the scaled file is deleted and the unscaled one loaded
				// instead.
				if (tryReadFromSDCard && (Gdx.files.external(newName).exists())) {

					try {
						img = Image.createImage(newName, 1);

					} catch (Exception e) {
						e.printStackTrace();
						if (com.brivavan.engine.Global.AVATAR_RES_SCALE < 1) {
							Gdx.files.external(newName).delete();// 删除当前scale的图片
							System.out.println("scale资源出错，需要删除；使用默认资源");
							img = Image.createImage(newName.replace("rowan@" + com.brivavan.engine.Global.AVATAR_RES_SCALE, "rowan"), 1);
						}
					}

				} else {
					img = Image.createImage(name);

				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The entry is added with a count of 1 even when loading left img null.
			textureKeys.add(name);
			textureBuffers.add(img);
			textureSums.add(new Integer(1));
			loadedIndex = -1;
			return img;
		}

	}

	@Override
	public String toString() {
		return "frames=" + (frames == null ? "null" : "" + frames.length) + " action=" + (actions != null ? "" + actions.length : "null");
	}

	/**
	 * Returns the array of the first scheme with that name. An unknown name is printed and gets a
	 * fresh all-zero array, one entry per module.
	 */
	public int[] getScheme(String name) {
		for (int i = 0; i < schemes.length; i++) {
			if (schemes[i].name.equals(name))
				return schemes[i].schemes;
		}
		System.out.println("无法取到人物：" + name);
		return new int[modules.length];
	}

	/**
	 * No bounds check; g indexes groups and s indexes that group's schemes.
	 */
	public int[] getScheme(int g, int s) {
		return groups[g].schemes[s].schemes;
	}

	public TFrame getFrame(int index) {
		return frames[index];
	}

	public Image getImage(int index) {
		return imgSource[index];
	}

	/**
	 * Static and shared by every instance; controls external-storage lookups in both the
	 * constructor and getTextureFromBuffer.
	 */
	public static boolean tryReadFromSDCard = false;

}
