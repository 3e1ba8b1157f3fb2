/*
 * Holds the detail response for one topic. The wrapper's DataBean carries a result Code and Msg,
 * the topic itself in DataInfo, the entries under it in a CommonData list, and three permission
 * flags. Every getter and setter at each level reads or writes one field with no checks, so a
 * missing value comes back as null to the caller. The nested fields are public, so code may read
 * them directly or through the accessors with the same result.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;

public class AddTopicDetialsModel extends DomainBaseEntity {

    /**
     * Private but reachable through getData. It stays null until set, so callers reaching Info or
     * CommonData through it must check it first.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        public int Code;
        public DataInfo Info;
        /**
         * The field shares its name with the nested CommonData class. Inside DataBean, a bare
         * CommonData in an expression means this list, and in a type position it means the class.
         */
        public ArrayList<CommonData> CommonData;
        public String Msg;
        /**
         * The three IsCan flags are false when never set. Their accessors drop the Is prefix, as
         * in isCanSolve and setCanSolve, while the fields keep it.
         */
        public boolean IsCanSolve;
        public boolean IsCanCommon;
        public boolean IsCanEdit;

        public int getCode() {
            return Code;
        }

        public DataInfo getInfo() {
            return Info;
        }

        public ArrayList<CommonData> getCommonData() {
            return CommonData;
        }

        public String getMsg() {
            return Msg;
        }

        public boolean isCanSolve() {
            return IsCanSolve;
        }

        public boolean isCanCommon() {
            return IsCanCommon;
        }

        public boolean isCanEdit() { return IsCanEdit; }

        public void setCode(int code) {
            Code = code;
        }

        public void setInfo(DataInfo info) { Info = info; }

        public void setCommonData(ArrayList<CommonData> commonData) { CommonData = commonData; }

        public void setMsg(String msg) { Msg = msg; }

        public void setCanSolve(boolean canSolve) { IsCanSolve = canSolve; }

        public void setCanCommon(boolean canCommon) { IsCanCommon = canCommon; }

        public void setCanEdit(boolean canEdit) { IsCanEdit = canEdit; }

        public static class DataInfo {

            public String Content;
            /**
             * This is a boxed Long, unlike CommonData.CommonTime, so an unset time reads as null
             * rather than 0. Unboxing a null value into a long throws NullPointerException.
             */
            public Long CreateTime;
            public int Id;
            /**
             * This is a list of image strings, while AddTopicListModel's row keeps Images as one
             * String.
             */
            public ArrayList<String> Images;
            public int Source;
            public String Status;
            public String Title;
            public int TopicType;
            public String TopicTypeStr;

            public String getContent() {
                return Content;
            }

            public Long getCreateTime() {
                return CreateTime;
            }

            public int getId() {
                return Id;
            }

            public ArrayList<String> getImages() {
                return Images;
            }

            public int getSource() {
                return Source;
            }

            public String getStatus() {
                return Status;
            }

            public String getTitle() {
                return Title;
            }

            public int getTopicType() {
                return TopicType;
            }

            public String getTopicTypeStr() {
                return TopicTypeStr;
            }

            public void setContent(String content) {
                Content = content;
            }

            public void setCreateTime(Long createTime) {
                CreateTime = createTime;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setImages(ArrayList<String> images) {
                Images = images;
            }

            public void setSource(int source) {
                Source = source;
            }

            public void setStatus(String status) {
                Status = status;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public void setTopicType(int topicType) {
                TopicType = topicType;
            }

            public void setTopicTypeStr(String topicTypeStr) {
                TopicTypeStr = topicTypeStr;
            }
        }

        /**
         * One entry under the topic, with its own Id, Content, CommonTime, Images and CommentType.
         */
        public static class CommonData {

            public int Id;
            public String Content;
            /**
             * This is a primitive long, so an unset value reads as 0, not null.
             */
            public long CommonTime;
            public ArrayList<String> Images;
            public int CommentType;

            public int getCommentType() {
                return CommentType;
            }

            public long getCommonTime() {
                return CommonTime;
            }

            public String getContent() {
                return Content;
            }

            public int getId() {
                return Id;
            }

            public ArrayList<String> getImages() {
                return Images;
            }

            public void setCommentType(int commentType) { CommentType = commentType; }

            public void setCommonTime(long commonTime) { CommonTime = commonTime; }

            public void setContent(String content) {
                Content = content;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setImages(ArrayList<String> images) {
                Images = images;
            }
        }
    }
}
