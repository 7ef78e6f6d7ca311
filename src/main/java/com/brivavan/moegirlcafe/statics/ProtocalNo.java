/*
 * Defines the integer message codes of the cafe game's protocol as named constants, one field per
 * request, push, admin or internal message type. Each field is a public static final int with a
 * literal value, so it is a compile-time constant: Java copies the number into every class that
 * uses it when that class is compiled, and it can be used directly as a switch case label. Codes
 * are grouped by subsystem into numeric ranges, which the range table above COMMON_CHECK_FILE
 * lists. No two fields in the class share a value.
 */
package com.brivavan.moegirlcafe.statics;

/**
 * The class has only constant fields, with no state and no methods. Blocks are declared by name
 * prefix rather than by number, so DISH (700s) comes after STAFF (800s) and GM (1200s) comes
 * before PUSH (1100s). To find a free code, search by value, not by the lines next to the one you
 * are adding.
 */
public class ProtocalNo {
	/**
	 * UTIL codes fall in the 100~199 block. Only 100 and 101 are taken.
	 */
	public static final int UTIL_SERVER_TIME = 100;// 获取服务器时间
	public static final int UTIL_SERVER_LIST = 101;// 获取服务器列表

    /**
     * USER codes fall in the 600~699 block. The values 608, 609 and 631 are unassigned, and
     * nothing is taken between 674 and 699. A new user code such as 675 fits without colliding, as
     * long as it stays below 700, where DISH begins.
     */
    public static final int USER_LOGIN = 600;// 用户登陆
    public static final int USER_REGISTER = 601;// 用户注册
    public static final int USER_FILL_USERINFO = 602;// 用户选择服务以及初始人物
    public static final int USER_UPATE_USER_DATA = 603;// 用户数据更新
    public static final int USER_SET_NICKNAME = 604;// 用户修改昵称
    public static final int USER_CHANGE_AVATAR = 605;// 用户更换头像
    public static final int USER_CHANGE_SIGN = 606;// 用户更改签名
    public static final int USER_GET_AVATAR = 607;// 用户查询头像

    /**
     * The numbering jumps from 607 to 610 here, so 608 and 609 are free within the user block.
     */
    public static final int USER_UPLOAD_AVATAR = 610;// 用户上传头像
    public static final int USER_GET_VIP_REWARD = 611;// 用户领取VIP奖励
    public static final int USER_DELETE_AVATAR = 612;// 用户删除头像
    public static final int USER_ADD_FEVER_PROGRESS = 613;// 用户跳舞（加fever。。。
    public static final int USER_RESTAURANT_LVUP = 614;// 用户提升店铺等级
    public static final int USER_SET_CAFE_NAME = 615;// 用户修改店名
    public static final int USER_GET_CAFE_NAME = 616;// 获取店名
    public static final int USER_CHECKIN = 617;// 签到
    public static final int USER_RE_CHECKIN = 618;// 补签
    public static final int USER_CHECK_ACTIVITY = 619;// 领取活动奖励
    public static final int USER_CHECK_ACHIEVEMENT = 620;// 领取成就奖励
    public static final int USER_CHECK_MISSION = 621;// 领取任务奖励
    public static final int USER_FINISH_MISSION = 622;// 直接完成任务
    public static final int USER_SYNC_MONITOR = 623;// 同步跳舞镜头
    public static final int USER_UPDATE_SETTINGS = 624;// 更改设置

    /**
     * The sequence continues without gaps from 625 to 630, then skips 631 before the Alipay code.
     */
    public static final int USER_CHECK_REDEEM_CODE = 625;// 领取兑换码
    public static final int USER_LOGOUT = 626;// 用户退出游戏
    public static final int USER_UPDATE_EXTRA_INFO = 627;// 更新额外信息
    public static final int USER_EXECUTE_SCRIPT = 628;// 执行脚本
    public static final int USER_ACCEPT_MISSION = 629;// 用户接取任务
    /**
     * The payment-related codes are spread through the block: 630 verifies a payment, 632 signs an
     * Alipay order, 648 verifies a Google Play purchase, 649 creates an order number, 650 saves
     * the platform order state and 699 verifies an iOS payment. Keep each value fixed, because
     * both ends must agree on the number.
     */
    public static final int USER_CHECK_PAYMENT = 630;// 充值验证

    public static final int USER_SIGN_ALIPAY_ORDER = 632; // 生成支付宝订单签名

    public static final int USER_GET_NOTICE = 633;// 获取公告

    public static final int USER_UPLOAD_PICTURE = 634;// 用户上传图片

    public static final int USER_CHANGE_PICTURE = 635;// 用户更换自定义图片

    public static final int USER_OFFLINE_REVNUE = 636;// 用户离线收益

    public static final int USER_RESET_FEVER = 637;// 用户重置跳舞

    public static final int USER_ROLL_WHEEL = 638;// 展览活动推图抽奖

    public static final int USER_SET_PROFILE = 639;// 展览活动设置喜好风格

    public static final int USER_GET_LEVEL_REWARD = 640;// 展览活动领取等级奖励

    public static final int USER_GET_DAILY_ACTIVE_REWARD = 641;// 展览活动领取每日活跃度奖励

    public static final int USER_SET_MANAGER = 642;// 设置保安
    public static final int USER_GET_REVENUE_REC = 643;// 获取总收入记录
    public static final int USER_START_ADS = 644;// 看广告
    public static final int USER_MANAGER_CHANGE_DRESS = 645;// 经理换衣服
    public static final int USER_BIND_PHONE_NUMBER = 646;// 通过短信绑定手机号
    public static final int USER_VERIFY_PHONE_NUMBER = 647;// 通过手机号绑定手机号
    /**
     * 648 belongs to the Google Play group that 649 and 650 extend. Nothing ties these codes
     * together except their adjacent numbers.
     */
    public static final int USER_CHECK_GOOGLEPLAY_ORDER = 648;// 谷歌支付验证

    public static final int USER_CREATE_ORDER_NO = 649;//生成订单号
    public static final int USER_SAVE_GOOGLEPLAY_ORDER_STATE = 650;//保存平台订单状态
    public static final int USER_SYNC_DATA = 651;//同步用户数据
    public static final int USER_LINK_SOCIAL_ACCOUNT = 652;//绑定本地第三方平台
    public static final int USER_BIND_ACCOUNT = 653;// 绑定平台账号信息

    public static final int USER_GET_SNAPSHOT = 654;// 获取快照

    public static final int USER_SEND_FEEDBACK = 655;// 发送反馈

    public static final int USER_USE_FURNITURE = 656;// 使用家具item

    public static final int USER_FOUND_SPECIAL_CUSTOMER = 657;// 发现特殊顾客

    public static final int USER_FENG_NA = 658;// 道具使用封拿

    public static final int USER_EXCHANGE_ITEMS = 659;// 道具交换
    /**
     * 660, 661 and 662 fetch account information from three separate platforms. Each platform has
     * its own code rather than one code with a parameter.
     */
    public static final int USER_GET_UC_ACCOUNT = 660;// 获取UC平台账号信息
    public static final int USER_GET_WX_ACCOUNT = 661;// 获取微信平台账号信息
    public static final int USER_GET_360_ACCOUNT = 662;// 获取360平台账号信息

    public static final int USER_UPDATE_ANALYSE = 663;// 更新统计信息
    public static final int USER_CHANGE_ASSISTANT = 664;// 更换秘书ID

    public static final int USER_GET_MONTH_CARD_REWARD = 665;// 领取月卡奖励

    public static final int USER_SEARCH_ACCOUNT_INFOS = 666;// 获取本地第三方绑定帐号信息

    public static final int USER_UNLOCK_PARKING_PLACE = 667;// 解锁停车位

    public static final int USER_USE_VEHICLE = 668;// 驾驶载具

    public static final int USER_CHANGE_OFFLINE_RULES = 669;// 改变离线规则

    public static final int USER_GET_VIDEO_REWARD = 670;// 看视频领赏

    public static final int USER_GET_QUESTION_REWARD = 671;// 问券调查奖励

    public static final int USER_UPLOAD_REC = 672;// 上传录音记录

    public static final int USER_CHANGE_PASSWORD = 673;// 修改密码

    public static final int USER_UPLOAD_WEATHER = 674;// 上传天气

    /**
     * 699 is the top of the 600~699 range and sits apart from the 600–674 run. That leaves 675–698
     * open for new user codes.
     */
    public static final int USER_CHECK_IOS_ORDER = 699;// IOS充值验证

    /**
     * STAFF codes run from 801 to 823 with no gaps inside the 800~899 block. The value 800 itself
     * is unassigned.
     */
    public static final int STAFF_RECRUIT_STAFF = 801;// 招募员工
    public static final int STAFF_CHANGE_COSTUME = 802;// 更换员工服装
    public static final int STAFF_COMBINE_STAFF = 803;// 员工倍增
    public static final int STAFF_GET_COLLECTION_LIST = 804;// 查询图鉴收集状态
    public static final int STAFF_TRAIN = 805;// 培训
    public static final int STAFF_UPDATE_COLLECTION = 806;// 图鉴领奖
    public static final int STAFF_SERVICE = 807;// 服务
    public static final int STAFF_CHANGEWORK = 808;// 改变工作
    /**
     * 809 updates a single staff member's information. It is separate from the collection and work
     * codes around it.
     */
    public static final int STAFF_UPDATE_SINGLE_STAFFINFO = 809;// 更新单个员工信息
    public static final int STAFF_GET_BORROWED = 810;// 获取借来的员工
    public static final int STAFF_CHANGE_STAFF_NAME = 811;// 更改员工昵称
    public static final int STAFF_TAKEOFF_COSTUME = 812;// 脱掉舞服
    public static final int STAFF_UNLOCK_SP_CUSTOMER = 813;// 解锁特殊顾客
    public static final int STAFF_SEND_GIFT = 814;// 收及收礼
    public static final int STAFF_SP_CUSTOEMR_EAT = 815;// 特殊顾客吃东西
    public static final int STAFF_SEND_TO_WORK = 816;// 填员工
    public static final int STAFF_COLLECTION_PIC_NEED_UPDATE = 817;// 自定义图片变化需要更新图鉴
    public static final int STAFF_HANDLE = 818;// 送员工
    public static final int STAFF_SYNC_WORK = 819;// 同步员工动作
    public static final int STAFF_LOCK = 820;// 锁客人
    public static final int STAFF_SET_FAV_STAFF = 821;// 设置版授员工
    public static final int STAFF_CHANGE_SKILL = 822;// 更换技能
    public static final int STAFF_CHECK_SKILL = 823;// 检查命中技能



    /**
     * DISH codes fall in the 700~799 kitchen block. 700 and 703–715 are taken, so 701 and 702 are
     * free.
     */
    public static final int DISH_COOKING = 700;// 开始烹饪
    public static final int DISH_UPGRADE = 703;// 开始强化食物
    public static final int DISH_COOKING_IS_COMPLETE = 704;// 烹饪已经完成
    public static final int DISH_UPGRADE_IS_COMPLETE = 705;// 升级已经完成
    public static final int DISH_MOVE_DISH = 706;// 普通，锁定，仓库间移动食物
    public static final int DISH_SUB_STORAGE_DISH = 707;// 删除仓库食物
    public static final int DISH_CANCEL_COOKING = 708;// 停止烹饪
    public static final int DISH_CANCEL_DISH_GPGRADE = 709;// 停止强化食物
    public static final int DISH_IMMEDIATELY_COMPLETE_COOKING = 710;// 立即完成烹饪
    public static final int DISH_IMMEDIATELY_COMPLETE_UPGRADE = 711;// 立即完成食物强化
    public static final int DISH_REMOVE_STORAGE_DISH = 712;// 删除托盘食物
    public static final int DISH_IMMEDIATELY_SELL_STORAGE_DISH = 713;// 立即出售背包中的食物
    public static final int DISH_SELL_DISH = 714;// 定时出售食物
    public static final int DISH_REMOVE_UPGRADE = 715;// 取消定时出售食物



    /**
     * STORAGE codes occupy 1000–1013 of the 1000~1099 warehouse/supermarket block. Several
     * expansion codes (1005, 1006, 1007, 1013) each cover a different kind of storage.
     */
    public static final int STORAGE_UPDATE_FURNITURES = 1000;// 同步家具状态
    public static final int STORAGE_DROP_ITEM = 1001;// 丢弃仓库物品
    public static final int STORAGE_SELL_STORAGECOSTUME = 1002;// 出售仓库服装
    public static final int STORAGE_SELL_STORAGEFURNITURE = 1003;// 出售仓库家具
    public static final int STORAGE_USE_POTION = 1004;// 使用清洁剂
    public static final int STORAGE_EXPAND_ITEM_STORAGE = 1005;// 扩充物品存储空间
    public static final int STORAGE_EXPAND_STAFF_STORAGE = 1006;// 扩充员工存储空间
    public static final int STORAGE_EXPAND_FURNITURE_STORAGE = 1007;// 扩充家具存储空间
    public static final int STORAGE_GET_ITEMS = 1008;// 取背包物品
    /**
     * Its own comment marks 1009 as the general item-use code, set apart from specific ones such
     * as 1010 for experience books.
     */
    public static final int STORAGE_USE_ITEM = 1009;// （仓库）使用物品（主打直接使用，都用这个吧）
    public static final int STORAGE_USE_EXP_BOOK = 1010;// 使用经验书
    public static final int STORAGE_EXCHANGE_STAFF = 1011;// 交换员工
    public static final int STORAGE_GET_REWARD = 1012;// 领取仓库奖励
    public static final int STORAGE_EXPAND_MARKET_STORAGE = 1013;// 扩充超市存储空间





    /**
     * DT codes use the 5000~5999 store-manager-training block, the only range in the table wider
     * than one hundred. Only 5000–5002 are assigned.
     */
    public static final int DT_STAFF_WAKEUP = 5000;// 唤醒员工
    public static final int DT_STAFF_TRAIN = 5001;// 员工培训
    public static final int DT_STAFF_ADD_QUALITY = 5002;// 增加员工品质

    /**
     * SHOP codes fall in the 900~999 mall block. 901 is unassigned and the run continues from 902
     * to 915.
     */
    public static final int SHOP_BUY_FURNITURE = 900;// 购买家具
    public static final int SHOP_BUY_CURRENCY = 902;// 立即购物（变钻石）
    public static final int SHOP_BUY_EXPAND = 903;// 扩充用户空间（家具，员工存储）
    public static final int SHOP_BUY_COSTUME = 904;// 买衣服
    public static final int SHOP_BUY_ITEMS = 905;// 买物品（定家具圈有几个是什么）
    public static final int SHOP_BUY_GIFT_PACKAGE = 906;// 购买限时礼包
    public static final int SHOP_OPEN_GIFT_PACKAGE = 907;// 打开限时礼包
    public static final int SHOP_OPEN_GAME_PACKAGE = 908;// 开游戏礼包
    public static final int SHOP_REFRESH_MYSTIC_SHOP = 909;// 刷神秘商店
    public static final int SHOP_BUY_MYSTIC_ITEM = 910;// 买神秘商店的东西
    public static final int SHOP_CALL_MYSTIC_SHOP = 911;// 召唤神秘商店
    public static final int SHOP_VENDING_SELL = 912;// 出售贩卖机道具
    public static final int SHOP_ROLL_FURNITURE = 913;// 购买贩卖机道具

    /**
     * 914 and 915 serve one separate shop. 909–911 cover the mystic shop, so the two shops'
     * refresh and buy actions have distinct codes.
     */
    public static final int SHOP_BUY_MORISA_ITEM = 914;// 购买魔理沙shop道具
    public static final int SHOP_REFRESH_MARISA_SHOP = 915;// 魔理沙刷新shop

    /**
     * EXPLORE codes sit in the 500~599 block that the range table labels maze mode. 500 and
     * 502–504 are taken, and 501 is free.
     */
    public static final int EXPLORE_START = 500;// 开始游戏
    public static final int EXPLORE_IS_COMPLETE = 502;// 完成游戏
    public static final int EXPLORE_GET_REWARD = 503;// 获得游戏奖励
    public static final int EXPLORE_IMMEDIATELY_COMPLETE = 504;// (用钻石)立刻完成游戏


    //	 * 100~199 接口与工具
    //	 * 200~299 公共接口 公告,更新,文件校验等
    //	 * 300~399 社交系统
    //	 * 400~499 家族系统
    //	 *500~599 迷宫模式
    //	 *600~699 用户系统
    //	 *700~799 厨房系统
    //	 *800~899 员工系统
    //	 *900~999商城系统,道具,家具道具购买使用等
    //	 *1000~1099 仓库/超市
    //	 *1200~1299 gm系统
    //	 *1100~1199 推送系统
    //	 *5000~5999 店长培训
    public static final int COMMON_CHECK_FILE = 200;// 校验文件
    /**
     * COMMON codes run from 200 (COMMON_CHECK_FILE, declared just above) to 206 with no gaps
     * inside the 200~299 public-interface block.
     */
    public static final int COMMON_DOWNLOAD_RES = 201;// 下载资源
    public static final int COMMON_GET_CHECKLIST = 202;// 获取校验列表
    public static final int COMMON_UPLOAD_LOG = 203;// 上传log
    public static final int COMMON_UPLOAD_FEEDBACK = 204;//上传反馈
    public static final int COMMON_REC_EVENT = 205;//记录事件
    public static final int COMMON_DOWNLOAD_DYNAMIC_RES = 206;// 下载动态资源

    /**
     * SOCIAL is the fullest block, from 300 to 390. Declaration order often differs from numeric
     * order, so check values rather than neighbours. The numbers 302–305, 310, 317, 341 and 342
     * are unassigned.
     */
    public static final int SOCIAL_SEND_FLOWER = 300;// 送花
    public static final int SOCIAL_SOCIAL_REC_HANDLE = 301;// 记录处理（接收，集花）
    public static final int SOCIAL_ADD_FREINDSHIP_VALUE = 306;// 增加朋友间的好友值
    public static final int SOCIAL_VISIT_FRIEND = 307;// 访问朋友
    public static final int SOCIAL_GET_USER_INFO = 308;// 根据uid查询基本信息
    public static final int SOCIAL_FIND_USER_BY_NICK = 309;// 根据呢称查询朋友
    public static final int SOCIAL_USER_ALL_FOLLOW = 311;// 查询用户关注的人
    public static final int SOCIAL_USER_ALLFANS = 312;// 查询宅男的所有粉丝
    public static final int SOCIAL_FOLLOW = 313;// 关注宅男
    public static final int SOCIAL_CANCEL_FOLLOW = 314;// 取消关注

    public static final int SOCIAL_SEND_MAIL = 315;// 发邮件
    public static final int SOCIAL_GET_ALLMAIL = 316;// 查询所有邮件
    public static final int SOCIAL_UPDATE_MAIL_STATUS = 318;// 更新邮件状态
    public static final int SOCIAL_SEND_MESSAGE = 319;// 发布消息
    public static final int SOCIAL_GET_MESSAGE = 320;// 查询所有消息
    public static final int SOCIAL_REMOVE_MESSAGE = 321;// 删除消息
    public static final int SOCIAL_GET_RECOMMEND_USERS = 322;// 查询推荐游戏中玩家
    public static final int SOCIAL_GET_RECENT_VISIT = 323;// 查询最近访问的朋友
    public static final int SOCIAL_READ_MAILS = 324;// 获取信件附件
    public static final int SOCIAL_DELETE_FANS = 325;// 删除粉丝
    public static final int SOCIAL_RATE_USER = 326;// 评价朋友店
    /**
     * 328 is declared before 327, and 330 comes before 329 below it. Both pairs are still
     * distinct.
     */
    public static final int SOCIAL_GET_DETAILED_USER_INFO = 328;// 查询玩家详细信息
    public static final int SOCIAL_RANK = 327;// 排行榜
    public static final int SOCIAL_SEND_REQUEST_MAIL = 330;// 发送请求信件

    public static final int SOCIAL_CANCEL_REQUEST_WORK = 329;// 取消请求
    public static final int SOCIAL_FINISH_WORK = 331;// 简单模式中，完成员工工作
    public static final int SOCIAL_GET_MAIL_REWARD = 332;// 领取信件奖励
    public static final int SOCIAL_CLEAR_HANDLE = 333;// 删除一切处理过的记录
    public static final int SOCIAL_GET_NEARBY_USERS = 334;// 获取附近的用户

    public static final int SOCIAL_USE_PROMO_CODE = 335;// 使用推广码
    /**
     * 338 is declared before 336 and 337. It pairs with 339, which reads back the chat record that
     * 338 adds.
     */
    public static final int SOCIAL_ADD_CHAT_REC = 338;//新增玩家离线时对方的聊天记录
    public static final int SOCIAL_GET_FRIEND_VALUE = 336;// 获取朋友间好友值
    public static final int SOCIAL_GET_USER_BY_NAME = 337;// 根据名字查询好友信息
    public static final int SOCIAL_GET_CHAT_REC = 339;//获取玩家离线时对方的聊天记录
    public static final int SOCIAL_DOWNLOAD_VOICE_CHAT = 340;//下载语音聊天音频
    /**
     * The wish codes are declared in descending order from 348 to 343, ending with 343 for sending
     * a gift to a friend. 349 and 350 then continue upward.
     */
    public static final int SOCIAL_ADD_WISH = 348;// 添加愿望
    public static final int SOCIAL_GET_FRIENDS_WISHES = 347;// 获取所有好友愿望

    public static final int SOCIAL_HELP_WITH_WISH = 346;// 帮助朋友愿望

    public static final int SOCIAL_REMOVE_WISH = 345;// 删除愿望

    public static final int SOCIAL_SEND_WISH_TO_FRIENDS = 344;// 发送愿望给朋友

    public static final int SOCIAL_SEND_GIFT_TO_FRIEND = 343;// 发送特殊顾客的礼物给朋友
    public static final int SOCIAL_ADD_CHAT_SESSION = 349;// 新增聊天session
    public static final int SOCIAL_GET_PRIVATE_CHAT_MSG = 350;//获取与玩家的私聊记录


    public static final int SOCIAL_HELP_WITH_RESEARCH = 351;// 研究科技帮助朋友

    /**
     * The takeout-order group spans 352 to 362: asking for help (352), helping (353), creating,
     * filling and sending orders (354–356), rewards (357), cancelling help (358), refreshing (359)
     * and bulk update, finish and friend lookup (360–362).
     */
    public static final int SOCIAL_SEND_TAKEOUT_ORDER_HELP = 352;// 求助
    public static final int SOCIAL_HELP_FRIEND_TAKEOUT_ORDER = 353;// 帮助朋友订单

    public static final int SOCIAL_CREATE_TAKEOUT_ORDER = 354;// 添加订单
    public static final int SOCIAL_FILL_TAKEOUT_ORDER = 355;// 填充订单
    public static final int SOCIAL_SEND_TAKEOUT_ORDER = 356;// 发货

    public static final int SOCIAL_GET_TAKEOUT_ORDER_REWARD = 357;// 领取外卖订单奖励
    public static final int SOCIAL_REMOVE_FRIEND_TAKEOUT_ORDER_HELP = 358;// 取消求助
    public static final int SOCIAL_REFRESH_TAKEOUT_ORDER = 359;// 拒绝

    public static final int SOCIAL_UPDATE_ALL_TAKEOUT_ORDER = 360;// 更新所有外卖
    public static final int SOCIAL_FINISH_TAKEOUT_ORDER = 361;// 完成所有外卖
    public static final int SOCIAL_GET_FRIENDS_TAKEOUT_ORDERS = 362;// 获取朋友外卖订单

    /**
     * The market group spans 363 to 372. It runs from publishing and unpublishing goods through
     * purchase and revenue to unlocking slots, moving goods to the container and dropping market
     * storage items.
     */
    public static final int SOCIAL_PUBLISH_GOODS = 363;// 上架货物
    public static final int SOCIAL_UNPUBLISH_GOODS = 364;// 下架货物
    public static final int SOCIAL_PURCHASE_GOODS = 365;// 购买货物
    public static final int SOCIAL_VIEW_MARKET = 366;// 查看超市
    public static final int SOCIAL_VIEW_FRIENDS_GOODS = 367;// 查看朋友货物
    public static final int SOCIAL_GET_MY_GOODS = 368;// 获取我所有上架货物
    public static final int SOCIAL_GET_MY_REVENUE = 369;// 获取我的收入
    public static final int SOCIAL_UNLOCK_PLACE = 370;// 解锁货位

    public static final int SOCIAL_SEND_MARKET_GOODS_TO_CONTAINER = 371;// 转移背包货物

    public static final int SOCIAL_DROP_MARKET_STORAGE_ITEMS = 372;// 丢弃超市物品
    /**
     * 373 and 374 are batch forms of the single-mail codes 332 and 318, so one request can cover
     * many mails.
     */
    public static final int SOCIAL_GET_BATCH_MAIL_REWARD = 373;// 批量领取邮件奖励

    public static final int SOCIAL_BATCH_UPDATE_MAIL_STATUS = 374;// 批量更新邮件状态


    public static final int SOCIAL_PK = 375;// 餐馆PK

    public static final int SOCIAL_CAFE_CONTEST = 376;// 选美~

    public static final int SOCIAL_ADD_TO_BLOCK_LIST = 377;// 屏蔽粉丝

    public static final int SOCIAL_REPORT_USER = 378;// 举报粉丝

    public static final int SOCIAL_DELETE_BLACKLIST = 379;// 删除屏蔽列表好友

    public static final int SOCIAL_GET_INVITE_USERS = 380;// 召集好友

    /**
     * 381 grabs a red envelope, and 382 checks whether one has already been grabbed. The two are
     * separate codes.
     */
    public static final int SOCIAL_QIANGHONGBAO = 381;// 抢红包

    public static final int SOCIAL_GET_HONGBAO_RESULT = 382;// 是否已经抢过红包

    public static final int SOCIAL_CLEAR_UNLIKE = 383;// 清除不喜欢

    /**
     * The flower group spans 384 to 389: watering, harvesting, potting, upgrading, fertilising and
     * collecting fertiliser.
     */
    public static final int SOCIAL_WATER_FLOWER = 384;// 浇花

    public static final int SOCIAL_HARVEST_FLOWER = 385;// 摘花

    public static final int SOCIAL_SOW_FLOWER = 386;// 盆栽

    public static final int SOCIAL_UPDATE_FLOWER = 387;// 盆栽升级

    public static final int SOCIAL_AUTO_WATER = 388;// 施肥

    public static final int SOCIAL_GET_MANURE = 389;// 领取肥料

    /**
     * 390 is the highest social code, leaving 391–399 free in this block.
     */
    public static final int SOCIAL_CHANGE_FOLLOW_GROUP = 390;// 改变关注分组

    /**
     * FAMILY codes fall in the 400~499 block. They run from 400 to 434, and 418 is the only gap.
     */
    public static final int FAMILY_DONATE = 400;// 捐献
    public static final int FAMILY_BUY_ITEM = 401;// 购物
    public static final int FAMILY_MAKE_WISH = 402;// 向神仙励（有待确定）
    public static final int FAMILY_UPGRADE_FACILITY = 403;// 提升设施（有待确定）
    public static final int FAMILY_EXPAND_FAMILY = 404;// 扩大社团
    public static final int FAMILY_GET_FAMILY_RANK = 405;// 查询社团排行

    public static final int FAMILY_REQUEST_JOIN_FAMILY = 406;// 申请加入社团

    public static final int FAMILY_VISIT_FAMILY = 407;// 访问社团
    public static final int FAMILY_SEARCH_FAMILY = 408;// 搜索社团

    public static final int FAMILY_CREATE_FAMILY = 409;// 创建社团

    public static final int FAMILY_QUIT_FAMILY = 410;// 退出社团

    public static final int FAMILY_SET_FAMILY_AVATAR = 411;// 社团标识
    public static final int FAMILY_SET_JOIN_FAMILY_CONDITION = 412;// 设置加入社团条件
    public static final int FAMILY_HANDLE_USER_REQUEST = 413;// 处理请求
    public static final int FAMILY_SET_MANAGER = 414;// 设置管理员
    public static final int FAMILY_SET_FAMILY_NOTICE = 415;// 设置公告
    public static final int FAMILY_SET_FAMILY_TITLES = 416;// 设置职位
    public static final int FAMILY_DISSOLUTION_FAMILY = 417;// 解散社团
    /**
     * 419 follows 417 directly, so 418 is unassigned.
     */
    public static final int FAMILY_USE_FACILITIES = 419;// 使用设施
    public static final int FAMILY_GET_FACILITY_REWARD = 420;// 获取设施（有丰神社有待确定）
    public static final int FAMILY_GET_REQUEST_MAIL = 421;// 获取请求信件
    public static final int FAMILY_GET_OWN_FAMILY_DATA = 422;// 获取自己的社团数据
    public static final int FAMILY_REFRESH_SHOP_ITEM = 423;// 刷新商品点
    public static final int FAMILY_KICK_FAMILY = 424;// 移除成员
    public static final int FAMILY_CANCEL_REQUEST = 425;// 取消请求
    public static final int FAMILY_GET_MISSION_REWARD = 426;// 领取任务奖励

    public static final int FAMILY_GET_FRIENDSHIP = 427;// 社团友谊值
    public static final int FAMILY_BUY_LOTTERY = 428;// 购买彩票
    public static final int FAMILY_GET_WIN_LOTTERY_REC = 429;// 获取彩票记录
    public static final int FAMILY_SET_DONATE_NOTICE = 430;// 设置捐献公告
    public static final int FAMILY_GET_LOTTERY_STATUS = 431;// 获取彩票项目
    /**
     * 432 to 434 cover changing the family owner, either voluntarily (432) or by creating and
     * signing an impeachment (433, 434).
     */
    public static final int FAMILY_CHANGE_OWNER = 432;// 主动提请更换团主
    public static final int FAMILY_CREATE_IMPEACHMENT = 433;// 创建弹劾
    public static final int FAMILY_SIGN_IMPEACHMENT = 434;// 签署弹劾

    /**
     * GM codes run from 1200 to 1222 without gaps in the 1200~1299 block. They are declared before
     * the PUSH block even though PUSH numbers are lower.
     */
    public static final int GM_CREATE_REDEEM_CODE = 1200;// 生成兑换码
    /**
     * Three broadcast codes exist with distinct values: GM_BROADCAST 1201, PUSH_SERVER_BROADCAST
     * 1101 and INTERNAL_BROADCAST 3. They cannot be used in place of one another.
     */
    public static final int GM_BROADCAST = 1201;// 广播
    public static final int GM_SEARCH_USERS = 1202;// 查询玩家所有通过GM操作的记录
    public static final int GM_SEND_MAILS = 1203;//发送邮件
    public static final int GM_KICK_ALL_PLAYERS = 1204;//踢所有在线玩家
    public static final int GM_MAINTAIN_SERVER = 1205;//关闭服务器
    public static final int GM_DOWNLOAD_USER_DATA = 1206;//下载玩家数据
    public static final int GM_UPDATE_RES = 1207;//更新资源
    public static final int GM_BLOCK_USER = 1208;//封号
    public static final int GM_KICK_USER = 1209;//踢用户下线
    public static final int GM_SEARCH_ORDERS = 1210;//查询订单
    public static final int GM_ADD_REDEEM_LINK = 1211;//兑换码与礼包整合
    public static final int GM_GET_REDEEM_LINK = 1212;//查询已经整合的兑换码（礼包）
    public static final int GM_GET_ACTIVITY_LOG = 1213;//查询活动log
    public static final int GM_REWRITE_USER_DATA = 1214;//重写用户数据
    public static final int GM_SEND_SYS_MAILS = 1215;//发送系统邮件
    public static final int GM_GET_ANALYSE_DATA = 1216;//获取统计数据

    public static final int GM_MAKEUP_ORDER = 1217;//补单
    public static final int GM_SEND_UPDATE_INFO = 1218;//发送更新信息
    public static final int GM_BIND_ACCOUNT = 1219;// 绑定平台账号信息
    public static final int GM_REFRESH_DAILY_EVENT = 1220;//刷新每日任务
    /**
     * 1221 is the last console-style GM code before 1222, which activates an event.
     */
    public static final int GM_CONSILE_CMD = 1221;//直接输命令吐回
    public static final int GM_ACTIVE_ACTIVITY = 1222;//激活活动
    /**
     * PUSH codes occupy 1100–1104 of the 1100~1199 push block.
     */
    public static final int PUSH_OFFLINE = 1100;//下线
    public static final int PUSH_SERVER_BROADCAST = 1101;//服务器广播
    public static final int PUSH_DISCONNECTED = 1102;//连接断开
    public static final int PUSH_GET_TAPJOY_CURRENCY = 1103;//获取Tapjoy货币
    /**
     * PUSH_NOTIFY_REFRESH_MAIL (1104) and INTERNAL_NOTIFY_REFRESH_MAIL (4) share a description but
     * have distinct values. No fixed offset maps internal codes to push codes: 2 and 1102, for
     * example, name unrelated actions.
     */
    public static final int PUSH_NOTIFY_REFRESH_MAIL = 1104;//刷新邮件

    /**
     * INTERNAL codes 1–4 lie below 100, outside every range in the table. Every other constant
     * here is 100 or more, so these four cannot collide with the subsystem codes.
     */
    public static final int INTERNAL_KICK_PLAYER_FROM_ALL_SERVER = 1;//全服踢人
    public static final int INTERNAL_KICK_PLAYER = 2;//服务器本身踢人
    public static final int INTERNAL_BROADCAST = 3;//服务器本身广播
    public static final int INTERNAL_NOTIFY_REFRESH_MAIL = 4;//刷新邮件
}
