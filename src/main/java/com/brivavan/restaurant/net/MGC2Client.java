package com.brivavan.restaurant.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.DynamicResDownloader;
import com.brivavan.engine.util.DynamicResLoader;
import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.cache.cfg.loader.ResCheck;
import com.brivavan.moegirlcafe.callback.NettyCallback;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.moegirlcafe.client.PushHandler;
import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.cmd.Response;
import com.brivavan.moegirlcafe.cmd.common.CheckResRequest;
import com.brivavan.moegirlcafe.cmd.common.CheckResResponse;
import com.brivavan.moegirlcafe.cmd.common.DownloadDynamicResRequest;
import com.brivavan.moegirlcafe.cmd.common.DownloadDynamicResResponse;
import com.brivavan.moegirlcafe.cmd.common.DownloadResRequest;
import com.brivavan.moegirlcafe.cmd.common.DownloadResResponse;
import com.brivavan.moegirlcafe.cmd.common.UploadFeedbackRequest;
import com.brivavan.moegirlcafe.cmd.common.UploadLogRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetCheckListRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetCheckListResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetVideoRewardRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetVideoRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.RestaurantLevelUpRequest;
import com.brivavan.moegirlcafe.cmd.logic.SellDishRequest;
import com.brivavan.moegirlcafe.cmd.logic.SubDishRequest;
import com.brivavan.moegirlcafe.cmd.push.PlayerOfflineResponse;
import com.brivavan.moegirlcafe.cmd.social.GetNearbyUsersRequest;
import com.brivavan.moegirlcafe.cmd.user.CheckPaymentRequest;
import com.brivavan.moegirlcafe.cmd.user.CheckPaymentResponse;
import com.brivavan.moegirlcafe.cmd.user.GetAvatarRequest;
import com.brivavan.moegirlcafe.cmd.user.Get360AccountRequest;
import com.brivavan.moegirlcafe.cmd.user.Get360AccountResponse;
import com.brivavan.moegirlcafe.cmd.user.GetUCAccountRequest;
import com.brivavan.moegirlcafe.cmd.user.GetUCAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.GetUserInfosResponse;
import com.brivavan.moegirlcafe.cmd.user.GetWXAccountRequest;
import com.brivavan.moegirlcafe.cmd.user.GetWXAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.GooglePlayVerifyOrderRequest;
import com.brivavan.moegirlcafe.cmd.user.IOSVerifyOrderRequest;
import com.brivavan.moegirlcafe.cmd.user.LoginRequest;
import com.brivavan.moegirlcafe.cmd.user.LoginResponse;
import com.brivavan.moegirlcafe.cmd.user.LogoutRequest;
import com.brivavan.moegirlcafe.cmd.user.RecordEventRequest;
import com.brivavan.moegirlcafe.cmd.user.RegisterRequest;
import com.brivavan.moegirlcafe.cmd.user.RegisterResponse;
import com.brivavan.moegirlcafe.cmd.user.SearchAccountInfosRequest;
import com.brivavan.moegirlcafe.cmd.user.SearchAccountInfosResponse;
import com.brivavan.restaurant.MGC2Cover;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.ui.dialog.TextMessage;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.user.UserBean;
import com.brivavan.restaurant.userdata.AnySdkBean;
import com.brivavan.restaurant.userdata.BaiduUserBean;
import com.brivavan.restaurant.userdata.CommonUserBean;
import com.brivavan.restaurant.userdata.FacebookUserBean;
import com.brivavan.restaurant.userdata.GoogleUserBean;
import com.brivavan.restaurant.userdata.QihooUserBean;
import com.brivavan.restaurant.userdata.UCUserBean;
import com.brivavan.restaurant.userdata.VivoUserBean;
import com.brivavan.restaurant.userdata.WXUserBean;
import com.brivavan.restaurant.userdata.XiaoMiUserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.brivavan.engine.util.CatBase64;
import com.brivavan.engine.util.CatMD5;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.bean.archive.ChatSessionBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ExchangeChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FM_Mission;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.moegirlcafe.cmd.family.FamilyCancelRequestResquest;
import com.brivavan.moegirlcafe.cmd.family.FamilyCreateRequest;
import com.brivavan.moegirlcafe.cmd.family.FamilyCreateResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetMissionRewardRequest;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetRankRequest;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetRankResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyRequestJoinRequest;
import com.brivavan.moegirlcafe.cmd.family.FamilyRequestJoinResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySearchFamilyInfosRequest;
import com.brivavan.moegirlcafe.cmd.family.FamilySearchFamilyInfosResponse;
import com.brivavan.moegirlcafe.cmd.friends.AllFansRequest;
import com.brivavan.moegirlcafe.cmd.friends.AllFansResponse;
import com.brivavan.moegirlcafe.cmd.friends.CancelFollowRequest;
import com.brivavan.moegirlcafe.cmd.friends.DeleteBlackListRequest;
import com.brivavan.moegirlcafe.cmd.friends.FollowRequest;
import com.brivavan.moegirlcafe.cmd.friends.GetInviteUsersRequest;
import com.brivavan.moegirlcafe.cmd.friends.GetInviteUsersResponse;
import com.brivavan.moegirlcafe.cmd.friends.GetUserByNameRequest;
import com.brivavan.moegirlcafe.cmd.friends.GetUserByNameResponse;
import com.brivavan.moegirlcafe.cmd.logic.ChangePasswordRequest;
import com.brivavan.moegirlcafe.cmd.logic.CheckActivityRequest;
import com.brivavan.moegirlcafe.cmd.logic.CheckActivityResponse;
import com.brivavan.moegirlcafe.cmd.logic.CheckMissionRequest;
import com.brivavan.moegirlcafe.cmd.logic.CheckMissionResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExchangeItemRequest;
import com.brivavan.moegirlcafe.cmd.logic.ExchangeItemResponse;
import com.brivavan.moegirlcafe.cmd.logic.FinishMissionRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetDailyActiveRewardRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetDailyActiveRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.RollFurnitureRequest;
import com.brivavan.moegirlcafe.cmd.logic.RollFurnitureResponse;
import com.brivavan.moegirlcafe.cmd.logic.RollWheelRequest;
import com.brivavan.moegirlcafe.cmd.logic.RollWheelResponse;
import com.brivavan.moegirlcafe.cmd.market.GetMyGoodsRequest;
import com.brivavan.moegirlcafe.cmd.market.GetMyGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.GetMyRevenueRequest;
import com.brivavan.moegirlcafe.cmd.market.GetMyRevenueResponse;
import com.brivavan.moegirlcafe.cmd.market.PurchaseGoodsRequest;
import com.brivavan.moegirlcafe.cmd.market.PurchaseGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.UnPublishGoodsRequest;
import com.brivavan.moegirlcafe.cmd.market.UnPublishGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.ViewFriendsGoodsRequest;
import com.brivavan.moegirlcafe.cmd.market.ViewFriendsGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.ViewMarketRequest;
import com.brivavan.moegirlcafe.cmd.market.ViewMarketResponse;
import com.brivavan.moegirlcafe.cmd.msg.SendRequestWorkMailRequest;
import com.brivavan.moegirlcafe.cmd.msg.SendRequestWorkMailResponse;
import com.brivavan.moegirlcafe.cmd.social.AddChatRecRequest;
import com.brivavan.moegirlcafe.cmd.social.AddChatRecResponse;
import com.brivavan.moegirlcafe.cmd.social.AddChatSessionRequest;
import com.brivavan.moegirlcafe.cmd.social.AddChatSessionResponse;
import com.brivavan.moegirlcafe.cmd.social.DownloadVoiceChatRequest;
import com.brivavan.moegirlcafe.cmd.social.DownloadVoiceChatResponse;
import com.brivavan.moegirlcafe.cmd.social.GetNearbyUsersResponse;
import com.brivavan.moegirlcafe.cmd.social.MonitorRequest;
import com.brivavan.moegirlcafe.cmd.social.UsePromoCodeRequest;
import com.brivavan.moegirlcafe.cmd.social.UsePromoCodeResponse;
import com.brivavan.moegirlcafe.cmd.social.VisitRequest;
import com.brivavan.moegirlcafe.cmd.social.VisitResponse;
import com.brivavan.moegirlcafe.cmd.user.BindAccountRequest;
import com.brivavan.moegirlcafe.cmd.user.BindAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.BindPhoneNumberRequest;
import com.brivavan.moegirlcafe.cmd.user.ChangeAvatarRequest;
import com.brivavan.moegirlcafe.cmd.user.CheckInRequest;
import com.brivavan.moegirlcafe.cmd.user.CheckInResponse;
import com.brivavan.moegirlcafe.cmd.user.DeleteAvatarRequest;
import com.brivavan.moegirlcafe.cmd.user.GetUserInfosRequest;
import com.brivavan.moegirlcafe.cmd.user.LinkSocialAccountRequest;
import com.brivavan.moegirlcafe.cmd.user.LinkSocialAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.QiangHongbaoRequest;
import com.brivavan.moegirlcafe.cmd.user.QiangHongbaoResponse;
import com.brivavan.moegirlcafe.cmd.user.ReCheckInRequest;
import com.brivavan.moegirlcafe.cmd.user.ReCheckInResponse;
import com.brivavan.moegirlcafe.cmd.user.SetNickNameRequest;
import com.brivavan.moegirlcafe.cmd.user.SetNickNameResponse;
import com.brivavan.moegirlcafe.cmd.user.UploadAvatarRequest;
import com.brivavan.moegirlcafe.cmd.user.VerifyPhoneNumberRequest;
import com.brivavan.restaurant.ui.dialog.ChatDialog;
import com.brivavan.restaurant.ui.list.impl.ChatPrivateList;
import com.brivavan.restaurant.ui.list.impl.CheckinList;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.StorageDishBean;
import com.brivavan.restaurant.userdata.UserInfoBean;

/**
 * The game's calls to the server. Each call builds its request with the msgId of a NettyCallback,
 * sends it through GameClientHelper, and hands the reply to the caller's Callback: callback(int)
 * with the reply's code, or callback(Object) with what the caller asked for. It also fetches the
 * sprite images the engine loads on demand.
 */
public class MGC2Client implements DynamicResDownloader, DynamicResLoader {
	public static MGC2Client instance;
	/** False once the application is closing; the cover starts its music only while it is on. */
	public static boolean isAppRunning;
	/** MD5 of each resource file by file name, as the last resource check reported it. */
	public static HashMap<String, String> resMds = new HashMap<String, String>();
	/** The players of each total ranking. */
	public static GetUserInfosResponse[] ranks = new GetUserInfosResponse[] { new GetUserInfosResponse(),
			new GetUserInfosResponse(), new GetUserInfosResponse(), new GetUserInfosResponse() };

	/** Milliseconds a download step waits for its reply. */
	public static final long DOWNLOAD_TIMEOUT = 30000;
	/** RecordEventRequest event types. */
	public static final int EVENT_MISSION = 1;
	public static final int EVENT_TAPJOY = 2;

	public MGC2MapManager mm;
	public UserBean user;
	public String account = "";
	/** Set when the server has logged this client out because the account logged in elsewhere. */
	public boolean kicked;
	/** Set by the cover's waiting dialog; a login reply that arrives after it is dropped. */
	public boolean loginCancelled;

	public MGC2Client(MGC2MapManager mm) {
		this.mm = mm;
		instance = this;
		final PushHandler previous = GameClientHelper.pushHandler;
		GameClientHelper.setPushHandler(new PushHandler() {
			@Override
			public void handle(Response response) {
				if (response instanceof PlayerOfflineResponse) {
					// The account has logged in somewhere else.
					kicked = true;
					TextMessage.showTextDialog(null, Lan.errorCode[1][3], Lan.common[1][0]);
				} else {
					previous.handle(response);
				}
			}
		});
	}

	private int getUserId() {
		return user != null ? user.getUserId() : 0;
	}

	private void send(Request request, NettyCallback callback) {
		try {
			GameClientHelper.sendRequest(request, GameClientHelper.requestToByteArray(request), callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A callback that hands the reply's code on to cb.
	 */
	private NettyCallback codeCallback(final Callback cb) {
		return new NettyCallback() {
			@Override
			public void callback(Object obj) {
				cb.callback(((Response) obj).code);
			}
		};
	}

	// ---------------------------------------------------------------- resources

	/**
	 * The server's list of resource files (ResCheckBean rows) goes to callback(Object); a failed
	 * reply gives callback(1).
	 */
	public void getResCheckerList(final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetCheckListResponse response = (GetCheckListResponse) obj;
				if (response.code == 0) {
					cb.callback(response.datas);
				} else {
					cb.callback(1);
				}
			}
		};
		send(new GetCheckListRequest(nc.callbackId, getUserId()), nc);
	}

	/**
	 * Sends the version of every file of ResCheck.datas (the version last downloaded, or the one
	 * shipped) and gets back the files that are out of date. callback(Object) receives
	 * {expiredRes, expiredResType, latestVersion, resLength, resForceUpdate, resForceRestart,
	 * resMd5, updateInfo}. The MD5 of each file is kept in resMds.
	 */
	public void checkRes(boolean all, final Callback cb) {
		ArrayList<String> res = new ArrayList<String>();
		ArrayList<Integer> versions = new ArrayList<Integer>();
		for (int i = 0; i < ResCheck.datas.size(); i++) {
			ResCheck.ResCheckBean bean = ResCheck.datas.get(i);
			int version = MGC2Main.getPreferences().getInteger(bean.Name, bean.Version);
			// all sends every file; otherwise only those not downloaded yet.
			if (all || version == bean.Version) {
				res.add(bean.Name);
				versions.add(version);
			}
		}
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				CheckResResponse response = (CheckResResponse) obj;
				for (int i = 0; i < response.expiredRes.size(); i++) {
					resMds.put(Tool.getFileName(response.expiredRes.get(i)), response.resMd5.get(i));
				}
				cb.callback(new Object[] { response.expiredRes, response.expiredResType, response.latestVersion,
						response.resLength, response.resForceUpdate, response.resForceRestart, response.resMd5,
						response.updateInfo });
			}
		};
		send(new CheckResRequest(nc.callbackId, getUserId(), res, versions), nc);
	}

	/**
	 * Downloads length bytes of res from offset from into the external resource tree, appending to
	 * what earlier steps wrote; the step with last set marks finished[index]. Blocks until the reply
	 * comes or DOWNLOAD_TIMEOUT passes, so it runs on a worker thread, and returns whether the step
	 * arrived.
	 */
	public boolean downloadResAsync(final boolean[] finished, final int index, String res, int type, int from, int length,
			final boolean last) {
		final FileHandle file = Gdx.files.external(Sys.sdCardRootSuffix + Statics.typePath[type] + res);
		final boolean[] success = new boolean[1];
		final CountDownLatch latch = new CountDownLatch(1);
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				DownloadResResponse response = (DownloadResResponse) obj;
				if (response.code == 0) {
					file.writeBytes(response.data, response.from > 0);
					success[0] = true;
					if (last) {
						finished[index] = true;
					}
				}
				latch.countDown();
			}
		};
		send(new DownloadResRequest(nc.callbackId, getUserId(), res, type, from, length), nc);
		try {
			latch.await(DOWNLOAD_TIMEOUT, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return success[0];
	}

	/**
	 * Fetches a sprite image the engine needs (a path of the game tree), keeps it in the external
	 * tree for the next start and hands its bytes to callback(Object) on the render thread.
	 */
	@Override
	public void download(String path, final Callback callback) {
		final FileHandle file = Gdx.files.external(Sys.sdCardspriteRoot + Tool.getFileName(path));
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final DownloadDynamicResResponse response = (DownloadDynamicResResponse) obj;
				if (response.code == 0) {
					file.writeBytes(response.data, false);
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							callback.callback(response.data);
						}
					});
				}
			}
		};
		send(new DownloadDynamicResRequest(nc.callbackId, getUserId(), path), nc);
	}

	/**
	 * Reads a resource file already on this machine and hands its bytes to callback(Object).
	 */
	@Override
	public void load(File file, Callback callback) {
		callback.callback(new FileHandle(file).readBytes());
	}

	// ---------------------------------------------------------------- accounts

	/**
	 * Logs in. On code 0 the player's data becomes the map's user before callback(0); any other
	 * code shows its message and goes to callback(code). A reply that comes after the cover's
	 * waiting dialog was cancelled is dropped.
	 */
	public void login(final String account, String password, String loginType, int source, boolean force, boolean reLogin,
			final Callback cb) {
		loginCancelled = false;
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				LoginResponse response = (LoginResponse) obj;
				if (loginCancelled) {
					return;
				}
				if (response.code == 0) {
					MGC2Client.this.account = account;
					UserBean.setServerTime(response.serverTime);
					user = new UserBean(response.bean);
					mm.user = user;
				} else if (response.code == LoginResponse.ERROR_NO_USER) {
					ToastMessage.showToast(Lan.errorCode[1][0]);
				} else if (response.code == LoginResponse.ERROR_BANNED) {
					ToastMessage.showToast(Lan.errorCode[1][1] + " " + response.blockReason);
				} else if (response.code == LoginResponse.ERROR_WRONG_PWD) {
					ToastMessage.showToast(Lan.errorCode[1][2]);
				} else if (response.code == LoginResponse.ERROR_ALREADY_LOGINED) {
					ToastMessage.showToast(Lan.errorCode[1][3]);
				} else if (response.code == LoginResponse.ERROR_VERSION_LOW) {
					ToastMessage.showToast(Lan.errorCode[4][4]);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
				cb.callback(response.code);
			}
		};
		send(new LoginRequest(nc.callbackId, account, password, loginType, source, System.currentTimeMillis(), force, reLogin,
				MGC2Main.instance.handler.getVersionCode(), Gdx.app.getType().ordinal(), MGC2Main.instance.handler.getSignature(),
				MGC2Main.instance.handler.getPackageName(), TimeZone.getDefault().getRawOffset() / 3600000, Lan.TYPE,
				MGC2Main.instance.handler.getUserCountry(), new UserExtraInfo(), Statics.readonly), nc);
	}

	/**
	 * Creates an account; callback(int) receives the reply's code, after its message when it is
	 * not 0. bindMode names a channel account to bind to the new one ("" for none).
	 */
	public void register(int source, String account, String password, String activationCode, String promoCode,
			String bindMode, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				RegisterResponse response = (RegisterResponse) obj;
				if (response.code == RegisterResponse.USER_DUPLICATE) {
					ToastMessage.showToast(Lan.errorCode[2][0]);
				} else if (response.code == RegisterResponse.ACTIVATION_CODE_ILLEGAL) {
					ToastMessage.showToast(Lan.errorCode[2][2]);
				} else if (response.code == RegisterResponse.CONTAINS_SENSITIVE_WORDS) {
					ToastMessage.showToast(Lan.errorCode[0][4]);
				} else if (response.code == RegisterResponse.TOO_MANY_ACCOUNTS) {
					ToastMessage.showToast(Lan.errorCode[0][6]);
				} else if (response.code != 0) {
					ToastMessage.showToast(Lan.errorCode[2][1]);
				}
				cb.callback(response.code);
			}
		};
		send(new RegisterRequest(nc.callbackId, source, account, password, activationCode, "", promoCode, bindMode,
				new UserExtraInfo()), nc);
	}

	/**
	 * Looks up the game account a channel account is bound to: callback(Object) receives {nick
	 * name, cafe name, restaurant level}, or null when the channel account cannot be bound.
	 */
	public void searchAccountInfos(String account, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				SearchAccountInfosResponse response = (SearchAccountInfosResponse) obj;
				if (response.code == 0) {
					cb.callback(new String[] { response.nickName, response.cafeName, String.valueOf(response.level) });
				} else {
					cb.callback((Object) null);
				}
			}
		};
		send(new SearchAccountInfosRequest(nc.callbackId, getUserId(), account), nc);
	}

	public void logout() {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				user = null;
				account = "";
			}
		};
		send(new LogoutRequest(nc.callbackId, getUserId()), nc);
	}

	/**
	 * Logs in through the cover with a channel account: the account is the channel's prefix and
	 * its id.
	 */
	private void loginWithChannel(String account, String password, String loginType) {
		MGC2Cover.instance.account = account;
		MGC2Cover.instance.password = password;
		MGC2Cover.instance.login(loginType);
	}

	public void loginWithFacebook(FacebookUserBean bean) {
		loginWithChannel("FB#" + bean.id, bean.getBirthdayPwd(), "facebook");
	}

	public void loginWithGoogle(GoogleUserBean bean) {
		loginWithChannel("GG#" + bean.id, bean.getBirthdayPwd(), "google");
	}

	public void loginWithMiAccount(XiaoMiUserBean bean) {
		loginWithChannel("MI#" + bean.id, bean.getBirthdayPwd(), "xiaomi");
	}

	public void loginWithBaiduAccount(BaiduUserBean bean) {
		loginWithChannel("BD#" + bean.uid, bean.token, "baidu");
	}

	public void loginWith360Account(QihooUserBean bean) {
		loginWithChannel("QH#" + bean.id, bean.pwd, "360");
	}

	public void loginWithUCAccount(UCUserBean bean) {
		loginWithChannel("UC#" + bean.id, bean.pwd, "uc");
	}

	public void loginWithWXAccount(WXUserBean bean) {
		loginWithChannel("TX#" + bean.id, bean.pwd, "wx");
	}

	public void loginWithVivoAccount(VivoUserBean bean) {
		loginWithChannel("VV#" + bean.uid, bean.token, "vivo");
	}

	public void loginWithHWAccount(CommonUserBean bean) {
		loginWithChannel("HW#" + bean.id, bean.pwd, "huawei");
	}

	public void loginWithOtherAccount(AnySdkBean bean) {
		loginWithChannel("AS#" + bean.id, "", "anysdk");
	}

	/**
	 * Turns a WeChat session id into its account: callback(Object) receives a WXUserBean, or null
	 * on failure.
	 */
	public void getWXAccount(String sid, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetWXAccountResponse response = (GetWXAccountResponse) obj;
				WXUserBean bean = null;
				if (response.code == 0) {
					bean = new WXUserBean();
					bean.id = response.account;
					bean.pwd = response.pwd;
					bean.nick = response.nick;
					bean.gender = response.gender;
				}
				cb.callback(bean);
			}
		};
		send(new GetWXAccountRequest(nc.callbackId, sid), nc);
	}

	public void getUCAccount(String sid, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetUCAccountResponse response = (GetUCAccountResponse) obj;
				UCUserBean bean = null;
				if (response.code == 0) {
					bean = new UCUserBean();
					bean.id = response.account;
					bean.pwd = response.pwd;
					bean.nick = response.nick;
				}
				cb.callback(bean);
			}
		};
		send(new GetUCAccountRequest(nc.callbackId, sid), nc);
	}

	public void get360Account(String sid, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				Get360AccountResponse response = (Get360AccountResponse) obj;
				QihooUserBean bean = null;
				if (response.code == 0) {
					bean = new QihooUserBean();
					bean.id = response.account;
					bean.pwd = response.pwd;
					bean.nick = response.nick;
					bean.gender = response.gender;
				}
				cb.callback(bean);
			}
		};
		send(new Get360AccountRequest(nc.callbackId, sid), nc);
	}

	/**
	 * Asks for a player's or family's picture; md5 is that of the copy kept here ("" for none), so
	 * the server sends the picture only when it differs. The GetAvatarResponse goes to
	 * callback(Object).
	 */
	public void getAvatar(int otherId, int type, int position, int size, boolean isGif, String md5, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				cb.callback(obj);
			}
		};
		send(new GetAvatarRequest(nc.callbackId, getUserId(), otherId, type, position, size, isGif, md5), nc);
	}

	// ---------------------------------------------------------------- game

	/**
	 * Reports a restaurant level reached; callback(int) receives the reply's code.
	 */
	public void sendLevelUpRequest(int exp, int lastLevel, int thisLevel, Callback cb) {
		NettyCallback nc = codeCallback(cb);
		send(new RestaurantLevelUpRequest(nc.callbackId, getUserId(), exp, lastLevel, thisLevel), nc);
	}

	public void sellDish(int dishId, int sum, boolean goodRate, boolean offline) {
		NettyCallback nc = codeCallback(new Callback());
		send(new SellDishRequest(nc.callbackId, getUserId(), 0, dishId, sum, goodRate, offline), nc);
	}

	/**
	 * Takes sum dishes off the stored dish shown in container.
	 */
	public void subDish(DishContainer container, StorageDish bean, int sum, int actionType) {
		NettyCallback nc = codeCallback(new Callback());
		send(new SubDishRequest(nc.callbackId, getUserId(), bean.uid, sum, actionType), nc);
	}

	/**
	 * Claims the diamonds of a watched advertisement; the reward is given when it arrives.
	 */
	public void getVideoCrystalReward(int sum) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetVideoRewardResponse response = (GetVideoRewardResponse) obj;
				if (response.code == 0) {
					user.addRewards(new RewardBean(2, 0, response.sum), true);
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
				}
			}
		};
		send(new GetVideoRewardRequest(nc.callbackId, getUserId(), GetVideoRewardRequest.REQUEST_TYPE_CRYSTAL, 0, 0, sum), nc);
	}

	/**
	 * Tells the server where the player is: a nearby search for no users records the position.
	 */
	public void uploadMyLocation(double latitude, double longitude, String cityCode, String cityName) {
		NettyCallback nc = codeCallback(new Callback());
		send(new GetNearbyUsersRequest(nc.callbackId, getUserId(), latitude, longitude, 0), nc);
	}

	public void recordEvent(int eventType, String eventName, String param) {
		NettyCallback nc = codeCallback(new Callback());
		send(new RecordEventRequest(nc.callbackId, getUserId(), eventType, eventName, MGC2Main.instance.handler.getDeviceId(),
				param), nc);
	}

	public void onMyCardMissionFinish(String missionId, int status, String param) {
		recordEvent(EVENT_MISSION, missionId, status + "|" + param);
	}

	public void uploadLog(String log) {
		NettyCallback nc = codeCallback(new Callback());
		send(new UploadLogRequest(nc.callbackId, getUserId(), log), nc);
	}

	/**
	 * Sends the player's feedback with a description of the device; callback(int) receives the
	 * reply's code.
	 */
	public void sendFeedback(String content, String deviceInfo, Callback cb) {
		NettyCallback nc = codeCallback(cb);
		send(new UploadFeedbackRequest(nc.callbackId, getUserId(), content, deviceInfo), nc);
	}

	// ---------------------------------------------------------------- payment

	/**
	 * Asks the server for a payment's outcome; a paid order gives the bought currency, the rewards
	 * and the VIP experience.
	 */
	public void checkPayment(String orderId) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				CheckPaymentResponse response = (CheckPaymentResponse) obj;
				if (response.code == 0) {
					user.addRewards(new RewardBean(response.currencyId, 0, response.sum), true, true);
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
					user.gameData.addVipExp(response.vipExpAdd);
				}
			}
		};
		send(new CheckPaymentRequest(nc.callbackId, getUserId(), orderId), nc);
	}

	public void verifyGooglePlayOrder(String signedOrder, String signature) {
		NettyCallback nc = codeCallback(new Callback());
		send(new GooglePlayVerifyOrderRequest(nc.callbackId, getUserId(), signedOrder, signature), nc);
	}

	public void verifyIOSOrder(String signedOrder, String signature, Callback cb) {
		NettyCallback nc = codeCallback(cb);
		send(new IOSVerifyOrderRequest(nc.callbackId, getUserId(), signedOrder, signature), nc);
	}

	// --- dialogs: the calls the in-game dialogs and lists make ------------------------------------

	/** The private conversations, by session id "p_<smaller user id>_<larger user id>". */
	public static HashMap<String, ChatSessionBean> privateChatRecords = new HashMap<String, ChatSessionBean>();
	/** Id of the Lucky Cat (item type 38) a make-up check-in pays with. */
	public static final int RECHECK_CAT_ID = 5;
	/** Mail type of a request to work for a friend. */
	public static final int MAIL_TYPE_REQUEST_WORK = 4;
	/** Set while a nearby search is under way. */
	public boolean searchingNearbyUsers;

	/**
	 * Runs r on the render thread (UI lists change only there).
	 */
	private static void onRender(Runnable r) {
		Gdx.app.postRunnable(r);
	}

	/**
	 * Gives the player what a reward reply carries: the rewards (with their toasts) and the
	 * furniture, costumes and staff made for them.
	 */
	private void addRewards(ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes,
			ArrayList<UserStaff> staffs) {
		for (int i = 0; i < rewards.size(); i++) {
			user.addRewards(rewards.get(i), true);
		}
		if (furnitures.size() > 0) {
			user.addFurnitures(false, furnitures);
		}
		if (costumes.size() > 0) {
			user.addCostumes(costumes);
		}
		if (staffs.size() > 0) {
			user.addStaffs(staffs, true);
		}
	}

	/**
	 * Exchanges activity items for the exchange entry's reward; callback(int) (may be null) gets
	 * the code.
	 */
	public void exchangeItems(final int exchangeId, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				ExchangeItemResponse response = (ExchangeItemResponse) obj;
				if (response.code == 0) {
					ExchangeChildDef.ExchangeChildDefBean def = ExchangeChildDef.datas.get(exchangeId);
					user.subItem(def.MaterialType, def.MaterialID, def.MaterialNumber);
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
				} else {
					ToastMessage.showToast(Lan.activity[7][2]);
				}
				if (cb != null) {
					cb.callback(response.code);
				}
			}
		};
		send(new ExchangeItemRequest(nc.callbackId, getUserId(), exchangeId), nc);
	}

	public void uploadAvatar(byte[] data, int location, boolean isGif, Callback cb) {
		NettyCallback nc = codeCallback(cb);
		send(new UploadAvatarRequest(nc.callbackId, getUserId(), 0, 0, data, location, isGif), nc);
	}

	/**
	 * Makes the avatar in slot location the one shown.
	 */
	public void changeAvatar(final int location) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code == 0) {
					user.setAvatar(location);
				}
			}
		});
		send(new ChangeAvatarRequest(nc.callbackId, getUserId(), location), nc);
	}

	public void deleteAvatar(int location) {
		NettyCallback nc = codeCallback(new Callback());
		send(new DeleteAvatarRequest(nc.callbackId, getUserId(), location), nc);
	}

	/**
	 * Binds an account and password to the channel account playing now; callback(int) gets the
	 * code after its message.
	 */
	public void bindAccount(final String account, String password, final Callback cb) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code == 0) {
					MGC2Client.this.account = account;
					ToastMessage.showToast(Lan.info[0][130]);
				} else if (code == BindAccountResponse.ERROR_ACCOUNT_DUPLICATE) {
					ToastMessage.showToast(Lan.errorCode[2][0]);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
				cb.callback(code);
			}
		});
		send(new BindAccountRequest(nc.callbackId, getUserId(), account, password, this.account, MGC2Main.instance.handler.getUserSource()), nc);
	}

	/**
	 * Sends a chat message; the server's id comes back into the record.
	 */
	public void addChatRecord(final ChatRecordBean bean) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				AddChatRecResponse response = (AddChatRecResponse) obj;
				if (response.code == 0) {
					bean.id = response.id;
				} else {
					ToastMessage.showToast(Lan.chat[0][7]);
				}
			}
		};
		send(new AddChatRecRequest(nc.callbackId, getUserId(), bean), nc);
	}

	/**
	 * Opens (or brings up to date) the private conversation with chatUserId: its records land in
	 * privateChatRecords before callback(int) gets the code; with notify a new message also shows
	 * as a chat notice.
	 */
	public void addPrivateChatSession(final int chatUserId, final boolean notify, final Callback cb) {
		final String sessionId = "p_" + Math.min(getUserId(), chatUserId) + "_" + Math.max(getUserId(), chatUserId);
		ChatSessionBean old = privateChatRecords.get(sessionId);
		long lastChatTime = old == null || old.records.size() == 0 ? 0 : old.records.get(old.records.size() - 1).time;
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				AddChatSessionResponse response = (AddChatSessionResponse) obj;
				if (response.code == 0) {
					ChatSessionBean session = privateChatRecords.get(sessionId);
					if (session == null) {
						session = new ChatSessionBean();
						session.sessionId = sessionId;
						privateChatRecords.put(sessionId, session);
					}
					for (int i = 0; i < response.session.records.size(); i++) {
						session.addChatRecords(response.session.records.get(i));
					}
					if (notify) {
						mm.chatDialog.refreshPrivateChatList(chatUserId, true);
					}
				}
				cb.callback(response.code);
			}
		};
		send(new AddChatSessionRequest(nc.callbackId, getUserId(), chatUserId, lastChatTime), nc);
	}

	/**
	 * Sends a voice message of sec seconds to the chat channel shown. The recording travels in
	 * the record's content (Base64); the server answers with the voice's name, which the record
	 * then keeps for downloadVoice.
	 */
	public void sendVoice(byte[] data, int sec) {
		final ChatDialog chat = mm.chatDialog;
		final ChatRecordBean bean = new ChatRecordBean();
		bean.time = UserBean.getCurrTimeMM();
		bean.from_user_id = getUserId();
		bean.from_user_nick = user.getNickName();
		bean.family = user.getFamilyId();
		bean.vipLevel = user.getVipLevel();
		bean.type = 2;
		bean.voice_sec = sec;
		bean.content = CatBase64.encode(data);
		final int tab = chat.chatTab.currTab0;
		final UserInfoBean to = chat.currChatUser;
		if (tab == ChatDialog.CHAT_PRIVATE) {
			if (to == null) {
				return;
			}
			bean.channel = 2;
			bean.to_user_id = to.getUserId();
			bean.to_user_nick = to.getUserInfo().nick_name;
		} else {
			bean.channel = tab == ChatDialog.CHAT_FAMILY ? 1 : 0;
			bean.subChannel = chat.selectedChannel;
		}
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				AddChatRecResponse response = (AddChatRecResponse) obj;
				if (response.code != 0) {
					ToastMessage.showToast(Lan.chat[0][7]);
					return;
				}
				bean.id = response.id;
				bean.content = response.voiceName;
				user.subItem(38, 8, 1);
				ToastMessage.showToast(Lan.info[0][125]);
				onRender(new Runnable() {
					@Override
					public void run() {
						if (tab == ChatDialog.CHAT_PRIVATE) {
							ChatPrivateList list = chat.privateChatLists.get(to.getUserId());
							if (list != null) {
								list.addRecord(bean);
							}
						} else if (tab == ChatDialog.CHAT_FAMILY) {
							chat.familyChatList.addRecord(bean);
						} else {
							chat.publicChatList[bean.subChannel].addRecord(bean);
						}
					}
				});
			}
		};
		send(new AddChatRecRequest(nc.callbackId, getUserId(), bean), nc);
	}

	/**
	 * Fetches a voice message (its name is the record's content), keeps it on this machine and
	 * plays it; callback(int) gets the code.
	 */
	public void downloadVoice(final ChatRecordBean bean, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final DownloadVoiceChatResponse response = (DownloadVoiceChatResponse) obj;
				if (response.code == 0) {
					onRender(new Runnable() {
						@Override
						public void run() {
							FileHandle file = Gdx.files.external(Sys.sdCardRootSuffix + "voice/" + Tool.getFileName(bean.content));
							file.writeBytes(response.data, false);
							try {
								Music music = Gdx.audio.newMusic(file);
								music.setOnCompletionListener(new Music.OnCompletionListener() {
									@Override
									public void onCompletion(Music m) {
										m.dispose();
									}
								});
								music.play();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
				cb.callback(response.code);
			}
		};
		send(new DownloadVoiceChatRequest(nc.callbackId, getUserId(), bean.content), nc);
	}

	/**
	 * Sends lucky money into a chat channel (1 family, 0 public with its sub channel): a type 3
	 * record whose content is the comment; the packet's terms ("crystals,count,type") travel in
	 * to_user_nick, which a public record does not use otherwise. The diamonds come off the
	 * charged ones; callback(int) gets the code.
	 */
	public void sendHongBao(final int type, final int count, final int crystals, String wish, int channel, int subChannel, final Callback cb) {
		final ChatRecordBean bean = new ChatRecordBean();
		bean.time = UserBean.getCurrTimeMM();
		bean.from_user_id = getUserId();
		bean.from_user_nick = user.getNickName();
		bean.family = user.getFamilyId();
		bean.vipLevel = user.getVipLevel();
		bean.type = 3;
		bean.channel = channel;
		bean.subChannel = subChannel;
		bean.content = wish;
		bean.to_user_nick = crystals + "," + count + "," + type;
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				AddChatRecResponse response = (AddChatRecResponse) obj;
				if (response.code == 0) {
					bean.id = response.id;
					user.gameData.setBoughtCrystals(user.gameData.getBoughtCrystals() - crystals);
					final ChatDialog chat = mm.chatDialog;
					onRender(new Runnable() {
						@Override
						public void run() {
							if (bean.channel == 1) {
								chat.familyChatList.addRecord(bean);
							} else {
								chat.publicChatList[bean.subChannel].addRecord(bean);
							}
						}
					});
				} else {
					ToastMessage.showToast(Lan.chat[0][7]);
				}
				cb.callback(response.code);
			}
		};
		send(new AddChatRecRequest(nc.callbackId, getUserId(), bean), nc);
	}

	/**
	 * Grabs a packet of the lucky money of a chat record.
	 */
	public void qiangHongBao(ChatRecordBean bean) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				QiangHongbaoResponse response = (QiangHongbaoResponse) obj;
				if (response.code == 0) {
					int sum = 0;
					for (int i = 0; i < response.bean.size(); i++) {
						user.addRewards(response.bean.get(i), false);
						sum += response.bean.get(i).getItemSum();
					}
					ToastMessage.showToast(Lan.chat[3][13].replace("{0}", user.getNickName()).replace("{1}", "" + sum).replaceAll("#[0-9a-fA-F]{6}", ""));
				} else {
					ToastMessage.showToast(Lan.chat[3][11]);
				}
			}
		};
		send(new QiangHongbaoRequest(nc.callbackId, getUserId(), (int) bean.id), nc);
	}

	/**
	 * The player's goods on the market go to callback(Object) (an ArrayList of GoodsBean).
	 */
	public void getMyMarketGoods(final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetMyGoodsResponse response = (GetMyGoodsResponse) obj;
				if (response.code == 0) {
					cb.callback(response.goods);
				}
			}
		};
		send(new GetMyGoodsRequest(nc.callbackId, getUserId()), nc);
	}

	public void viewFriendMarketGoods(int friendId, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				ViewFriendsGoodsResponse response = (ViewFriendsGoodsResponse) obj;
				if (response.code == 0) {
					cb.callback(response.goods);
				}
			}
		};
		send(new ViewFriendsGoodsRequest(nc.callbackId, getUserId(), friendId), nc);
	}

	/**
	 * The market's shelves (the system's first, then the players' that hold goods) go to
	 * callback(Object) as an ArrayList of goods lists, or null. refreshType 1 is the free refresh,
	 * 2 the one paid in diamonds.
	 */
	public void viewMarket(final int refreshType, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				ViewMarketResponse response = (ViewMarketResponse) obj;
				if (response.code != 0) {
					cb.callback((Object) null);
					return;
				}
				if (refreshType == 2) {
					user.subCrystals(response.cost);
				}
				user.gameData.refreshMarketTime = UserBean.getCurrTimeMM();
				ArrayList<ArrayList<GoodsBean>> market = new ArrayList<ArrayList<GoodsBean>>();
				ArrayList<GoodsBean>[] shelves = new ArrayList[] { response.system, response.user0, response.user1, response.user2,
						response.user3, response.user4, response.user5, response.user6 };
				for (int i = 0; i < shelves.length; i++) {
					if (shelves[i] != null && shelves[i].size() > 0) {
						market.add(shelves[i]);
					}
				}
				ToastMessage.showToast(Lan.market[1][18]);
				cb.callback(market);
			}
		};
		send(new ViewMarketRequest(nc.callbackId, getUserId(), refreshType), nc);
	}

	/**
	 * Buys a good; it goes to the storehouse and is marked sold. callback(int) gets the code.
	 */
	public void purchaseGoods(final GoodsBean goods, boolean isSystem, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				PurchaseGoodsResponse response = (PurchaseGoodsResponse) obj;
				if (response.code == 0) {
					user.addCoins(-goods.price);
					// A dish (reward type 21) comes as the stored dish the reply carries.
					if (goods.item.type == 21) {
						StorageDishBean dish = new StorageDishBean();
						dish.storageBean = response.dish;
						dish.dishBean = user.getDish(response.dish.id);
						user.addStorageDish(dish, true);
					} else {
						user.addRewards(goods.item, false);
					}
					goods.buyer_id = getUserId();
					ToastMessage.showToast(Lan.market[1][0]);
				} else {
					ToastMessage.showToast(Lan.market[1][1]);
				}
				cb.callback(response.code);
			}
		};
		send(new PurchaseGoodsRequest(nc.callbackId, getUserId(), goods.uid, isSystem, ""), nc);
	}

	/**
	 * Collects the coins of a sold good, which leaves the shelf; callback(int) gets the code.
	 */
	public void getMyRevenue(final GoodsBean goods, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetMyRevenueResponse response = (GetMyRevenueResponse) obj;
				if (response.code == 0) {
					user.addCoins(response.coins);
					user.gameData.removeMyMarketGoods(goods);
					ToastMessage.showToast(Lan.common[9][0].replace("{0}", "" + response.coins));
				}
				cb.callback(response.code);
			}
		};
		send(new GetMyRevenueRequest(nc.callbackId, getUserId(), goods.uid), nc);
	}

	/**
	 * Takes an unsold good off the shelf back to the storehouse; callback(int) gets the code.
	 */
	public void unPublishGoods(final GoodsBean goods, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				UnPublishGoodsResponse response = (UnPublishGoodsResponse) obj;
				if (response.code == 0) {
					user.gameData.removeMyMarketGoods(goods);
					user.addRewards(goods.item, false);
					ToastMessage.showToast(Lan.market[1][7]);
				} else if (response.code == UnPublishGoodsResponse.ERROR_STORAGE_FULL) {
					ToastMessage.showToast(Lan.market[1][17]);
				}
				cb.callback(response.code);
			}
		};
		send(new UnPublishGoodsRequest(nc.callbackId, getUserId(), goods.item.type == 21 ? UnPublishGoodsResponse.TYPE_DISH
				: UnPublishGoodsResponse.TYPE_MATERIAL, goods.uid), nc);
	}

	/**
	 * Sends a staff member to work for a friend who asked in the chat: a request-work mail naming
	 * the friend. callback(int) gets the code; on 0 the staff member is away working.
	 */
	public void requestWork(final StaffBean staff, int toUserId, int family, String toNick, boolean isBlocked, final Callback cb) {
		final Mail mail = new Mail();
		mail.type = MAIL_TYPE_REQUEST_WORK;
		mail.from_user_id = getUserId();
		mail.time = UserBean.getCurrTimeMM();
		mail.to_user_id = toUserId;
		mail.to_user_nick = toNick;
		mail.family = family;
		mail.attachment.staff = staff.getUserStaff();
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				SendRequestWorkMailResponse response = (SendRequestWorkMailResponse) obj;
				if (response.code == 0) {
					staff.setWorkType(10);
					staff.requestMail = mail;
					ToastMessage.showToast(Lan.info[0][130]);
				} else if (response.code == SendRequestWorkMailResponse.ERROR_REQUEST_TIME_FULL) {
					ToastMessage.showToast(Lan.info[0][132]);
				} else {
					ToastMessage.showToast(Lan.info[0][127]);
				}
				cb.callback(response.code);
			}
		};
		send(new SendRequestWorkMailRequest(nc.callbackId, getUserId(), mail, Gdx.app.getType().ordinal(), isBlocked), nc);
	}

	/**
	 * Creates a family named name with its avatar image (may be null); callback(int) gets the
	 * code.
	 */
	public void CreateFamily(String name, byte[] avatarData, final Callback cb) {
		FamilyInfoBean bean = new FamilyInfoBean();
		bean.name = name;
		bean.ownerId = getUserId();
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				FamilyCreateResponse response = (FamilyCreateResponse) obj;
				if (response.code == 0) {
					user.setFriendFamilyInfo(response.bean);
				} else {
					ToastMessage.showToast(Lan.family[2][2]);
				}
				cb.callback(response.code);
			}
		};
		send(new FamilyCreateRequest(nc.callbackId, getUserId(), bean, avatarData), nc);
	}

	/**
	 * The families of the ranking from place from to place to go to callback(Object) (an
	 * ArrayList of FamilyInfoBean), null on failure; those the player applied to are marked.
	 */
	public void getFamilyRank(int from, int to, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				FamilyGetRankResponse response = (FamilyGetRankResponse) obj;
				if (response.code != 0) {
					cb.callback((Object) null);
					return;
				}
				for (int i = 0; i < response.familyBeans.size(); i++) {
					FamilyInfoBean family = response.familyBeans.get(i);
					family.isapply = response.myRequests.contains(family.familyId);
				}
				cb.callback(response.familyBeans);
			}
		};
		send(new FamilyGetRankRequest(nc.callbackId, getUserId(), from, to, true), nc);
	}

	public void searchFamily(String familyName, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				FamilySearchFamilyInfosResponse response = (FamilySearchFamilyInfosResponse) obj;
				cb.callback(response.code == 0 ? response.familyInfoBeans : null);
			}
		};
		send(new FamilySearchFamilyInfosRequest(nc.callbackId, getUserId(), familyName), nc);
	}

	public void requestJoinFamily(int familyId, final Callback cb) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code == FamilyRequestJoinResponse.ERROR_ALREADY_IN_A_FAMILY) {
					ToastMessage.showToast(Lan.family[1][1]);
				}
				cb.callback(code);
			}
		});
		send(new FamilyRequestJoinRequest(nc.callbackId, getUserId(), familyId), nc);
	}

	public void cancelJoinFamily(int familyId, Callback cb) {
		NettyCallback nc = codeCallback(cb);
		send(new FamilyCancelRequestResquest(nc.callbackId, getUserId(), familyId), nc);
	}

	/**
	 * Looks for the players near the position the device reports; the friends dialog's nearby
	 * list shows them.
	 */
	public void getNearbyUsers() {
		double[] location = MGC2Main.instance.handler.getGISLocationBySystem();
		double latitude = location != null && location.length > 1 ? location[0] : 0;
		double longitude = location != null && location.length > 1 ? location[1] : 0;
		searchingNearbyUsers = true;
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final GetNearbyUsersResponse response = (GetNearbyUsersResponse) obj;
				searchingNearbyUsers = false;
				if (response.code != 0) {
					return;
				}
				for (int i = 0; i < response.userInfos.size() && i < response.distances.size(); i++) {
					response.userInfos.get(i).distance = response.distances.get(i);
				}
				onRender(new Runnable() {
					@Override
					public void run() {
						user.setNearbyUsers(response.userInfos);
						mm.friendsDialog.refreshNearByList();
					}
				});
			}
		};
		send(new GetNearbyUsersRequest(nc.callbackId, getUserId(), latitude, longitude, 50), nc);
	}

	/**
	 * Goes to another player's cafe (from tells where the visit started; state is the map shown
	 * there); callback(int) gets the code.
	 */
	public void visit(int userId, int from, final int state, final Callback cb) {
		if (userId == getUserId()) {
			ToastMessage.showToast(Lan.info[0][71]);
			return;
		}
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final VisitResponse response = (VisitResponse) obj;
				if (response.code == 0 && response.bean != null) {
					onRender(new Runnable() {
						@Override
						public void run() {
							mm.startVisit(new UserBean(response.bean));
							mm.jump(state, true);
						}
					});
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
				cb.callback(response.code);
			}
		};
		send(new VisitRequest(nc.callbackId, getUserId(), userId), nc);
	}

	/**
	 * Back from a visit to the player's own cafe.
	 */
	public void comeBack() {
		mm.comeBack();
	}

	/**
	 * The next sum fans after those listed; the friends dialog's fans list grows by them.
	 */
	public void getNextFansPage(int sum) {
		int from = user.fans.size();
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final AllFansResponse response = (AllFansResponse) obj;
				if (response.code == 0 && response.fansList.size() > 0) {
					onRender(new Runnable() {
						@Override
						public void run() {
							user.addFansList(response.fansList);
							mm.friendsDialog.refreshFansList();
						}
					});
				}
			}
		};
		send(new AllFansRequest(nc.callbackId, getUserId(), from, from + sum), nc);
	}

	/**
	 * The players whose nickname holds nick go to callback(Object) (an ArrayList of UserInfo), or
	 * null on failure.
	 */
	public void getUsersByName(String nick, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetUserByNameResponse response = (GetUserByNameResponse) obj;
				cb.callback(response.code == 0 ? response.users : null);
			}
		};
		send(new GetUserByNameRequest(nc.callbackId, getUserId(), nick), nc);
	}

	/**
	 * The players the player invited; they fill the invite list before callback(int) gets the
	 * code.
	 */
	public void getInviteList(final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final GetInviteUsersResponse response = (GetInviteUsersResponse) obj;
				if (response.code == 0) {
					onRender(new Runnable() {
						@Override
						public void run() {
							user.setInviteList(response.userList);
							mm.friendsDialog.refreshInviteList();
						}
					});
				}
				cb.callback(response.code);
			}
		};
		send(new GetInviteUsersRequest(nc.callbackId, getUserId()), nc);
	}

	/**
	 * Enters an inviter's promo code: the code is kept and its rewards given.
	 */
	public void usePromoCode(final String code) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				UsePromoCodeResponse response = (UsePromoCodeResponse) obj;
				if (response.code == 0) {
					user.gameData.userData.used_promo_code = code;
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
				} else {
					ToastMessage.showToast(Lan.info[0][96]);
				}
			}
		};
		send(new UsePromoCodeRequest(nc.callbackId, getUserId(), code), nc);
	}

	/**
	 * Renames the player (gender 0 male, 1 female; free the first time); callback(int) gets the
	 * code after its message.
	 */
	public void setNickname(final String nick, int gender, boolean free, final Callback cb) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code == 0) {
					user.setNickName(nick);
				} else if (code == SetNickNameResponse.ERROR_ILLEGAL_WORDS) {
					ToastMessage.showToast(Lan.cover[3][2]);
				} else if (code == SetNickNameResponse.ERROR_NEED_MORE_CAT) {
					ToastMessage.showToast(Lan.loginReward[4][1]);
				}
				cb.callback(code);
			}
		});
		send(new SetNickNameRequest(nc.callbackId, getUserId(), nick, gender, free), nc);
	}

	/**
	 * Asks the server to text a verification code to phone.
	 */
	public void sendVerifyCode(String phone) {
		NettyCallback nc = codeCallback(new Callback());
		send(new VerifyPhoneNumberRequest(nc.callbackId, getUserId(), phone), nc);
	}

	public void tryBindPhone(final String phone, String verifyCode, final Callback cb) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code == 0) {
					user.gameData.userData.phone_bind = true;
					user.gameData.userData.phone_no = phone;
				}
				cb.callback(code);
			}
		});
		send(new BindPhoneNumberRequest(nc.callbackId, getUserId(), phone, verifyCode), nc);
	}

	/**
	 * Sets a new password (sent as its MD5); callback(int) gets the code.
	 */
	public void changePassword(String password, Callback cb) {
		NettyCallback nc = codeCallback(cb);
		send(new ChangePasswordRequest(nc.callbackId, getUserId(), CatMD5.getMD5ofStr(password)), nc);
	}

	/**
	 * Rolls a theme's gashapon once (rollType 0) or ten times (1): the furniture won goes to the
	 * storehouse and the list of what was won (ThemeRollBean) to callback(Object), or null.
	 */
	public void rollThemeFurniture(int themeId, int rollType, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				RollFurnitureResponse response = (RollFurnitureResponse) obj;
				if (response.code != 0) {
					cb.callback((Object) null);
					return;
				}
				user.addFurnitures(false, response.furnitures);
				cb.callback(response.beans);
			}
		};
		send(new RollFurnitureRequest(nc.callbackId, getUserId(), themeId, rollType), nc);
	}

	/**
	 * Follows a player; callback(int) gets the code.
	 */
	public void addFollow(final UserInfoBean bean, final boolean notify, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				final Response response = (Response) obj;
				if (response.code == 0) {
					onRender(new Runnable() {
						@Override
						public void run() {
							user.addFollow(bean.getUserInfo());
							mm.friendsDialog.refreshFollowList();
						}
					});
					if (notify) {
						ToastMessage.showToast(Lan.friends[2][2] + " " + bean.getUserInfo().nick_name);
					}
				} else {
					ToastMessage.showToast(Lan.info[0][111]);
				}
				cb.callback(response.code);
			}
		};
		send(new FollowRequest(nc.callbackId, getUserId(), bean.getUserId()), nc);
	}

	public void cancelFollow(final int userId, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				Response response = (Response) obj;
				if (response.code == 0) {
					onRender(new Runnable() {
						@Override
						public void run() {
							user.removeFollow(userId);
							mm.friendsDialog.refreshFollowList();
						}
					});
					ToastMessage.showToast(Lan.info[0][94]);
				}
				cb.callback(response.code);
			}
		};
		send(new CancelFollowRequest(nc.callbackId, getUserId(), userId), nc);
	}

	public void deleteBlockedUser(final int userId, final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				Response response = (Response) obj;
				if (response.code == 0) {
					onRender(new Runnable() {
						@Override
						public void run() {
							user.removeBlockedUser(userId);
							mm.friendsDialog.refreshBlackList();
						}
					});
				}
				cb.callback(response.code);
			}
		};
		send(new DeleteBlackListRequest(nc.callbackId, getUserId(), userId), nc);
	}

	/**
	 * Finishes a child mission at once for its price in diamonds.
	 */
	public void finishMissionImmediately(final int mainId, final int childId) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code != 0) {
					ToastMessage.showToast(Lan.info[0][1]);
					return;
				}
				final MissionChildDef.MissionChildDefBean def = MissionChildDef.datas.get(childId);
				user.subCrystals(def.Price);
				onRender(new Runnable() {
					@Override
					public void run() {
						MissionBean mission = user.gameData.getMission(mainId);
						int index = MissionDef.datas.get(mainId).ChildMissionID.indexOf(childId);
						if (mission != null && index != -1) {
							mission.childMissionValue.set(index, def.Value);
							mission.childMissionStatus.set(index, 1);
						}
						user.refreshMissionStatus(true);
					}
				});
			}
		});
		send(new FinishMissionRequest(nc.callbackId, getUserId(), mainId, childId), nc);
	}

	/**
	 * Counts an event of the game (monitor type, id, amount) here and on the server.
	 */
	public void syncMonitor(int monitorType, int monitorId, int sum) {
		user.callMonitor(monitorType, monitorId, sum);
		NettyCallback nc = codeCallback(new Callback());
		send(new MonitorRequest(nc.callbackId, getUserId(), monitorType, monitorId, sum), nc);
	}

	/**
	 * Links a social account (prefix "FB#" or "GG#" and its id) to the account playing now.
	 */
	private void linkSocialAccount(final String prefix, Object obj) {
		if (obj == null) {
			return;
		}
		String id = obj instanceof FacebookUserBean ? ((FacebookUserBean) obj).id : ((GoogleUserBean) obj).id;
		String password = obj instanceof FacebookUserBean ? ((FacebookUserBean) obj).getBirthdayPwd() : ((GoogleUserBean) obj).getBirthdayPwd();
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code == 0) {
					user.getUserData().social_type = prefix;
					ToastMessage.showToast(Lan.info[0][130]);
				} else if (code == LinkSocialAccountResponse.ERROR_ALREADY_LINKED) {
					ToastMessage.showToast(Lan.errorCode[4][0]);
				} else {
					ToastMessage.showToast(Lan.errorCode[0][0]);
				}
			}
		});
		send(new LinkSocialAccountRequest(nc.callbackId, getUserId(), prefix + id, account, password, false), nc);
	}

	public void linkFacebookAccount() {
		MGC2Main.instance.handler.loginWithFacebook(new Callback() {
			@Override
			public void callback(Object obj) {
				linkSocialAccount("FB#", obj);
			}
		});
	}

	public void linkGoogleAccount() {
		MGC2Main.instance.handler.loginWithGoogle(new Callback() {
			@Override
			public void callback(Object obj) {
				linkSocialAccount("GG#", obj);
			}
		});
	}

	/**
	 * Claims the daily activity reward of tier rewardId.
	 */
	public void getDailyActivityReward(final int rewardId) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetDailyActiveRewardResponse response = (GetDailyActiveRewardResponse) obj;
				if (response.code == 0) {
					user.gameData.dailyRewardGetted[rewardId] = true;
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
					user.refreshActivityStatus();
				}
			}
		};
		send(new GetDailyActiveRewardRequest(nc.callbackId, getUserId(), rewardId), nc);
	}

	/**
	 * Claims the reward of child childId of activity mainId.
	 */
	public void checkActivity(final int mainId, final int childId) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				CheckActivityResponse response = (CheckActivityResponse) obj;
				if (response.code == 0) {
					ActivityBean bean = user.gameData.getActivity(mainId);
					int index = ActivityMainDef.datas.get(mainId).ChildID.indexOf(childId);
					if (bean != null && index != -1) {
						bean.childIdStatus.set(index, 2);
					}
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
					user.refreshActivityStatus();
				} else {
					ToastMessage.showToast(Lan.activity[3][1]);
				}
			}
		};
		send(new CheckActivityRequest(nc.callbackId, getUserId(), mainId, childId), nc);
	}

	/**
	 * Claims the player's reward of family daily quest missionId.
	 */
	public void getFamilyMissionReward(final int missionId) {
		NettyCallback nc = codeCallback(new Callback() {
			@Override
			public void callback(int code) {
				if (code != 0) {
					return;
				}
				for (int i = 0; i < user.gameData.dailyFamilyEvent.size(); i++) {
					DailyEventBean bean = user.gameData.dailyFamilyEvent.get(i);
					if (bean.id == missionId) {
						bean.status = 2;
					}
				}
				ArrayList<RewardBean> rewards = FM_Mission.datas.get(missionId).MyReward;
				for (int i = 0; i < rewards.size(); i++) {
					user.addRewards(rewards.get(i), true);
				}
				user.refreshActivityStatus();
			}
		});
		send(new FamilyGetMissionRewardRequest(nc.callbackId, getUserId(), missionId), nc);
	}

	/**
	 * Claims the reward of a mission whose child missions are all reached.
	 */
	public void checkMission(final int missionId) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				CheckMissionResponse response = (CheckMissionResponse) obj;
				if (response.code != 0) {
					ToastMessage.showToast(Lan.mission[2][0]);
					return;
				}
				MissionBean mission = user.gameData.getMission(missionId);
				if (mission != null) {
					mission.rewarded = true;
				}
				addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
				onRender(new Runnable() {
					@Override
					public void run() {
						user.refreshMissionStatus(true);
					}
				});
			}
		};
		send(new CheckMissionRequest(nc.callbackId, getUserId(), missionId), nc);
	}

	/**
	 * Today's sign-in: its rewards and the month's sign-in marks.
	 */
	public void checkIn() {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				CheckInResponse response = (CheckInResponse) obj;
				if (response.code == 0) {
					if (response.checkinStatus != null && response.checkinStatus.length() > 0) {
						user.gameData.userData.checkin_status = response.checkinStatus;
						user.setLoginRewardStatus(response.checkinStatus);
					} else {
						StringBuilder status = new StringBuilder(user.gameData.userData.checkin_status);
						status.setCharAt(CheckinList.getToday() - 1, '1');
						user.gameData.userData.checkin_status = status.toString();
						user.setLoginRewardStatus(user.gameData.userData.checkin_status);
					}
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
					user.refreshActivityStatus();
				} else {
					ToastMessage.showToast(Lan.loginReward[4][2]);
				}
			}
		};
		send(new CheckInRequest(nc.callbackId, getUserId()), nc);
	}

	/**
	 * Makes up the earliest missed sign-in day, paid with Lucky Cats (TYPE_CAT) or diamonds.
	 */
	public void reCheckIn(int type) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				ReCheckInResponse response = (ReCheckInResponse) obj;
				if (response.code == 0) {
					user.reCheckIn(true);
					if (response.checkinStatus != null && response.checkinStatus.length() > 0) {
						user.gameData.userData.checkin_status = response.checkinStatus;
						user.setLoginRewardStatus(response.checkinStatus);
					}
					if (response.subCatSum > 0) {
						user.subItem(38, RECHECK_CAT_ID, response.subCatSum);
					}
					if (response.subCrystals > 0) {
						user.subCrystals(response.subCrystals);
					}
					addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
				} else {
					ToastMessage.showToast(Lan.loginReward[4][1]);
				}
			}
		};
		send(new ReCheckInRequest(nc.callbackId, getUserId(), type), nc);
	}

	/**
	 * Turns the lucky roulette once: a chance is used, the prizes won are given and go to
	 * callback(Object) (an ArrayList of RewardBean), or null on failure.
	 */
	public void rollWheel(final Callback cb) {
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				RollWheelResponse response = (RollWheelResponse) obj;
				if (response.code != 0) {
					ToastMessage.showToast(Lan.wheel[0][0]);
					cb.callback((Object) null);
					return;
				}
				user.gameData.rollTime--;
				addRewards(response.rewards, response.furnitures, response.costumes, response.staffs);
				cb.callback(response.rewards);
			}
		};
		send(new RollWheelRequest(nc.callbackId, getUserId()), nc);
	}

	/**
	 * A player's profile goes to callback(Object) (UserInfo), or null.
	 */
	public void getUserInfo(int userId, final Callback cb) {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ids.add(userId);
		NettyCallback nc = new NettyCallback() {
			@Override
			public void callback(Object obj) {
				GetUserInfosResponse response = (GetUserInfosResponse) obj;
				cb.callback(response.code == 0 && response.userInfos.size() > 0 ? response.userInfos.get(0) : null);
			}
		};
		send(new GetUserInfosRequest(nc.callbackId, getUserId(), ids, 1, true), nc);
	}
}
