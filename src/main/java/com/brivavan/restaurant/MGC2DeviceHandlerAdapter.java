/*
 * Answers the MGC2DeviceHandler calls for the desktop build of the game. Most device, account,
 * payment and tracking calls return fixed values, do nothing, print to standard output, or hand a
 * fixed answer straight to their callback. A few calls do real work through libGDX, Swing and AWT:
 * screen capture, picking and saving image files, resizing pictures, and text input. Two Swing
 * file choosers are created on first use and kept in fields. The ad show methods open a
 * TextMessage dialog whose callback fires the callback stored by the matching refresh method again
 * and asks MGC2Client for a reward, so a refresh should come before a show.
 */
package com.brivavan.restaurant;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.desktop.MyFileChooser;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.dialog.FeedbackDialog;
import com.brivavan.restaurant.ui.dialog.TextMessage;
import com.brivavan.util.ScreenCapture;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JFileChooser;

public class MGC2DeviceHandlerAdapter implements MGC2DeviceHandler {
	/**
	 * Open dialog for selectAvatarImage; created on first use and then reused, so each later
	 * dialog opens where the previous one was left.
	 */
	public MyFileChooser chooser;
	/**
	 * Separate save dialog for saveImage, so the open and save dialogs each keep their own folder.
	 */
	public MyFileChooser chooser2;

	@Override
	public String getISubscriberId() {
		return "";
	}

	public String[] getInstalledPackages() {
		return new String[] { "com.brivavan.moegirlcafe2" };
	}

	public void showDetails(String pkgName) {

	}

	@Override
	public String getPackageName() {
		return "com.brivavan.moegirlcafe2";
	}

	@Override
	public int getVersionCode() {
		return 10901;
	}

	@Override
	public String getVersionName() {
		return "1.09.01";
	}

	@Override
	public Texture makeScreenShot(String name, int x, int y, int width, int height, boolean returnTexture,
			boolean containsInfo) {
		try {
			if (!name.endsWith(".png")) {
				name += ".png";
			}
			// The name is resolved under libGDX external storage, and the capture is written to
			// that file's absolute path before being loaded back as a Texture.
			FileHandle h = Gdx.files.external(name);
			ScreenCapture.makeCapturePC(h.file().toString(), x, y, width, height);
			Texture t = new Texture(h);
			// When returnTexture is true the caller owns the Texture and must dispose it.
			// Otherwise it is disposed here and the method returns null, so the file on disk is
			// the only result.
			if (returnTexture) {
				return t;
			}
			t.dispose();
		} catch (IOException e) {
			// An IOException during capture or loading is only printed, and the method falls
			// through to return null.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public int getSystemLanguage() {
		return 1;
	}

	@Override
	public void showToast(String string) {
		System.out.println(string);
	}

	public boolean isGooglePlayUser() {
		return false;
	}

	@Override
	public void delayInit() {

	}

	public void buy(String item, int number, double price) {

	}

	public void use(String item, int number, double price) {

	}

	public void bonus(double coin, int trigger) {

	}

	public void bonus(String item, int num, double price, int trigger) {

	}

	@Override
	public void setPlayerLevel(String level) {

	}

	public void startLevel(String level) {

	}

	public void finishLevel(String level) {

	}

	public void failLevel(String level) {

	}

	public void pay(double money, double coin, int source) {

	}

	@Override
	public void pay(double money, String item, int number, double price, int source) {

	}

	@Override
	public void setPlayerInfo(String id, int age, int gender, String source) {

	}

	public void notifyEvents(String params, HashMap<String, String> hash) {
	}

	@Override
	public void hideSplash() {

	}

	@Override
	public void showExitDialog() {

	}

	@Override
	public void feedback() {
		// The dialog is built for the current MGC2MapManager.instance and shown through its
		// notification queue, so that instance must exist first.
		FeedbackDialog d = new FeedbackDialog(MGC2MapManager.instance);
		MGC2MapManager.addNotification(d);
	}

	public void shareGame() {

	}

	@Override
	public void shareScreenCapture(String msg) {
		System.out.println("分享截图~" + msg);
	}

	public static boolean isGif(File file) {
		boolean isGif = false;
		try {
			InputStream in = new FileInputStream(file);
			// read the first six bytes
			String id = "";
			for (int i = 0; i < 6; i++) {
				id += (char) in.read();
			}
			// Only the first three characters are compared, so both "GIF87a" and "GIF89a" headers
			// count as GIF.
			if (id.startsWith("GIF")) {
				isGif = true;
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isGif;
	}

	@Override
	public void selectAvatarImage(boolean couldSelectGif, Callback callback) {
		if (chooser == null) {
			chooser = new MyFileChooser();
		}
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// A null parent makes the dialog free-standing. The call blocks until the user approves or
		// cancels.
		int state = chooser.showOpenDialog(null);
		if (state == JFileChooser.APPROVE_OPTION) {
			try {
				File file = chooser.getSelectedFile();
				byte[] b;
				if (isGif(file)) {
					try (DataInputStream din = new DataInputStream(new FileInputStream(file))) {
						// For a regular file, available() gives the bytes not yet read, so the
						// array holds the whole file and readFully fills it completely.
						b = new byte[din.available()];
						din.readFully(b);
					}
				} else {
					try (DataInputStream din = new DataInputStream(new FileInputStream(file))) {
						b = new byte[din.available()];
						din.readFully(b);
					}
				}
				// After the bytes are passed on, the method returns so the null call below is
				// skipped. Cancelling or a read error reaches that call instead, so the callback
				// gets null in those cases.
				callback.callback(b);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		callback.callback(null);
	}

	@Override
	public void saveImage(FileHandle file) {
		if (chooser2 == null) {
			chooser2 = new MyFileChooser();
		}
		chooser2.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int state = chooser2.showSaveDialog(null);
		if (state == JFileChooser.APPROVE_OPTION) {
			try {
				File file2 = chooser2.getSelectedFile();
				// The game file is copied to the chosen path. Any failure, such as an unwritable
				// folder, is only printed and the user is not told.
				file.copyTo(new FileHandle(file2));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setToDesktop(FileHandle file, boolean stretch) {

	}

	@Override
	public void shareImg(FileHandle capture, String title, String content) {
		System.out.println("MGC2DeviceHandlerAdapter.shareImg()");
	}

	@Override
	public String getPhoneNumber() {
		return "10086";
	}

	@Override
	public String getDeviceInfo() {
		return "android12345678";
	}

	@Override
	public String getDeviceId() {
		// When no MAC address is found, an id is built from "MAC" and the current millisecond
		// count, so the fallback differs from call to call and does not stay stable.
		String mac = GetMacAddr.getMACAddress("");
		if (mac == null || mac.equals("")) {
			mac = "MAC" + System.currentTimeMillis();
		}
		return mac;
	}

	@Override
	public void inviteFriends(String title, String content) {

	}

	@Override
	public void sendFeedback(String title) {

	}

	@Override
	public boolean joinQQGroup(int index, String QQ_KEY) {
		System.out.println("MGC2DeviceHandlerAdapter.joinQQGroup()" + QQ_KEY);
		return true;
	}

	@Override
	public double[] getGISLocationByBaidu() {
		return new double[] { 0, 0 };
	}

	public String getMyLocationDescription() {
		return "无法定位";
	}

	public void uploadMyLocation(double latitude, double longitude, String cityCode, String cityName) {
		// Forwards unchanged to the client singleton, so MGC2Client.instance must already be set.
		MGC2Client.instance.uploadMyLocation(latitude, longitude, cityCode, cityName);
	}

	@Override
	public void showInput(String title, String contentHint, final Callback callback) {
		// The title parameter is not passed on: the dialog gets an empty title and empty starting
		// text, and contentHint is used as the hint.
		Gdx.app.getInput().getTextInput(new Input.TextInputListener() {

			@Override
			public void input(String text) {
				// Only a confirmed entry reaches the callback. Cancelling returns nothing, so a
				// caller waiting on the callback gets no call at all.
				callback.callback(text);
			}

			@Override
			public void canceled() {

			}
		}, "", contentHint, "");
	}

	@Override
	public void hideInput() {
	}

	public long getAvailableMemory() {
		Runtime r = Runtime.getRuntime();
		long freeMemory = r.freeMemory();
		long totalMemory = r.totalMemory();
		// Returns the free heap inside the current JVM heap, not the memory free on the machine.
		return freeMemory;
	}

	@Override
	public long getTotalMemory() {
		Runtime r = Runtime.getRuntime();
		long freeMemory = r.freeMemory();
		long totalMemory = r.totalMemory();
		// Returns the heap the JVM has reserved so far, which can grow up to its maximum, not the
		// machine's memory.
		return totalMemory;
	}

	@Override
	public int getNetworkType() {
		return 2;
	}

	/**
	 * 合作商户ID
	 */
	public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
	/**
	 * 卖家支付宝帐号
	 */
	public static final String SELLER = "seller@shop.example";
	/**
	 * 服务器异步通知地址，{ip} 替换为服务器地址
	 */
	public static final String CALLBACK_URL = "http://{ip}:6002/MGC2/AliPayCallback";

	@Override
	public String createAlipayOrder(String out_trade_no, String userId, String subject, String body, String price,
			String serverIP) {
		// Builds the order text locally; serverIP only fills the notify address.
		return getOrderInfo(out_trade_no, userId, subject, body, price, serverIP);
	}

	@Override
	public void makePaymentAlipay(String orderinfo, String signed, Callback callback) {
		// The order text is handed back as given, and signed is not read, so the caller always
		// sees a result.
		callback.callback(orderinfo);
	}

	/**
	 * create the order info. 创建订单信息
	 */
	public String getOrderInfo(String out_trade_no, String userId, String subject, String body, String price,
			String serverIP) {
		// 合作商户ID
		String orderInfo = "partner=" + "\"" + PARTNER + "\"";

		// 卖家支付宝帐号
		orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + out_trade_no + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + subject + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + body + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + price + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + CALLBACK_URL.replace("{ip}", serverIP) + "\"";

		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 设置未付款交易的超时时间
		orderInfo += "&it_b_pay=\"30m\"";

		// 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
		orderInfo += "&return_url=\"m.alipay.com\"";
		// Every field has the form key="value", and the fields are joined by "&". Arguments are
		// placed inside the quotes as given, without escaping, so a value containing a quote or
		// "&" changes how the text splits. String.replace swaps every "{ip}" in CALLBACK_URL for
		// serverIP.
		return orderInfo;
	}

	@Override
	public void getNearbyUsers(int userId, double latitude, double longitude, Callback obj) {
		// Always answers at once with a new empty list, so callers see no nearby users.
		obj.callback(new ArrayList<>());
	}

	@Override
	public void startLocate() {

	}

	@Override
	public void showLive2DCharacter(int catId) {

	}

	@Override
	public void hideLive2DCharacter() {

	}

	@Override
	public void showTieBa() {

	}

	public boolean isTiebaLiked() {
		return true;
	}

	@Override
	public void restartGame() {
		// Only ends the application through libGDX; nothing shown here starts it again.
		Gdx.app.exit();
	}

	public boolean isTiebaCheckin() {
		return false;
	}

	@Override
	public void startRecord() {

	}

	@Override
	public byte[] finishRecord() {
		byte[] b;
		try {
			// Reads a fixed file path. If the file is missing or unreadable, the error is printed
			// and null is returned.
			File f = new File("c:/test.ogg");
			try (DataInputStream din = new DataInputStream(new FileInputStream(f))) {
				b = new byte[din.available()];
				din.readFully(b);
			}
		} catch (Exception e) {
			e.printStackTrace();
			b = null;
		}
		return b;
	}

	@Override
	public void notifyEvents(String airplaneEventName) {

	}

	@Override
	public void notifyEvents(String airplaneEventName, HashMap<String, String> valuesMap, long counter) {

	}

	@Override
	public void openUrl(String upgradeUrl) {
		System.out.println("打开链接：" + upgradeUrl);
	}

	@Override
	public String getProp(String string, String defaultValue) {
		// Every key gets the caller's default, so no property is ever stored on this platform.
		return defaultValue;
	}

	@Override
	public void showRestartGameDialog() {

	}

	@Override
	public int getUserSource() {
		return 1;
	}

	@Override
	public void googlePurchase(String sku, String transactionId) {

	}

	@Override
	public String getSignature() {
		// A fixed hex string, returned the same on every call.
		return "3082022f30820198a00302010202044e2cdf06300d06092a864886f70d0101050500305b310b3009060355040613025553310b3009060355040813024e59310b3009060355040713024e5931133011060355040a130a4361742053747564696f310f300d060355040b130653747564696f310c300a060355040313034361743020170d3131303732353033313230365a180f32303931303730353033313230365a305b310b3009060355040613025553310b3009060355040813024e59310b3009060355040713024e5931133011060355040a130a4361742053747564696f310f300d060355040b130653747564696f310c300a0603550403130343617430819f300d06092a864886f70d010101050003818d00308189028181008af64f85544226328462de420adb1287b45f09e0c4f8b0cab2d92c915749565b515ef8dc75b14c3ef611eab62af64b70d162791fbee7b9dfda19572cb538be17ea23535ef61c0b525b9b5a1ab7c70a634ea1e7e27eeada93ca52aec01ead725ad5831752465b5342ba9dd3320926763db9998155d2bf9bfc1a43b6b9bcd34a1b0203010001300d06092a864886f70d0101050500038181006557458912ec4761d708555b558d506ab4d2fec53ba9db57fb0236f128a242120a7eddd88f4c885752b96b49b2ed56853f50e175591e18ee311f6aee743ca5390d9f1143a33773fc16eca52a0d242f0c5b6f75956fce9ddcd221d50f1355947b06d9e696129554fdc54099de244b151405f5eaf300ad107c7387ca484f14e552";
	}

	@Override
	public void openFacebookPage(String url) {
		System.out.println("open " + url);
	}

	public void enterTapJoyOffers() {
	}

	@Override
	public double[] getGISLocationBySystem() {
		return new double[] { 39.910958, 116.459498 };
	}

	@Override
	public void loginWithFacebook(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void loginWithGoogle(Callback callback) {
		callback.callback(null);
	}

	public void shareWithFacebook(String img, String url) {

	}

	@Override
	public void likeWithFacebook(String url, Callback callback) {
		// The fixed answer 0 is passed to the callback, and no request is made.
		callback.callback(0);
	}

	@Override
	public void getFacebookFriends(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void getFacebookAvatar(Callback callback) {
		callback.callback(null);
	}

	@Override
	public boolean isResLoadFinished() {
		return true;
	}

	public void shareScreenshotWithFacebook(String cat, Callback callback) {

	}

	@Override
	public String getServerUrl() {
		return "test.server.example";
	}

	public void logoutGoogleAccount() {
	}

	@Override
	public void unlockGoogleAchievement(int id) {
		System.out.println("MGC2DeviceHandlerAdapter.unlockAchievement()" + id);
	}

	@Override
	public void uploadGoogleLeaderboard(int id, int score) {
	}

	@Override
	public boolean shouldCheckRes() {
		return true;
	}

	public void iosPurchase(String productId, String transactionId) {
	}

	@Override
	public void submitMissionComplete(String str1, String str2) {
		System.out.println(str1);
		System.out.println(str2);
	}

	@Override
	public void inviteFacebookFriends(String gameName, String url) {

	}

	/**
	 * Static and public, so setting it changes what isNeedCopyRes returns for every instance.
	 */
	public static boolean NEED_COPY_RES = false;

	@Override
	public void createWXOrder(int fruitId, int itemId, final Callback callback) {

	}

	@Override
	public void loginWithMiAccount(Callback callback) {

	}

	@Override
	public void miPayment(String cpOrderId, String itemId, int crystals, int vipLevel, int restaurantLevel,
			String familyName, String userName, String userAccount) {

	}

	@Override
	public void loginWithUC(Callback callback) {

	}

	@Override
	public void ucPayment(String out_trade_no, String itemName, int fee, Callback callback) {

	}

	@Override
	public void loginWithWX(Callback callback) {
	}

	@Override
	public void ucSdkSubmitExtendData(int type, String nickname, String userid, int id, long money, long amount) {

	}

	@Override
	public void loginWith360Account(Callback callback) {

	}

	@Override
	public void qihooPayment(String sn, String tel, String type, String money, int noticeId, String masterId, String price, final Callback callback) {

	}

	@Override
	public void loginWithBaiduAccount(Callback callback) {

	}

	@Override
	public void baiduPayment(String orderNo, String payDesc, String amount, Callback callback) {

	}

	@Override
	public void recUserInfo(String token, String account) {

	}

	public void loginWithAnySdk(Callback callback) {
	}

	@Override
	public void loginWithOtherAccount(Callback callback) {
	}

	@Override
	public void AnySdkPayment(String productId, String productName, String productPrice, String productOrigPrice,
							  String productCount, String productDesc, Callback callback) {
	}

	@Override
	public void anySDKLoginOut() {
	}

	@Override
	public void loginWithVivoAccount(Callback callback) {

	}

	@Override
	public void vivoPayment(String out_trade_no, String itemId, int crystals, int vipLevel, int restaurantLevel, String familyName, String userName, String userAccount, Callback callback) {

	}
	@Override
	public void loginWithHWAccount(Callback callback) {

	}

	@Override
	public void hwPayment(String out_trade_no, int fee, Callback callback) {

	}
	@Override
	public String getUserCountry() {
		return "CN";
	}
	@Override
	public boolean isRewardedVideoAdLoaded(){
		return false;
	}

	@Override
	public void showRewardedVideoAd(){
		System.out.println("MGC2DeviceHandlerAdapter.showRewardedVideoAd()");
		// The dialog's id is not checked. Whatever id the callback receives, it refreshes content
		// ads with the stored contentCallback and calls getVideoCrystalReward(5).
		TextMessage.showTextDialog(new Callback() {
			@Override
			public void callback(int id){
				refreshAdmobNativeContentAds(contentCallback);
				MGC2Client.instance.getVideoCrystalReward(5);
			}
		}, "模拟广告弹窗", "确定", "取消");
	}

	@Override
	public boolean isInterstitialAdLoaded(){
		return true;
	}

	@Override
	public void showInterstitialAd(){
		System.out.println("MGC2DeviceHandlerAdapter.showInterstitialAd()");
		// Behaves like showRewardedVideoAd, so an interstitial here also refreshes content ads and
		// asks for the same reward of 5.
		TextMessage.showTextDialog(new Callback() {
			@Override
			public void callback(int id){
				refreshAdmobNativeContentAds(contentCallback);
				MGC2Client.instance.getVideoCrystalReward(5);
			}
		}, "模拟广告弹窗", "确定", "取消");
	}

	@Override
	public boolean isNeedCopyRes() {
		return NEED_COPY_RES;
	}

	@Override
	public void resizeImage(String cutPicPath, float ratio, String newPicPath) {
		// cutPicPath is a path of the game tree (Sys.spriteRoot + name), so it is read as a game file:
		// from the working folder or the class path.
		javax.swing.ImageIcon ii = new javax.swing.ImageIcon(Gdx.files.internal(cutPicPath).readBytes());
		java.awt.Image i = ii.getImage();
		int preWidth = i.getWidth(null);
		int preHeight = i.getHeight(null);

		// The cast truncates: ratio 0.5 on 640x480 gives 320x240, and 0.3 on a 5-pixel side gives
		// 1. A size of 0 or less makes the BufferedImage constructor throw
		// IllegalArgumentException, which the try below does not catch. A missing file throws
		// before, and a file that is not a picture leaves getWidth at -1 and ends the same way.
		int newWidth = (int) (preWidth * ratio);
		int newHeight = (int) (preHeight * ratio);

		java.awt.image.BufferedImage bi = new java.awt.image.BufferedImage(newWidth, newHeight,
				java.awt.image.BufferedImage.TYPE_INT_ARGB);
		bi.getGraphics().drawImage(i, 0, 0, newWidth, newHeight, null);
		try {
			// getParentFile() gives the folder of the target file, and mkdirs creates every
			// missing level so ImageIO can write into it.
			if(!Gdx.files.external(newPicPath).file().getParentFile().exists()){
				Gdx.files.external(newPicPath).file().getParentFile().mkdirs();
			}
			System.out.println(Gdx.files.external(newPicPath).file());
			// The picture is always written in PNG format, whatever extension newPicPath has.
			javax.imageio.ImageIO.write(bi, "png", Gdx.files.external(newPicPath).file());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean openDinamiyUpdate() {
		return true;
	}

	@Override
	public void initLocationSDK() {
	}

	@Override
	public void hwGlobalPayment(String out_trade_no, String itemId, int buyTime, Callback callback) {

	}

	@Override
	public boolean isAdmobNativeContentAdsEnabled(){
		return true;
	}

	@Override
	public String getNativeContentAdAdvertiser(){
		return "www.vipadb.com";
	}

	@Override
	public String getNativeContentAdBody(){
		return "21天掌握第二母语，出国留学，看美剧，跟老外约会嘿嘿嘿。";
	}

	@Override
	public String getNativeContentAdCallToAction(){
		return "Visit Site";
	}

	@Override
	public ArrayList<String> getNativeContentAdImageUrl(){
		ArrayList<String> aRet = new ArrayList<>();
		aRet.add("http://assets.example/ads/test.jpg");
		return aRet;
	}

	@Override
	public String getNativeContentAdLogoUrl(){
		return "http://assets.example/ads/icon.png";
	}

	@Override
	public boolean isAdmobNativeInstallAdsEnabled(){
		return true;
	}

	@Override
	public String getNativeInstallAdBody(){
		return "21天掌握第二母语，出国留学，看美剧，跟老外约会嘿嘿嘿。";
	}

	@Override
	public String getNativeInstallAdHeadline(){
		return "www.vipadc.com";
	}

	@Override
	public String getNativeInstallAdCallToAction(){
		return "Visit Site";
	}

	@Override
	public ArrayList<String> getNativeInstallAdImageUrl(){
		ArrayList<String> aRet = new ArrayList<>();
		aRet.add("http://tpc.googlesyndication.com/daca_images/simgad/17396933417164779121");
		return aRet;
	}

	@Override
	public String getNativeInstallAdIconUrl(){
		return "http://assets.example/ads/icon.png";
	}

	@Override
	public String getNativeInstallAdPrice(){
		return "FREE";
	}

	@Override
	public String getNativeInstallAdStarRating(){
		return "4.7";
	}

	@Override
	public String getNativeInstallAdStore(){
		return "GooglePlay";
	}

	/**
	 * Last callback passed to refreshAdmobNativeContentAds, kept so the content-ad dialog can fire
	 * it again once it closes.
	 */
	public Callback contentCallback;

	@Override
	public void refreshAdmobNativeContentAds(final Callback cb){
		// The callback is stored even when it is null, which clears any earlier one. Only a
		// non-null callback is then fired at once with 0.
		contentCallback = cb;
		if(contentCallback != null){
			cb.callback(0);
		}
	}

	/**
	 * Last callback passed to refreshAdmobNativeInstallAds; showAdmobNativeInstallAds fires it
	 * again through that method.
	 */
	public Callback installCallback;

	@Override
	public void refreshAdmobNativeInstallAds(final Callback cb){
		// Works like the content-ad refresh: the callback is stored first, then fired with 0 if it
		// is not null.
		installCallback = cb;
		if(installCallback != null){
			cb.callback(0);
		}
	}

	@Override
	public void registerPushNotification() {
	}

	@Override
	public void showAdmobNativeContentAds(){
		TextMessage.showTextDialog(new Callback() {
			@Override
			public void callback(int id){
				// Re-runs the refresh with the stored callback, so whoever refreshed last is told
				// again with 0. If no refresh came first, the stored value is null and only the
				// reward request runs.
				refreshAdmobNativeContentAds(contentCallback);
				MGC2Client.instance.getVideoCrystalReward(5);
			}
		}, "模拟广告弹窗", "确定", "取消");
	}

	@Override
	public String getNativeContentAdHeadline(){
		return "上班偷偷学英语";
	}

	@Override
	public void showAdmobNativeInstallAds(){
		TextMessage.showTextDialog(new Callback() {
			@Override
			public void callback(int id){
				// Uses the install-ad callback, not the content one, so the two ad kinds keep
				// separate listeners.
				refreshAdmobNativeInstallAds(installCallback);
				MGC2Client.instance.getVideoCrystalReward(5);
			}
		}, "模拟广告弹窗", "确定", "取消");
	}

	@Override
	public long getMinAlarmInteval() {
		// 1000 * 60 * 60 = 3,600,000 milliseconds, one hour. The product fits in an int and is
		// widened to long on return.
		return 1000 * 60 * 60;
	}

	@Override
	public void addStrong(Object obj) {

	}

	@Override
	public void removeStrong(Object obj) {

	}

	public void copyFinish(String url) {

	}

	@Override
	public void getFeedbackUnreadSum(Callback obj) {
		// Reports zero unread feedback at once.
		obj.callback(0);
	}

	@Override
	public int getAndroidSDKVersion() {
		return 23;
	}
	@Override
	public String getIDFA(){
		return "";
	}

	@Override
	public void doAfterPrivacy(Callback cb) {
		// The desktop has no privacy prompt, so the work goes on at once.
		cb.callback(0);
	}

	@Override
	public boolean showCapda() {
		return false;
	}

	@Override
	public void vivoPaymentV2(String orderID, String productDesc, String productName, String productCode, int productId,
			int count, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, Callback cb) {
	}

	@Override
	public void vivoPaymentV3(String orderID, String productDesc, String productName, String productCode, int productId,
			int count, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle,
			HashMap<String, String> pairs, Callback cb) {
	}

	@Override
	public void shareGameViaShareSDK(String shareDetail, Callback cb) {
		System.out.println("分享游戏~" + shareDetail);
	}

	@Override
	public void showAgreementWeb(boolean isChinese, Callback cb) {
		// openUrl only prints here, and the callback is then told 0 right away, so callers can go
		// on as if the page had been shown.
		openUrl("agreement");
		cb.callback(0);
	}

	@Override
	public void showPrivacyWeb(boolean isChinese, Callback cb) {
		openUrl("privacy");
		cb.callback(0);
	}

	/**
	 * Per-instance flag, false until editOptimizationOption sets it, and read back by
	 * isForceOptimize.
	 */
	public boolean forceOptimize;

	@Override
	public void editOptimizationOption(boolean forceOrUnforceOptimize) {
		forceOptimize = forceOrUnforceOptimize;
	}

	@Override
	public boolean isForceOptimize() {
		return forceOptimize;
	}

	@Override
	public boolean checkPackage(String packageName, String className) {
		// className is not checked; only the package name is looked up in the installed list.
		return isInstalledPackage(packageName);
	}

	/**
	 * The window's shape decides, as for the HUD: the launchers' 1024x768 pad option is a pad.
	 */
	@Override
	public boolean isIPad() {
		return MGC2Main.isPad;
	}

	@Override
	public boolean isEmulator() {
		return false;
	}

	@Override
	public boolean isCanTingMengWuYu() {
		return false;
	}

	@Override
	public boolean showPrivacyOnCover() {
		return false;
	}

	@Override
	public void refreshAppleIdToken(Callback cb) {
		cb.callback(null);
	}

	@Override
	public int getVerifiedStatus() {
		// Always reports the adult status constant.
		return VERIFY_STATUS_ADULT;
	}

	@Override
	public boolean isGisPermissionGranted() {
		return true;
	}

	@Override
	public void loginWithTXWX(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void loginWithTXQQ(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void loginWithApple(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void loginWithOPPO(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void loginWithMZ(Callback callback) {
		callback.callback(null);
	}

	@Override
	public void loginWithLenovo(Callback callback) {
		callback.callback(null);
	}

	@Override
	public boolean isWeChatInstalled() {
		return false;
	}

	@Override
	public int getIOSVersion() {
		return 0;
	}

	@Override
	public void checkIOSOrder() {
	}

	@Override
	public void checkUnConsumedOrder() {
	}

	@Override
	public int getVersionCode(String packageName) {
		// Only this game's own package gets its version code, 10901; any other name gets -1. A
		// null name throws NullPointerException, because equals is called on it.
		return packageName.equals(getPackageName()) ? getVersionCode() : -1;
	}

	@Override
	public boolean isInstalledPackage(String pkg) {
		String[] pkgs = getInstalledPackages();
		// Linear scan with equals, so the comparison is exact and case-sensitive. With the
		// one-entry list, only the game's own package name returns true.
		for (int i = 0; i < pkgs.length; i++) {
			if (pkgs[i].equals(pkg)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String[] getInstalledPackages(boolean[] flags) {
		// The flags are not read; the same fixed package list is returned.
		return getInstalledPackages();
	}

	@Override
	public String getDeviceId_2() {
		// Gives the same value as getDeviceId. When no MAC address is found, each call builds a
		// new time-based id, so two calls can differ.
		return getDeviceId();
	}

	@Override
	public String getAppleUserToken() {
		return "";
	}
}
