/*
 * Builds the message list screen from the local friendMsgInfo table and refreshes it from the
 * server. refreshMessages and loadUnreadCounts read the last announce and news ids from
 * SharedPreferences. fetchUnreadCounts sends those ids to the server, writes each returned
 * category into the table through FriendMessageDao, and then getMessages reads the table back for
 * FriendView. updateMessageTime and hideMessage change local data first and then rerun that same
 * refresh. Rows whose fromId is -1 are not listed but sent to the view's new-friend slot.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.database.DatabaseHelper;
import app.database.FriendMessageDao;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.mvpview.friend.FriendView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.friend.models.GoMessageModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;

public class FriendMessagePresenter extends BasePresenter<FriendView, FriendMessageModel2> {

    /**
     * 获取最新的全部消息
     */
    public ArrayList<FriendMessageModel> getMessages(String userId) {
        DatabaseHelper db = new DatabaseHelper();
        //未登录
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            String sql = "select * from friendMsgInfo where userId=? order by topId desc,updateTime desc,createTime desc";
            ArrayList<FriendMessageModel> normalMessages = buildMessages(db, sql, "-1");
            return normalMessages;
        } else {
            //是否置顶
            String sql = "select * from friendMsgInfo where ((userId=? and fromId<>4) or (userId=-1 and fromId=4)) and topId=1 and isShow=1 order by updateTime desc";
            ArrayList<FriendMessageModel> topMessages = buildMessages(db, sql, userId);
            sql = "select * from friendMsgInfo where ((userId=? and fromId<>4) or (userId=-1 and fromId=4)) and topId<>1 and isShow=1 order by createTime desc";
            ArrayList<FriendMessageModel> normalMessages = buildMessages(db, sql, userId);
            ArrayList<FriendMessageModel> messages = new ArrayList<>();
            messages.addAll(topMessages);
            messages.addAll(normalMessages);
            return messages;
        }
    }

    /**
     * @param userId 参数传-1：未登录的消息
     */
    private ArrayList<FriendMessageModel> buildMessages(DatabaseHelper db, String sql, String userId) {
        // Maps each result row onto a FriendMessageModel; the count column becomes the sum, and
        // createTime becomes the creation time.
        ArrayList<HashMap<String, String>> maps = db.queryList(sql, new String[]{userId});

        ArrayList<FriendMessageModel> messages = new ArrayList<>();
        if (!maps.isEmpty()) {
            for (int i = 0; i < maps.size(); i++) {
                HashMap<String, String> map = maps.get(i);
                FriendMessageModel m = new FriendMessageModel();
                m.setId(map.get("id"));
                m.setFromId(map.get("fromId"));
                m.setUserId(map.get("userId"));
                m.setAvatar(map.get("avatar"));
                m.setContent(map.get("content"));
                m.setNickName(map.get("nickName"));
                m.setCreatTime(CommonFunction.getMapLong(map, "createTime"));
                m.setTopId(CommonFunction.getMapInt(map, "topId"));
                m.setSum(CommonFunction.getMapInt(map, "count"));
                m.setOperateId(map.get("operateId"));

                // A row with fromId -1 goes to setNewFriend instead of into the returned list.
                if (m.getFromId().equals("-1")) {
                    getView().setNewFriend(m);
                } else {
                    messages.add(m);
                }
            }
        }
        //没有小圈动态显示默认头像
        if (userId.equals("-1")) {
            getView().setNewFriend(new FriendMessageModel());
        }
        return messages;
    }

    /**
     * 获取最近的消息，本地库有就拿，没有就消失
     */
    public void refreshMessages(String userId) {
        loadUnreadCounts(userId);
    }


    public void loadUnreadCounts(final String userId) {
        // Ids are stored per user by appending the user id to the key; a stored 0 is treated like
        // a missing value and sent as an empty string.
        SharedPreferences share = CommonFunction.getPreferences();
        String announceId = share.getString("announceId" + userId, "");
        String newsId = share.getString("newsId" + userId, "");
        if (newsId.equals("0")) newsId = "";
        if (announceId.equals("0")) announceId = "";
        fetchUnreadCounts(announceId, newsId, userId);
    }

    public void fetchUnreadCounts(String announceId, String newsId, final String userId) {
        model.getMessageIndex2(new DialogObserver<GoMessageModel>() {
            @Override
            protected void onSuccess(GoMessageModel messageModel) {
                //1、系统公告
                GoMessageModel.DataBean.AnnounceBean announceBean = messageModel.getData().getAnnounce();
                // Each updateFriendMsg call stores one category's title, time, count and id,
                // tagged with a distinct type string in the fifth argument and scoped to this
                // user.
                FriendMessageDao.updateFriendMsg(announceBean.getTitle(), announceBean.getCreateTime(), announceBean.getCount(), announceBean.getAnnounceId(), "10", userId);
                //2、新闻@评论
                GoMessageModel.DataBean.NewsReturnBean newsBean = messageModel.getData().getNewsReturn();
                FriendMessageDao.updateFriendMsg(newsBean.getTitle(), newsBean.getCreateTime(), newsBean.getCount(), newsBean.getAtId(), "9", userId);
                //3、未读聊天消息
                GoMessageModel.DataBean.TalkUnReadReturnBean talkBean = messageModel.getData().getTalkUnReadReturn();
                FriendMessageDao.updateFriendMsg(talkBean.getMsgX(), talkBean.getMsgTime(), talkBean.getCount(), talkBean.getTalkId(), "7", userId);

                // The announcement, news and chat rows are saved for everyone; the remaining
                // categories, the circle summary and the new-friend messages are saved only when a
                // token is present.
                if (!TextUtils.isEmpty(UserInfo.TOKEN)) {
                    //4、新的系统消息
                    GoMessageModel.DataBean.DomainOutMessageBean messageBean = messageModel.getData().getNewSysMess();
                    FriendMessageDao.updateFriendMsg(messageBean.getTitle(), messageBean.getSendTime(), messageBean.getCount(), messageBean.getMessageId(), "5", userId);
                    //5、核心数据
                    GoMessageModel.DataBean.DomainOutMessageBean coreDataBean = messageModel.getData().getDnExpMess();
                    FriendMessageDao.updateFriendMsg(coreDataBean.getTitle(), coreDataBean.getSendTime(), coreDataBean.getCount(), coreDataBean.getMessageId(), "2", userId);
                    //6、圈子消息
                    GoMessageModel.DataBean.UReadFRCReturnBean uReadFRCReturnBean = messageModel.getData().getUReadFRCReturn();
                    FriendMessageDao.saveSystemMsg(uReadFRCReturnBean.getLastTime(), uReadFRCReturnBean.getCount(), userId);
                    //7、新的好友消息
                    FriendMessageDao.saveFriendMsgList(messageModel.getData().getUnReadFriMessList());
                    //8、登记审核消息
                    GoMessageModel.DataBean.DomainOutMessageBean dnEscMess = messageModel.getData().getDnEscMess();
                    FriendMessageDao.updateFriendMsg(dnEscMess.getTitle(), dnEscMess.getSendTime(), dnEscMess.getCount(), dnEscMess.getMessageId(), "8", userId);
                    //9、任务领取成功消息
                    GoMessageModel.DataBean.DomainOutMessageBean dnOperMess = messageModel.getData().getDnOperMess();
                    FriendMessageDao.updateFriendMsg(dnOperMess.getTitle(), dnOperMess.getSendTime(), dnOperMess.getCount(), dnOperMess.getMessageId(), "6", userId);
                    //10、预约拍摄消息
                    GoMessageModel.DataBean.DomainOutMessageBean dnBookMess = messageModel.getData().getDnBookMess();
                    FriendMessageDao.updateFriendMsg(dnBookMess.getTitle(), dnBookMess.getSendTime(), dnBookMess.getCount(), dnBookMess.getMessageId(), "11", userId);

                }
                // The list is rebuilt from the database after all writes, so the view sees stored
                // data updated by this response; exceptions from the rebuild or the view are
                // caught and discarded.
                try {
                    getView().setFirend(getMessages(userId));
                } catch (Exception e) {
                }
            }

            // A failed request writes nothing, and the view gets the list already stored locally.
            @Override
            protected void onFail(String message, int code) {
                //加载本地消息
                getView().setFirend(getMessages(userId));
            }
        }, announceId, newsId);
    }

    /**
     * 更新消息接收时间
     *
     * @param count  自己被@的次数
     */
    public void updateMessageTime(String userId, String fromId, int count, long time) {
        // The local row is changed before the refresh, and the refresh also makes a network
        // request.
        FriendMessageDao.setMsgTop(fromId, count, time);
        refreshMessages(userId);
    }


    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    /**
     * 只是取消显示
     */
    public void hideMessage(String userId, String id) {
        DatabaseHelper db = new DatabaseHelper();
        ContentValues cv = new ContentValues();
        // The row stays in the table with isShow set to 0; the logged-in queries in getMessages
        // filter on isShow, so it drops out of that list.
        cv.put("isShow", 0);
        db.update("friendMsgInfo", cv, "id=?", new String[]{id});
        refreshMessages(userId);
    }


}
