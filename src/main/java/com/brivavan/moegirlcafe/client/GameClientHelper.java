/*
 * Keeps the client's connection state in static fields and converts game messages between objects
 * and bytes. isServerReady polls for a server list over a short link, and that list's callback
 * passes it to setServers, which probes each server's info port on its own thread and keeps only
 * those that answer. getBestServer picks one of them, and initGameClient opens the game channel to
 * it, with reconnect and reconnectAsync clearing the channel and opening it again. sendRequest
 * registers a NettyCallback before sending bytes built by requestToByteArray, and replies decoded
 * by arrayToResponse go through manageResponse, which matches them to that callback by id or
 * passes them to pushHandler. The callback list, the server list and the channel fields are shared
 * by caller, probe, reconnect and network threads.
 */
package com.brivavan.moegirlcafe.client;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.brivavan.dessert.cmd.staff.DTAddStaffQualityResponse;
import com.brivavan.dessert.cmd.staff.DTTrainStaffResponse;
import com.brivavan.dessert.cmd.staff.DTWakeupStaffResponse;
import com.brivavan.engine.util.GZipUtils;
import com.brivavan.moegirlcafe.cache.cfg.loader.ServerDefBean;
import com.brivavan.moegirlcafe.callback.NettyCallback;
import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.cmd.Response;
import com.brivavan.moegirlcafe.cmd.common.CheckResResponse;
import com.brivavan.moegirlcafe.cmd.common.DownloadDynamicResResponse;
import com.brivavan.moegirlcafe.cmd.common.DownloadResResponse;
import com.brivavan.moegirlcafe.cmd.common.UploadFeedbackResponse;
import com.brivavan.moegirlcafe.cmd.common.UploadLogResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyBuyItemResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyBuyLotteryResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyCancelRequestResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyChangeOwnerResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyCreateImpeachmentResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyCreateResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyDissolutionResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyDonateResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyExpandResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetFacilityRewardResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetFriendValueResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetLotteryStatusResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetMissionRewardResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetOwnFamilyDataResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetRankResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetRequestMailsResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyGetWinLotteryRecordResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyHandleRequestResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyKickResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyMakeWishResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyQuitResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyRefreshShopItemResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyRequestJoinResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySearchFamilyInfosResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySetAvatarResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySetDonateNoticeResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySetJoinConditionResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySetManagerResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySetNoticeResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySetTitleResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilySignImpeachmentResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyUpgradeFacilityResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyUseFacilitiesResponse;
import com.brivavan.moegirlcafe.cmd.family.FamilyVisitResponse;
import com.brivavan.moegirlcafe.cmd.friends.AllFansResponse;
import com.brivavan.moegirlcafe.cmd.friends.AllFollowResponse;
import com.brivavan.moegirlcafe.cmd.friends.CancelFollowResponse;
import com.brivavan.moegirlcafe.cmd.friends.DeleteBlackListResponse;
import com.brivavan.moegirlcafe.cmd.friends.DeleteFansResponse;
import com.brivavan.moegirlcafe.cmd.friends.FollowResponse;
import com.brivavan.moegirlcafe.cmd.friends.GetFriendValueResponse;
import com.brivavan.moegirlcafe.cmd.friends.GetInviteUsersResponse;
import com.brivavan.moegirlcafe.cmd.friends.GetRecentVisitResponse;
import com.brivavan.moegirlcafe.cmd.friends.GetUserByNameResponse;
import com.brivavan.moegirlcafe.cmd.gm.GMKickAllPlayerResponse;
import com.brivavan.moegirlcafe.cmd.gm.GMMaintainServerResponse;
import com.brivavan.moegirlcafe.cmd.logic.AcceptMissionResponse;
import com.brivavan.moegirlcafe.cmd.logic.AddFeverProgressResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyCostumeResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyCurrencyResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyExpandResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyFurnitureResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyGiftPackageResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyItemsResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyMarisaShopItemResponse;
import com.brivavan.moegirlcafe.cmd.logic.BuyMysticShopItemResponse;
import com.brivavan.moegirlcafe.cmd.logic.CafeContestResponse;
import com.brivavan.moegirlcafe.cmd.logic.CallMysticShopResponse;
import com.brivavan.moegirlcafe.cmd.logic.CancelCookingResponse;
import com.brivavan.moegirlcafe.cmd.logic.CancelDishUpgradeResponse;
import com.brivavan.moegirlcafe.cmd.logic.ChangeCostumeResponse;
import com.brivavan.moegirlcafe.cmd.logic.ChangePasswordResponse;
import com.brivavan.moegirlcafe.cmd.logic.ChangeSkillResponse;
import com.brivavan.moegirlcafe.cmd.logic.ChangeStaffNameResponse;
import com.brivavan.moegirlcafe.cmd.logic.ChangeWorkResponse;
import com.brivavan.moegirlcafe.cmd.logic.CheckAchievementResponse;
import com.brivavan.moegirlcafe.cmd.logic.CheckActivityResponse;
import com.brivavan.moegirlcafe.cmd.logic.CheckCollectionPictureResponse;
import com.brivavan.moegirlcafe.cmd.logic.CheckMissionResponse;
import com.brivavan.moegirlcafe.cmd.logic.CheckSkillResponse;
import com.brivavan.moegirlcafe.cmd.logic.ClearUnlikeResponse;
import com.brivavan.moegirlcafe.cmd.logic.CombineStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.CookingIsCompleteResponse;
import com.brivavan.moegirlcafe.cmd.logic.CookingResponse;
import com.brivavan.moegirlcafe.cmd.logic.CreateOrderNoResponse;
import com.brivavan.moegirlcafe.cmd.logic.DishUpgradeIsCompleteResponse;
import com.brivavan.moegirlcafe.cmd.logic.DishUpgradeResponse;
import com.brivavan.moegirlcafe.cmd.logic.DropItemResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExchangeItemResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExchangeStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExecuteScriptResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExpandFurnitureStorageResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExpandItemStorageResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExpandStaffStorageResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExploreIsCompleteResponse;
import com.brivavan.moegirlcafe.cmd.logic.ExploreResponse;
import com.brivavan.moegirlcafe.cmd.logic.FinishMissionResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetBorrowedStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetCheckListResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetCollectionResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetDailyActiveRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetExploreRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetLevelRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetQuestionRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetServerListRequest;
import com.brivavan.moegirlcafe.cmd.logic.GetServerListResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetServerTimeResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetSnapshotResponse;
import com.brivavan.moegirlcafe.cmd.logic.GetVideoRewardResponse;
import com.brivavan.moegirlcafe.cmd.logic.HandleStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.ImmediatelyCompleteCookingResponse;
import com.brivavan.moegirlcafe.cmd.logic.ImmediatelyCompleteDishUpgradeResponse;
import com.brivavan.moegirlcafe.cmd.logic.ImmediatelyCompleteExploreResponse;
import com.brivavan.moegirlcafe.cmd.logic.ImmediatelySellStorageDishResponse;
import com.brivavan.moegirlcafe.cmd.logic.LockStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.MoveDishResponse;
import com.brivavan.moegirlcafe.cmd.logic.OpenGamePackageResponse;
import com.brivavan.moegirlcafe.cmd.logic.OpenGiftPackageResponse;
import com.brivavan.moegirlcafe.cmd.logic.PKResponse;
import com.brivavan.moegirlcafe.cmd.logic.RecruitResponse;
import com.brivavan.moegirlcafe.cmd.logic.RefreshMarisaShopResponse;
import com.brivavan.moegirlcafe.cmd.logic.RefreshMysticShopResponse;
import com.brivavan.moegirlcafe.cmd.logic.RemoveDishUpgradeSequenceResponse;
import com.brivavan.moegirlcafe.cmd.logic.RemoveStorageDishResponse;
import com.brivavan.moegirlcafe.cmd.logic.ResetFeverResponse;
import com.brivavan.moegirlcafe.cmd.logic.RestaurantLevelUpResponse;
import com.brivavan.moegirlcafe.cmd.logic.RollFurnitureResponse;
import com.brivavan.moegirlcafe.cmd.logic.RollWheelResponse;
import com.brivavan.moegirlcafe.cmd.logic.SPCustomerEatResponse;
import com.brivavan.moegirlcafe.cmd.logic.SellCostumeResponse;
import com.brivavan.moegirlcafe.cmd.logic.SellDishResponse;
import com.brivavan.moegirlcafe.cmd.logic.SellFurnitureResponse;
import com.brivavan.moegirlcafe.cmd.logic.SendGiftResponse;
import com.brivavan.moegirlcafe.cmd.logic.SendStaffToWorkResponse;
import com.brivavan.moegirlcafe.cmd.logic.SetFavStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.StaffServiceResponse;
import com.brivavan.moegirlcafe.cmd.logic.SyncStaffWorkResponse;
import com.brivavan.moegirlcafe.cmd.logic.SyncUserDataResponse;
import com.brivavan.moegirlcafe.cmd.logic.TakeoffClothesResponse;
import com.brivavan.moegirlcafe.cmd.logic.TrainStaffResponse;
import com.brivavan.moegirlcafe.cmd.logic.UnlockSPCustomerResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateAnalyseResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateCollectionResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateDishResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateFurnituresResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateStaffInfoResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateUserDataResponse;
import com.brivavan.moegirlcafe.cmd.logic.UpdateUserExtraInfoResponse;
import com.brivavan.moegirlcafe.cmd.logic.UploadWeatherInfoResponse;
import com.brivavan.moegirlcafe.cmd.logic.UseExpBookResponse;
import com.brivavan.moegirlcafe.cmd.logic.UseItemResponse;
import com.brivavan.moegirlcafe.cmd.logic.UsePotionResponse;
import com.brivavan.moegirlcafe.cmd.logic.VendingSellResponse;
import com.brivavan.moegirlcafe.cmd.market.DropMarketStorageGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.ExpandMarketStorageResponse;
import com.brivavan.moegirlcafe.cmd.market.GetMyGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.GetMyRevenueResponse;
import com.brivavan.moegirlcafe.cmd.market.PublishGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.PurchaseGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.SendMarketGoodsToContainerResponse;
import com.brivavan.moegirlcafe.cmd.market.UnPublishGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.UnlockPlaceResponse;
import com.brivavan.moegirlcafe.cmd.market.ViewFriendsGoodsResponse;
import com.brivavan.moegirlcafe.cmd.market.ViewMarketResponse;
import com.brivavan.moegirlcafe.cmd.msg.AllMailResponse;
import com.brivavan.moegirlcafe.cmd.msg.BatchGetMailRewardResponse;
import com.brivavan.moegirlcafe.cmd.msg.BatchUpdateMailStatusResponse;
import com.brivavan.moegirlcafe.cmd.msg.GetMailRewardResponse;
import com.brivavan.moegirlcafe.cmd.msg.GetMessageResponse;
import com.brivavan.moegirlcafe.cmd.msg.ReadMailResponse;
import com.brivavan.moegirlcafe.cmd.msg.RemoveMessageResponse;
import com.brivavan.moegirlcafe.cmd.msg.SendMailResponse;
import com.brivavan.moegirlcafe.cmd.msg.SendMessageResponse;
import com.brivavan.moegirlcafe.cmd.msg.SendRequestWorkMailResponse;
import com.brivavan.moegirlcafe.cmd.msg.UpdateMailStatusResponse;
import com.brivavan.moegirlcafe.cmd.order.SaveGooglePlayOrderStateResponse;
import com.brivavan.moegirlcafe.cmd.push.GetTapjoyCurrencyResponse;
import com.brivavan.moegirlcafe.cmd.push.NotifyRefreshMailResponse;
import com.brivavan.moegirlcafe.cmd.push.PlayerDisconnectedResponse;
import com.brivavan.moegirlcafe.cmd.push.PlayerOfflineResponse;
import com.brivavan.moegirlcafe.cmd.push.ServerBroadcastResponse;
import com.brivavan.moegirlcafe.cmd.social.AddChatRecResponse;
import com.brivavan.moegirlcafe.cmd.social.AddChatSessionResponse;
import com.brivavan.moegirlcafe.cmd.social.AddFriendshipValueResponse;
import com.brivavan.moegirlcafe.cmd.social.AddToBlockListResponse;
import com.brivavan.moegirlcafe.cmd.social.AddWishResponse;
import com.brivavan.moegirlcafe.cmd.social.AutoWaterResponse;
import com.brivavan.moegirlcafe.cmd.social.CancelRequestWorkResponse;
import com.brivavan.moegirlcafe.cmd.social.ChangeGroupResponse;
import com.brivavan.moegirlcafe.cmd.social.ClearHandleResponse;
import com.brivavan.moegirlcafe.cmd.social.CreateTakeoutOrderResponse;
import com.brivavan.moegirlcafe.cmd.social.DownloadVoiceChatResponse;
import com.brivavan.moegirlcafe.cmd.social.FillTakeoutOrderResponse;
import com.brivavan.moegirlcafe.cmd.social.FinishTakeoutOrdersResponse;
import com.brivavan.moegirlcafe.cmd.social.FinishWorkResponse;
import com.brivavan.moegirlcafe.cmd.social.GetChatRecResponse;
import com.brivavan.moegirlcafe.cmd.social.GetFriendWishesResponse;
import com.brivavan.moegirlcafe.cmd.social.GetFriendsTakeoutOrdersResponse;
import com.brivavan.moegirlcafe.cmd.social.GetManureResponse;
import com.brivavan.moegirlcafe.cmd.social.GetNearbyUsersResponse;
import com.brivavan.moegirlcafe.cmd.social.GetPrivateChatMessageResponse;
import com.brivavan.moegirlcafe.cmd.social.GetRecommendUsersResponse;
import com.brivavan.moegirlcafe.cmd.social.GetTakeoutOrderRewardResponse;
import com.brivavan.moegirlcafe.cmd.social.HarvestFlowerResponse;
import com.brivavan.moegirlcafe.cmd.social.HelpFriendOrderResponse;
import com.brivavan.moegirlcafe.cmd.social.HelpWithResearchResponse;
import com.brivavan.moegirlcafe.cmd.social.MonitorResponse;
import com.brivavan.moegirlcafe.cmd.social.RankResponse;
import com.brivavan.moegirlcafe.cmd.social.RateUserResponse;
import com.brivavan.moegirlcafe.cmd.social.RefreshTakeoutOrderResponse;
import com.brivavan.moegirlcafe.cmd.social.RemoveFriendTakeoutOrderHelpResponse;
import com.brivavan.moegirlcafe.cmd.social.RemoveWishResponse;
import com.brivavan.moegirlcafe.cmd.social.ReportUserResponse;
import com.brivavan.moegirlcafe.cmd.social.SendFlowerResponse;
import com.brivavan.moegirlcafe.cmd.social.SendGiftToFriendResponse;
import com.brivavan.moegirlcafe.cmd.social.SendOrderHelpResponse;
import com.brivavan.moegirlcafe.cmd.social.SendTakeoutOrderResponse;
import com.brivavan.moegirlcafe.cmd.social.SendWishToFriendsResponse;
import com.brivavan.moegirlcafe.cmd.social.SowFlowerSeedResponse;
import com.brivavan.moegirlcafe.cmd.social.UpdateAllTakeoutOrdersResponse;
import com.brivavan.moegirlcafe.cmd.social.UpdateFlowerResponse;
import com.brivavan.moegirlcafe.cmd.social.UploadHandleResponse;
import com.brivavan.moegirlcafe.cmd.social.UsePromoCodeResponse;
import com.brivavan.moegirlcafe.cmd.social.VisitResponse;
import com.brivavan.moegirlcafe.cmd.social.WaterFlowerResponse;
import com.brivavan.moegirlcafe.cmd.social.WishHelpResponse;
import com.brivavan.moegirlcafe.cmd.test.GetItemResponse;
import com.brivavan.moegirlcafe.cmd.user.AlipaySignOrderResponse;
import com.brivavan.moegirlcafe.cmd.user.BindAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.BindPhoneNumberResponse;
import com.brivavan.moegirlcafe.cmd.user.ChangeAssistantResponse;
import com.brivavan.moegirlcafe.cmd.user.ChangeAvatarResponse;
import com.brivavan.moegirlcafe.cmd.user.ChangeOfflineRulesResponse;
import com.brivavan.moegirlcafe.cmd.user.ChangePictureResponse;
import com.brivavan.moegirlcafe.cmd.user.ChangeSignResponse;
import com.brivavan.moegirlcafe.cmd.user.CheckInResponse;
import com.brivavan.moegirlcafe.cmd.user.CheckPaymentResponse;
import com.brivavan.moegirlcafe.cmd.user.CheckRedeemCodeResponse;
import com.brivavan.moegirlcafe.cmd.user.DeleteAvatarResponse;
import com.brivavan.moegirlcafe.cmd.user.FengNaResponse;
import com.brivavan.moegirlcafe.cmd.user.FillUserInfoResponse;
import com.brivavan.moegirlcafe.cmd.user.FindUserByNickResponse;
import com.brivavan.moegirlcafe.cmd.user.FoundSpecialCustomerResponse;
import com.brivavan.moegirlcafe.cmd.user.Get360AccountResponse;
import com.brivavan.moegirlcafe.cmd.user.GetAvatarResponse;
import com.brivavan.moegirlcafe.cmd.user.GetDetailedUserInfoResponse;
import com.brivavan.moegirlcafe.cmd.user.GetHongbaoResultResponse;
import com.brivavan.moegirlcafe.cmd.user.GetMonthCardRewardResponse;
import com.brivavan.moegirlcafe.cmd.user.GetNoticeResponse;
import com.brivavan.moegirlcafe.cmd.user.GetRevenueRecResponse;
import com.brivavan.moegirlcafe.cmd.user.GetSignBoardResponse;
import com.brivavan.moegirlcafe.cmd.user.GetUCAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.GetUserInfosResponse;
import com.brivavan.moegirlcafe.cmd.user.GetVipRewardResponse;
import com.brivavan.moegirlcafe.cmd.user.GetWXAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.GooglePlayVerifyOrderResponse;
import com.brivavan.moegirlcafe.cmd.user.IOSVerifyOrderResponse;
import com.brivavan.moegirlcafe.cmd.user.LinkSocialAccountResponse;
import com.brivavan.moegirlcafe.cmd.user.LoginResponse;
import com.brivavan.moegirlcafe.cmd.user.LogoutResponse;
import com.brivavan.moegirlcafe.cmd.user.ManagerChangeDressResponse;
import com.brivavan.moegirlcafe.cmd.user.OfflineRevnueResponse;
import com.brivavan.moegirlcafe.cmd.user.QiangHongbaoResponse;
import com.brivavan.moegirlcafe.cmd.user.ReCheckInResponse;
import com.brivavan.moegirlcafe.cmd.user.RecordEventResponse;
import com.brivavan.moegirlcafe.cmd.user.RegisterResponse;
import com.brivavan.moegirlcafe.cmd.user.SearchAccountInfosResponse;
import com.brivavan.moegirlcafe.cmd.user.SendFeedbackResponse;
import com.brivavan.moegirlcafe.cmd.user.SetCafeNameResponse;
import com.brivavan.moegirlcafe.cmd.user.SetManagerResponse;
import com.brivavan.moegirlcafe.cmd.user.SetNickNameResponse;
import com.brivavan.moegirlcafe.cmd.user.SetProfileResponse;
import com.brivavan.moegirlcafe.cmd.user.StartAdsResponse;
import com.brivavan.moegirlcafe.cmd.user.UnlockParkingPlaceResponse;
import com.brivavan.moegirlcafe.cmd.user.UpdateSettingsResponse;
import com.brivavan.moegirlcafe.cmd.user.UploadAvatarResponse;
import com.brivavan.moegirlcafe.cmd.user.UploadPictureResponse;
import com.brivavan.moegirlcafe.cmd.user.UploadRecResponse;
import com.brivavan.moegirlcafe.cmd.user.UseFurnitureResponse;
import com.brivavan.moegirlcafe.cmd.user.UseVehicleResponse;
import com.brivavan.moegirlcafe.cmd.user.VerifyPhoneNumberResponse;
import com.brivavan.moegirlcafe.statics.ProtocalNo;
import com.brivavan.moegirlcafe.statics.Statics;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.language.Lan;

import io.netty.channel.Channel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Static client-side state for the game connection: probed servers, the game and short-link
 * channels, pending reply callbacks, and conversion between Request/Response objects and bytes.
 */
public class GameClientHelper extends ProtocalNo implements Statics {

    /**
     * Host used for short-link sends when the login-server setting is off. sendRequest pairs it
     * with the default logic port, not with any probed server's port, so it does not follow
     * lastConnectServer or bestServer.
     */
    public static String SERVER_HOST = "127.0.0.1";

    /**
     * Pending callbacks, matched by callbackId against a response's msgId. An entry leaves the
     * list when it is answered or when a later send finds it past time + timeout.
     */
    private static ArrayList<NettyCallback> callbacks = new ArrayList<NettyCallback>();

    private static long startTime = System.currentTimeMillis();

    /**
     * Number of reconnect() calls since a channel object was last obtained.
     */
    public static int reconnectTime = 0;

    /**
     * Running byte totals: received counts decoded response arrays, sent counts compressed request
     * arrays.
     */
    public static int totalGetBytes, totalSendBytes;

    /**
     * Holds only servers whose /info probe succeeded. Probe threads add to it after setServers has
     * returned.
     */
    private static ArrayList<ServerDefBean> servers = new ArrayList<ServerDefBean>();

    /**
     * Set by the server-list callback as soon as a non-empty list arrives, and cleared in
     * setServers once every probe of that list has finished without a success. While it is false,
     * isServerReady keeps sending a server-list request at most every 3000 ms. Nothing in this
     * class clears it after a probe has succeeded, so one good server ends the requests for good.
     */
    public static boolean serverInfoObtained;

    /**
     * The persistent game connection. initGameClient fills it, reconnect and reconnectAsync set it
     * to null before reopening, and shutDownConnect closes it but keeps the reference. Its null
     * state matters: initGameClient only keeps a freshly opened best-server channel while this is
     * still null.
     */
    public static Channel gameChannel = null;
    /**
     * The first non-null channel returned by a short-link send. sendRequest stores it once and
     * then checks it after each short-link send to decide whether that request's callback can ever
     * be answered.
     */
    public static Channel serverListChannel = null;
    /**
     * Server that initGameClient last picked or retried. Once it is set, every later
     * initGameClient call targets only this server and never asks getBestServer again, and
     * getLogicServerPort reads its logic_port.
     */
    public static ServerDefBean lastConnectServer;
    /**
     * Cache for getBestServer. Once it is non-null, that method returns it without looking at the
     * probed list again, even if newer probe results would rank another server higher. Nothing in
     * this class sets it back to null.
     */
    public static ServerDefBean bestServer;
    /**
     * Time of the last server-list request, used to space requests at least 3000 ms apart.
     */
    private static long lastSendTimeMM;
    /**
     * Rotation index shared by both login-host arrays.
     */
    private static int lastReturnLoginHostIndex = 0;
    /**
     * Number of probes started by setServers that have not finished yet.
     */
    private static int pendingProbes = 0;

    /**
     * Accepts a server list only while the probed list is still empty. Each candidate is probed on
     * its own thread and is added only if its probe succeeds, so the list fills in after this
     * method returns. A call made before any probe has succeeded starts a new round of probes.
     */
    public static void setServers(ArrayList<ServerDefBean> servers) {
        // The emptiness test runs without the class lock. A list handed over after any probe has
        // succeeded is ignored entirely, so a second server-list reply cannot replace or extend
        // the servers already kept.
        if (GameClientHelper.servers.size() == 0) {
            // Logs every candidate with the address form from shouldUseUrl and its logic port
            // before any probe starts, so the log shows the full list even for servers that fail
            // their probe.
            for (int i = 0; i < servers.size(); i++) {
                ServerDefBean server = servers.get(i);
                System.out.println("可用服务器：" + server.Name + "\t[" + server.getServerUrl(shouldUseUrl()) + ":" + server.logic_port + "]");
            }
            System.out.println("----------------------------------------");
            // The counter is raised for the whole list before any thread starts. If each thread
            // added its own count, a probe that failed quickly could bring the counter to zero
            // while other probes had not yet started, and serverInfoObtained would be cleared too
            // early.
            synchronized (GameClientHelper.class) {
                pendingProbes += servers.size();
            }
            // 对服务器做pingtest
            for (int i = 0; i < servers.size(); i++) {
                final ServerDefBean server = servers.get(i);
                // One thread per server, with no pool, so a list of N servers starts N threads at
                // once. A slow or dead server delays only its own entry, and servers join the list
                // in the order their probes finish, not in list order.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This local startTime hides the class field of the same name and
                            // times only this probe, from before the connection is opened to after
                            // the body has been read.
                            long startTime = System.currentTimeMillis();
                            // The request goes to the server's info_port with path /info. The game
                            // connection uses logic_port instead.
                            HttpURLConnection conn = GameClientHelper.connect("http://" + server.getServerUrl(shouldUseUrl()) + ":" + server.info_port + "/info");
                            // The output stream is opened but nothing is written, so the POST body
                            // stays empty.
                            GameClientHelper.getDataOutputStream(conn);
                            // The response code is never checked directly. An HTTP error status
                            // makes getInputStream throw inside getDataInputStream, which lands in
                            // the catch below and drops the server.
                            DataInputStream dis = GameClientHelper.getDataInputStream(conn);
                            // getDataInputStream has already buffered the whole body into a byte
                            // array, so available() is the full body length here. An empty body
                            // gives a zero-length array and an empty info string.
                            byte[] b = new byte[dis.available()];
                            dis.readFully(b);
                            // Decoded with the platform default charset, which is enough for the
                            // ASCII keys and digits parsed below.
                            String info = new String(b);
                            // The body is read as "key=value" pairs separated by ';'. For example
                            // "online=120;limit=500" sets onlines to 120 and limit to 500. Other
                            // keys are ignored. A non-numeric value or a missing '=' on these two
                            // keys throws, and the catch below drops the whole server.
                            String[] infos = info.split(";");
                            for (int j = 0; j < infos.length; j++) {
                                String[] content = infos[j].split("=");
                                if (content[0].equals("online")) {
                                    // A value with spaces around the number, such as "online=
                                    // 120", makes parseInt throw and the server is dropped like an
                                    // unreachable one.
                                    server.onlines = Integer.parseInt(content[1]);
                                } else if (content[0].equals("limit")) {
                                    server.limit = Integer.parseInt(content[1]);
                                }
                            }
                            // ping is the wall time in ms of the whole probe: connect, request,
                            // and reading the full body.
                            server.ping = (int) (System.currentTimeMillis() - startTime);
                            // Logged only after both the parse and the ping succeed. Exceptions
                            // past this point still land in the catch and skip the add below.
                            System.out.println("HTTP测试，连接服务器" + server.Name + "[" + server.getServerUrl(shouldUseUrl()) + ":" + server.logic_port + "]成功：" + info + "ping=" + server.ping + ";");
                            // Adds under the class monitor. getBestServer and removeServer are
                            // static synchronized, so they hold the same monitor and never see a
                            // half-finished add.
                            synchronized (GameClientHelper.class) {
                                GameClientHelper.servers.add(server);
                            }
                        } catch (Exception e) {
                            // unreachable servers are simply not added
                        } finally {
                            // The finally block runs whether the probe succeeded or threw, so
                            // every started probe decrements pendingProbes exactly once. The
                            // decrement and the emptiness test sit under one lock, so only the
                            // last probe to finish can see zero.
                            synchronized (GameClientHelper.class) {
                                // when a whole round fails, allow a new server-list request
                                if (--pendingProbes == 0 && GameClientHelper.servers.size() == 0) {
                                    // Example: with three servers, all three probes fail, the
                                    // counter goes 3, 2, 1, 0, and only the third failure clears
                                    // the flag. The next isServerReady call at least 3000 ms after
                                    // the previous request then asks for a fresh list.
                                    serverInfoObtained = false;
                                }
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Opens a POST connection with a 10000 ms connect timeout. Calling connect() here makes
     * connection failures throw from this method rather than on first read.
     */
    public static HttpURLConnection connect(String urlStr) throws IOException {
        // A malformed URL string throws MalformedURLException, a kind of IOException, before any
        // connection is attempted, and setServers treats it like an unreachable server.
        URL url = new URL(urlStr);
        HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
        // POST plus setDoOutput(true) is what allows callers to open the output stream afterwards.
        // Only the connect timeout is set here, so once connected a read can wait as long as the
        // server keeps the body open.
        httpUrlConnection.setRequestMethod("POST");
        httpUrlConnection.setConnectTimeout(10000);
        httpUrlConnection.setDoOutput(true);
        httpUrlConnection.setDoInput(true);
        // After connect() the request method and doOutput can no longer be changed on this
        // connection, so callers must not try to reconfigure it.
        httpUrlConnection.connect();
        return httpUrlConnection;
    }

    /**
     * Returns the wrapped output stream without writing anything. setServers opens it and writes
     * nothing, which sends the POST with an empty body once the input stream is requested.
     */
    public static DataOutputStream getDataOutputStream(HttpURLConnection conn) throws IOException {
        OutputStream out = conn.getOutputStream();
        DataOutputStream dout = new DataOutputStream(out);

        return dout;
    }

    /**
     * Reads the response to end of stream in 1024-byte chunks and returns a stream over an
     * in-memory copy. It blocks until the server closes the body. Callers can then size a buffer
     * with available().
     */
    public static DataInputStream getDataInputStream(HttpURLConnection conn) throws IOException {
        // HttpURLConnection.getInputStream throws an IOException for HTTP error statuses of 400
        // and up, so callers see a failed request as an exception rather than an empty body.
        InputStream in = conn.getInputStream();
        DataInputStream din = new DataInputStream(in);
        int total = 0;
        int read = 0;

        ByteArrayOutputStream bou = new ByteArrayOutputStream();
        // The loop ends only when read returns -1 at end of stream. A call that returns fewer
        // bytes than the buffer simply loops again.
        while (read != -1) {
            // A fresh 1024-byte buffer each pass, and write copies only the bytes actually read. A
            // 2500-byte body could arrive as reads of 1024, 1024 and 452, giving total 2500.
            byte[] b = new byte[1024];
            read = din.read(b);
            if (read != -1) {
                bou.write(b, 0, read);
                total += read;
            }
        }
        // The copy is detached from the network, so available() on the returned stream reports the
        // full remaining length, which setServers relies on to size its buffer in one step.
        return new DataInputStream(new ByteArrayInputStream(bou.toByteArray()));
    }

    /**
     * Returns the live list, which probe threads may still be adding to.
     */
    public static ArrayList<ServerDefBean> getServers() {
        return servers;
    }

    /**
     * Returns the cached bestServer once one has been chosen. A null result is not cached, so
     * later calls evaluate again as more probe results arrive. The result is null while the probed
     * list is empty or no server in it has a ping below 5000 ms.
     */
    public static synchronized ServerDefBean getBestServer() {
        // The whole decision and the cache write run under the class lock, so two threads calling
        // at once cannot pick and cache different servers.
        if (GameClientHelper.bestServer == null) {
            // The first pass only checks whether any server answered within 5000 ms, and it stops
            // at the first such server it finds.
            boolean containsNormalServer = false;
            for (int i = 0; i < servers.size(); i++) {
                ServerDefBean server = servers.get(i);
                if(server.ping < 5000) {
                    containsNormalServer = true;
                    break;
                }
                if (server.Host.equals("127.0.0.1")) {
                    return server;
                }
            }
            if (!containsNormalServer) {
                return null;
            }
            // Picks the lowest-ping server among those with onlines < limit + checkOnline. On
            // equal ping the earlier server in the list wins.
            ServerDefBean bestServer = null;
            // Example: two servers with limits 100 and 200 and onlines 105 and 210. At checkOnline
            // 0 neither qualifies. At 10 the first qualifies because 105 < 110, while the second
            // does not because 210 is not below 210, so the first is picked.
            int checkOnline = 0;
            // widen the online limit until some server qualifies
            while (bestServer == null) {
                for (int i = 0; i < servers.size(); i++) {
                    ServerDefBean server = servers.get(i);
                    // onlines and limit come from the /info probe. A server whose body lacked
                    // those keys keeps whatever values its bean already held, and those values are
                    // what this comparison uses.
                    if (server.onlines < server.limit + checkOnline) {
                        if (bestServer == null) {
                            bestServer = server;
                        } else {
                            if (bestServer.ping > server.ping) bestServer = server;
                        }

                    }
                }
                if (bestServer == null) {
                    checkOnline+=10;
                }
            }

            // Caching here means later calls skip both passes. A server picked early stays best
            // even after other probes report a lower ping.
            GameClientHelper.bestServer = bestServer;
            return bestServer;
        } else {
            return bestServer;
        }
    }

    /**
     * Removes only the first entry whose Host matches. It does nothing when none matches.
     */
    private static synchronized void removeServer(ServerDefBean server) {
        // Matches on Host alone, so two entries with the same host but different ports cannot be
        // told apart. The first one in the list is removed.
        for (int i = 0; i < servers.size(); i++) {
            if (servers.get(i).Host.equals(server.Host)) {
                servers.remove(i);
                break;
            }
        }
    }

    /**
     * True only while a game channel exists and is active.
     */
    public static boolean isChannelConnected() {
        // An inactive channel counts as disconnected even though the reference is kept, as happens
        // after shutDownConnect.
        return gameChannel != null && gameChannel.isActive();
    }

    /**
     * Does nothing while gameChannel is active. Otherwise it reconnects to lastConnectServer if
     * one is set, or to getBestServer() if not. It blocks for as long as GameClient.createChannel
     * takes.
     */
    public static void initGameClient() {
        // sendRequest calls this before every send. With an active channel it only does the
        // reconnectTime reset below, so the common path is cheap.
        if (gameChannel == null || !gameChannel.isActive()) {
            // A failed attempt to the remembered server only increments its RetryTime. No other
            // server is chosen on this path.
            if (lastConnectServer != null) {
                // The address form depends on shouldUseUrl, and the port is the server's
                // logic_port, not the info_port used by probes.
                gameChannel = GameClient.createChannel(lastConnectServer.getServerUrl(shouldUseUrl()), lastConnectServer.logic_port);
                if (gameChannel != null && gameChannel.isActive()) {
                    System.out.println("连接服务器：" + lastConnectServer.getServerUrl(shouldUseUrl()) + ":" + lastConnectServer.logic_port + " 成功！");
                } else {
                    // 尝试重连
                    lastConnectServer.RetryTime++;
                }
            } else {
                // getBestServer returns null while no probe has succeeded yet or no probed server
                // has a ping under 5000 ms. No attempt is made then, lastConnectServer stays null,
                // and the next call evaluates again.
                ServerDefBean server = getBestServer();
                if (server != null) {
                    // The new channel is held in a local first, so a channel another thread stored
                    // in gameChannel meanwhile is not overwritten.
                    Channel newChannel = GameClient.createChannel(server.getServerUrl(shouldUseUrl()), server.logic_port);
                    if (newChannel != null && newChannel.isActive()) {
                        // A new channel is kept only if gameChannel is still null. If some channel
                        // object is already held, even an inactive one, the new channel is closed.
                        if (gameChannel == null) {
                            gameChannel = newChannel;
                            System.out.println("连接最优服务器：" + server.getServerUrl(shouldUseUrl()) + ":" + server.logic_port + " 成功！");
                        } else {
                            newChannel.close();
                            System.out.println("已经连接服务器[" + server.getServerUrl(shouldUseUrl()) + ":" + server.logic_port + "]，释放此链接[" + server.getServerUrl(shouldUseUrl()) + "]");
                        }
                    }
                    // lastConnectServer is set even when the connection failed, so the next call
                    // retries this server through the branch above without selecting again.
                    lastConnectServer = server;
                }
            }
        }
        // The counter is reset whenever a channel object exists after the attempt, whether or not
        // it is active.
        if (gameChannel != null) reconnectTime = 0;
    }

    /**
     * Polled by callers. Until a non-empty server list has been received, or again after every
     * probe of such a list has failed, it starts at most one
     * server-list request every 3000 ms, each on its own thread. It returns whether any probed
     * server is listed yet. Because probes finish asynchronously, true may only appear several
     * calls after serverInfoObtained becomes true.
     */
    public static boolean isServerReady() {
        // lastSendTimeMM starts at 0, so the first call with the flag false always sends. The
        // timestamp is written before the thread starts, which blocks a second request from a poll
        // made right after this one.
        if (!serverInfoObtained && System.currentTimeMillis() - lastSendTimeMM > 3000) {
            lastSendTimeMM = System.currentTimeMillis();
            // The request runs on its own thread because sendRequest calls initGameClient, which
            // can block while a channel is being opened, and the poll itself should return at
            // once.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        final NettyCallback nc = new NettyCallback() {
                            @Override
                            public void callback(Object obj) {
                                // The cast assumes the reply with this callback's id was decoded
                                // by arrayToResponse as type 101. Any other type here would throw
                                // ClassCastException inside notifyCallback.
                                GetServerListResponse response = (GetServerListResponse) obj;
                                // An empty list leaves serverInfoObtained false, so polling keeps
                                // requesting a new list every 3000 ms until one with servers
                                // arrives.
                                if (response.servers.size() > 0) {
                                    // Set before the list is handed to setServers, so a round in
                                    // which every probe fails can clear it again. This stops
                                    // further server-list requests until then.
                                    serverInfoObtained = true;
                                    setServers(response.servers);
                                    for (int i = 0; i < response.servers.size(); i++) {
                                        System.out.println("返回服务器：" + response.servers.get(i).Name);
                                    }
                                } else {
                                    System.out.println("该地区没有可用的服务器");
                                }
                            }
                        };
                        // The request carries this client's language type, version code and user
                        // source, read from MGC2Main.instance.handler, so the handler must exist
                        // before the first poll.
                        int lan = Lan.TYPE;
                        int version = MGC2Main.instance.handler.getVersionCode();
                        int source = MGC2Main.instance.handler.getUserSource();
                        // The callbackId from nc is what lets notifyCallback route the reply to
                        // this callback.
                        GetServerListRequest request = new GetServerListRequest(nc.callbackId, -1, lan, version, source);
                        // requestToByteArray gzips the encoded request and adds its compressed
                        // size to totalSendBytes before it is sent.
                        byte[] bytes = requestToByteArray(request);
                        // The server list is fetched over a short link, not the game channel.
                        sendRequest(request, bytes, nc, true);
                        System.out.println("");
                    } catch (Exception e) {
                        // A failure is only printed. Because serverInfoObtained is still false,
                        // the next poll at least 3000 ms later sends a new request.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        return getServers().size() > 0;
    }

    /**
     * 重连接服务器
     */
    public static int reconnect() {
        // The attempt runs on a new thread, so the count returned below is the one from before
        // that attempt finishes. A successful attempt later sets reconnectTime back to 0 on that
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Clearing gameChannel makes initGameClient try a new connection and keep the new
                // channel instead of closing it. The old channel is closed first.
                Channel oldChannel = gameChannel;
                if (oldChannel != null) oldChannel.close();
                gameChannel = null;
                initGameClient();
            }
        }).start();

        // Example: three calls in a row with no channel obtained between them return 1, 2 and 3.
        reconnectTime++;
        return reconnectTime;
    }

    /**
     * Runs on the caller's thread and blocks until the connection attempt ends.
     */
    public static void reconnectAsync() {
        // Clearing gameChannel gets initGameClient past its active check and lets it keep a newly
        // opened best-server channel instead of closing it.
        gameChannel = null;
        initGameClient();
    }

    /**
     * Short-link is off here, so the bytes go on the game channel through GameClient.sendMsg.
     */
    public static void sendRequest(Request request, byte[] data, NettyCallback callback) {
        sendRequest(request, data, callback, false);
    }

    /**
     * Sends one request and registers its callback. The callback is added before anything goes
     * out, so a reply that arrives quickly on the network thread can already find it by
     * callbackId. Short-link requests go to the login or logic host over a separate connection.
     * All other requests go through GameClient.sendMsg on the game channel.
     */
    public static void sendRequest(Request request, byte[] data, NettyCallback callback, boolean shortLink) {
        final int msgType = request.msgType;
        // The list is shared by every caller and is only pruned here. A callback that never gets a
        // reply stays until a later send finds it past time + timeout.
        synchronized (callbacks) {
            // The callback is added under the same lock that notifyCallback takes for its search,
            // so a reply that arrives at once can still find it.
            callbacks.add(callback);
            // drop empty and timed-out callbacks
            for (int i = 0; i < callbacks.size(); i++) {
                NettyCallback c = callbacks.get(i);
                // A callback expires once the current time passes time plus timeout. Example: time
                // 10000 and timeout 5000 keep it through 15000 ms, and the first send after that
                // drops it. A null entry is dropped the same way.
                if (c == null || c.time + c.timeout < System.currentTimeMillis()) {
                    callbacks.remove(i);
                    // After remove(i) the next element moves into index i, and i-- makes the loop
                    // look at it instead of skipping it.
                    i--;
                }
            }
        }
        // This runs for short-link requests too, so every send also attempts to (re)open the game
        // channel first.
        initGameClient();
        // The short-link branch uses a separate connection for each send. Its reply still comes
        // back through manageResponse and is matched to the callback added above.
        if (shortLink) {
            String host;
            int port;
            // One setting selects both values: the login host with the login port, or SERVER_HOST
            // with the default logic port. The two are never mixed.
            if (com.brivavan.restaurant.Statics.USE_LOGIN_SERVER) {
                // getLoginHost advances a shared rotation index, so successive short-link sends
                // alternate between the two hosts of a region.
                host = getLoginHost();
            } else {
                host = SERVER_HOST;
            }
            if (com.brivavan.restaurant.Statics.USE_LOGIN_SERVER) {
                port = com.brivavan.restaurant.Statics.LOGIN_SERVER_PORT;
            } else {
                port = com.brivavan.restaurant.Statics.LOGIC_SERVER_PORT;
            }
            // Only the first short-link channel obtained is kept in serverListChannel. Results of
            // later short-link sends are discarded. Nothing here resets the field to null.
            if (serverListChannel == null) {
                // sendMsgShortLink returns a channel for this send, or null. Only a first non-null
                // result is stored, and a null result leaves the field null so a later send can
                // try to store one.
                serverListChannel = GameClient.sendMsgShortLink(host, port, data);
            } else {
                GameClient.sendMsgShortLink(host, port, data);
            }
            // If no short-link channel has ever been obtained, no reply can come back for this
            // request, so its callback is removed right away instead of waiting for its timeout.
            if (serverListChannel == null) {
                synchronized (callbacks) {
                    // remove by object does nothing if the callback has already been answered or
                    // pruned, so a fast reply is not affected by this.
                    callbacks.remove(callback);
                }
            }
        } else {
            // Only the bytes are passed on. The reply is matched to the callback later through the
            // msgId of the decoded response.
            GameClient.sendMsg(data);
        }
    }

    /**
     * iOS and Desktop connect through the server URL form of the address.
     */
    public static boolean shouldUseUrl() {
        // Reads Gdx.app, which libGDX sets once the application has started. Other application
        // types, such as Android, get the other address form from getServerUrl.
        return Gdx.app.getType() == Application.ApplicationType.iOS || Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    /**
     * Each region has two login hosts, alternated by getLoginHost.
     */
    private static final String[] LOGIN_HOST_TW = new String[] {"login.tw.back.game.example", "login.tw.game.example"};
    private static final String[] LOGIN_HOST_CN = new String[] {"login.cn.back.game.example", "login.cn.game.example"};

    /**
     * Picks the login host from the user source. Every branch except source 100 advances the
     * shared rotation index, so successive calls alternate between the two hosts of an array.
     * Starting from 0, the first call returns element 1 and the second returns element 0. Both
     * arrays have two entries, which lets them share one index.
     */
    private static String getLoginHost() {
        // The source is read on every call, so a change in user source takes effect on the next
        // short-link send.
        int source = MGC2Main.instance.handler.getUserSource();
        // For source 0 the region is chosen by the prefix of the handler's server URL. Source 100
        // gets a fixed address and does not advance the index. Sources not listed below fall back
        // to the CN hosts.
        return source == 0
                ? (MGC2Main.instance.handler.getServerUrl().startsWith("mgc2.tokyo")
                ? LOGIN_HOST_TW[lastReturnLoginHostIndex = (lastReturnLoginHostIndex + 1) % LOGIN_HOST_TW.length]
                : LOGIN_HOST_CN[lastReturnLoginHostIndex = (lastReturnLoginHostIndex + 1) % LOGIN_HOST_CN.length])
                : source == 100
                        ? "203.0.113.10"
                        : source == 17
                        || source == 21
                        || source == 6
                        || source == 8
                        || source == 12
                        || source == 10
                        || source == 3
                        || source == 7
                        || source == 5
                        || source == 11
                        || source == 9
                        || source == 4 //国服账号
                        ? LOGIN_HOST_CN[lastReturnLoginHostIndex = (lastReturnLoginHostIndex + 1) % LOGIN_HOST_CN.length]
                        : source == 1
                        || source == 15
                        || source == 16
                        || source == 18
                        || source == 2
                        || source == 19
                        || source == 20
                        || source == 22
                        || source == 23//台服账号
                        ? LOGIN_HOST_TW[lastReturnLoginHostIndex = (lastReturnLoginHostIndex + 1) % LOGIN_HOST_TW.length]
                        : LOGIN_HOST_CN[lastReturnLoginHostIndex = (lastReturnLoginHostIndex + 1) % LOGIN_HOST_CN.length];
    }

    /**
     * Uses the logic port of the last chosen server, or the default logic port before any server
     * has been chosen.
     */
    private static int getLogicServerPort() {
        return lastConnectServer != null ? lastConnectServer.logic_port : com.brivavan.restaurant.Statics.LOGIC_SERVER_PORT;
    }

    /**
     * A response with no matching callback is treated as a server push and passed to pushHandler.
     * A reply whose callback has already expired ends up there too. Exceptions are printed and
     * swallowed, so one bad response does not stop the caller's receive loop.
     */
    public static void manageResponse(Response response) {
        // notifyCallback runs the matched callback on this same thread, so a slow callback delays
        // this method's return and whatever the caller does next.
        try {
            boolean haveCallback = notifyCallback(response);
            if (!haveCallback) {
                System.out.println("找不到Callback!response=" + response + " msgId=" + response.msgId);
                // pushHandler is read at call time, so a handler installed through setPushHandler
                // applies to the next unmatched response.
                pushHandler.handle(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the handler for all later unmatched responses. Setting it to null makes
     * manageResponse throw a NullPointerException on the next unmatched response, which it catches
     * and prints.
     */
    public static void setPushHandler(PushHandler pushHandler) {
        GameClientHelper.pushHandler = pushHandler;
    }

    /**
     * Hands a response to the first pending callback whose callbackId equals the response msgId.
     * Each callback is one-shot. The callback runs before it is removed. If it throws, it stays in
     * the list until timeout pruning in sendRequest. Removal is by object rather than index
     * because the callback may itself send a request and change the list while it runs.
     */
    private static boolean notifyCallback(Response response) {
        // The search runs under the lock, but the callback itself runs outside it, so other
        // threads can add and prune callbacks while it runs.
        NettyCallback found = null;
        synchronized (callbacks) {
            for (int i = 0; i < callbacks.size(); i++) {
                NettyCallback callback = callbacks.get(i);
                // If two pending callbacks share an id, the one earlier in the list gets the
                // response and the other waits until it times out or gets a later reply with that
                // id.
                if (callback.callbackId == response.msgId) {
                    found = callback;
                    break;
                }
            }
        }
        if (found == null) return false;
        // A callback that throws skips the removal below, and the exception travels up to
        // manageResponse, which prints it.
        found.callback(response);
        synchronized (callbacks) {
            // Pruning in sendRequest may already have removed this entry while the callback ran.
            // remove then does nothing, so the callback is still never called twice for one
            // response.
            callbacks.remove(found);
        }
        return true;
    }

    /**
     * The default handler only logs and drops unmatched responses. Install a real one with
     * setPushHandler.
     */
    public static PushHandler pushHandler = new PushHandler() {
        @Override
        public void handle(Response response) {
            System.out.println("丢弃push消息:" + response);
        }
    };

    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCPCWLHO2CGxJCu8BDSkPmn ApsJnUMECLymLbJ4M19eAV2RJ6Fvvct0MBNBb6yAlWgDUSCMHDfLOSYP+dA0 5yafNRBbxfP6PunIA+S039W2zGXTlJlZFYzQldPLFnP8/R61NF3hIoXZJY1d UOJ4ISXrI5n1KInpbyXJ/opzCp3nlQIDAQAB";

    /**
     * Decodes one message. The first four bytes are a big-endian int msgType that selects the
     * Response class, and the rest is read by that class's read method. The bytes are used as
     * given, with no decompression here. Every response type the server can send needs a case
     * below, and its number must match the server's.
     */
    public static Response arrayToResponse(byte[] bytes) throws IOException {
        // readInt needs at least four bytes. A shorter array throws EOFException to the caller
        // before any class is chosen.
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        DataInputStream dis = new DataInputStream(bis);
        Response response = null;
        int msgType = dis.readInt();
        // Case order does not matter, and duplicate labels are a compile error, so each number
        // maps to at most one class. Cases for one group are spread across the switch, so search
        // the whole switch before adding a number.
        switch (msgType) {
            // 101 is the type that the callback in isServerReady casts to.
            case 100:
                response = new GetServerTimeResponse();
                break;
            case 101:
                response = new GetServerListResponse();
                break;
            // Numbers with no case, such as 608, 609 and 631, fall to default and give a null
            // response.
            case 600:
                response = new LoginResponse();
                break;
            case 601:
                response = new RegisterResponse();
                break;
            case 602:
                response = new FillUserInfoResponse();
                break;
            case 603:
                response = new UpdateUserDataResponse();
                break;
            case 627:
                response = new UpdateUserExtraInfoResponse();
                break;
            case 604:
                response = new SetNickNameResponse();
                break;
            case 605:
                response = new ChangeAvatarResponse();
                break;
            case 606:
                response = new ChangeSignResponse();
                break;
            case 607:
                response = new GetAvatarResponse();
                break;
            case 610:
                response = new UploadAvatarResponse();
                break;
            case 611:
                response = new GetVipRewardResponse();
                break;
            case 612:
                response = new DeleteAvatarResponse();
                break;
            case 613:
                response = new AddFeverProgressResponse();
                break;
            case 614:
                response = new RestaurantLevelUpResponse();
                break;
            case 615:
                response = new SetCafeNameResponse();
                break;
            case 616:
                response = new GetSignBoardResponse();
                break;
            case 617:
                response = new CheckInResponse();
                break;
            case 618:
                response = new ReCheckInResponse();
                break;
            case 619:
                response = new CheckActivityResponse();
                break;
            case 620:
                response = new CheckAchievementResponse();
                break;
            case 621:
                response = new CheckMissionResponse();
                break;
            case 622:
                response = new FinishMissionResponse();
                break;
            case 623:
                response = new MonitorResponse();
                break;
            case 624:
                response = new UpdateSettingsResponse();
                break;
            case 625:
                response = new CheckRedeemCodeResponse();
                break;
            case 626:
                response = new LogoutResponse();
                break;
            case 628:
                response = new ExecuteScriptResponse();
                break;
            case 629:
                response = new AcceptMissionResponse();
                break;
            case 630:
                response = new CheckPaymentResponse();
                break;
            case 633:
                response = new GetNoticeResponse();
                break;
            case 634:
                response = new UploadPictureResponse();
                break;
            case 635:
                response = new ChangePictureResponse();
                break;
            case 636:
                response = new OfflineRevnueResponse();
                break;
            case 637:
                response = new ResetFeverResponse();
                break;
            case 638:
                response = new RollWheelResponse();
                break;
            case 639:
                response = new SetProfileResponse();
                break;
            case 641:
                response = new GetDailyActiveRewardResponse();
                break;
            case 642:
                response = new SetManagerResponse();
                break;
            case 643:
                response = new GetRevenueRecResponse();
                break;
            case 644:
                response = new StartAdsResponse();
                break;
            case 645:
                response = new ManagerChangeDressResponse();
                break;
            case 646:
                response = new BindPhoneNumberResponse();
                break;
            case 647:
                response = new VerifyPhoneNumberResponse();
                break;
            case 648:
                response = new GooglePlayVerifyOrderResponse();
                break;
            case 649:
                response = new CreateOrderNoResponse();
                break;
            case 650:
                response = new SaveGooglePlayOrderStateResponse();
                break;
            case 651:
                response = new SyncUserDataResponse();
                break;
            case 653:
                response = new BindAccountResponse();
                break;
            case 652:
                response = new LinkSocialAccountResponse();
                break;
            case 654:
                response = new GetSnapshotResponse();
                break;
            case 655:
                response = new SendFeedbackResponse();
                break;
            case 656:
                response = new UseFurnitureResponse();
                break;
            case 657:
                response = new FoundSpecialCustomerResponse();
                break;
            case 658:
                response = new FengNaResponse();
                break;
            case 659:
                response = new ExchangeItemResponse();
                break;
            case 660:
                response = new GetUCAccountResponse();
                break;
            case 661:
                response = new GetWXAccountResponse();
                break;
            case 662:
                response = new Get360AccountResponse();
                break;
            case 663:
                response = new UpdateAnalyseResponse();
                break;
            case 664:
                response = new ChangeAssistantResponse();
                break;
            case 665:
                response = new GetMonthCardRewardResponse();
                break;
            case 668:
                response = new UseVehicleResponse();
                break;
            case 669:
                response = new ChangeOfflineRulesResponse();
                break;
            case 670:
                response = new GetVideoRewardResponse();
                break;
            case 673:
                response = new ChangePasswordResponse();
                break;
            case 674:
                response = new UploadWeatherInfoResponse();
                break;

            // The 700s are split: 709 to 713 and 715 appear after the staff cases, and 707 appears
            // later still.
            case 700:
                response = new CookingResponse();
                break;
            case 708:
                response = new CancelCookingResponse();
                break;
            case 703:
                response = new DishUpgradeResponse();
                break;
            case 704:
                response = new CookingIsCompleteResponse();
                break;
            case 705:
                response = new DishUpgradeIsCompleteResponse();
                break;
            case 706:
                response = new MoveDishResponse();
                break;
            case 714:
                response = new SellDishResponse();
                break;

            // Staff types use 801 to 823, with 810 listed between 807 and 808.
            case 801:
                response = new RecruitResponse();
                break;
            case 802:
                response = new ChangeCostumeResponse();
                break;
            case 803:
                response = new CombineStaffResponse();
                break;
            case 804:
                response = new GetCollectionResponse();
                break;
            case 805:
                response = new TrainStaffResponse();
                break;
            case 806:
                response = new UpdateCollectionResponse();
                break;
            case 807:
                response = new StaffServiceResponse();
                break;
            case 810:
                response = new GetBorrowedStaffResponse();
                break;
            case 808:
                response = new ChangeWorkResponse();
                break;
            case 809:
                response = new UpdateStaffInfoResponse();
                break;
            case 811:
                response = new ChangeStaffNameResponse();
                break;
            case 812:
                response = new TakeoffClothesResponse();
                break;
            case 813:
                response = new UnlockSPCustomerResponse();
                break;
            case 814:
                response = new SendGiftResponse();
                break;
            case 815:
                response = new SPCustomerEatResponse();
                break;
            case 816:
                response = new SendStaffToWorkResponse();
                break;
            case 817:
                response = new CheckCollectionPictureResponse();
                break;
            case 818:
                response = new HandleStaffResponse();
                break;
            case 819:
                response = new SyncStaffWorkResponse();
                break;
            case 820:
                response = new LockStaffResponse();
                break;
            case 821:
                response = new SetFavStaffResponse();
                break;
            case 822:
                response = new ChangeSkillResponse();
                break;
            case 823:
                response = new CheckSkillResponse();
                break;
            case 715:
                response = new RemoveDishUpgradeSequenceResponse();
                break;
            case 709:
                response = new CancelDishUpgradeResponse();
                break;
            case 710:
                response = new ImmediatelyCompleteCookingResponse();
                break;
            case 711:
                response = new ImmediatelyCompleteDishUpgradeResponse();
                break;
            case 712:
                response = new RemoveStorageDishResponse();
                break;
            case 713:
                response = new ImmediatelySellStorageDishResponse();
                break;
            // Explore types are 500, 502, 503 and 504. 501 has no case.
            case 500:
                response = new ExploreResponse();
                break;
            case 502:
                response = new ExploreIsCompleteResponse();
                break;
            case 503:
                response = new GetExploreRewardResponse();
                break;
            case 504://加速探险
                response = new ImmediatelyCompleteExploreResponse();
                break;
            // 1011 sits here, away from the other 1000s further down.
            case 1011:
                response = new ExchangeStaffResponse();
                break;

            // Shop types run from 900 to 915, out of order. 901 has no case.
            case 900:
                response = new BuyFurnitureResponse();
                break;
            case 903:
                response = new BuyExpandResponse();
                break;
            case 904:
                response = new BuyCostumeResponse();
                break;
            case 905:
                response = new BuyItemsResponse();
                break;

            case 908:
                response = new OpenGamePackageResponse();
                break;

            case 902:
                response = new BuyCurrencyResponse();
                break;
            case 909:
                response = new RefreshMysticShopResponse();
                break;
            case 910:
                response = new BuyMysticShopItemResponse();
                break;
            case 911:
                response = new CallMysticShopResponse();
                break;
            case 915:
                response = new RefreshMarisaShopResponse();
                break;
            case 914:
                response = new BuyMarisaShopItemResponse();
                break;

            case 912:
                response = new VendingSellResponse();
                break;

            case 913:
                response = new RollFurnitureResponse();
                break;
            case 906:
                response = new BuyGiftPackageResponse();
                break;
            case 907:
                response = new OpenGiftPackageResponse();
                break;

            // 1000 to 1013 are all covered, partly here and partly below, with 1011 placed
            // earlier.
            case 1000:
                response = new UpdateFurnituresResponse();
                break;

            case 1001:
                response = new DropItemResponse();
                break;
            case 1002:
                response = new SellCostumeResponse();
                break;
            case 1003:
                response = new SellFurnitureResponse();
                break;
            case 1004:
                response = new UsePotionResponse();
                break;
            case 1009:
                response = new UseItemResponse();
                break;
            case 1010:
                response = new UseExpBookResponse();
                break;

            case 1005:
                response = new ExpandItemStorageResponse();
                break;
            case 1006:
                response = new ExpandStaffStorageResponse();
                break;
            case 1007:
                response = new ExpandFurnitureStorageResponse();
                break;

            // 667 belongs with the 600s but is listed here.
            case 667:
                response = new UnlockParkingPlaceResponse();
                break;

            case 707:
                response = new UpdateDishResponse();
                break;
            case 1008:
                response = new GetItemResponse();
                break;

            case 1012:
                response = new GetRewardResponse();
                break;

            case 1013:
                response = new ExpandMarketStorageResponse();
                break;
            // 1100 to 1104 are the push-package types. Like any response whose msgId matches no
            // pending callback, they reach pushHandler through manageResponse.
            case 1100:
                response = new PlayerOfflineResponse();
                break;
            case 1101:
                response = new ServerBroadcastResponse();
                break;
            case 1102:
                response = new PlayerDisconnectedResponse();
                break;
            case 1103:
                response = new GetTapjoyCurrencyResponse();
                break;
            case 1104: //邮件
                response = new NotifyRefreshMailResponse();
                break;
            // 1204 and 1205 are the only types from the GM package.
            case 1204:
                response = new GMKickAllPlayerResponse();
                break;
            case 1205:
                response = new GMMaintainServerResponse();
                break;

            // 5000 to 5002 come from a separate command package and share this same decoding path.
            case 5000:
                response = new DTWakeupStaffResponse();
                break;
            case 5001:
                response = new DTTrainStaffResponse();
                break;
            case 5002:
                response = new DTAddStaffQualityResponse();
                break;

            // Social, market and mail types run from 329 to 390. 341 and 342 have no case, and 389
            // comes after 390.
            case 329:
                response = new CancelRequestWorkResponse();
                break;
            case 330:
                response = new SendRequestWorkMailResponse();
                break;
            case 331:
                response = new FinishWorkResponse();
                break;
            case 332:
                response = new GetMailRewardResponse();
                break;
            case 333:
                response = new ClearHandleResponse();
                break;
            case 334:
                response = new GetNearbyUsersResponse();
                break;
            case 335:
                response = new UsePromoCodeResponse();
                break;
            case 336:
                response = new GetFriendValueResponse();
                break;
            case 337:
                response = new GetUserByNameResponse();
                break;
            case 338:
                response = new AddChatRecResponse();
                break;
            case 339:
                response = new GetChatRecResponse();
                break;
            case 340:
                response = new DownloadVoiceChatResponse();
                break;
            case 343:
                response = new SendGiftToFriendResponse();
                break;
            case 344:
                response = new SendWishToFriendsResponse();
                break;
            case 345:
                response = new RemoveWishResponse();
                break;
            case 346:
                response = new WishHelpResponse();
                break;
            case 347:
                response = new GetFriendWishesResponse();
                break;
            case 348:
                response = new AddWishResponse();
                break;
            case 349:
                response = new AddChatSessionResponse();
                break;
            case 350:
                response = new GetPrivateChatMessageResponse();
                break;
            case 351:
                response = new HelpWithResearchResponse();
                break;
            case 352:
                response = new SendOrderHelpResponse();
                break;
            case 353:
                response = new HelpFriendOrderResponse();
                break;
            case 354:
                response = new CreateTakeoutOrderResponse();
                break;
            case 355:
                response = new FillTakeoutOrderResponse();
                break;
            case 356:
                response = new SendTakeoutOrderResponse();
                break;
            case 357:
                response = new GetTakeoutOrderRewardResponse();
                break;
            case 358:
                response = new RemoveFriendTakeoutOrderHelpResponse();
                break;
            case 359:
                response = new RefreshTakeoutOrderResponse();
                break;
            case 360:
                response = new UpdateAllTakeoutOrdersResponse();
                break;
            case 361:
                response = new FinishTakeoutOrdersResponse();
                break;
            case 362:
                response = new GetFriendsTakeoutOrdersResponse();
                break;
            case 363:
                response = new PublishGoodsResponse();
                break;
            case 364:
                response = new UnPublishGoodsResponse();
                break;
            case 365:
                response = new PurchaseGoodsResponse();
                break;
            case 366:
                response = new ViewMarketResponse();
                break;
            case 367:
                response = new ViewFriendsGoodsResponse();
                break;
            case 368:
                response = new GetMyGoodsResponse();
                break;
            case 369:
                response = new GetMyRevenueResponse();
                break;
            case 370:
                response = new UnlockPlaceResponse();
                break;
            case 371:
                response = new SendMarketGoodsToContainerResponse();
                break;
            case 372:
                response = new DropMarketStorageGoodsResponse();
                break;
            case 373:
                response = new BatchGetMailRewardResponse();
                break;
            case 374:
                response = new BatchUpdateMailStatusResponse();
                break;
            case 375:
                response = new PKResponse();
                break;
            case 376:
                response = new CafeContestResponse();
                break;
            case 377:
                response = new AddToBlockListResponse();
                break;
            case 378:
                response = new ReportUserResponse();
                break;
            case 379:
                response = new DeleteBlackListResponse();
                break;
            case 380:
                response = new GetInviteUsersResponse();
                break;
            case 381:
                response = new QiangHongbaoResponse();
                break;
            case 382:
                response = new GetHongbaoResultResponse();
                break;
            case 383:
                response = new ClearUnlikeResponse();
                break;
            case 384:
                response = new WaterFlowerResponse();
                break;
            case 385:
                response = new HarvestFlowerResponse();
                break;
            case 386:
                response = new SowFlowerSeedResponse();
                break;
            case 387:
                response = new UpdateFlowerResponse();
                break;
            case 388:
                response = new AutoWaterResponse();
                break;
            case 390:
                response = new ChangeGroupResponse();
                break;
            case 389:
                response = new GetManureResponse();
                break;
            case 313:
                response = new FollowResponse();
                break;

            // Family types run from 400 to 434. 418 has no case.
            case 400:
                response = new FamilyDonateResponse();
                break;
            case 401:
                response = new FamilyBuyItemResponse();
                break;
            case 402:
                response = new FamilyMakeWishResponse();
                break;
            case 403:
                response = new FamilyUpgradeFacilityResponse();
                break;
            case 404:
                response = new FamilyExpandResponse();
                break;
            case 405:
                response = new FamilyGetRankResponse();
                break;
            case 406:
                response = new FamilyRequestJoinResponse();
                break;
            case 407:
                response = new FamilyVisitResponse();
                break;
            case 408:
                response = new FamilySearchFamilyInfosResponse();
                break;
            case 409:
                response = new FamilyCreateResponse();
                break;
            case 410:
                response = new FamilyQuitResponse();
                break;
            case 411:
                response = new FamilySetAvatarResponse();
                break;
            case 412:
                response = new FamilySetJoinConditionResponse();
                break;
            case 413:
                response = new FamilyHandleRequestResponse();
                break;
            case 414:
                response = new FamilySetManagerResponse();
                break;
            case 415:
                response = new FamilySetNoticeResponse();
                break;
            case 416:
                response = new FamilySetTitleResponse();
                break;
            case 417:
                response = new FamilyDissolutionResponse();
                break;
            case 419:
                response = new FamilyUseFacilitiesResponse();
                break;
            case 420:
                response = new FamilyGetFacilityRewardResponse();
                break;
            case 421:
                response = new FamilyGetRequestMailsResponse();
                break;
            case 422:
                response = new FamilyGetOwnFamilyDataResponse();
                break;
            case 423:
                response = new FamilyRefreshShopItemResponse();
                break;
            case 424:
                response = new FamilyKickResponse();
                break;
            case 425:
                response = new FamilyCancelRequestResponse();
                break;
            case 426:
                response = new FamilyGetMissionRewardResponse();
                break;
            case 427:
                response = new FamilyGetFriendValueResponse();
                break;
            case 428:
                response = new FamilyBuyLotteryResponse();
                break;
            case 429:
                response = new FamilyGetWinLotteryRecordResponse();
                break;
            case 430:
                response = new FamilySetDonateNoticeResponse();
                break;
            case 431:
                response = new FamilyGetLotteryStatusResponse();
                break;
            case 432:
                response = new FamilyChangeOwnerResponse();
                break;
            case 433:
                response = new FamilyCreateImpeachmentResponse();
                break;
            case 434:
                response = new FamilySignImpeachmentResponse();
                break;
            // The 300 to 328 types are spread out of order, with 313 above and 309 below. 302 to
            // 305, 310 and 317 have no case.
            case 319:
                response = new SendMessageResponse();
                break;
            case 320:
                response = new GetMessageResponse();
                break;
            case 321:
                response = new RemoveMessageResponse();
                break;
            case 318:
                response = new UpdateMailStatusResponse();
                break;
            case 324:
                response = new ReadMailResponse();
                break;
            case 311:
                response = new AllFollowResponse();
                break;
            case 312:
                response = new AllFansResponse();
                break;
            case 314:
                response = new CancelFollowResponse();
                break;
            case 325:
                response = new DeleteFansResponse();
                break;
            case 300:
                response = new SendFlowerResponse();
                break;
            case 327:
                response = new RankResponse();
                break;
            case 307:
                response = new VisitResponse();
                break;
            case 301:
                response = new UploadHandleResponse();
                break;
            case 306:
                response = new AddFriendshipValueResponse();
                break;
            case 326:
                response = new RateUserResponse();
                break;
            case 323:
                response = new GetRecentVisitResponse();
                break;
            case 322:
                response = new GetRecommendUsersResponse();
                break;
            case 316:
                response = new AllMailResponse();
                break;
            case 315:
                response = new SendMailResponse();
                break;
            case 308:
                response = new GetUserInfosResponse();
                break;
            case 328:
                response = new GetDetailedUserInfoResponse();
                break;
            // 200 to 206 are all covered, listed out of order.
            case 206:
                response = new DownloadDynamicResResponse();
                break;
            case 202:
                response = new GetCheckListResponse();
                break;
            case 205:
                response = new RecordEventResponse();
                break;
            case 203:
                response = new UploadLogResponse();
                break;
            case 204:
                response = new UploadFeedbackResponse();
                break;
            case 201:
                response = new DownloadResResponse();
                break;
            case 200:
                response = new CheckResResponse();
                break;
            // The remaining cases fill numbers from other ranges: 632, 309, 640, 671, 672, 699 and
            // 666.
            case 632:
                response = new AlipaySignOrderResponse();
                break;
            case 309:
                response = new FindUserByNickResponse();
                break;
            case 640:
                response = new GetLevelRewardResponse();
                break;
            case 671:
                response = new GetQuestionRewardResponse();
                break;
            case 672:
                response = new UploadRecResponse();
                break;
            case 699:
                response = new IOSVerifyOrderResponse();
                break;
            case 666:
                response = new SearchAccountInfosResponse();
                break;

            // An unknown number leaves response null. The body bytes are not read, and null is
            // returned.
            default:
                break;
        }
        // Only recognised message types count toward totalGetBytes.
        if (response == null) {
            // An unknown type is only logged and returned as null, so whoever passes the result on
            // has to handle null.
            System.out.println("=================================================================================" + "no responser msgType=" + msgType);
        } else {
            // Counts the whole array, four-byte header included, and does so before reading the
            // body, so it counts even if read throws.
            totalGetBytes += bytes.length;
            // read must consume exactly the fields the server wrote for that type. Trailing bytes
            // it leaves are ignored, and reading too far throws EOFException to the caller.
            response.read(dis);
        }
        // Closing byte-array streams frees nothing. It keeps the usual stream pattern.
        bis.close();
        dis.close();
        return response;
    }

    /**
     * Encodes a request as a big-endian int msgType followed by the request body, then gzips the
     * whole buffer. The argument must be a Request, or the cast throws ClassCastException.
     */
    public static byte[] requestToByteArray(Object obj) throws Exception {
        Request request = (Request) obj;
        ByteArrayOutputStream baout = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baout);
        // msgType goes first, the same layout arrayToResponse expects in replies.
        dos.writeInt(request.msgType);
        request.write(dos);
        // DataOutputStream writes straight through to baout, so the bytes are complete even though
        // baout is closed first. ByteArrayOutputStream.close has no effect, so toByteArray still
        // works after it.
        baout.close();
        dos.close();
        byte[] encodedData = baout.toByteArray();

        // The gzipped bytes are what sendRequest sends on either link. Encoding errors from
        // request.write or compression fail before any count is added.
        byte[] compressedData = GZipUtils.compress(encodedData);
        // The byte count is the compressed size, not the encoded size.
        totalSendBytes += compressedData.length;
        return compressedData;
    }

    /**
     * Closes the game channel but keeps the reference. isChannelConnected then reports false once
     * the channel is inactive.
     */
    public static void shutDownConnect() {
        // After this, initGameClient sees the inactive channel and reconnects to lastConnectServer
        // when one is set.
        if (gameChannel != null) gameChannel.close();
    }

}
