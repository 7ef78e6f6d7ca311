/*
 * Declares the platform services the game code calls through one interface, on top of
 * UMGameHandler: logins and payments for many stores and SDKs, sharing, ads, location, device and
 * package queries, files and images, and event reporting. The constants give int codes in separate
 * groups for network type, user source and verification status. Many methods return void and take
 * a Callback, so their outcome can only reach the caller through that callback.
 */
package com.brivavan.restaurant;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.brivavan.engine.util.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public interface MGC2DeviceHandler extends UMGameHandler {

    /**
     * Interface fields are implicitly public static final. A code only means something within its
     * prefix group: USER_GOOGLEPLAY_TW and NETWORK_WIFI are both 1.
     */
    int NETWORK_MOBILE = 2;
    int NETWORK_NULL = 0;
    int NETWORK_WIFI = 1;
    /**
     * The USER_ codes are all different from each other and run from 0 to 29, with 13 and 14
     * unused.
     */
    int USER_360 = 6;
    int USER_AMAZON = 20;
    int USER_BAIDU = 8;
    int USER_GOOGLEPLAY_CN = 21;
    int USER_GOOGLEPLAY_JA = 15;
    int USER_GOOGLEPLAY_TW = 1;
    int USER_GOOGLEPLAY_US = 16;
    int USER_HUAWEI = 12;
    int USER_HW_GLOBAL_MALAYSIA = 22;
    int USER_IOS_ACCOUNT = 24;
    int USER_IOS_CN = 17;
    int USER_IOS_JA = 18;
    int USER_IOS_TW = 2;
    int USER_IOS_US = 19;
    int USER_OTHER = 10;
    int USER_OTHER_LENOVO = 28;
    int USER_OTHER_MZ = 27;
    int USER_OTHER_OPPO = 25;
    int USER_OTHER_TX = 26;
    int USER_OWN = 0;
    int USER_TAPTAP = 29;
    int USER_TEST = 3;
    int USER_TEST_GLOBAL = 23;
    int USER_TX = 7;
    int USER_UC = 5;
    int USER_VIVO = 11;
    int USER_WX = 9;
    int USER_XIAOMI = 4;
    /**
     * Four verification codes, 0 to 3; the UNKNOWN and UNKNOWN_STOP codes differ only by their
     * value.
     */
    int VERIFY_STATUS_ADULT = 0;
    int VERIFY_STATUS_CHILD = 1;
    int VERIFY_STATUS_UNKNOWN = 2;
    int VERIFY_STATUS_UNKNOWN_STOP = 3;

    void openUrl(String url);

    /**
     * Returns nothing, so the text the user enters can only come back through cb.
     */
    void showInput(String tile, String content, Callback cb);

    void showToast(String msg);

    void shareWithFacebook(String msg, String link);

    void inviteFacebookFriends(String msg, String customMsg);

    void inviteFriends(String msg, String customMsg);

    void openFacebookPage(String link);

    void shareScreenshotWithFacebook(String msg, Callback cb);

    void shareScreenCapture(String msg);

    void likeWithFacebook(String msg, Callback cb);

    void getFacebookAvatar(Callback cb);

    void getFacebookFriends(Callback cb);

    void restartGame();

    void doAfterPrivacy(Callback cb);

    void iosPurchase(String iapID, String iapStatus);

    void googlePurchase(String iapID, String iapStatus);

    void recUserInfo(String userId, String userName);

    /**
     * Every value is a String, including the role level and server id, so numbers must be turned
     * into text by the caller.
     */
    void AnySdkPayment(String productId, String roleId, String roleName, String rolrLevel, String serverId,
                       String serverName, Callback cb);

    void setToDesktop(FileHandle path, boolean agree);

    String getIDFA();

    void copyFinish(String key);

    boolean showCapda();

    void showDetails(String productId);

    void qihooPayment(String orderID, String productName, String productDesc, String price, int productId, String roleId, String cruRoleRank, Callback cb);

    /**
     * Unlike vivoPayment, takes no Callback and returns void, so no result comes back to the
     * caller from this method.
     */
    void miPayment(String orderID, String productName, int productId, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle);

    void vivoPayment(String orderID, String productName, int productId, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, Callback cb);

    void vivoPaymentV2(String orderID, String productDesc, String productName, String productCode, int productId, int count, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, Callback cb);

    /**
     * Same values as vivoPaymentV2, plus a map of extra string pairs.
     */
    void vivoPaymentV3(String orderID, String productDesc, String productName, String productCode, int productId, int count, int cost, int COINS, String DTOKEN, String ACCESS_TOKEN, String principle, HashMap<String, String> pairs, Callback cb);

    void ucPayment(String orderID, String productName, int productId, Callback cb);

    void hwPayment(String orderID, int count, Callback cb);

    void hwGlobalPayment(String orderID, String productName, int count, Callback cb);

    void baiduPayment(String orderID, String productName, String productDesc, Callback cb);

    void makePaymentAlipay(String productInfo, String orderInfo, Callback cb);

    void shareGameViaShareSDK(String shareDetail, Callback cb);

    void initLocationSDK();

    void showAgreementWeb(boolean isChinese, Callback cb);

    void showPrivacyWeb(boolean isChinese, Callback cb);

    void editOptimizationOption(boolean forceOrUnforceOptimize);

    boolean checkPackage(String packageName, String className);

    boolean isIPad();

    boolean isEmulator();

    boolean isForceOptimize();

    boolean isCanTingMengWuYu();

    void showLive2DCharacter(int screenPos);

    void hideLive2DCharacter();

    @Deprecated
    boolean openDinamiyUpdate();

    void registerPushNotification();

    boolean showPrivacyOnCover();

    int getUserSource();

    String getUserCountry();

    void refreshAppleIdToken(Callback cb);

    int getVerifiedStatus();

    /**
     * The first of three notifyEvents overloads; this one adds a long value to the name and map,
     * and the others drop the value, or the value and the map.
     */
    void notifyEvents(String eventName, HashMap<String, String> hashMap, long value);

    void submitMissionComplete(String subject, String body);

    int getSystemLanguage();

    byte[] finishRecord();

    void startRecord();

    /**
     * Longitude comes before latitude here and in getNearbyUsers; swapping them gives no compile
     * error because both are double.
     */
    void uploadMyLocation(double lng, double lat, String mySelfDesc, String addrInfo);

    boolean isGisPermissionGranted();

    long getMinAlarmInteval();

    /**
     * Returns the order as a String instead of a Callback; the other order and payment calls
     * return void.
     */
    String createAlipayOrder(String out_trade_no, String subject, String body, String total_fee, String it_b_pay, String notify_url);

    void createWXOrder(int vipId, int price, Callback cb);

    void loginWithWX(Callback cb);

    void loginWithMiAccount(Callback cb);

    void loginWithFacebook(Callback cb);

    void loginWithHWAccount(Callback cb);

    void loginWithVivoAccount(Callback cb);

    void loginWithAnySdk(Callback cb);

    void loginWithGoogle(Callback cb);

    void loginWithBaiduAccount(Callback cb);

    void loginWithTXWX(Callback cb);

    void loginWithTXQQ(Callback cb);

    void loginWithUC(Callback cb);

    void loginWith360Account(Callback cb);

    void loginWithApple(Callback cb);

    void loginWithOPPO(Callback cb);

    void loginWithMZ(Callback cb);

    void loginWithLenovo(Callback cb);

    void loginWithOtherAccount(Callback cb);

    void anySDKLoginOut();

    void showTieBa();

    int getNetworkType();

    void shareImg(FileHandle prevPic, String shareDetail, String iosQrCodeLink);

    /**
     * Returns a libGDX Texture, which holds native resources that are freed only by dispose().
     */
    Texture makeScreenShot(String saveAt, int x, int y, int w, int h, boolean hdpi, boolean dynamic);

    void notifyEvents(String eventId, HashMap<String, String> hashMap);

    void notifyEvents(String eventId);

    String getPackageName();

    boolean isResLoadFinished();

    void hideInput();

    String getProp(String propName, String defaultVal);

    void delayInit();

    boolean isTiebaCheckin();

    boolean isTiebaLiked();

    boolean isWeChatInstalled();

    String getVersionName();

    int getIOSVersion();

    void shareGame();

    void saveImage(FileHandle ftl);

    /**
     * Unlike UCSDK.ucSdkSubmitExtendData, starts with a situation code, takes the user id as a
     * String and has long server values.
     */
    void ucSdkSubmitExtendData(int situation, String userId, String charName, int charGrade, long serverId, long serverName);

    void feedback();

    boolean isNeedCopyRes();

    void showRestartGameDialog();

    void checkIOSOrder();

    void checkUnConsumedOrder();

    void addStrong(Object obj);

    void showExitDialog();

    void enterTapJoyOffers();

    void removeStrong(Object object);

    void showInterstitialAd();

    boolean isInterstitialAdLoaded();

    void showRewardedVideoAd();

    boolean isRewardedVideoAdLoaded();

    double[] getGISLocationBySystem();

    double[] getGISLocationByBaidu();

    String getMyLocationDescription();

    int getVersionCode();

    long getAvailableMemory();

    long getTotalMemory();

    /**
     * Overloads the no-argument getVersionCode with a package name.
     */
    int getVersionCode(String packageName);

    String getSignature();

    void startLocate();

    int getAndroidSDKVersion();

    boolean isGooglePlayUser();

    void unlockGoogleAchievement(int achievementId);

    void logoutGoogleAccount();

    void uploadGoogleLeaderboard(int leaderboardId, int score);

    void showAdmobNativeContentAds();

    boolean isAdmobNativeContentAdsEnabled();

    boolean isAdmobNativeInstallAdsEnabled();

    boolean isInstalledPackage(String pkg);

    boolean joinQQGroup(int key, String qqGroup);

    void getFeedbackUnreadSum(Callback cb);

    String[] getInstalledPackages();

    /**
     * Overloads getInstalledPackages with a boolean array.
     */
    String[] getInstalledPackages(boolean[] flags);

    void sendFeedback(String deviceInfo);

    String getDeviceInfo();

    String getPhoneNumber();

    String getDeviceId();

    String getDeviceId_2();

    String getServerUrl();

    void hideSplash();

    void showAdmobNativeInstallAds();

    boolean shouldCheckRes();

    String getNativeInstallAdHeadline();

    String getNativeInstallAdBody();

    String getNativeInstallAdCallToAction();

    String getNativeInstallAdStarRating();

    ArrayList<String> getNativeInstallAdImageUrl();

    String getNativeInstallAdIconUrl();

    String getNativeInstallAdPrice();

    String getNativeInstallAdStore();

    /**
     * The native install ad getters above have matching content ad getters below; each group has
     * its own refresh call with its own callback.
     */
    void refreshAdmobNativeInstallAds(Callback getNativeInstallAdCallBack);

    String getNativeContentAdHeadline();

    String getNativeContentAdBody();

    String getNativeContentAdAdvertiser();

    ArrayList<String> getNativeContentAdImageUrl();

    String getNativeContentAdCallToAction();

    String getNativeContentAdLogoUrl();

    void refreshAdmobNativeContentAds(Callback getNativeContentAdCallBack);

    String getAppleUserToken();

    /**
     * distance is an int, and lng comes before lat, as in uploadMyLocation.
     */
    void getNearbyUsers(int distance, double lng, double lat, Callback cb);

    void selectAvatarImage(boolean delOldFile, Callback cb);

    String getISubscriberId();

    void resizeImage(String srcPath, float ratio, String dstPath);

}
