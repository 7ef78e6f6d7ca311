package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.AchievementBean;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StaffCollectionInfo;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.AchievementDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveEventDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.AutoExchangeRulesDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.FM_Mission;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;
import com.brivavan.moegirlcafe.util.ServerTool;
import com.brivavan.restaurant.Statics;

import java.util.ArrayList;

/**
 * Player save state: owned staff, menus, furniture and progress lists, plus the monitor logic that
 * advances events, activities, achievements and missions.
 */
public class GameData extends SerializableBean {

	//** Basic Player Info **//
	public UserData userData = new UserData();
	//** 自己选手的萌厨列表 **//
	public ArrayList<UserStaff> staffList = new ArrayList<UserStaff>();
	//** 自己选手的菜谱列表 **//
	public ArrayList<Menu> menuList = new ArrayList<Menu>();
	//** 自己选手的图鉴 - 解锁角色 **//
	public ArrayList<StaffCollectionInfo> collectionList = new ArrayList<StaffCollectionInfo>();
	//** 自己选手的家具 **//
	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<StorageFurniture>();
	//** 自己选手的拆解合成队列 **//
	public ArrayList<DishUpgradeSequence> dishUpgradeSequenceList = new ArrayList<DishUpgradeSequence>();
	//** 自己选手找到的 SP客人 **//
	public ArrayList<SpCustomerRecord> foundSpCustomers = new ArrayList<SpCustomerRecord>();

	//** 自己选手参与过的活动 **//
	public ArrayList<ActivityBean> activities = new ArrayList<ActivityBean>();
	//** 自己选手参与过的成就 **//
	public ArrayList<AchievementBean> achievements = new ArrayList<AchievementBean>();
	//** 自己选手的任务相关 **//
	public ArrayList<MissionBean> missions = new ArrayList<MissionBean>();
	//** 自己选手的活跃参与点 **//
	public ArrayList<DailyEventBean> dailyEvent = new ArrayList<DailyEventBean>();
	//** 自己选手的家族参与点 **//
	public ArrayList<DailyEventBean> dailyFamilyEvent = new ArrayList<DailyEventBean>();

	public int dailyActive;
	public int dailyFamilyActive;
	public int followCount;
	private int exchangeTriggerId;
	public int feverProgress;

	public int restaurantXTileSum;
	public int restaurantYTileSum;

	/**
	 * Returns bit flags OR-ed over every pass: 0x10000 when an auto-exchange rule paid out, 0x1000
	 * when a daily or family event completed, 0x100 when mission progress moved, 0x10 when
	 * achievement progress moved, and 1 when an activity child matched. Any exception is printed
	 * and swallowed, and the flags set before it are still returned.
	 */
	public int callMonitor(int type, int monitorId, int value, long currTime) {
		int result = 0;
		try {

			exchangeTriggerId = -1;
			int i;
			for (i = 0; i < AutoExchangeRulesDef.datas.size(); i++) {
				AutoExchangeRulesDef.AutoExchangeRulesDefBean def = AutoExchangeRulesDef.datas.get(i);

				// The rule window is compared against currTime shifted by getTimeZone() hours of
				// milliseconds. For example, zone 8 adds 8 * 3600000 = 28800000 ms.
				if (def.StartTimeMM <= (currTime + getTimeZone() * 3600000l) && def.EndTimeMM >= (currTime + getTimeZone() * 3600000l) && def.MonitorType == type) {
					// The payout scales with the monitored amount. For example, a reward sum of 2,
					// a value of 30 and a Ratio of 0.5 credits 30.
					addItemFloat(def.Reward.type, def.Reward.id, def.Reward.getItemSum() * value * def.Ratio);
					result |= 0x10000;
					exchangeTriggerId = def.Id;

					if ((def.Reward.type == 38) && (def.Reward.id == 10))
					{
						addUserLog("消费获得烟花，总数=" + getItemSum(38, 10), 5);
					}
					else if ((def.Reward.type == 38) && (def.Reward.id == 16))
					{
						addUserLog("消费获得糖果，总数=" + getItemSum(38, 16), 5);
					} else if ((def.Reward.type == 38) && (def.Reward.id == 19))
					{
						addUserLog("消费获得糖果，总数=" + getItemSum(38, 19), 5);
					}
				}

			}
			for (i = 0; i < dailyEvent.size(); i++) {
				DailyEventBean bean = dailyEvent.get(i);
				ActiveEventDef.ActiveEventDefBean def = null;
				// Bean ids index the config tables by position, and ids past the table end are
				// skipped.
				if (bean.id < ActiveEventDef.datas.size()) {
					def = ActiveEventDef.datas.get(bean.id);
				} else
					continue;
				if (bean.status == 0 && def.MonitorType == type && (def.MonitorID == -1 || def.MonitorID == monitorId)) {
					bean.value += value;
					if (bean.value >= bean.finishValue) {
						bean.status = 1;
						bean.setNewFinishedEvent(true);
						result |= 0x1000;
						dailyActive += def.ActivePoint;
						// Completing an event feeds its points back in as monitor 204, so events
						// that count points advance in the same call. This ends because finished
						// events have status 1 and no longer match. The nested call resets
						// exchangeTriggerId, so after return it holds whatever the last nested
						// call left.
						callMonitor(204, -1, def.ActivePoint, currTime);
					}
				}
			}
			for (i = 0; i < dailyFamilyEvent.size(); i++) {
				DailyEventBean bean = dailyFamilyEvent.get(i);
				FM_Mission.FM_MissionDefBean def = null;
				if (bean.id < FM_Mission.datas.size()) {
					def = FM_Mission.datas.get(bean.id);
				} else {
					continue;
				}
				if (bean.status == 0 && def.MonitorType == type && (def.MonitorID == -1 || def.MonitorID == monitorId)) {
					bean.value += value;
					if (bean.value >= bean.finishValue) {
						bean.status = 1;
						bean.setNewFinishedEvent(true);
						result |= 0x1000;
						dailyFamilyActive += def.getRewardPoint();
						callMonitor(210, -1, def.getRewardPoint(), currTime);
					}
				}
			}
			for (i = 0; i < activities.size(); i++) {
				ActivityBean bean = activities.get(i);
				ActivityMainDef.ActivityMainDefBean def = null;
				if (bean.id < ActivityMainDef.datas.size()) {
					def = ActivityMainDef.datas.get(bean.id);
				} else
					continue;

				boolean pushTrigger = false;
				int j;
				for (j = 0; j < def.ChildID.size(); j++) {
					if (def.ChildID.get(j) < ActivityChildDef.datas.size()) {
					} else
						continue;

					ActivityChildDef.ActivityChildDefBean child = ActivityChildDef.datas.get(def.ChildID.get(j));
					// Children without a status slot are left untouched in this pass.
					if (bean.childIdStatus.size() <= j){
						System.out.println("GameData.callMonitor(error"+def.Name[0]+"child="+j+")");
					}

					if (bean.childIdStatus.size() > j) {
                        int cStatus = bean.childIdStatus.get(j);
                        if (cStatus == 0 && child.MonitorType == type && (child.MonitorId == -1 || (child.MonitorId == monitorId))) {
                            pushTrigger = true;
                            if (isSingleMonitor(type)) {
                                if (value > bean.getChildValue(j)) {
                                    bean.setChildValue(j, value);
                                }
                            } else if (isTotalMonitor(type)) {
                                bean.setChildValue(j, value);
                            } else {
                                bean.setChildValue(j, bean.getChildValue(j) + value);
                            }
                        }
                    }
				}
				if (pushTrigger)
					result |= 1;

				for (j = 0; j < def.ChildID.size(); j++) {
					if (def.ChildID.get(j) < ActivityChildDef.datas.size()) {
					} else
						continue;

					ActivityChildDef.ActivityChildDefBean child = ActivityChildDef.datas.get(def.ChildID.get(j));
					int cStatus = bean.childIdStatus.get(j);

					if (cStatus == 0 && child.MonitorType == type && (child.MonitorId == -1 || (child.MonitorId == monitorId)) && bean.getChildValue(j) >= child.MonitorValue) {
						bean.childIdStatus.set(j, 1);
						bean.setNewFinishedActivity(true);
					}
				}
			}
			for (i = 0; i < achievements.size(); i++) {
				AchievementBean bean = achievements.get(i);
				AchievementDef.AchievementDefBean def = null;
				if (bean.id < AchievementDef.datas.size()) {
					def = AchievementDef.datas.get(bean.id);
				} else
					continue;

				if (bean.status == 0 && def.MonitorType == type && (def.MonitorId == -1 || (def.MonitorId == monitorId))) {
					if (isSingleMonitor(type)) {
						if (value > bean.value) {
							bean.value = value;
						}
					} else if (isTotalMonitor(type)) {
						bean.value = value;
					} else {
						bean.value += value;
					}
					// 完成成就
					if (bean.value >= def.Value) {
						bean.value = def.Value;
						bean.status = 1;
						// 记录完成时间
						bean.finishTime = ServerTool.getCurrTimeMM();
						// 提示信息
						bean.setNewFinishedAchievement(true);
					}
					result |= 0x10;
				}
			}

			for (i = 0; i < missions.size(); i++) {
				MissionBean mBean = missions.get(i);
				MissionDef.MissionDefBean def = null;
				if (mBean.id < MissionDef.datas.size()) {
					def = MissionDef.datas.get(mBean.id);
				} else
					continue;
				boolean finishBefore = mBean.isFinished();
				for (int j = 0; j < def.ChildMissionID.size(); j++) {
					int id2 = def.ChildMissionID.get(j);
					int cStatus = mBean.childMissionStatus.get(j);
					MissionChildDef.MissionChildDefBean cdef = null;
					if (id2 < MissionChildDef.datas.size()) {
						cdef = MissionChildDef.datas.get(id2);
					} else
						continue;

					if (cStatus == 0 && cdef.MonitorType == type && (cdef.MonitorId == -1 || (cdef.MonitorId == monitorId))) {
						int val = mBean.childMissionValue.get(j);
						if (isSingleMonitor(type)) {
							if (value > val) {
								val = value;
							}
						} else if (isTotalMonitor(type)) {
							val = value;
						} else {
							val += value;
						}
						// The child value is clamped to its target when it completes.
						if (val >= cdef.Value) {
							val = cdef.Value;
							cStatus = 1;
						}

						mBean.childMissionValue.set(j, val);
						mBean.childMissionStatus.set(j, cStatus);
						result |= 0x100;
					}
				}
				boolean finishAfter = mBean.isFinished();
				if (!finishBefore && finishAfter) {
					mBean.setNewFinishedMission(true);
					// Runs only on the unfinished-to-finished transition, so follow-up missions
					// unlock once. It can reach refreshTotalMonitors and re-enter callMonitor
					// while this loop is still running.
					updateMission(getRestaurantLevel(), getUserSource(), currTime);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Single monitors keep the best value seen, total monitors overwrite with the current total,
	 * and every other type accumulates. callMonitor applies the same three modes to activities,
	 * achievements and missions.
	 */
	private boolean isSingleMonitor(int type) {
		return type == 94 || type == 14 || type == 73 || type == 133 || type == 116 || type == 117 || type == 115 || type == 118 || type == 13 || type == 149;
	}

	private boolean isTotalMonitor(int type) {
		return type == 92 || type == 70 || type == 194 || type == 93 || type == 45 || type == 90 || type == 113 || type == 72 || type == 91 || type == 110 || type == 88 || type == 119 || type == 89 || type == 103 || type == 104 || type == 105 || type == 106 || type == 107 || type == 108 || type == 124 || type == 125 || type == 126 || type == 55 || type == 17 || type == 18 || type == 19 || type == 20 || type == 143 || type == 144 || type == 145 || type == 146 || type == 147 || type == 151 || type == 57 || type == 120 || type == 121 || type == 122 || type == 123 || type == 152 || type == 153 || type == 154 || type == 155 || type == 156 || type == 159;

	}

	public AchievementBean getAchievement(int id) {
		for (int i = 0; i < achievements.size(); i++) {
			if (achievements.get(i).id == id) {
				return achievements.get(i);
			}
		}
		return null;
	}

	public MissionBean getMission(int id) {
		// An id of -1 always yields null, which is how a missing prerequisite is expressed.
		if (id != -1) {
			for (int i = 0; i < missions.size(); i++) {
				MissionBean m = missions.get(i);
				if (m.id == id)
					return m;
			}
			return null;
		} else
			return null;
	}

	/**
	 * 返回新任务数量
	 */
	public int updateMission(int level, int platformId, long time) {
		int addSum = 0;
		for (int i = 0; i < MissionDef.datas.size(); i++) {
			MissionDef.MissionDefBean def = MissionDef.datas.get(i);
			if (!def.isSourceOK(platformId)) {
				continue;
			}
			// Only mission types 0 and 2 are opened here. An UnlockID of -1 means there is no
			// prerequisite.
			if ((def.Type == 0 || def.Type == 2) && level >= def.UnlockLv) {
				MissionBean pre = getMission(def.UnlockID);
				if (def.UnlockID == -1 || (pre != null && pre.isFinished())) {
					MissionBean bean = getMission(def.Id);
					if (bean == null) {
						MissionBean newBean = new MissionBean();
						newBean.id = def.Id;
						for (int j = 0; j < def.ChildMissionID.size(); j++) {
							newBean.childMissionValue.add(0);
							newBean.childMissionStatus.add(0);
						}
						newBean.setNewOpened(true);
						missions.add(newBean);
						++addSum;
						// Opening mission 10 also sets feverProgress to 500.
						if (def.Id == 10) {
							feverProgress = 500;
						}
					}
				}
			}
		}
		// Pads child lists up to the definition's child count, but only when the status list and
		// the value list already differ in length.
		for (int i = 0; i < missions.size(); i++) {
			MissionBean bean = missions.get(i);
			if (bean.childMissionStatus.size() != bean.childMissionValue.size() && bean.id < MissionDef.datas.size()) {
				MissionDef.MissionDefBean def = MissionDef.datas.get(bean.id);

				while (bean.childMissionStatus.size() < def.ChildMissionID.size()) {
					bean.childMissionStatus.add(0);
				}
				while (bean.childMissionValue.size() < def.ChildMissionID.size()) {
					bean.childMissionValue.add(0);
				}
			}
		}
		// New missions start at zero, so totals are pushed again so they reflect what the player
		// already has.
		if (addSum > 0) {
			refreshTotalMonitors(time);
		}
		return addSum;
	}

	public void refreshTotalMonitors(long time) {
		callMonitor(159, -1,userData.promo_times,time);//宣传次数
		callMonitor(57, -1,followCount,time);
		callMonitor(113, -1,userData.fans_count,time);//粉丝数
		callMonitor(194, -1,userData.vip_exp.getValue(),time);
		
		callMonitor(73, -1,getGpLimit(),time);//当前GP容量
		// The monitorId selects the map, and the reported value is the map level plus 1.
		callMonitor(133, 0,getExploreMapLevel(0)+1,time);//探险家等级
		callMonitor(133, 1,getExploreMapLevel(1)+1,time);//探险家等级
		int dressupCharm = 0;
		int dressupCook = 0;
		int dressupSpeed = 0;
		int level = 0;
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff s = staffList.get(i);
			dressupCharm = Math.max(dressupCharm, s.getCharm());
			dressupCook = Math.max(dressupCook, s.getCook());
			dressupSpeed = Math.max(dressupSpeed, s.getSpeed());
			level=Math.max(level, s.getLevel());
		}
		callMonitor(116, -1, dressupCharm, time);
		callMonitor(117, -1, dressupCook, time);
		callMonitor(118, -1, dressupSpeed, time);
		callMonitor(115, -1, level, time);

		// 指定皮肤栏里的皮肤数量
		callMonitor(92, -1, getStorageCostumeSum(33), time);
		callMonitor(90, -1, getStorageCostumeSum(35), time);
		callMonitor(91, -1, getStorageCostumeSum(34), time);
		// 拥有花
		callMonitor(110, -1, getFlower(), time);
		// 拥有金币
		callMonitor(70, -1, getCoins(), time);
		// 点亮萌厨图鉴
		callMonitor(93, -1, collectionList.size(), time);
		// 地块增加面积
		int id = restaurantXTileSum - 7 + (restaurantYTileSum - 7);

		callMonitor(45, -1, id, time);
		// GACHA POINT数量
		callMonitor(72, -1, getGp(), time);
		// 堂食等级
		callMonitor(88, -1, getRestaurantLevel(), time);

		// 厨师满星满进化的数量
		int[] maxQualitySum = new int[6];
		// 厨师满星的数量
		int[][] qualitySum = new int[6][5];
		// A staff member with star k counts once toward each star tier from 1 to k. For example,
		// quality 4 with 3 stars adds 1 to maxQualitySum[1..3] and to qualitySum[1..3][1..4]. Star
		// must stay at or below 5 and quality at or below 4 to fit these arrays.
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff s = staffList.get(i);
			if (s.getQuality() == 4) {
				int startStar = s.getStar();
				for (int k = startStar; k > 0; k--) {
					++maxQualitySum[k];
				}
			}

			for (int k = 0; k < s.getQuality(); k++) {
				int startStar = s.getStar();
				for (int l = startStar; l > 0; l--) {
					++qualitySum[l][k + 1];
				}
			}
		}
		// Each star tier from 1 to 5 is reported under its own monitorId. The -1 calls below
		// report tier 1, which counts every staff member with at least one star.
		for (int i = 1; i < maxQualitySum.length; i++) {
			callMonitor(119, i, maxQualitySum[i], time);
			callMonitor(120, i, qualitySum[i][1], time);
			callMonitor(121, i, qualitySum[i][2], time);
			callMonitor(122, i, qualitySum[i][3], time);
			callMonitor(123, i, qualitySum[i][4], time);

		}
		callMonitor(119, -1, maxQualitySum[1], time);
		callMonitor(120, -1, qualitySum[1][1], time);
		callMonitor(121, -1, qualitySum[1][2], time);
		callMonitor(122, -1, qualitySum[1][3], time);
		callMonitor(123, -1, qualitySum[1][4], time);

		callMonitor(89, -1, getSocialPt(), time);

		int[] lovePtSum = new int[5];
		int[] starSum = new int[5];
		for (int i = 0; i < staffList.size(); i++) {
			UserStaff staff = staffList.get(i);
			// lovePtSum[j] counts staff at or above heart threshold j, so FAVOR_HEART may hold at
			// most 5 entries.
			for (int j = 0; j < Statics.FAVOR_HEART.length; j++) {
				if (staff.getFavorabilityPoint() >= Statics.FAVOR_HEART[j]) {
					lovePtSum[j]++;
				}
			}
			// starSum[j] counts staff with more than j stars.
			for (int j = 0; j < 5; j++) {
				if (staff.getStar() > j) {
					starSum[j]++;
				}
			}
		}
		// Monitors 103 and 108 both receive the top heart tier.
		callMonitor(103, -1, lovePtSum[4], time);
		callMonitor(108, -1, lovePtSum[4], time);
		callMonitor(107, -1, lovePtSum[3], time);
		callMonitor(106, -1, lovePtSum[2], time);
		callMonitor(105, -1, lovePtSum[1], time);
		callMonitor(104, -1, lovePtSum[0], time);

		callMonitor(156, -1, starSum[4], time);
		callMonitor(155, -1, starSum[3], time);
		callMonitor(154, -1, starSum[2], time);
		callMonitor(153, -1, starSum[1], time);
		callMonitor(152, -1, starSum[0], time);

		callMonitor(124, -1, staffList.size(), time);

		callMonitor(126, -1, foundSpCustomers.size(), time);

		int menuSum = 0;
		int[] menuStarSum = new int[5];
		for (int i = 0; i < menuList.size(); i++) {
			Menu menu = menuList.get(i);
			if (menu.isStudied() && menu.isUnlocked())
				menuSum++;
			// A menu with star s fires the per-menu monitor of every star level up to s. These are
			// total monitors, so a value of 1 sets them to 1.
			if (menu.star == 1) {
				menuStarSum[0]++;
				callMonitor(55, menu.id, 1, time);
			} else if (menu.star == 2) {
				menuStarSum[1]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
			} else if (menu.star == 3) {
				menuStarSum[2]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
				callMonitor(18, menu.id, 1, time);
			} else if (menu.star == 4) {
				menuStarSum[3]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
				callMonitor(18, menu.id, 1, time);
				callMonitor(19, menu.id, 1, time);
			} else if (menu.star == 5) {
				menuStarSum[4]++;
				callMonitor(55, menu.id, 1, time);
				callMonitor(17, menu.id, 1, time);
				callMonitor(18, menu.id, 1, time);
				callMonitor(19, menu.id, 1, time);
				callMonitor(20, menu.id, 1, time);
			}
		}

		callMonitor(55, -1, menuStarSum[0], time);
		callMonitor(17, -1, menuStarSum[1], time);
		callMonitor(18, -1, menuStarSum[2], time);
		callMonitor(19, -1, menuStarSum[3], time);
		callMonitor(20, -1, menuStarSum[4], time);

		callMonitor(125, -1, menuSum, time);

		int[] loveSum = new int[5];

		for (int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord temp = foundSpCustomers.get(i);
			for (int j = 0; j < Statics.FAVOR_HEART.length; j++) {
				if (temp.favorability >= Statics.FAVOR_HEART[j]) {
					loveSum[j]++;
				}
			}
		}
		callMonitor(143, -1, loveSum[0], time);
		callMonitor(144, -1, loveSum[1], time);
		callMonitor(145, -1, loveSum[2], time);
		callMonitor(146, -1, loveSum[3], time);
		callMonitor(147, -1, loveSum[4], time); 

		for (int i = 0; i < foundSpCustomers.size(); i++) {
			SpCustomerRecord record = foundSpCustomers.get(i);
			int[] trigger = new int[] { 143, 144, 145, 146, 147 };
			for (int k = 0; k < Statics.FAVOR_HEART.length; k++) {
				// These per-customer calls pass ServerTool.getCurrTimeMM() instead of the time
				// argument.
				if (record.favorability >= Statics.FAVOR_HEART[k]) {
					callMonitor(trigger[k], record.customerId, 1,
							ServerTool.getCurrTimeMM());
				}
			}
		}
		callMonitor(151, -1, getFriendshipValue(), time);
	}

	public StaffCollectionInfo getCollection(int id) {
		for (int i = 0; i < collectionList.size(); i++) {
			StaffCollectionInfo c = collectionList.get(i);
			if (c.id == id) {
				return c;
			}
		}
		return null;
	}

	public StorageFurniture getFurniture(long uid) {
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			StorageFurniture f = storageFurnitureList.get(i);
			if (f.uid == uid) {
				return f;
			}
		}
		return null;
	}

	/**
	 * 根据uid找到拆解合成
	 */
	public DishUpgradeSequence getDishUpgradeSequence(long uid) {
		for (int i = 0; i < dishUpgradeSequenceList.size(); i++) {
			DishUpgradeSequence c = dishUpgradeSequenceList.get(i);
			if (c.uid == uid) {
				return c;
			}
		}
		return null;
	}

	/**
	 * 添加一个拆解合成队列
	 */
	public void addDishUpgradeSequence(DishUpgradeSequence sequence) {
		dishUpgradeSequenceList.add(sequence);
	}

	/**
	 * 根据Uid删除一个拆解合成队列
	 */
	public boolean removeDishUpgradeSequence(long uid) {
		// Removes only the first sequence with the given uid.
		for (int i = 0; i < dishUpgradeSequenceList.size(); i++) {
			DishUpgradeSequence c = dishUpgradeSequenceList.get(i);
			if (c.uid == uid) {
				dishUpgradeSequenceList.remove(i);
				return true;
			}
		}
		return false;
	}

	public StorageFurniture getStorageFurniture(long uid) {
		// A uid of -1 always yields null without searching.
		if (uid != -1) {
			for (int i = 0; i < storageFurnitureList.size(); i++) {
				StorageFurniture f = storageFurnitureList.get(i);
				if (f.uid == uid) {
					return f;
				}
			}
			return null;
		} else
			return null;
	}

}
