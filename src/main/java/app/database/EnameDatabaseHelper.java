/*
 * Creates and upgrades the app's single local SQLite database, which holds news, announcements,
 * domains, friend and chat messages, reminders, gesture passwords, followed stores, activities,
 * user ids, search history and per-interface config status rows. Callers get one shared helper
 * through getInstance, and SQLiteOpenHelper then calls onCreate when no database exists or
 * onUpgrade when the stored version is below 12. onCreate runs the CREATE statements and then the
 * same ALTER statements the upgrade path uses, and it seeds confUpdateStatus with one row per
 * interface. onUpgrade runs, in order, every migration step newer than the stored version.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.raldefen.manage.utils.CommonFunction;

/**
 * 数据库管理帮助类
 */
public class EnameDatabaseHelper extends SQLiteOpenHelper {

	// 数据库版本
	private static final int DATABASE_VERSION = 12;

	// 数据库名称
	private static final String DATABASE_NAME = "EnameDataBase.db";
	/**
	 * getInstance creates this lazily, and all callers then share it for the life of the process,
	 * so they use one helper and the database object that helper caches.
	 */
	private static EnameDatabaseHelper instance;
	// 新闻资讯数据表
	private final String newsInfoTableSql = "CREATE TABLE newsInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[aid] VARCHAR(50) NOT NULL, "
			+ "[attachment] TEXT, " + "[newattachment] TEXT, " + "[title] TEXT," + "[content] TEXT,"
			+ "[updateTime] TEXT default 0);";

	// 系统公告数据表
	private final String announceInfoTableSql = "CREATE TABLE announceInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[announceId] INTEGER , " + "[title] TEXT,"
			+ "[createTime] TEXT);";

	// 域名数据表
	private final String domainInfoTableSql = "CREATE TABLE domainInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[domain] TEXT NOT NULL, " + "[price] TEXT, "
			+ "[msg] TEXT, " + "[code] TEXT);";

	// 好友申请数据表
	private final String newFriendInfoTableSql = "CREATE TABLE newFriendInfo("
			+ "[_id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[id] INTEGER NOT NULL,"
			+ "[enameId] INTEGER NOT NULL, " + "[friendId] INTEGER NOT NULL, " + "[nickName] TEXT, "
			+ "[avatar] TEXT, " + "[content] TEXT, " + "[status] INTEGER," + "[requestTime] INTEGER);";
	// 系统消息表
	private final String msgInfoTableSql = "CREATE TABLE msgInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[mId] INTEGER, " + "[enameId] TEXT, "
			+ "[fromId] TEXT, " + "[content] TEXT, " + "[createTime] INTEGER, " + "[userId] TEXT,"
			+ "[friendId] TEXT);";
	// 交易消息表
	private final String interInfoTableSql = "CREATE TABLE interInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[msgId] INTEGER NOT NULL, "
			+ "[enameId] TEXT, " + "[type] INTEGER, " + "[sendTime] TEXT, " + "[status] INTEGER, "
			+ "[title] TEXT," + "[detailId] TEXT, " + "[tradeType] INTEGER, " + "[role] TEXT,"
			+ "[extstatus] INTEGER);";
	// 好友消息数据表
	private final String friendMsgInfoTableSql = "CREATE TABLE friendMsgInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[fromId] TEXT NOT NULL, " + "[userId] TEXT, "
			+ "[avatar] TEXT, " + "[content] TEXT, " + "[createTime] INTEGER, "
			+ "[updateTime] INTEGER," + "[nickName] TEXT," + "[count] INTEGER," + "[topId] INTEGER);";

	// 好友列表
	private final String friendInfoTableSql = "CREATE TABLE friendInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[friendId] TEXT NOT NULL, " + "[userId] TEXT, "
			+ "[avatar] TEXT, " + "[nickName] TEXT, " + "[status] INTEGER, " + "[blackStatus] INTEGER,"
			+ "[starStatus] INTEGER);";
	// 清空时间 数据表
	private final String timeInfoTableSql = "CREATE TABLE timeInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[friendId] TEXT NOT NULL, " + "[userId] TEXT, "
			+ "[clearTime] TEXT);";
	// 客服聊天记录表
	private final String csChatInfoTableSql = "CREATE TABLE csChatInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[msgId] INTEGER NOT NULL, "
			+ "[userId] TEXT, " + "[role] INTEGER, " + "[message] TEXT,"// 消息内容
			+ "[createTime] INTEGER);";
	// 坐席聊天记录表
	private final String agentChatInfoTableSql = "CREATE TABLE agentChatInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[msgId] INTEGER NOT NULL, "
			+ "[userId] TEXT, " + "[role] INTEGER, " + "[message] TEXT,"// 消息内容
			+ "[createTime] INTEGER);";
	// 提醒 数据表
	private final String reminderTimeInfoTableSql = "CREATE TABLE reminderTimeInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[domainName] TEXT NOT NULL, "
			+ "[userId] TEXT, " + "[reminderTime] TEXT, " + "[detailId] TEXT, " + "[type] TEXT,"
			+ "[bidType] TEXT," + "[reminderContent] TEXT," + "[isRemind] TEXT);";
	// 用户手势密码 数据表
	private final String passWordInfoTableSql = "CREATE TABLE passWordInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[userId] TEXT NOT NULL, "
			+ "[psdString] TEXT);";
	// 关注店铺表
	private final String attentionStoreInfoTableSql = "CREATE TABLE attentionStoreInfo("
			+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[userId] TEXT, " + "[storeLogo] TEXT, "
			+ "[storeName] TEXT, " + "[storeId] TEXT," + "[storeMark] TEXT, " + "[storeUid] TEXT,"
			+ "[storeLevelType] TEXT, " + "[storeLevelNum] TEXT);";
	// 接口配置版本表
	private final String confUpdateStatusTableSql = "create table confUpdateStatus("
			+ "id integer primary key autoincrement, " + "confname varchar(20) , "
			+ "version varchar(20)," + "isUpdateSuccess varchar(20));";
	// 活动数据表
	private final String enameActivityTableSql = "create table enameActivity("
			+ "id integer primary key autoincrement," + "activityId varchar(20)," + "title varchar(50),"
			+ "logo text," + "url text," + "ischecked varchar(2)," + "picAddress text);";
	// userId 数据表
	private final String userIdInfoTableSql = "CREATE TABLE userIdInfo("
			+ "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "userId VARCHAR(20) UNIQUE, "
			+ "timeStamp INTEGER);";
	// 首页本地搜索历史记录数据表
	private final String homeSearchHistoryTableSql = "CREATE TABLE HomeSearchHistory("
			+ "id integer primary key autoincrement, " + "searchContent text);";
	// 手势密码增加是否开启手势密码标识
	private final String passWordIsOpenAlterSql = "alter table passWordInfo add isOpen text;";
	// 聊天消息增加TypeId
	private final String msgTypeIdAlterSql = "alter table msgInfo add TypeId INTEGER;";
	// 聊天消息增加operateId
	private final String msgOperateIdAlterSql = "alter table msgInfo add operateId INTEGER;";
	// 好友列表增加好友别名
	private final String friendRemarkAlterSql = "alter table friendInfo add remark text;";
	// 好友消息增加操作ID标识
	private final String friendMsgOperateIdAlterSql = "alter table friendMsgInfo add operateId text;";
	// 好友消息增加isShow标识
	private final String friendMsgIsShowAlterSql = "alter table friendMsgInfo add isShow text;";
	// 聊天消息增加title标识
	private final String msgTitleAlterSql = "alter table msgInfo add title text;";
	// 提醒增加packnum标识
	private final String reminderPacknumAlterSql = "alter table reminderTimeInfo add packnum text;";
	// 聊天消息增加MsgType
	private final String msgMsgTypeAlterSql = "alter table msgInfo add MsgType text default 1;";
	// 聊天消息增加isSend
	private final String msgIsSendAlterSql = "alter table msgInfo add isSend INTEGER default 1;";
	// 聊天消息增加width
	private final String msgWidthAlterSql = "alter table msgInfo add width INTEGER default 0;";
	// 聊天消息增加height
	private final String msgHeightAlterSql = "alter table msgInfo add height INTEGER default 0;";
	// 空字符串
	private final String emptySql = "";

	/**
	 * Synchronized so that two threads calling at once cannot each build a helper. Only the first
	 * call's context reaches the constructor, and later calls return that same instance whatever
	 * context they pass.
	 */
	public static synchronized EnameDatabaseHelper getInstance(Context context) {
		if (null == instance) {
			instance = new EnameDatabaseHelper(context);
		}
		return instance;
	}

	/**
	 * Private, so instances come only from getInstance. A null cursor factory selects the default
	 * cursors. The version constant decides whether onCreate or onUpgrade runs on first open, so
	 * raising it needs a matching new case in onUpgrade and the same statements added to onCreate.
	 */
	private EnameDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Matches the table name in userIdInfoTableSql for code that queries that table by name. Its
	 * userId column is UNIQUE, so SQLite rejects a second row with the same userId unless the
	 * insert uses a conflict strategy that replaces or ignores it.
	 */
	public static final String USER_ID_TABLE = "userIdInfo";

	/**
	 * 创建数据表
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// All tables are created before any ALTER below, because each ALTER targets a table that
		// must already exist. An ALTER moved above its CREATE would throw and abort database
		// creation.
		db.execSQL(newsInfoTableSql);
		db.execSQL(announceInfoTableSql);
		db.execSQL(domainInfoTableSql);
		db.execSQL(newFriendInfoTableSql);
		db.execSQL(msgInfoTableSql);
		db.execSQL(interInfoTableSql);
		db.execSQL(friendMsgInfoTableSql);
		db.execSQL(friendInfoTableSql);
		db.execSQL(timeInfoTableSql);
		db.execSQL(csChatInfoTableSql);
		db.execSQL(agentChatInfoTableSql);
		db.execSQL(reminderTimeInfoTableSql);

		db.execSQL(passWordInfoTableSql);
		db.execSQL(attentionStoreInfoTableSql);
		db.execSQL(enameActivityTableSql);
		db.execSQL(confUpdateStatusTableSql); // 所有接口的配置表
		// passWordInfo is created with only id, userId and psdString, and isOpen is added as a
		// separate step, mirroring upgrade case 2. This line must stay after passWordInfoTableSql.
		db.execSQL(passWordIsOpenAlterSql); // 手势密码增加是否开启手势密码

		// Seeds one status row per interface, with version '0' and isUpdateSuccess 'false' both
		// stored as text. That makes eleven rows in all, including transTypeBeta, which the
		// upgrade path adds only in case 11.
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('jiaBeta','0','false') ");// 存储监控消息配置接口状态
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('suffixBeta','0','false') "); // 域名后缀列表接口
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('freezBeta','0','false') "); // 冻结解绑手机的接口状态
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('adBeta','0','false') "); // 广告图片接口状态
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('activityBeta','0','false') "); // 活动界面
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('verifyBeta','0','false') "); // 手势密码等级认证xmpp配置
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('kefuBeta','0','false') "); // 客服相关接口配置
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('taoBeta','0','false') "); // 淘域名接口配置
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('payBeta','0','false') ");
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('regLockBeta','0','false') "); // 域名注册锁源码库
		db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('transTypeBeta','0','false') "); // 过户模板化

		// These three ALTERs mirror upgrade cases 3 and 4, and they rely on msgInfo and friendInfo
		// having been created above.
		db.execSQL(msgTypeIdAlterSql); // 聊天消息增加TypeId
		db.execSQL(msgOperateIdAlterSql); // 聊天消息增加operateId
		db.execSQL(friendRemarkAlterSql); // 好友列表增加好友别名

		// userIdInfo has no ALTER steps, so its position here only follows the order of upgrade
		// case 5.
		db.execSQL(userIdInfoTableSql);// 用户id数据表

		db.execSQL(friendMsgOperateIdAlterSql); // 好友消息增加操作ID标识
		db.execSQL(friendMsgIsShowAlterSql); // 好友消息增加isShow标识
		db.execSQL(msgTitleAlterSql); // 聊天消息增加title标识
		db.execSQL(reminderPacknumAlterSql); // 提醒增加packnum标识
		db.execSQL(homeSearchHistoryTableSql); // 首页本地搜索历史记录数据表

		// These columns carry defaults, so a msgInfo row inserted without them gets MsgType 1
		// (stored as text), isSend 1, width 0 and height 0. On the upgrade path, rows already
		// present receive the same values.
		db.execSQL(msgMsgTypeAlterSql); // 聊天消息增加MsgType
		db.execSQL(msgIsSendAlterSql); // 聊天消息增加isSend
		db.execSQL(msgWidthAlterSql); // 聊天消息增加width
		db.execSQL(msgHeightAlterSql); // 聊天消息增加height
	}

	/**
	 * 更新数据表
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 各版本升级依次贯穿执行
		switch (oldVersion + 1) {
		// No case ends with break, so execution falls through every later case. For example, a
		// stored version of 5 enters at case 6 and runs cases 6, 7, 8, 9, 10, 11 and 12. Each step
		// must therefore be valid on the schema left by the steps before it.
		case 2:
			// Case 2 handles a stored version of 1. It creates the activity and config status
			// tables and adds isOpen, but it does not seed confUpdateStatus; those rows arrive
			// when the fall-through reaches case 9.
			CommonFunction.logMessage("执行数据库更新！");
			db.execSQL(enameActivityTableSql);
			db.execSQL(confUpdateStatusTableSql);
			db.execSQL(passWordIsOpenAlterSql); // 手势密码增加是否开启手势密码

		case 3:
			CommonFunction.logMessage("执行朋友聊天记录TypeId,operateid字段添加更新！");
			db.execSQL(msgTypeIdAlterSql); // 聊天消息增加TypeId
			db.execSQL(msgOperateIdAlterSql); // 聊天消息增加operateId

		case 4:
			db.execSQL(friendRemarkAlterSql); // 好友列表增加好友别名

		case 5:
			// This is where the upgrade path creates userIdInfo, so every device stored at version
			// 4 or lower gains it here.
			db.execSQL(userIdInfoTableSql);// 用户id数据表
			db.execSQL(friendMsgOperateIdAlterSql); // 好友消息增加操作ID标识
			db.execSQL(friendMsgIsShowAlterSql); // 好友消息增加isShow标识
			db.execSQL(msgTitleAlterSql); // 聊天消息增加title标识

		case 6:
			db.execSQL(reminderPacknumAlterSql); // 提醒增加packnum标识

		case 7:
		case 8:
			// Cases 7 and 8 share one body, so stored versions 6 and 7 both run it. The open
			// database goes to FriendMessageDao.migrateStreamInfo before the four msgInfo columns
			// are added, so that call sees msgInfo without MsgType, isSend, width and height.
			FriendMessageDao.migrateStreamInfo(db);

			db.execSQL(msgMsgTypeAlterSql); // 聊天消息增加MsgType
			db.execSQL(msgIsSendAlterSql); // 聊天消息增加isSend
			db.execSQL(msgWidthAlterSql); // 聊天消息增加width
			db.execSQL(msgHeightAlterSql); // 聊天消息增加height

		case 9: // 重置配置接口状态
			// Deleting every row first replaces whatever version or success flag earlier rows
			// held, leaving each listed interface at version '0' and isUpdateSuccess 'false'. The
			// ten inserts below omit transTypeBeta.
			db.execSQL("delete from confUpdateStatus");
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('jiaBeta','0','false') ");// 存储监控消息配置接口状态
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('suffixBeta','0','false') "); // 域名后缀列表接口
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('freezBeta','0','false') "); // 冻结解绑手机的接口状态
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('adBeta','0','false') "); // 广告图片接口状态
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('activityBeta','0','false') "); // 活动界面
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('verifyBeta','0','false') "); // 手势密码等级认证xmpp配置
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('kefuBeta','0','false') "); // 客服相关接口配置
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('taoBeta','0','false') "); // 淘域名接口配置
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('payBeta','0','false') ");
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('regLockBeta','0','false') "); // 域名注册锁源码库
		case 10:
			// The bound argument limits the delete to regLockBeta rows. From stored version 8,
			// case 9 inserts one regLockBeta row, which this deletes and re-inserts, leaving
			// exactly one. From stored version 9, the same pair resets any existing regLockBeta
			// rows to a single fresh row.
			db.execSQL("delete from confUpdateStatus where confname=?", new Object[]{"regLockBeta"});
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('regLockBeta','0','false') ");
		case 11:
			// Adds transTypeBeta without deleting first. It runs for every stored version up to
			// 10, and because case 9's insert list omits transTypeBeta, this is the only upgrade
			// step that creates that row.
			db.execSQL("insert into confUpdateStatus (confname,version,isUpdateSuccess) values ('transTypeBeta','0','false') ");
		case 12:
			// This is the last step. It runs alone for stored version 11 and at the end of every
			// longer chain. A later schema version would add its own case after this one, before
			// default.
			db.execSQL(homeSearchHistoryTableSql); // 首页本地搜索历史记录数据表

		default:
			// Reached only when oldVersion + 1 matches no case, which means a stored version below
			// 1 or above 11; in that case no statement runs.
			break;
		}
	}

}
