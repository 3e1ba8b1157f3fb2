/*
 * Holds one decoded response whose Data object gathers several separate message summaries: an
 * announcement, five entries that share the DomainOutMessageBean shape, a news entry, a talk
 * entry, a count-and-time entry and a list of per-friend entries. A caller gets the root from
 * getData and then reads each summary through its own getter. Any object key missing from the JSON
 * leaves its field null, and any missing number stays 0. Only two members compute anything.
 * TalkUnReadReturnBean.getMsgX swaps in a notice for withdrawn messages, and FriendMsgBean fills
 * userId from UserInfo when an instance is created.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response; its only own field is Data, and anything more it carries is inherited from
 * DomainBaseEntity.
 */
public class GoMessageModel extends DomainBaseEntity{
    /**
     * Filled from the JSON key Data under Gson's default field naming. It stays null when the
     * response has no such key, and calling any DataBean getter through it would then throw.
     */
    private DataBean Data;


    /**
     * 返回数据
     */
    public static class DataBean {

        /**
         * Each object-typed field below stays null when its key is absent. The nested beans' int
         * and long fields fall back to 0 instead.
         */
        private AnnounceBean Announce;
        /**
         * The five DomainOutMessageBean fields share one shape (count, id, send time, title), so
         * code that handles one of them works for all five. They differ only in which JSON key
         * fills them.
         */
        private DomainOutMessageBean DnBookMess;
        private DomainOutMessageBean DnEscMess;
        private DomainOutMessageBean DnExpMess;
        private DomainOutMessageBean DnOperMess;
        private DomainOutMessageBean NewSysMess;
        private NewsReturnBean NewsReturn;
        private TalkUnReadReturnBean TalkUnReadReturn;
        private UReadFRCReturnBean UReadFRCReturn;
        /**
         * The element type is GoMessageModel.FriendMsgBean, declared at the outer level rather
         * than inside DataBean. The list is whatever Gson built: null if the key is missing, and
         * possibly empty.
         */
        private List<FriendMsgBean> UnReadFriMessList;

        public AnnounceBean getAnnounce() {
            return Announce;
        }

        public DomainOutMessageBean getDnBookMess() {
            return DnBookMess;
        }

        public DomainOutMessageBean getDnEscMess() {
            return DnEscMess;
        }

        public DomainOutMessageBean getDnExpMess() {
            return DnExpMess;
        }

        public DomainOutMessageBean getDnOperMess() {
            return DnOperMess;
        }

        public DomainOutMessageBean getNewSysMess() {
            return NewSysMess;
        }

        public NewsReturnBean getNewsReturn() {
            return NewsReturn;
        }

        public TalkUnReadReturnBean getTalkUnReadReturn() {
            return TalkUnReadReturn;
        }

        public UReadFRCReturnBean getUReadFRCReturn() {
            return UReadFRCReturn;
        }

        public List<FriendMsgBean> getUnReadFriMessList() {
            return UnReadFriMessList;
        }

        public void setAnnounce(AnnounceBean Announce) {
            this.Announce = Announce;
        }

        public void setDnBookMess(DomainOutMessageBean DnBookMess) {
            this.DnBookMess = DnBookMess;
        }

        public void setDnEscMess(DomainOutMessageBean DnEscMess) {
            this.DnEscMess = DnEscMess;
        }

        public void setDnExpMess(DomainOutMessageBean DnExpMess) {
            this.DnExpMess = DnExpMess;
        }

        public void setDnOperMess(DomainOutMessageBean DnOperMess) {
            this.DnOperMess = DnOperMess;
        }

        public void setNewSysMess(DomainOutMessageBean NewSysMess) {
            this.NewSysMess = NewSysMess;
        }

        public void setNewsReturn(NewsReturnBean NewsReturn) {
            this.NewsReturn = NewsReturn;
        }

        public void setTalkUnReadReturn(TalkUnReadReturnBean TalkUnReadReturn) {
            this.TalkUnReadReturn = TalkUnReadReturn;
        }

        public void setUReadFRCReturn(UReadFRCReturnBean UReadFRCReturn) {
            this.UReadFRCReturn = UReadFRCReturn;
        }

        public void setUnReadFriMessList(List<FriendMsgBean> UnReadFriMessList) {
            this.UnReadFriMessList = UnReadFriMessList;
        }

        /**
         * CreateTime is a long here, unlike the String timestamps in several other models of this
         * package, so formatting code must treat it as a number.
         */
        public static class AnnounceBean {

            private int AnnounceId;
            private int Count;
            private long CreateTime;
            private String Html5Title;
            private String Title;

            public int getAnnounceId() {
                return AnnounceId;
            }

            public int getCount() {
                return Count;
            }

            public long getCreateTime() {
                return CreateTime;
            }

            public String getHtml5Title() {
                return Html5Title;
            }

            public String getTitle() {
                return Title;
            }

            public void setAnnounceId(int AnnounceId) {
                this.AnnounceId = AnnounceId;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setHtml5Title(String Html5Title) {
                this.Html5Title = Html5Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        /**
         * Shared by five DataBean fields. SendTime is numeric, like the other long timestamps in
         * this file.
         */
        public static class DomainOutMessageBean {

            private int Count;
            private int MessageId;
            private long SendTime;
            private String Title;

            public int getCount() {
                return Count;
            }

            public int getMessageId() {
                return MessageId;
            }

            public long getSendTime() {
                return SendTime;
            }

            public String getTitle() {
                return Title;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setMessageId(int MessageId) {
                this.MessageId = MessageId;
            }

            public void setSendTime(long SendTime) {
                this.SendTime = SendTime;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        public static class NewsReturnBean {

            private int AtId;
            private int Count;
            private long CreateTime;
            private String Title;

            public int getAtId() {
                return AtId;
            }

            public int getCount() {
                return Count;
            }

            public long getCreateTime() {
                return CreateTime;
            }

            public String getTitle() {
                return Title;
            }

            public void setAtId(int AtId) {
                this.AtId = AtId;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }

        public static class TalkUnReadReturnBean {

            private int BackStatus;
            private int Count;
            private long MsgTime;
            private int MsgType;
            /**
             * The server sends the text under the JSON key Msg, and SerializedName stores it in
             * MsgX, so Java code must use getMsgX and setMsgX.
             */
            @SerializedName("Msg")
            private String MsgX;
            private int TalkId;

            public int getBackStatus() {
                return BackStatus;
            }

            public int getCount() {
                return Count;
            }

            public long getMsgTime() {
                return MsgTime;
            }

            public int getMsgType() {
                return MsgType;
            }

            /**
             * The text is rewritten on read rather than on write: deserialization and setMsgX keep
             * the server's text in MsgX, and only this getter swaps it. Example: BackStatus 1 with
             * MsgX "hi" returns the fixed notice. BackStatus 0 or 2 returns "hi" unchanged, and a
             * null MsgX is returned as null.
             */
            public String getMsgX() {
                // 消息已被撤回时显示撤回提示
                if (getBackStatus() == 1) {
                    return "客服撤回了一条消息";
                }
                return MsgX;
            }

            public int getTalkId() {
                return TalkId;
            }

            public void setBackStatus(int BackStatus) {
                this.BackStatus = BackStatus;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setMsgTime(long MsgTime) {
                this.MsgTime = MsgTime;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }

            public void setMsgX(String MsgX) {
                this.MsgX = MsgX;
            }

            public void setTalkId(int TalkId) {
                this.TalkId = TalkId;
            }
        }

        /**
         * Carries only a count and a numeric LastTime, with no id or title, unlike the other
         * summaries in DataBean.
         */
        public static class UReadFRCReturnBean {

            private int Count;
            private long LastTime;

            public int getCount() {
                return Count;
            }

            public long getLastTime() {
                return LastTime;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setLastTime(long LastTime) {
                this.LastTime = LastTime;
            }
        }

    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
    /**
     * Nested in GoMessageModel itself, not in DataBean, so it is referred to as
     * GoMessageModel.FriendMsgBean. It is the element type of DataBean's list.
     */
    public static class FriendMsgBean{


        private String Avatar;
        private int Count;
        private long CreateTime;
        private String NickName;
        private String Title;
        /**
         * Set when the instance is constructed, which includes Gson creating it through the
         * implicit no-argument constructor. It therefore holds whatever UserInfo.EnameId is at
         * that moment. A userId key in the JSON, or a call to setUserId, overwrites it, and later
         * changes to UserInfo.EnameId are not picked up.
         */
        private String userId= UserInfo.EnameId;
        /**
         * Lower-case, unlike the capitalised fields above, so under default naming its JSON key is
         * fromId; it stays 0 when absent.
         */
        private int fromId;

        public int getFromId() {
            return fromId;
        }

        public void setFromId(int fromId) {
            this.fromId = fromId;
        }

        public String getAvatar() {
            return Avatar;
        }

        public int getCount() {
            return Count;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public String getNickName() {
            return NickName;
        }

        public String getTitle() {
            return Title;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
