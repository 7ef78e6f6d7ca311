/*
 * Loads a sprite's animation data from a binary stream in a fixed order: image paths, then modules
 * (rectangles cut from those images), then frames, then actions. Loaded images are shared by every
 * group through three static parallel vectors holding key, image and reference count.
 * getTextureFromBuffer adds an entry or raises its count, and clear lowers the count and recycles
 * the image at the last reference. When couldUseCache is set, no images are loaded here; modules
 * build their regions on demand and return the static defaultRegion until then. A growable buffer
 * also records the players registered with this group.
 */
package com.brivavan.engine.animation.normal;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.android.resource.TextureManager;
import com.brivavan.engine.Global;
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
 * The actionGroup for sprite. A actionGroup contains a module, frame and action sequence. One actionGroup can contain more than one frames and one frame can
 * contain more than one module just like as a sandbag. Actually, A module is quite like a brick. Multiple module assemble to a Frame. So does action...
 */
public class ActionGroup {

	public ActionGroup() {

	}

	/**
	 * Per-image pixel formats indexed by image index in read, so a non-null array needs at least
	 * as many entries as the file lists images.
	 */
	private Pixmap.Format[] formats = null;

	/**
	 * read module, frame and action information from file. This is a must do step before used.
	 *
	 * @param path               The file path of actiongroup file. Every actiongroup should be saved in a single file after calling exporter tool in
	 *                           spriteDesigner
	 * @param enableFreeRotate   supports free rotation
	 * @param useCache           if true module images are loaded on demand into the packed cache instead of being loaded here.
	 */
	public ActionGroup(String path, boolean enableFreeRotate, boolean longImageArray, Pixmap.Format[] formats, boolean useCache) {
		this.path = path;
		this.enableFreeRotate = enableFreeRotate;
		this.longImageArray = longImageArray;
		this.formats = formats;
		// A false useCache leaves the field at its initial false, so this branch only ever turns
		// caching on.
		if (useCache) {
			couldUseCache = true;
		}
		try {
			if (Global.ENABLE_LOG)
				System.out.println("Load ActionGroup " + path);
			DataInputStream in;
			try {
				// With tryReadFromSDCard set, an external file with the same file name under
				// Sys.sdCardspriteRoot is preferred; if checking or opening it throws, the catch
				// below opens path instead.
				if (tryReadFromSDCard && Gdx.files.external(Sys.sdCardspriteRoot + Tool.getFileName(path)).exists()) {
					in = Tool.getDataInputStream(Sys.sdCardspriteRoot + Tool.getFileName(path), 1);
				}else {
					in = Tool.getDataInputStream(path);
				}
			} catch (Exception e) {
				e.printStackTrace();
				in = Tool.getDataInputStream(path);
			}
			// read catches its own parse errors, so a corrupt file leaves the arrays partly filled
			// instead of reaching the catch below.
			read(in, enableFreeRotate);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setDuplicatePadding(boolean b) {
		duplicatePadding = b;
	}
	
	public void setPrePadding(boolean b){
		prePadding = b;
	}
	
	public void setSmooth(boolean b) {
		smooth = b;
	}

	@Deprecated
	public void setCouldUseCache(boolean b) {
		couldUseCache = b;
	}
	
    
	public static final String DEF_ENABLE_LONG_IMAGE_ARRAY = "long-image-array";
	public static final String DEF_ENABLE_AVATAR = "enableAvatar";
	public static final String DEF_ENABLE_FREE_ROTATE = "enableFreeRotate";
	public static final String DEF_ENABLE_ACTION_OFFSET = "enableActionOffset";
	
	/**
	 * 
	 * @param path 动作组文件
	 * @param enableFreeRotate 支持自由旋转
	 */
	public ActionGroup(String path, boolean enableFreeRotate) {
		// Delegates with longImageArray and useCache false and formats null.
		this(path, enableFreeRotate,false,false);
	}
	
	public ActionGroup(String path, boolean enableFreeRotate, boolean longImageArray) {
		this(path,enableFreeRotate,longImageArray,null,false);
	}
	
	public ActionGroup(String path, boolean enableFreeRotate, boolean longImageArray,boolean useCache) {
		this(path,enableFreeRotate,longImageArray,null,useCache);
	}
	
	public ActionGroup(String path, boolean enableFreeRotate, boolean longImageArray, Pixmap.Format[] formats) {
		this(path,enableFreeRotate,longImageArray,formats,false);
	}

	/**
	 * Needs modules from a completed read; after clear the array is null.
	 */
	public void resetModulesVisible(){
		for (int i = 0;i<modules.length;i++){
			modules[i].setVisible(true);
		}
	}

	public int PLAYER_BUFF_SIZE = 16;

	public Playerr[] players = new Playerr[PLAYER_BUFF_SIZE];

	public int playerBuffIndex = 0;

	/**
	 * Appends while playerBuffIndex is below PLAYER_BUFF_SIZE, and only then reuses the first null
	 * slot. If none is free, the buffer doubles; for example, 16 full slots become 32, p goes to
	 * slot 16 and playerBuffIndex becomes 17, so appending resumes there.
	 */
	public void addPlayer(Playerr p ){
		if ( playerBuffIndex != PLAYER_BUFF_SIZE ){
			players[playerBuffIndex++] = p;
		}else{
			for ( int i=0 ; i<players.length ; i++ ){
				if ( players[i] == null ){
					players[i] = p;
					return;
				}
			}
			PLAYER_BUFF_SIZE <<= 1;
			Playerr[] preBuff = players;
			players = new Playerr[PLAYER_BUFF_SIZE];
			System.arraycopy(preBuff,0,players,0,preBuff.length);
			players[PLAYER_BUFF_SIZE>>1] = p;
			playerBuffIndex++;
		}
	}

	/**
	 * playerBuffIndex is not lowered, so a freed slot is reused only after the buffer has filled
	 * up to PLAYER_BUFF_SIZE.
	 */
	public void removePlayer(Playerr p ){
		for ( int i=0 ; i<players.length ; i++ ){
			if ( players[i] != null ){
				if ( players[i].equals(p) ){
					players[i] = null;
					return;
				}
			}
		}
	}

	/**
	 * The log level ends at LOG_NONE, not at whatever level was set before the call.
	 */
	public static void printMemoryUse(){
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		Gdx.app.debug("cat-engine","================MEMORY USE(ActionGroup)===================");
		Gdx.app.debug("cat-engine","Auth datas with:"+textureKeys.size()+" "+textureBuffers.size()+" "+textureSums.size());
		for ( int i=0 ; i<textureKeys.size() ; i++ ){
			Gdx.app.debug("cat-engine","name: ["+textureKeys.get(i)+"], instance = "+textureSums.get(i));
		}
		Gdx.app.debug("cat-engine","=======================END OF PRINT==========================");
		Gdx.app.setLogLevel(Application.LOG_NONE);
	}
	public boolean isLinkFile;

	/**
	 * 从数据流读取，动作组数据
	 */
	private void read(DataInputStream dataInputStream, boolean enableFreeRotate) {
		try {
			// read image count
			int tempTextureLen = 0;
			// The image count is an int when longImageArray is set, otherwise an unsigned byte
			// (0..255); a stored byte of -1 reads as 255.
			if(longImageArray) {
				tempTextureLen = dataInputStream.readInt();
			} else {
				tempTextureLen = dataInputStream.readByte();
				if (tempTextureLen < 0)
					tempTextureLen += 256;
			}
			imgPath = new String[tempTextureLen];
			imgSource = new Image[tempTextureLen];
			// Scales default to 1; getTextureFromBuffer can raise an entry to
			// Global.SPRITE_RES_SCALE when a scaled file is found.
			this.scale = new float[imgSource.length];
			for ( int i=0 ; i<this.scale.length ; i++ ){
				this.scale[i] = 1;
			}
			// read texture
			for (int i = 0; i < tempTextureLen; i++) {
				imgPath[i] = Sys.spriteRoot + dataInputStream.readUTF() + Sys.imageSuffix;
				// Duplicate image paths are only logged; the duplicate still loads and raises the
				// shared reference count.
				for ( int k=0 ; k<i ; k++ ){
					if ( imgPath[i].equals(imgPath[k]) ){
						Gdx.app.error("cat-engine","Sprite Image Duplicate "+imgPath[i]);
					}
				}
				Image tmp = null;
				if ( formats != null ){
					Pixmap.Format format = formats[i];
					// TextureManager.useRGBA4444 is a global switch, so it is set for this image's
					// format and restored right after the load.
					boolean useRGBA4444 = TextureManager.useRGBA4444;
					if ( format == Pixmap.Format.RGBA4444 ) {
						TextureManager.useRGBA4444 = true;
					}else{
						TextureManager.useRGBA4444 = false;
					}
					// With caching on, imgSource entries stay null and module regions are not
					// built below.
					if (!couldUseCache)
						tmp = getTextureFromBuffer(imgPath[i],i);
					TextureManager.useRGBA4444 = useRGBA4444;
				}else{
					if (!couldUseCache)
						tmp = getTextureFromBuffer(imgPath[i],i);
				}
				imgSource[i] = tmp;
			}
			if ( couldUseCache ){
				// One shared 1x1 texture serves as the placeholder region for every cache-using
				// group and is created only once.
				if ( ActionGroup.defaultRegion == null ){
					Pixmap pixmap = new Pixmap(1,1, Pixmap.Format.RGBA8888);
					Texture texture = new Texture(pixmap);
					defaultRegion = new TextureRegion(texture);
				}
			}
			// read module
			short tempLen = dataInputStream.readShort();
			modules = new Module[tempLen];
			for (int i = 0; i < tempLen; i++) {
				modules[i] = new Module();
				modules[i].read(i, dataInputStream, this, longImageArray);
				if (!couldUseCache) {
					// Dividing the texture size by the image scale gives its size in module
					// coordinates. For example, a 512-wide texture at scale 2 gives tw 256, so a
					// module at x 64 and width 32 maps to u 0.25 through 0.375.
					float tw = imgSource[modules[i].imgIndex].texture.getWidth()/scale[modules[i].imgIndex];
					float th = imgSource[modules[i].imgIndex].texture.getHeight()/scale[modules[i].imgIndex];
					float x1 = (float)modules[i].x / tw;
					float y1 = (float)modules[i].y / th;
					float x2 = (float)(modules[i].x + modules[i].width) / tw;
					float y2 = (float)(modules[i].y + modules[i].height) / th;
					TextureRegion lTextureRegion = new TextureRegion(imgSource[modules[i].imgIndex].texture, x1, y1, x2, y2);
					modules[i].setTextureRegion(lTextureRegion);
					modules[i].image = imgSource[modules[i].imgIndex];
				}
			}
			// read frame
			tempLen = dataInputStream.readShort();
			frames = new Frame[tempLen];
			for (int i = 0; i < tempLen; i++) {
				// Frames and actions follow modules in the stream, so the section order here must
				// match the file layout.
				frames[i] = new Frame(this);
				frames[i].read(i, dataInputStream, this);
			}
			// read action
			tempLen = dataInputStream.readShort();
			actions = new Action[tempLen];

			for (int i = 0; i < tempLen; i++) {
				actions[i] = new Action();
				actions[i].read(i, dataInputStream, this);
			}
			System.out.println("ActionGroup.read.finish "+path);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String[] imgPath;
	public float[] scale;
	public Image[] imgSource;
	public Frame[] frames;
	public Module[] modules;
	public Action[] actions;

	/**
	 * Index k in all three static vectors describes one image: its key path, the loaded image and
	 * how many group loads reference it.
	 */
	private static Vector<String> textureKeys = new Vector<String>();
	private static Vector<Image> textureBuffers = new Vector<Image>();
	private static Vector<Integer> textureSums = new Vector<Integer>();

	public String path;
	public boolean enableFreeRotate;
	public boolean enableActionOffset;
    public boolean enableAvatar;
	public boolean longImageArray;
	@Deprecated
	public boolean smooth;
	
	public boolean duplicatePadding = false;

	public boolean prePadding = true;

	public boolean couldUseCache = false;
    
    private int loadedIndex;

	/**
	 * Stops clear from running twice; reload resets it so the group can be cleared again.
	 */
	private boolean cleared;

	public void clear() {
		if ( cleared ){
			return;
		}
		cleared = true;
		Vector<String> g = new Vector<String>();
		Vector<Image> h = new Vector<Image>();
		Vector<Integer> r = new Vector<Integer>();
		Gdx.app.debug("cat-engine","clear "+path+" - "+textureKeys.size()+" "+textureBuffers.size()+" "+textureSums.size());
		// Images that were never loaded (null, as with caching on) hold no reference and are
		// skipped.
		for ( int i=0 ; i<this.imgPath.length ; i++ ){
			if ( this.imgSource[i] == null ){
				continue;
			}
			for ( int k=0 ; k<textureKeys.size() ; k++ ){
				// "@0.5" and the current scale suffix are stripped from the stored key before it is
				// compared with imgPath. Only the first matching key is handled per image.
				if ( textureKeys.get(k).replace("@0.5","").replace("sprite@"+Global.SPRITE_RES_SCALE,"sprite").equals(this.imgPath[i]) ){
					if ( textureSums.size() > k ) {
						int n = textureSums.get(k);
						if (n == 1) {//到达最后一个引用，释放
							String key = textureKeys.get(k);
							g.add(key);
							h.add(textureBuffers.get(k));
							r.add(k);
							// A zero count marks the entry for the sweep below that removes
							// counts.
							textureSums.set(k, 0);
							this.imgSource[i].recycle();
						} else if (n > 1) {//存在其他引用，仅释放一次
							textureSums.set(k, n - 1);
						}
					}else{
						Gdx.app.error("cat-engine","===========================================================Clear Image Error "+path);
					}
					break;
				}
			}
		}
		// Keys and images are removed by equality, while counts are removed by sweeping zero
		// entries, which keeps all three vectors aligned by index.
		textureKeys.removeAll(g);
		textureBuffers.removeAll(h);
		for ( int i=0 ; i<textureSums.size() ; i++ ) {
			if ( textureSums.get(i) == 0 ) {
				textureSums.removeElementAt(i);
				// Removing an element shifts the rest left, so the index steps back to examine the
				// element that moved into slot i.
				i--;
			}
		}
		// After this the group holds no data and cannot be drawn until reload runs read again.
		for ( int i=0 ; i<this.imgSource.length ; i++ ){
			this.imgSource[i] = null;
		}
		this.imgSource = null;
		for ( int i=0 ; i<this.modules.length ; i++ ){
			this.modules[i].clear();
			this.modules[i] = null;
		}
		this.modules = null;
		for ( int i=0 ; i<this.frames.length ; i++ ){
			this.frames[i].clear();
			this.frames[i] = null;
		}
		this.frames = null;
		for ( int i=0 ; i<this.actions.length ; i++ ){
			this.actions[i].clear();
			this.actions[i] = null;
		}
		this.actions = null;
		for ( int i=0 ; i<this.imgPath.length ; i++ ){
			this.imgPath[i] = null;
		}
		this.imgPath = null;
	}

	public static TextureRegion defaultRegion;
	
	/**
	 * Recycles every buffered image and empties the registry regardless of reference counts,
	 * without touching groups that still hold those images.
	 */
	public static void clearAll() {
		textureKeys.clear();
		for ( int i=0 ; i<textureBuffers.size() ; i++ ){
			textureBuffers.get(i).recycle();
		}
		textureBuffers.clear();
		textureSums.clear();
	}

	
	/**
	 * The default implementation only prints the path and never calls back;
	 * Module.getTextureRegion uses this downloader for images missing locally, so setDownloader
	 * must install a real one for downloads to happen.
	 */
	public static DynamicResDownloader downloader = new DynamicResDownloader(){

		@Override
		public void download(String path, Callback callback) {
			System.out.println("默认实现：下载"+path);
		}
		
	};
	
	public static DynamicResLoader loader = new DynamicResLoader(){

		@Override
		public void load(File path, Callback callback) {
			System.out.println("默认实现：加载"+path.toString());
		}
	};
	
	public static void setDownloader(DynamicResDownloader loader){
		downloader = loader;
	}
	
	public static void setLoader(DynamicResLoader loader){
		ActionGroup.loader = loader;
	}

	/**
	 * Read by the constructor and by getTextureFromBuffer to decide whether external copies under
	 * Sys.sdCardspriteRoot are tried first.
	 */
	public static boolean tryReadFromSDCard = false;

	/**
	 * Loads a module image, sharing already loaded images between action groups with a reference count.
	 *
	 * @param path1 the path of the module image.
	 * @param index the image index, used to record its resolution scale.
	 * @return the loaded or shared image
	 */
	public Image getTextureFromBuffer(String path1, int index) {
		System.out.println("key="+path1);
		// At a resolution scale other than 1, the image switches to a path with "sprite" replaced
		// by "sprite@" plus the scale, but only if that file exists externally, and its scale
		// entry records which resolution was picked.
		if ( Global.SPRITE_RES_SCALE != 1 ){
			String tmp = path1.replace("sprite","sprite@"+Global.SPRITE_RES_SCALE);

			tmp = (Sys.sdCardspriteRoot+Tool.getFileName(tmp)).replace("sprite","sprite@"+Global.SPRITE_RES_SCALE);
			if ( Gdx.files.external(tmp).exists() ){
				path1 = path1.replace("sprite","sprite@"+Global.SPRITE_RES_SCALE);
				this.scale[index] = Global.SPRITE_RES_SCALE;
			}else{
				this.scale[index] = 1;
			}
		}
		int findIndex = -1;
		int ss = textureKeys.size();
		// Keys are compared by exact string, and a hit only raises the count and returns the image
		// already loaded.
		for (int i = 0; i < ss; i++) {
			if (textureKeys.get(i).equals(path1)) {
				findIndex = i;
				break;
			}
		}
		if (findIndex != -1) {
			textureSums.set(findIndex,textureSums.get(findIndex)+ 1);
			loadedIndex = findIndex;
			return textureBuffers.get(findIndex);
		}
		Image mgTmp = null;
		try {
			String key = Sys.sdCardspriteRoot+Tool.getFileName(path1);
			if ( scale[index] != 1 ) {
				key = key.replace("sprite", "sprite@" + Global.SPRITE_RES_SCALE);
			}
			try{
				// The external file is used when SD-card reading is enabled or the image is
				// scaled; a missing file or an exception falls back to loading path1.
				if ((tryReadFromSDCard || scale[index] != 1) && Gdx.files.external(key).exists()) {
					mgTmp = Image.createImage(key,1);
				}else {
					mgTmp = Image.createImage(path1);
				}
			}catch(Exception e){
				e.printStackTrace();
				mgTmp = Image.createImage(path1);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The new entry starts with count 1. Nothing is stored when loading failed and mgTmp is
		// null.
		if (mgTmp == null) {
			loadedIndex = -1;
			return null;
		}
		// The stored key is path1 after any scale rewrite, which is why clear strips the scale
		// suffix before matching keys against imgPath.
		textureKeys.add(path1);
		textureBuffers.add(mgTmp);
		textureSums.add(new Integer(1));//init to 1
		loadedIndex = -1;
		return mgTmp;
	}

	/**
	 * return debugging info.
	 */
	@Override
	public String toString() {
		return "frames=" + ((frames == null) ? "null" : ("" + frames.length)) + " action=" + ((actions != null) ? ("" + actions.length) : "null");
	}

	/**
	 * Rereads from path without checking the SD card, keeping the flags and formats set earlier;
	 * clear runs first so this group's old references are released before new ones are taken.
	 */
	public void reload() {
		String mPath = path;
		clear();
		cleared = false;
		try {
			System.out.println("Reload ActionGroup " + mPath);
			DataInputStream mIn = Tool.getDataInputStream(mPath);
			read(mIn, enableFreeRotate);
			mIn.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
