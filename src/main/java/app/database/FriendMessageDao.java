/*
 * Stores and reads the local SQLite state behind a friend conversation list for the account held
 * in UserInfo.EnameId. Conversation summary rows live in friendMsgInfo, keyed by userId and
 * fromId, and hold a preview text, unread count, pin flag (topId), show flag (isShow) and times.
 * Individual messages live in msgInfo, the friend roster in friendInfo, search terms in
 * HomeSearchHistory and per-friend clear times in timeInfo. Many writers first call hasFriendMsg
 * to choose between insert and update, and several only overwrite a summary when the incoming
 * createTime is strictly newer than the stored one. Methods build a fresh DatabaseHelper per call
 * rather than sharing one, and some raise the showCount preference whenever a summary changes.
 */
package app.database;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.service.SearchHistoryModel;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.GoMessageModel;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.rework.util.EmoticonHelper;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and read the current account from UserInfo.EnameId at call time, so a
 * call acts on whichever account that field holds at that moment.
 */
public class FriendMessageDao {
    /**
     * Zeroes the unread count of the fromId -1 summary row for the current account; if no such row
     * exists the update simply matches nothing.
     */
    public static void clearSystemMsgCount() {
        DatabaseHelper helper = new DatabaseHelper();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", 0);
        helper.update("friendMsgInfo", contentValues, "fromId=? and userId=?", new String[]{"-1", UserInfo.EnameId});
    }
    /**
     * Matches on the row's own id column, not on fromId, so the caller must pass the key read back
     * from friendMsgInfo rather than a friend id.
     */
    public static void resetCountById(String id){
        DatabaseHelper helper = new DatabaseHelper();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", 0);
        helper.update("friendMsgInfo",contentValues,"id=?",new String[]{id});
    }
    /**
     * The hasFriendMsg check uses the same userId and fromId pair as the update, so the count is
     * only reset on an existing summary row and no row is ever created here.
     */
    public static void clearCountForFriend(String fromID){
        if (hasFriendMsg(UserInfo.EnameId, fromID)) {
            DatabaseHelper helper = new DatabaseHelper();
            ContentValues contentValues = new ContentValues();
            contentValues.put("count", 0);
            helper.update("friendMsgInfo",contentValues,"fromId=? and userId=?",new String[]{fromID,UserInfo.EnameId});
        }
    }
    /**
     * Sets topId to 1 on the fromId -1 row; isFriendTop and getSystemMsgSummary read that flag
     * back.
     */
    public static void setSystemMsgTop() {
        DatabaseHelper helper = new DatabaseHelper();
        ContentValues contentValues = new ContentValues();
        contentValues.put("topId", 1);
        helper.update("friendMsgInfo", contentValues, "fromId=? and userId=?", new String[]{"-1",UserInfo.EnameId});
    }
    /**
     * Returns true only when a summary row exists and its topId parses to exactly 1; a missing row
     * gives false, and any other stored value such as 0 or 2 also gives false.
     */
    public static boolean isFriendTop(String fromId){
        DatabaseHelper helper=new DatabaseHelper();
        HashMap<String,String> map=helper.queryFirst("SELECT * FROM friendMsgInfo where fromId =? and userId = ?",new String[]{fromId,UserInfo.EnameId});
        boolean topId=false;
        if (map!=null){
            topId=Integer.valueOf(map.get("topId"))==1?true:false;
        }
        return topId;
    }
    /**
     * Existence test for a timeInfo row for this friend and the current account; saveClearTime
     * uses it to choose between insert and update.
     */
    private static boolean hasClearTime(String fromId){
        DatabaseHelper helper=new DatabaseHelper();
        HashMap<String,String> map=helper.queryFirst("SELECT * FROM timeInfo where friendId = ? and userId = ?",new String[]{fromId,UserInfo.EnameId});
        return map!=null;
    }
    /**
     * Sets isShow back to 1, reversing hideFriendMsg; only an existing summary row is touched.
     */
    public static void showFriendMsg(String fromId){
        DatabaseHelper helper = new DatabaseHelper();
        if (hasFriendMsg(UserInfo.EnameId,fromId)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isShow", 1);
            helper.update("friendMsgInfo", contentValues, "userId = ? and fromId = ?", new String[]{UserInfo.EnameId, fromId});
        }
    }
    /**
     * Replaces the whole roster: every friendInfo row for the current account is deleted before
     * inserting, so an empty list leaves the account with no friends stored. The inserted userId
     * comes from each bean's EnameID rather than from UserInfo.EnameId, so searchFriends later
     * finds those rows only where the two agree.
     */
    public static void saveFriendList(List<GoFriendListModel.DataBeanX.DataBean> list){
        DatabaseHelper helper=new DatabaseHelper();
        helper.delete("friendInfo","userId = ?",new String[]{UserInfo.EnameId});
        if (list.size()==0)return;
        for (GoFriendListModel.DataBeanX.DataBean bean:list){
            ContentValues map=new ContentValues();
            map.put("userId",bean.getEnameID());
            map.put("friendId",bean.getFriendID());
            map.put("nickName",bean.getNickName());
            map.put("avatar",bean.getAvatar());
            map.put("starStatus",bean.getStarStatus());
            map.put("remark",bean.getRemark());
            helper.insert("friendInfo","friendId",map);
        }
    }
    /**
     * Inserts only messages not already stored and edits the caller's list in place: afterwards it
     * holds just the newly inserted beans, each with createTime converted by
     * DateUtils.toUnixTimestamp. Rows are written with isSend 1 and friendId set to the fromId
     * argument.
     */
    public static void saveMessages(List<GoFriendMsgModel.DataBeanX.DataBean> list, String fromId){
        DatabaseHelper helper=new DatabaseHelper();
        for (int i=0;i<list.size();i++){
            GoFriendMsgModel.DataBeanX.DataBean bean=list.get(i);
            // Duplicates are detected by server id, friend and account through isMsgExists.
            boolean isExit=isMsgExists(bean.getID()+"",fromId);
            if (!isExit){
                // The bean itself is changed here, so the caller sees the converted time as well
                // as the database row.
                bean.setCreateTime(DateUtils.toUnixTimestamp(bean.getCreateTime()));
                ContentValues map=new ContentValues();
                map.put("mId",bean.getID());
                map.put("enameId",bean.getEnameID());
                map.put("createTime",bean.getCreateTime());
                map.put("operateId",bean.getOperateID());
                map.put("content",bean.getContent());
                map.put("TypeId",bean.getTypeID());
                map.put("title",bean.getTitle());
                map.put("MsgType",bean.getMsgType());
                map.put("fromId",bean.getFromID());
                map.put("userId",UserInfo.EnameId);
                map.put("friendId",fromId);
                map.put("isSend",1);
                helper.insert("msgInfo","mId",map);
            }else {
                // Stepping i back after the removal makes the loop re-examine the element that
                // shifted into this index. Example: with [A, B] and A already stored, A is
                // removed, i goes from 0 to -1 and back to 0, and B is then checked.
                list.remove(bean);
                i--;
            }
        }
    }
    /**
     * Keeps the fromId -1 summary row for userId in step with an incoming total: sum replaces the
     * stored count rather than adding to it. Nothing is written when UserInfo.TOKEN is empty.
     */
    public static void saveSystemMsg(long createTime, int sum, String userId) {
        if (TextUtils.isEmpty(UserInfo.TOKEN))return;
        if (hasFriendMsg(userId, "-1")) {
            DatabaseHelper helper = new DatabaseHelper();
            HashMap<String, String> map = helper.queryFirst("select * from friendMsgInfo where fromId=? and userId=?", new String[]{"-1",userId});
            String lastmsgtime = CommonFunction.getMapString(map, "createTime");
            // Only strictly newer times overwrite the row, and an empty stored createTime counts
            // as 0. Example: stored 100 with createTime 100 is ignored; 101 replaces content, both
            // times and count and clears topId.
            if (createTime > Long.parseLong(TextUtils.isEmpty(lastmsgtime) ? "0" : lastmsgtime)) {
                //判断是否显示对话条目
                SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
                // The showCount flag is saved with commit(), which writes synchronously, before
                // the row itself changes.
                editor.putBoolean("showCount",true).commit();
                ContentValues map1 = new ContentValues();
                map1.put("content", "");
                map1.put("createTime", createTime);
                map1.put("updateTime", createTime);
                map1.put("count", sum);
                map1.put("operateId", 0);
                map1.put("topId", 0);
                helper.update("friendMsgInfo", map1, "fromId=? and userId=?", new String[]{"-1",userId});
            }
        } else {
            // No row exists yet, so one is created unconditionally, without any time comparison.
            SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
            editor.putBoolean("showCount",true).commit();
            DatabaseHelper helper = new DatabaseHelper();
            ContentValues map = new ContentValues();
            map.put("userId", userId);
            map.put("fromId", -1);
            map.put("content", "");
            map.put("createTime", createTime);
            map.put("nickName", "朋友请求");
            map.put("count", sum);
            map.put("topId", 0);
            map.put("operateId", 0);
            map.put("updateTime", createTime);
            helper.insert("friendMsgInfo", null, map);
        }
    }
    /**
     * An empty or null key lists the whole roster of the current account; otherwise the key is
     * wrapped as %key% and matched against friendId, nickName and remark, so a row containing it
     * in any of those columns is returned. Each row is parsed back into a bean, with userId,
     * friendId and starStatus read as integers.
     */
    public static List<GoFriendListModel.DataBeanX.DataBean> searchFriends(String searchKey){
        List<GoFriendListModel.DataBeanX.DataBean> list=new ArrayList<>();
        DatabaseHelper helper=new DatabaseHelper();
        ArrayList<HashMap<String, String>> friends;
        if (TextUtils.isEmpty(searchKey)){
            friends=helper.queryList("SELECT * FROM friendInfo where userId="+UserInfo.EnameId,null);
        }else {
            String pattern="%"+searchKey+"%";
            friends=helper.queryList("SELECT * FROM friendInfo where (friendId like ? or nickName like ? or remark like ?) and userId="+UserInfo.EnameId,new String[]{pattern,pattern,pattern});
        }
        if (friends.size()>0){
            for (int i=0;i<friends.size();i++){
                HashMap<String,String> map=friends.get(i);
                GoFriendListModel.DataBeanX.DataBean bean=new GoFriendListModel.DataBeanX.DataBean();
                bean.setEnameID(Integer.parseInt(map.get("userId")));
                bean.setFriendID(Integer.parseInt(map.get("friendId")));
                bean.setNickName(map.get("nickName").toString());
                bean.setAvatar(map.get("avatar").toString());
                bean.setRemark(map.get("remark").toString());
                bean.setStarStatus(Integer.valueOf(map.get("starStatus")));
                list.add(bean);
            }
        }
        return list;
    }
    /**
     * Updates by the row's id column and stamps updateTime with the given time; topId is written
     * as passed, so the same call both pins and unpins.
     */
    public static void setMsgTop(String mId,int topId,long time){
        DatabaseHelper helper=new DatabaseHelper();
        ContentValues map=new ContentValues();
        map.put("topId",topId);
        map.put("updateTime",time);
        helper.update("friendMsgInfo",map,"id=?",new String[]{mId});
    }
    /**
     * Adds one to the unread count on the row with fromId 4 and userId -1 and replaces its
     * preview. createTime arrives in milliseconds and is stored in seconds, while updateTime is
     * the current time in seconds.
     */
    public static void addNoticeMsg(long createTime,String content){
        DatabaseHelper helper=new DatabaseHelper();
        HashMap<String,String> map1=helper.queryFirst("select * from friendMsgInfo where fromId=? and userId=?",new String[]{"4","-1"});
        int count=0;
        // A missing row or an unparsable count throws inside the try and leaves count at 0.
        // Example: stored count 3 writes 4; with no row the value would be 1, but the update then
        // matches nothing.
        try {
            count=Integer.parseInt(map1.get("count"));
        }catch (Exception e){
        }
        ContentValues map = new ContentValues();
        map.put("content", content);
        map.put("createTime", createTime/1000);
        map.put("count", count+1);
        map.put("updateTime", System.currentTimeMillis()/1000);
        map.put("isShow",1);
        helper.update("friendMsgInfo", map, "fromId=? and userId=?", new String[]{"4","-1"});
    }
    /**
     * Blanks only the preview text; count, times and flags of the summary row stay as they were.
     */
    public static void clearMsgContent(String userId,String fromId){
        if (hasFriendMsg(userId, fromId)) {
            DatabaseHelper helper = new DatabaseHelper();
            ContentValues map1 = new ContentValues();
            map1.put("content","");
            helper.update("friendMsgInfo", map1, "userId=? and fromId=?", new String[]{userId, fromId});
        }
    }
    /**
     * Renames the summary row only when it exists; the friendInfo roster entry is not changed.
     */
    public static void updateFriendNickName(String userId,String fromId,String name){
        if (hasFriendMsg(userId, fromId)) {
            DatabaseHelper helper = new DatabaseHelper();
            ContentValues map1 = new ContentValues();
            map1.put("nickName", name);
            helper.update("friendMsgInfo", map1, "userId=? and fromId=?", new String[]{userId, fromId});
        }
    }
    /**
     * Drops the fromId 3 row for userId and adds three notice rows with fromIds 6, 8 and 11, in
     * that order. Existing rows with those fromIds are not removed first.
     */
    public static void insertDefaultNotices(String userId){
        int[] fromIds = new int[]{6, 8, 11};
        String[] nicknames = new String[]{"域名操作通知", "经纪中介通知", "域名预订通知"};
        DatabaseHelper helper=new DatabaseHelper();
        helper.delete("friendMsgInfo", "userId=? and fromId=?", new String[]{userId,"3"});
        for (int i = 0; i < 3; i++) {
            ContentValues map = new ContentValues();
            map.put("userId", userId);
            map.put("fromId", fromIds[i]);
            map.put("content", "");
            // createTime 12 - i gives 12, 11 and 10, so sorting by createTime descending
            // reproduces the array order.
            map.put("createTime", 12-i);
            map.put("updateTime", 0);
            map.put("nickName", nicknames[i]);
            map.put("count", 0);
            map.put("topId", 0);
            map.put("operateId", 0);
            map.put("isShow", 1);
            helper.insert("friendMsgInfo",null,map);
        }
    }
    /**
     * Rewrites the message stored under rowid, such as the key insertMsg returns, with the server
     * id and the new isSend state.
     */
    public static void updateMsgSendState(String rowid,String mId,String opTime,String msgContent,int isSend){
        DatabaseHelper helper = new DatabaseHelper();
        ContentValues map = new ContentValues();
        map.put("mId",mId);
        map.put("isSend",isSend);
        // An empty opTime or msgContent leaves that column unchanged, so a state-only update keeps
        // the original time and text.
        if (!TextUtils.isEmpty(opTime))map.put("createTime",DateUtils.toUnixTimestamp(opTime));
        if (!TextUtils.isEmpty(msgContent))map.put("content",msgContent);
        helper.update("msgInfo",map,"rowid=?",new String[]{rowid});
    }
    /**
     * Refreshes a summary row from an incoming message, but only when createTime is strictly newer
     * than the stored one; for id "7" the time check is skipped and the row is always rewritten.
     * count and operateId replace the stored values rather than adding to them.
     */
    public static void updateFriendMsg(String content, long createTime, int count, int operateId, String id, String userId) {
        DatabaseHelper helper = new DatabaseHelper();
        HashMap<String, String> map = helper.queryFirst("select * from friendMsgInfo where fromId=? and userId=?", new String[]{id,userId});
        String lastmsgtime = CommonFunction.getMapString(map, "createTime");
        if (createTime > Long.parseLong(TextUtils.isEmpty(lastmsgtime) ? "0" : lastmsgtime)||id.equals("7")) {
            ContentValues map1 = new ContentValues();
            if (id.equals("7")) {
                // For id "7" the preview is reduced: URLs, .jpg or .png names and [#digits#] codes
                // become [图片]; other [#...#] codes made of word characters, '-' or '|' are looked
                // up as emoticons. Example: "[#12#]" hits this first test, while "[#smile#]" goes
                // to the lookup.
                if (content.startsWith("http://") || content.startsWith("https://") || content.endsWith(".jpg") || content.endsWith(".png") || content.matches("\\[\\#[\\d]*\\#\\]")) {
                    map1.put("content", "[图片]");
                } else if (content.matches("\\[\\#[\\w|-]*\\#\\]")) {
                    Map<String, YiEmoEntity.DataBean.EmoBean> emoticonMap = EmoticonHelper.getEmoticonMap();
                    try {
                        content = "[" + emoticonMap.get(content).getDesc() + "]";
                    } catch (Exception es) {
                        content = "[图片]";
                    }
                    map1.put("content", content);
                } else {
                    map1.put("content", content);
                }
            } else {
                //判断是否显示对话条目
                SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
                editor.putBoolean("showCount",true).commit();
                map1.put("content",content);
            }
            map1.put("createTime", createTime);
            map1.put("updateTime", createTime);
            map1.put("count", count);
            map1.put("operateId", operateId);
            helper.update("friendMsgInfo", map1, "fromId=? and userId=?", new String[]{id,userId});
        }
    }
    /**
     * Hides the conversation summary first, then removes the roster entry; the stored messages in
     * msgInfo are kept.
     */
    public static void removeFriend(String friendId){
        hideFriendMsg(friendId);
        deleteFriendInfo(friendId);
    }

    /**
     * Records when this friend's messages were cleared: inserts a timeInfo row the first time,
     * otherwise overwrites clearTime, both computed the same way.
     */
    private static void saveClearTime(String friendId){
        DatabaseHelper helper=new DatabaseHelper();
        if (!hasClearTime(friendId)){
            ContentValues map=new ContentValues();
            map.put("userId",UserInfo.EnameId);
            map.put("friendId",friendId);
            // Stored in server seconds: local seconds minus UserInfo.DIFFERENT_TIME. For example, local
            // 1000 with DIFFERENT_TIME 5 stores 995.
            map.put("clearTime",System.currentTimeMillis()/1000-UserInfo.DIFFERENT_TIME);
            helper.insert("timeInfo","friendId",map);
        }else {
            ContentValues map=new ContentValues();
            map.put("clearTime",System.currentTimeMillis()/1000-UserInfo.DIFFERENT_TIME);
            helper.update("timeInfo",map,"friendId=?",new String[]{friendId});
        }
    }
    /**
     * Merges a server summary list into friendMsgInfo one bean at a time: a userId and fromId pair
     * with no row gets a fresh row, while an existing row is rewritten only when the bean's
     * createTime is strictly newer. New rows start with topId 0 and updateTime 0; updates keep
     * topId and set updateTime to the bean's createTime. Each insert or update raises the
     * showCount flag.
     */
    public static void saveFriendMsgList(List<GoMessageModel.FriendMsgBean> list) {
        DatabaseHelper helper = new DatabaseHelper();
        long lasttime = 0;
        for (int i = 0; i < list.size(); i++) {
            GoMessageModel.FriendMsgBean bean = list.get(i);
            boolean isFriendExit = hasFriendMsg(list.get(i).getUserId(), "" + list.get(i).getFromId());
            if (!isFriendExit) {
                //新增显示在对话的列表中
                //判断是否显示对话条目
                SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
                editor.putBoolean("showCount",true).commit();
                ContentValues map = new ContentValues();
                // Preview rules: URLs and .jpg or .png names become [图片]; a title that is not a
                // [#...#] code is stored as is; a code is replaced by its emoticon description in
                // brackets.
                if (bean.getTitle().startsWith("http://") || bean.getTitle().startsWith("https://") || bean.getTitle().endsWith(".jpg") || bean.getTitle().endsWith(".png")) {
                    map.put("content", "[图片]");
                } else if (!bean.getTitle().matches("\\[\\#[\\w|-]*\\#\\]")) {
                    map.put("content", list.get(i).getTitle());
                } else {
                    Map<String, YiEmoEntity.DataBean.EmoBean> emoticonMap = EmoticonHelper.getEmoticonMap();
                    try {
                        map.put("content", "[" + emoticonMap.get(bean.getTitle()).getDesc() + "]");
                    } catch (Exception e) {
                        // Unlike updateFriendMsg, an unknown emoticon code keeps the raw title
                        // here instead of [图片].
                        map.put("content", bean.getTitle());
                    }
                }
                map.put("createTime", list.get(i).getCreateTime());
                map.put("nickName", list.get(i).getNickName());
                map.put("count", list.get(i).getCount());
                map.put("operateId", "0");
                map.put("avatar", list.get(i).getAvatar());
                map.put("userId", list.get(i).getUserId());
                map.put("fromId", list.get(i).getFromId());
                map.put("topId", 0);
                map.put("updateTime", 0);
                map.put("isShow", 1);
                helper.insert("friendMsgInfo", null, map);
            } else {
                HashMap<String, String> map1 = helper.queryFirst("select * from friendMsgInfo where fromId=? and userId=?", new String[]{""+list.get(i).getFromId(),list.get(i).getUserId()});
                // An empty stored createTime counts as 0, so any positive bean time wins. Example:
                // stored 500 with bean 500 leaves the row alone; bean 501 rewrites it.
                lasttime = Long.parseLong(TextUtils.isEmpty(CommonFunction.getMapString(map1, "createTime")) ? "0" : CommonFunction.getMapString(map1, "createTime"));
                if (bean.getCreateTime()>lasttime){
                    SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
                    editor.putBoolean("showCount",true).commit();
                    ContentValues map = new ContentValues();
                    if (bean.getTitle().startsWith("http://") || bean.getTitle().startsWith("https://") || bean.getTitle().endsWith(".jpg") || bean.getTitle().endsWith(".png")) {
                        map.put("content", "[图片]");
                    } else if (!bean.getTitle().matches("\\[\\#[\\w|-]*\\#\\]")) {
                        map.put("content", list.get(i).getTitle());
                    } else {
                        Map<String, YiEmoEntity.DataBean.EmoBean> emoticonMap = EmoticonHelper.getEmoticonMap();
                        try {
                            map.put("content", "[" + emoticonMap.get(bean.getTitle()).getDesc() + "]");
                        } catch (Exception e) {
                            map.put("content", bean.getTitle());
                        }
                    }
                    map.put("createTime", list.get(i).getCreateTime());
                    map.put("nickName", list.get(i).getNickName());
                    map.put("count", list.get(i).getCount());
                    map.put("operateId", "0");
                    map.put("avatar", list.get(i).getAvatar());
                    map.put("updateTime", list.get(i).getCreateTime());
                    map.put("isShow", 1);
                    helper.update("friendMsgInfo", map, "userId=? and fromId=?", new String[]{list.get(i).getUserId(),""+list.get(i).getFromId()});
                }
            }
        }
    }
    /**
     * Writes the conversation summary after a message is sent to fromId, taking preview and time
     * from the server's reply and resetting the unread count to 0.
     */
    public static void saveSendResultMsg(String avatar,String nickName,String fromId,GoFriendMsgModel.DataBeanX.DataBean result){
        DatabaseHelper helper=new DatabaseHelper();
        ContentValues values=new ContentValues();
        values.put("avatar",avatar);
        values.put("count",0);
        values.put("nickName",nickName);
        values.put("createTime",result.getCreateTime());
        // isSend "3" and "4" replace the preview with fixed notices; otherwise msgType picks it: 3
        // gives [图片], 5 an emoticon description falling back to the raw content when the code is
        // unknown, 4 the title, anything else the content.
        if (result.getIsSend().equals("3")) {
            values.put("content", "消息已发出，但被对方拒收了");
        }else if (result.getIsSend().equals("4")) {
            values.put("content", "发送失败，您和对方已不是朋友关系");
        }else {
            if (result.getMsgType() == 3) {
                values.put("content", "[图片]");
            } else if (result.getMsgType() == 5) {
                Map<String, YiEmoEntity.DataBean.EmoBean> emoticonMap = EmoticonHelper.getEmoticonMap();
                try {
                    values.put("content", "[" + emoticonMap.get(result.getContent()).getDesc() + "]");
                } catch (Exception e) {
                    values.put("content", result.getContent());
                }
            } else if(result.getMsgType() == 4) {
                values.put("content",result.getTitle());
            }else {
                values.put("content",result.getContent());
            }
        }
        values.put("isShow",1);
        // Key columns, topId and updateTime are only set on insert; an update keeps the row's
        // existing topId.
        if (!hasFriendMsg(UserInfo.EnameId,fromId)){
            values.put("fromId",fromId);
            values.put("userId",UserInfo.EnameId);
            values.put("topId",0);
            values.put("updateTime",0);
            helper.insert("friendMsgInfo",null,values);
        }else {
            helper.update("friendMsgInfo",values,"userId=? and fromId=?",new String[]{UserInfo.EnameId,fromId});
        }
    }
    /**
     * Deleting an equal entry before inserting means a repeated search is stored once, as the
     * latest-inserted row, instead of keeping its old position.
     */
    public static void saveSearchHistory(String searchContent){
        DatabaseHelper helper=new DatabaseHelper();
        if (helper.exists("HomeSearchHistory","searchContent",searchContent)){
            helper.delete("HomeSearchHistory","searchContent = ?",new String[]{searchContent});
        }
        ContentValues map=new ContentValues();
        map.put("searchContent",searchContent);
        helper.insert("HomeSearchHistory",null,map);
    }
    /**
     * Stores an outgoing message with isSend 2 and friendId set to the bean's EnameID, then
     * returns SQLite's last_insert_rowid() as a string; that rowid is the key updateMsgSendState
     * and deleteMsgById match on.
     */
    public static String insertMsg(GoFriendMsgModel.DataBeanX.DataBean sendBean){
        DatabaseHelper helper=new DatabaseHelper();
        ContentValues map=new ContentValues();
        map.put("mId",sendBean.getID());
        map.put("enameId",sendBean.getEnameID());
        map.put("createTime",sendBean.getCreateTime());
        map.put("operateId",sendBean.getOperateID());
        map.put("content",sendBean.getContent());
        map.put("TypeId",sendBean.getTypeID());
        map.put("title",sendBean.getTitle());
        map.put("MsgType",sendBean.getMsgType());
        map.put("fromId",sendBean.getFromID());
        map.put("userId",UserInfo.EnameId);
        map.put("friendId",sendBean.getEnameID());
        map.put("isSend",2);
        helper.insert("msgInfo","mId",map);
        // The result column is literally named last_insert_rowid(), which is why the map key below
        // repeats the expression.
        HashMap<String,String> state=helper.queryFirst("select last_insert_rowid() from msgInfo",new String[]{});
        String rowid=state.get("last_insert_rowid()");
        return rowid;
    }
    /**
     * Both paths pin the row with topId 1, force createTime to 0 and set updateTime to the current
     * time in seconds; the insert path also starts count at 0.
     */
    public static void saveFriendProfile(String userId,String avatar,String nickName){
        DatabaseHelper helper=new DatabaseHelper();
        boolean isFriendExit=FriendMessageDao.hasFriendMsg(UserInfo.EnameId,userId);
        if (isFriendExit){
            ContentValues map=new ContentValues();
            map.put("topId",1);
            map.put("avatar",avatar);
            map.put("nickName",nickName);
            map.put("createTime",0);
            map.put("updateTime",System.currentTimeMillis()/1000);
            helper.update("friendMsgInfo",map,"fromId = ? and userId = ?",new String[]{userId,UserInfo.EnameId});
        }else {
            ContentValues map = new ContentValues();
            map.put("avatar", avatar);
            map.put("count", 0);
            map.put("nickName", nickName);
            map.put("createTime", 0);
            map.put("updateTime", System.currentTimeMillis()/1000);
            map.put("fromId", userId);
            map.put("topId", 1);
            map.put("userId", UserInfo.EnameId);
            helper.insert("friendMsgInfo", "fromId", map);
        }
    }
    /**
     * Refreshes avatar and nickname and clears the pin with topId 0, leaving times and count
     * unchanged.
     */
    public static void updateFriendProfile(String userId,String avatar,String nickName){
        DatabaseHelper helper=new DatabaseHelper();
        ContentValues map=new ContentValues();
        map.put("topId",0);
        map.put("avatar",avatar);
        map.put("nickName",nickName);
        helper.update("friendMsgInfo",map,"fromId = ? and userId = ?",new String[]{userId,UserInfo.EnameId});
    }
    /**
     * Deletes this friend's messages older than the retention window. Example: now at 1000 seconds
     * and msgRetainSeconds 300 give a cutoff of 700, so a row with createTime 699 goes and one
     * with 700 stays.
     */
    public static void deleteExpiredMsgs(String enameId){
        DatabaseHelper helper=new DatabaseHelper();
        helper.delete("msgInfo","userId = ? and friendId = ? and createTime < ?",new String[]{UserInfo.EnameId,enameId,(System.currentTimeMillis()/1000- AppConstants.msgRetainSeconds)+""});
        CommonFunction.logMessage("删除数据库过期的聊天消息\u2026\u2026\u2026\u2026\u2026\u2026");
        helper.close();
    }
    /**
     * Seeds the summary rows for userId -1, guarded by the preferences "isFirst-1" and
     * "isFirst2-1", both read with default true. When isFirst is false and isFirst2 still true,
     * only the three notices from insertDefaultNotices are added; when both are still true, every
     * -1 row is deleted and ten defaults are inserted. Either path commits isFirst2 as false, so
     * seeding runs once and later calls write nothing.
     */
    public static void initDefaultMsgStream(){
        CommonFunction.logMessage("是否已初始化过用户消息流:"+CommonFunction.getPreferences().getBoolean("isFirst" + "-1", true));
        boolean isFirst=CommonFunction.getPreferences().getBoolean("isFirst" + "-1", true);
        String enameid="-1";
        if (!isFirst&&CommonFunction.getPreferences().getBoolean("isFirst2"+enameid,true)){
            insertDefaultNotices(enameid);
            SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
            editor.putBoolean("isFirst2"+enameid,false).commit();
        }else{
            if (CommonFunction.getPreferences().getBoolean("isFirst2" + enameid, true)) {
                //如果第一次登录
                String[] informations = new String[]{"","","","","","","","","",CommonFunction.getResourceString(R.string.beginerGuide_description)};
                String[] nicknames = new String[]{"域名操作通知" ,"域名到期提醒","经纪中介通知","域名预订通知", "系统消息","出价提醒", "易名客服", "域名新闻", "公告","新手指南"};
                int[] ids = new int[]{6, 2, 8, 11, 5,4, 7, 9, 10, 1};
                DatabaseHelper helper = new DatabaseHelper();
                helper.delete("friendMsgInfo", "userId=?", new String[]{enameid});
                CommonFunction.logMessage("初始化用户消息流\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
                for (int i = 0; i < ids.length; i++) {
                    ContentValues map = new ContentValues();
                    map.put("userId", enameid);
                    map.put("fromId", ids[i]);
                    map.put("content", informations[i]);
                    // createTime runs from 12 down to 3, keeping the array order when sorted by
                    // time descending.
                    map.put("createTime", 12-i);
                    map.put("updateTime", 0);
                    map.put("nickName", nicknames[i]);
                    map.put("count", 0);
                    map.put("topId", 0);
                    map.put("operateId", 0);
                    map.put("isShow", 1);
                    helper.insert("friendMsgInfo",null,map);
                }
                SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
                editor.putBoolean("isFirst2"+enameid,false).commit();
            }
        }
        CommonFunction.logMessage("完成用户信息流加载\u2026\u2026\u2026\u2026");
    }
    /**
     * Same two-flag seeding as initDefaultMsgStream, but for the given account: the keys are
     * "isFirst" and "isFirst2" with enameid appended, and the ten seeded fromIds include -1
     * instead of 4.
     */
    public static void initUserMessages(String enameid){
        CommonFunction.logMessage("是否已初始化过用户消息流:"+CommonFunction.getPreferences().getBoolean("isFirst"+enameid,true));
        boolean isFirst=CommonFunction.getPreferences().getBoolean("isFirst"+enameid,true);
        if (!isFirst&&CommonFunction.getPreferences().getBoolean("isFirst2"+enameid,true)){
            insertDefaultNotices(enameid);
            SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
            editor.putBoolean("isFirst2"+enameid,false).commit();
        }else{
            if (CommonFunction.getPreferences().getBoolean("isFirst2"+enameid,true)) {
                //如果第一次登录
                String[] nicknames = new String[]{"域名操作通知" ,"域名到期提醒","经纪中介通知","域名预订通知", "系统消息", "易名客服", "朋友消息", "域名新闻", "公告","新手指南"};
                String[] informations = new String[]{"","","","","","","","","",CommonFunction.getResourceString(R.string.beginerGuide_description)};
                int[] ids = new int[]{6, 2, 8, 11, 5,  7, -1, 9, 10, 1};
                DatabaseHelper helper = new DatabaseHelper();
                // Wipes every summary row of this account before seeding, so any earlier rows for
                // it are lost.
                helper.delete("friendMsgInfo", "userId=?", new String[]{enameid});
                CommonFunction.logMessage("初始化用户消息流\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
                for (int i = 0; i < ids.length; i++) {
                    ContentValues map = new ContentValues();
                    map.put("userId", enameid);
                    map.put("fromId", ids[i]);
                    map.put("content", informations[i]);
                    map.put("createTime", 12-i);
                    map.put("nickName", nicknames[i]);
                    map.put("count", 0);
                    map.put("topId", 0);
                    map.put("operateId", 0);
                    map.put("updateTime", 0);
                    map.put("isShow", 1);
                    helper.insert("friendMsgInfo",null,map);
                }
                SharedPreferences.Editor editor= CommonFunction.getPreferencesEditor();
                editor.putBoolean("isFirst2"+enameid,false).commit();
            }
        }
        CommonFunction.logMessage("完成用户信息流加载\u2026\u2026\u2026\u2026");
    }
    //数据库记录操作集合
    public static void initMessageStreams(String id){
        if (!TextUtils.isEmpty(id)&&!id.equals("-1")){
            initDefaultMsgStream();
            initUserMessages(id);
        }else if (TextUtils.isEmpty(id)||id.equals("-1")){
            initDefaultMsgStream();
        }
    }
    /**
     * Removes one roster row for the current account.
     */
    private static void deleteFriendInfo(String friendId){
        DatabaseHelper helper=new DatabaseHelper();
        helper.delete("friendInfo","userId = ? and friendId = ?",new String[]{UserInfo.EnameId,friendId});
    }
    /**
     * Sets isShow to 0 so the summary can be hidden while its row, counts and messages remain;
     * showFriendMsg reverses it.
     */
    public static void hideFriendMsg(String friendId){
        DatabaseHelper helper = new DatabaseHelper();
        if (hasFriendMsg(UserInfo.EnameId, friendId)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isShow", 0);
            helper.update("friendMsgInfo", contentValues, "userId = ? and fromId = ?", new String[]{UserInfo.EnameId, friendId});
        }
    }
    /**
     * Matches SQLite's rowid, the value insertMsg returns, not the server message id.
     */
    public static void deleteMsgById(String id){
        DatabaseHelper helper = new DatabaseHelper();
        helper.delete("msgInfo", "rowid=?", new String[]{id});
    }
    /**
     * Deletes the whole message history with this friend for the current account and then closes
     * the helper.
     */
    public static void deleteFriendMsgs(String friendId){
        DatabaseHelper helper = new DatabaseHelper();
        helper.delete("msgInfo","userId = ? and friendId = ?",new String[]{UserInfo.EnameId,friendId});
        helper.close();
    }
    /**
     * Blanks the preview and deletes the messages, but leaves the summary row, its count and its
     * flags in place.
     */
    public static void deleteConversation(String enameId){
        clearMsgContent(UserInfo.EnameId, enameId);
        deleteFriendMsgs(enameId);
    }
    //数据表升级兼容到原消息流表
    public static void migrateStreamInfo(SQLiteDatabase db){
        DatabaseHelper helper=new DatabaseHelper(db);
        helper.delete("friendMsgInfo","fromId=? or fromId=?",new String[]{"-2","-3"});
        helper.delete("friendMsgInfo","nickName=?",new String[]{"新的朋友"});
        ArrayList<ContentValues> messages = new ArrayList<>();
        // The query already excludes streamId 6 and 8 and anything above 10; streamId 4 is skipped
        // in the loop and replaced by the fixed row built after it. Example: rows 2, 4 and 12
        // yield one copied row for 2, plus the fixed 4 row.
        ArrayList<HashMap<String,String>> maps=helper.queryList("select * from streamInfo where streamId<>6 and streamId<>8 and streamId<=10",null);
        if (maps.size()>0){
            for (int i=0;i<maps.size();i++){
                HashMap<String,String> map=maps.get(i);
                if (!map.get("streamId").equals("4")) {
                    ContentValues map1 = new ContentValues();
                    map1.put("userId", map.get("userId"));
                    map1.put("fromId", map.get("streamId"));
                    map1.put("content", map.get("streamContent"));
                    map1.put("createTime", map.get("streamTime"));
                    map1.put("nickName", map.get("streamTitle"));
                    map1.put("count", map.get("streamCount"));
                    map1.put("topId", 0);
                    map1.put("operateId", map.get("streamDetailId"));
                    map1.put("isShow", 1);
                    messages.add(map1);
                }
            }
        }
        ContentValues map2=new ContentValues();
        map2.put("userId","-1");
        map2.put("fromId","4");
        map2.put("content","");
        map2.put("createTime",0);
        map2.put("nickName","出价提醒");
        map2.put("count",0);
        map2.put("topId",0);
        map2.put("operateId",0);
        map2.put("isShow",1);
        messages.add(map2);
        // All rows go in through one insertAll call once the list is complete.
        helper.insertAll("friendMsgInfo", null, messages);
        helper.execSQL("drop table streamInfo");
    }
    /**
     * Lowers the fromId -1 row's count by one and stamps both times with tm; skipped when
     * UserInfo.TOKEN is empty or no row exists. A count that cannot be parsed is treated as 0, so
     * it becomes -1. Example: stored 3 becomes 2.
     */
    public static void decrementCount(String userId, String tm) {
        if (TextUtils.isEmpty(UserInfo.TOKEN))return;
        if (hasFriendMsg(userId, "-1")) {
            DatabaseHelper helper = new DatabaseHelper();
            HashMap<String, String> map = helper.queryFirst("select * from friendMsgInfo where fromId=? and userId=?", new String[]{"-1",userId});
            String count1 = CommonFunction.getMapString(map, "count");
            int sum = 0;
            try {
                sum = Integer.parseInt(count1);
            }catch (Exception e){}
            sum-=1;
            ContentValues map1 = new ContentValues();
            map1.put("content", "");
            map1.put("createTime", tm);
            map1.put("updateTime", tm);
            map1.put("count", sum);
            map1.put("operateId", 0);
            map1.put("topId", 0);
            helper.update("friendMsgInfo", map1, "fromId=? and userId=?", new String[]{"-1",userId});
        }
    }
    /**
     * Returns the stored clearTime string, or "" when no timeInfo row exists for this friend and
     * account.
     */
    public static String getClearTime(String friendId){
        DatabaseHelper helper=new DatabaseHelper();
        HashMap<String,String> map=helper.queryFirst("SELECT * FROM timeInfo where friendId = ? and userId = ?",new String[]{friendId,UserInfo.EnameId});
        if (map!=null){
            return map.get("clearTime");
        }
        return "";
    }
    /**
     * Loads the 20 newest messages with this friend, newest first, and maps each row back to a
     * bean with TypeId and MsgType parsed as integers.
     */
    public static List<GoFriendMsgModel.DataBeanX.DataBean> getRecentMessages(String enameId) {
        DatabaseHelper helper=new DatabaseHelper();
        ArrayList<HashMap<String, String>> maps=helper.queryList("select * from msgInfo where userId=? and friendId=? order by createTime desc limit 20",new String[]{UserInfo.EnameId,enameId});
        List<GoFriendMsgModel.DataBeanX.DataBean> list = new ArrayList<>();
        if (maps.size() > 0) {
            for (int i=0;i<maps.size();i++){
                HashMap<String, String> map = maps.get(i);
                GoFriendMsgModel.DataBeanX.DataBean bean=new GoFriendMsgModel.DataBeanX.DataBean();
                bean.setOperateID(map.get("operateId"));
                bean.setContent(map.get("content"));
                bean.setEnameID(map.get("enameId"));
                bean.setTypeID(Integer.parseInt(map.get("TypeId")));
                bean.setTitle(map.get("title"));
                bean.setMsgType(Integer.parseInt(map.get("MsgType")));
                bean.setFromID(map.get("fromId"));
                bean.setCreateTime(map.get("createTime"));
                bean.setIsSend(map.get("isSend"));
                // Rows with isSend "0" take their ID from the local id column, all others from the
                // server mId. Example: isSend "0" with id 5 and mId 900 gives ID 5; isSend "1"
                // gives 900.
                if (bean.getIsSend().equals("0")){
                    bean.setID(Integer.parseInt(map.get("id")));
                }else {
                    bean.setID(Integer.parseInt(map.get("mId")));
                }
                list.add(bean);
            }
        }
        return list;
    }
    /**
     * Reads topId and count of the current account's fromId -1 row into a model; how missing
     * values convert is left to CommonFunction.getMapInt.
     */
    public static FriendMessageModel getSystemMsgSummary() {
        DatabaseHelper helper=new DatabaseHelper();
        FriendMessageModel model=new FriendMessageModel();
        HashMap<String, String> map = helper.queryFirst("select * from friendMsgInfo where userId=? and fromId=-1", new String[]{UserInfo.EnameId});
        model.setTopId(CommonFunction.getMapInt(map, "topId"));
        model.setSum(CommonFunction.getMapInt(map, "count"));
        return model;
    }
    /**
     * page is bound as the LIMIT offset, so it counts rows, not pages: 0 returns the 20 newest, 20
     * the next 20. Mapping and the isSend id rule match getRecentMessages.
     */
    public static List<GoFriendMsgModel.DataBeanX.DataBean> getMessagePage(String friendID, int page) {
        DatabaseHelper helper=new DatabaseHelper();
        ArrayList<HashMap<String, String>> maps=helper.queryList("select * from msgInfo where userId=? and friendId=? order by createTime desc limit ?,20",new String[]{UserInfo.EnameId,friendID,page+""});
        List<GoFriendMsgModel.DataBeanX.DataBean> list = new ArrayList<>();
        if (maps.size() > 0) {
            for (int i=0;i<maps.size();i++){
                HashMap<String, String> map = maps.get(i);
                GoFriendMsgModel.DataBeanX.DataBean bean=new GoFriendMsgModel.DataBeanX.DataBean();
                bean.setOperateID(map.get("operateId"));
                bean.setContent(map.get("content"));
                bean.setEnameID(map.get("enameId"));
                bean.setTypeID(Integer.parseInt(map.get("TypeId")));
                bean.setTitle(map.get("title"));
                bean.setMsgType(Integer.parseInt(map.get("MsgType")));
                bean.setFromID(map.get("fromId"));
                bean.setCreateTime(map.get("createTime"));
                bean.setIsSend(map.get("isSend"));
                if (bean.getIsSend().equals("0")){
                    bean.setID(Integer.parseInt(map.get("id")));
                }else {
                    bean.setID(Integer.parseInt(map.get("mId")));
                }
                list.add(bean);
            }
        }
        return list;
    }
    /**
     * Loads every stored search, trims the list to 30 by deleting entries from the front of the
     * result in both the list and the table, then reverses what remains. Example: 33 rows lose the
     * first 3, and the other 30 are returned in reverse order.
     */
    public static List<SearchHistoryModel> getSearchHistory(){
        List<SearchHistoryModel> list=new ArrayList<>();
        DatabaseHelper helper=new DatabaseHelper();
        ArrayList<HashMap<String,String>> maps=helper.queryList("SELECT * FROM HomeSearchHistory",null);
        for (HashMap<String,String> map:maps){
            list.add(new SearchHistoryModel(map.get("id"),map.get("searchContent")));
        }
        int size = list.size();
        // keep only the newest 30 entries
        if (size > 30) {
            for (int i=0;i<size-30;i++){
                SearchHistoryModel removed = list.remove(0);
                helper.delete("HomeSearchHistory","id=?",new String[]{removed.getId()});
            }
        }
        helper.close();
        Collections.reverse(list);
        return list;
    }
    /**
     * Duplicate test by server message id, friend and current account; saveMessages uses it to
     * skip messages already stored.
     */
    private static boolean isMsgExists(String mId,String fromId){
        DatabaseHelper helper=new DatabaseHelper();
        HashMap<String,String> map=helper.queryFirst("SELECT * FROM msgInfo where mId = ? and friendId = ? and userId = ?",new String[]{mId,fromId,UserInfo.EnameId});
        return map!=null;
    }
    /**
     * True when a summary row exists for this userId and fromId; the friendId argument is matched
     * against the fromId column. Many writers in this class call it to choose between insert and
     * update.
     */
    public static boolean hasFriendMsg(String userId,String friendId){
        DatabaseHelper helper=new DatabaseHelper();
        HashMap<String,String> map=helper.queryFirst("select * from friendMsgInfo where userId=? and fromId=?",new String[]{userId,friendId});
        return map!=null;
    }
}
