package com.brivavan.restaurant.user;

import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.ActivityPromoteBean;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.QQGroupBean;
import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.bean.StaffSnapshotBean;
import com.brivavan.moegirlcafe.bean.TakeoutOrderRequestBean;
import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.bean.archive.UserMessageBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ChairDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_ContainerDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_DecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_FloorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_KitchenDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_TableDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_VendingDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDecoDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.F_WallDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_IndoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.R_OutdoorDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.StarChance;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.event.task.CookingTask;
import com.brivavan.restaurant.event.task.ExploreTask;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.business.CustomerCreator;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.person.Rester;
import com.brivavan.restaurant.userdata.StaffBean;
import com.brivavan.restaurant.userdata.UserInfoBean;
import java.util.ArrayList;

public class UserBean  {

    private static double EARTH_RADIUS = 6378.137;

    public ArrayList<UserInfoBean> inviteUsers = new ArrayList<UserInfoBean>();

    /**
     * 黑名单
     */
    public ArrayList<UserInfoBean> blockedUsers = new ArrayList<UserInfoBean>();
    /**
     * 用来存放所有玩家信息
     */
    public ArrayList<UserInfoBean> totalUsers = new ArrayList<UserInfoBean>();
    /**
     * 消息记录
     */
    public UserMessageBean messageBean = new UserMessageBean();
    /**
     * 打工辣妹请求列表
     */
    public ArrayList<StaffBean> borrowedStaffList = new ArrayList<>();

    public ArrayList<DisposableEvent> events = new ArrayList<>();


    public MGC2MapManager mm;
    public Map map;
    public Map SRMap;
    public CustomerCreator customerCreator;
    /**
     * 姐姐信息
     */
    public StaffFlowerBean bean;

    /**
     * 用来存放最新的存档数据
     */
    public GameData gameData;

    public ArrayList<FurnitureDefBean> getNewFurnitureData(int furnitureType) {
        ArrayList<FurnitureDefBean> list = new ArrayList<FurnitureDefBean>();
        ArrayList<ArrayList<ArrayList<FurnitureDefBean>>> all = new ArrayList<ArrayList<ArrayList<FurnitureDefBean>>>();
        ArrayList<ArrayList<FurnitureDefBean>> furniture = new ArrayList<ArrayList<FurnitureDefBean>>();
        furniture.add(F_TableDef.datas);
        furniture.add(F_ChairDef.datas);
        furniture.add(F_ContainerDef.datas);
        furniture.add(F_KitchenDef.datas);
        furniture.add(F_VendingDef.datas);
        all.add(furniture);
        ArrayList<ArrayList<FurnitureDefBean>> room = new ArrayList<ArrayList<FurnitureDefBean>>();
        room.add(R_IndoorDef.datas);
        room.add(R_OutdoorDef.datas);
        all.add(room);
        ArrayList<ArrayList<FurnitureDefBean>> decoration = new ArrayList<ArrayList<FurnitureDefBean>>();
        decoration.add(F_FloorDef.datas);
        decoration.add(F_DecoDef.datas);
        decoration.add(F_WallDef.datas);
        decoration.add(F_WallDecoDef.datas);
        all.add(decoration);
        // furnitureType selects 0 = furniture, 1 = rooms, 2 = decoration. Any other value throws
        // IndexOutOfBoundsException. Results keep the order of the definition lists, and the
        // nesting is rebuilt on every call.
        for (int i = 0; i < all.get(furnitureType).size(); i++) {
            ArrayList<FurnitureDefBean> furLabel = all.get(furnitureType).get(i);
            for (int j = 0; j < furLabel.size(); j++) {
                FurnitureDefBean bean = furLabel.get(j);
                // Only definitions with the New flag set are collected.
                if (!bean.New)
                    continue;
                list.add(bean);
            }
        }

        return list;
    }

    public boolean isTutFinished(String name) {
        for (int i = 0; i < gameData.finishedTut.size(); i++) {
            // A null name throws a NullPointerException here. isScriptFinished checks the same
            // finishedTut list but calls equals on the entry instead.
            if (name.equals(gameData.finishedTut.get(i))) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<QQGroupBean> groups = new ArrayList<>();
    public ArrayList<TakeoutOrderRequestBean> requests;

    private static double rad(double d) {
        return Math.PI * d / 180.0;
    }

    /**
     * 计算两个经纬度之间的距离(公里)
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double latDiff = radLat1 - radLat2;
        double lngDiff = rad(lng1) - rad(lng2);
        // This is the haversine form. It takes degrees, converts them to radians, and gives the
        // central angle in radians.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDiff / 2), 2)));
        // EARTH_RADIUS is the equatorial radius in kilometres, so the result is in kilometres.
        s = s * EARTH_RADIUS;
        // 保留四位小数
        return Math.round(s * 10000) / 10000.0;
    }

    public boolean isBorrowedByMe(long uid) {
        for (int i = 0; i < borrowedStaffList.size(); i++) {
            StaffBean staff = borrowedStaffList.get(i);
            // The uid is matched against the staff's getUid(). The first match in list order is
            // used.
            if (staff.getUid() == uid) {
                return true;
            }
        }
        return false;
    }

    public StaffBean getBorrowedStaff(long uid) {
        for (int i = 0; i < borrowedStaffList.size(); i++) {
            StaffBean staff = borrowedStaffList.get(i);
            if (staff.getUid() == uid) {
                return staff;
            }
        }
        return null;
    }

    public void setQQGroupInfo(ArrayList<QQGroupBean> groups) {
        // The reference is stored as is, so later changes by the caller show up here. The other
        // set methods work the same way.
        this.groups = groups;
    }

    /**
     * 返回该顾客触发的、尚未接取的任务id, 没有则返回-1
     */
    public int missionTriggerd(int customerId) {
        // Only type 1 definitions for this customer are checked, in MissionDef order. The first
        // one with no mission record in gameData is returned.
        for (int i = 0; i < MissionDef.datas.size(); i++) {
            MissionDef.MissionDefBean def = MissionDef.datas.get(i);
            if (def.Type == 1 && def.StaffId == customerId) {
                MissionBean mission = gameData.getMission(def.Id);
                if (mission == null) {
                    return def.Id;
                }
            }
        }
        return -1;
    }

    public boolean isMenuUnlocked(int id) {
        return gameData.isMenuUnlocked(id);
    }

    public long getNextCoinRollTime() {
        // 第10项配置为免费金币抽取的间隔(分钟)
        long rollCoinsTime = StarChance.datas.get(10).Price * 60000L;
        // The result shrinks as time passes and reaches zero or below once a full interval has
        // passed since the last free roll. Example: a Price of 240 gives 14400000 ms.
        return rollCoinsTime - (getCurrTimeMM() - getUserData().userExtraInfo.last_free_coin_roll);
    }

    public long getNextCrystalRollTime() {
        // 第11项配置为免费水晶抽取的间隔(分钟)
        long rollCrystalsTime = StarChance.datas.get(11).Price * 60000L;
        return rollCrystalsTime - (getCurrTimeMM() - getUserData().userExtraInfo.last_free_crystal_roll);
    }

    /**
     * 推送用: 探索完成剩余时间(毫秒), 无需推送时返回30天
     */
    public long getExploreFinishTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushExploreOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            // This reads the events of map.user, not this object's own events list.
            for (int i = 0; i < map.user.events.size(); i++) {
                DisposableEvent e = map.user.events.get(i);
                if (e instanceof ExploreTask) {
                    ExploreTask task = (ExploreTask) e;
                    // Each explore task gets one extra minute on top of its remaining time, and
                    // the longest wins. A task that ended more than a minute ago gives a negative
                    // value and cannot raise the maximum, so with only such tasks this stays 0.
                    finishTime = Math.max(task.finishTime - getCurrTimeMM() + 60000L, finishTime);
                }
            }
            if (finishTime == 0)
                return 2592000000L;
            if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    /**
     * 推送用: 估算菜品卖完的剩余时间(毫秒), 无需推送时返回30天
     */
    public long getDishSoldoutTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushSellOutOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            // Only 80% of the dishes on the containers are counted as sellable. The cast
            // truncates, so 12.8 becomes 12.
            int availableDishSum = (int) (getStorageDishOnContainerSum() * 0.8f);
            System.out.println("\u53ef\u5356\u83dc\u54c1\u603b\u6570=" + availableDishSum);
            float waiterPerSecond = getWatierRatio();
            float customerPerSec = getCustomerPerSecond();
            // A dish count of 10 or less makes the base zero or negative. A negative float raised
            // to 1.2 gives NaN, which casts to 0, so the 30-day default is returned. A zero rate
            // gives Infinity, which casts to Integer.MAX_VALUE seconds. Example: 110 dishes at 0.5
            // per second gives 200^1.2, about 577 s.
            int timeSS = (int) Math.pow((availableDishSum - 10) / Math.min(waiterPerSecond, customerPerSec), 1.2f);
            finishTime = timeSS * 1000L;
            if (finishTime == 0)
                finishTime = 2592000000L;
            else if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    /**
     * 推送用: 休息中的店员体力回满的剩余时间(毫秒), 无需推送时返回30天
     */
    public long getEnergyFullTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushAPOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            for (int i = 0; i < SRMap.spriteManager.restStaffList.size(); i++) {
                Rester rester = SRMap.spriteManager.restStaffList.get(i);
                // Each missing energy point counts as half a minute. The cast truncates before the
                // halving, so 10 missing points give 600000 / 2 = 300000 ms (5 minutes).
                long fullTime = (long) ((rester.staffBean.getEnergyLimit() - rester.staffBean.getEnergy()) * 60000f) / 2;
                if (fullTime > finishTime)
                    finishTime = fullTime;
            }
            if (finishTime == 0)
                return 2592000000L;
            if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    /**
     * 推送用: 烹饪完成剩余时间(毫秒), 无需推送时返回30天
     */
    public long getCookdoneTime() {
        if (!Statics.ENABLE_PUSH_NOTIFICATION || !gameData.pushCookOn)
            return 2592000000L;
        long finishTime = 0;
        try {
            for (int i = 0; i < map.user.events.size(); i++) {
                DisposableEvent e = map.user.events.get(i);
                if (e instanceof CookingTask) {
                    CookingTask task = (CookingTask) e;
                    // Unlike the explore timer, no extra minute is added here. A finished task
                    // gives a value of 0 or less and does not raise the maximum.
                    finishTime = Math.max(task.finishTime - getCurrTimeMM(), finishTime);
                }
            }
            if (finishTime == 0)
                return 2592000000L;
            if (finishTime < Statics.MIN_ALARM_INTEVAL)
                finishTime = Statics.MIN_ALARM_INTEVAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finishTime;
    }

    public void insertStaffPicture(StaffSnapshotBean snapshot) {
        // This only assigns a random position inside x 80..420 and y 60..580. The snapshot is not
        // stored anywhere here.
        snapshot.x = Tool.getRandomIn(80, 420);
        snapshot.y = Tool.getRandomIn(60, 580);
    }

    public boolean isScriptFinished(String name) {
        for (int i = 0; i < gameData.finishedTut.size(); i++) {
            if (gameData.finishedTut.get(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean couldLoadGif() {
        return true;
    }

    public boolean isMobileNetwork() {
        return false;
    }

    public void updateFriendsListStatus(int uid, boolean couldHandleStaff, boolean couldHandleKitchen, boolean couldBorrowStaff, boolean couldRequestWork) {
        // Only the first matching entry in each list is updated. A user who appears in both follow
        // and fans gets the same flags in both.
        for (int i = 0; i < this.follow.size(); i++) {
            UserInfoBean u = follow.get(i);
            if (u.getUserId() != uid)
                continue;
            u.couldHandleStaff = couldHandleStaff;
            u.couldHandleKitchen = couldHandleKitchen;
            u.couldBorrowStaff = couldBorrowStaff;
            u.couldRequestWork = couldRequestWork;
            break;
        }

        // The fans list is checked even after a match in follow.
        for (int i = 0; i < this.fans.size(); i++) {
            UserInfoBean u = this.fans.get(i);
            if (u.getUserId() != uid)
                continue;
            u.couldHandleStaff = couldHandleStaff;
            u.couldHandleKitchen = couldHandleKitchen;
            u.couldBorrowStaff = couldBorrowStaff;
            u.couldRequestWork = couldRequestWork;
            break;
        }
    }

    /**
     * 重置地图顾客生成器
     *
     * @param owner 是否为自己的店
     */
    public void initCustomerCreator(boolean owner) {
        // The new creator is also appended to events together with the other DisposableEvents.
        this.customerCreator = new CustomerCreator(mm, this, owner);
        events.add(customerCreator);
    }

    public boolean consumeCurrency(int consumeType, int consumeValue) {

        if (consumeValue < 0) {
            return false;
        }

        // Negative amounts are rejected before the switch. Type 4 is the only one that returns
        // true, and it subtracts nothing. Types 1 to 3 subtract and then return false, and any
        // other type returns false.
        switch (consumeType) {
            case 1: {
                subCoins(consumeValue);
            }
            break;
            case 2: {
                subCrystals(consumeValue);
            }
            break;
            case 3: {
                subFriendshipValue(consumeValue);
            }
            break;
            case 4: {
                return true;
            }
            default: {
                return false;
            }
        }

        return false;
    }

    /**
     * 查找uid对应的用户昵称(遍历所有list)
     *
     * @param uid
     */
    public String tryGetNickname(int uid) {

        // Lists are searched in a fixed order: follow, fans, recommandUsers, nearbyUsers,
        // searchUsers, inviteUsers, blockedUsers. The first match wins and totalUsers is never
        // searched.
        for (int i = 0; i < this.follow.size(); i++) {
            if (follow.get(i).getUserId() == uid)
                return follow.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.fans.size(); i++) {
            if (fans.get(i).getUserId() == uid)
                return fans.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.recommandUsers.size(); i++) {
            if (recommandUsers.get(i).getUserId() == uid)
                return recommandUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.nearbyUsers.size(); i++) {
            if (nearbyUsers.get(i).getUserId() == uid)
                return nearbyUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.searchUsers.size(); i++) {
            if (searchUsers.get(i).getUserId() == uid)
                return searchUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.inviteUsers.size(); i++) {
            if (inviteUsers.get(i).getUserId() == uid)
                return inviteUsers.get(i).getUserInfo().nick_name;
        }

        for (int i = 0; i < this.blockedUsers.size(); i++) {
            if (blockedUsers.get(i).getUserId() == uid)
                return blockedUsers.get(i).getUserInfo().nick_name;
        }

        // An unknown uid comes back as its decimal text, so callers always get a non-null name.
        return "" + uid;
    }

    public int getTotalCrystalsSum() {
        return gameData.getTotalCrystals();
    }

    public boolean isLevelRewardGetted(int level) {
        return this.gameData.isLevelRewardGetted(level);
    }

    public void setLevelRewardGetted(int level) {
        gameData.setLevelRewardGetted(level);
    }

    public boolean allLevelRewardGetted() {
        ///lvl 1->5
        for (int i = 0; i < gameData.levelRewardGetted.length; i++) {
            if (i >= 5)
                break;
            if (!gameData.levelRewardGetted[i])
                return false;
        }
        return true;
    }

    public int getDishSum(int dishId) {
        int count = 0;
        for (int i = 0; i < map.furnitureManager.containers.size(); i++) {
            DishContainer dc = map.furnitureManager.containers.get(i);
            // Containers with nothing stored are skipped.
            if (dc.storageDishBean == null)
                continue;
            if (dc.storageDishBean.dishBean.getId() != dishId)
                continue;
            // This counts dishes on the map's containers, while getAllDishSum totals the storage
            // list in gameData.
            count += dc.getRemainDishSum();
        }
        return count;
    }


    public void setNewFansRec(ArrayList<Integer> newFans) {
        this.newFansIds = newFans;
    }

    /**
     * 返回好友列表
     */
    public ArrayList<UserInfoBean> getFriendList() {
        ArrayList<UserInfoBean> list = new ArrayList<>();
        for (int i = 0; i < follow.size(); i++) {
            UserInfoBean ub = follow.get(i);
            // Only follow entries marked as friends are included. The returned list is new, but it
            // holds the same bean objects.
            if (!ub.isFriend())
                continue;
            list.add(ub);
        }
        return list;
    }

    /**
     * 增加与user的友情值
     *
     * @param uid
     * @param score
     */
    public void addFriendship(int uid, int score) {
        // There is no break here, so every follow entry with this uid gets the score.
        for (int i = 0; i < follow.size(); i++) {
            if (follow.get(i).getUserId() == uid) {
                follow.get(i).getUserInfo().addFriendship(score);
            }
        }
    }

    /**
     * 得到某用户的UserInfoBean
     *
     * @param uid
     */
    public UserInfoBean getUserInfoBean(int uid) {
        for (int i = 0; i < this.totalUsers.size(); i++) {
            UserInfoBean bean = totalUsers.get(i);
            if (bean.getUserId() == uid) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 设置外卖请求列表
     *
     * @param req
     */
    public void setTakeoutRequest(ArrayList<TakeoutOrderRequestBean> req) {
        this.requests = req;
    }

    public UserInfo getMyUserInfo() {
        UserInfo bean = new UserInfo();
        bean.userId = getUserId();
        bean.nick_name = getNickName();
        bean.cafe_name = getUserData().cafe_name;

        bean.gender = getGender();
        bean.vipExp = getUserData().vip_exp.getValue();
        bean.vending_sum = getUserData().vending_sum;

        bean.flower_score = getUserData().flower.getValue();
        bean.like_sum = getUserData().like_sum;
        bean.dislike_sum = getUserData().dislike_sum;

        bean.social_score = getUserData().socialPt.getValue();
        bean.cafe_score = getUserData().cafeScore.getValue();
        // The counts are the sizes of the local lists at call time. The bean is a fresh snapshot
        // and later list changes do not touch it.
        bean.followSum = follow.size();
        bean.fansSum = fans.size();
        bean.visitorSum = visit.size();
        return bean;
    }

    public int getAllDishSum() {
        int sum = 0;
        for (int i = 0; i < gameData.storageDishList.size(); i++) {
            sum += gameData.storageDishList.get(i).getSum();
        }
        return sum;
    }

    public boolean isMissionFinished(int missionId) {
        MissionBean ms = gameData.getMission(missionId);
        if (ms == null)
            return false;
        return ms.isFinished();
    }

    /**
     * 检查玩家uid是否曾经打过PK
     *
     * @param uid
     */
    public boolean pked(int uid) {
        for (int i = 0; i < gameData.pkRec.size(); i++) {
            if (gameData.pkRec.get(i) == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回当前消息所有messageUUID
     */
    public ArrayList<String> getCurrMsgUUIDs() {
        ArrayList<String> msgUUIDs = new ArrayList<>();
        for (int i = 0; i < messageBean.messageList.size(); i++) {
            msgUUIDs.add(messageBean.messageList.get(i).uuid);
        }

        return msgUUIDs;
    }


    public ArrayList<Integer> newFansIds = new ArrayList<Integer>();
    public ArrayList<UserInfoBean> newFans = new ArrayList<UserInfoBean>();
    public ArrayList<Integer> visit = new ArrayList<Integer>();
    public ArrayList<UserInfoBean> follow = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> fans = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> recommandUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> nearbyUsers = new ArrayList<UserInfoBean>();
    public ArrayList<UserInfoBean> searchUsers = new ArrayList<UserInfoBean>();

    public ArrayList<Integer> blockList = new ArrayList<Integer>();

    public void setBlockList(ArrayList<Integer> blockList) {
        this.blockList = blockList;
    }

    public ArrayList<Integer> familyUserIdList = new ArrayList<Integer>();

    public void setFamilyUserIdList(ArrayList<Integer> list) {
        this.familyUserIdList = list;
    }

    public ArrayList<ActivityPromoteBean> promote = new ArrayList<ActivityPromoteBean>();

    public void setActivityPromote(ArrayList<ActivityPromoteBean> list) {
        this.promote = list;
    }

    /**
     * 得到玩家所在的时区
     */
    public int getTimeZone() {
        return gameData.getTimeZone();
    }

    /**
     * 查找uid对应用户最后修改头像的时间(遍历所有list), 找不到返回0
     *
     * @param uid
     */
    public long tryGetModifyAvatarTime(int uid) {

        // Lists are searched in the same order as in tryGetNickname. 0 means the uid was found in
        // none of them.
        for (int i = 0; i < this.follow.size(); i++) {
            if (follow.get(i).getUserId() == uid)
                return follow.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.fans.size(); i++) {
            if (fans.get(i).getUserId() == uid)
                return fans.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.recommandUsers.size(); i++) {
            if (recommandUsers.get(i).getUserId() == uid)
                return recommandUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.nearbyUsers.size(); i++) {
            if (nearbyUsers.get(i).getUserId() == uid)
                return nearbyUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.searchUsers.size(); i++) {
            if (searchUsers.get(i).getUserId() == uid)
                return searchUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.inviteUsers.size(); i++) {
            if (inviteUsers.get(i).getUserId() == uid)
                return inviteUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        for (int i = 0; i < this.blockedUsers.size(); i++) {
            if (blockedUsers.get(i).getUserId() == uid)
                return blockedUsers.get(i).getUserInfo().last_modify_avatar_time;
        }

        return 0L;
    }

}
