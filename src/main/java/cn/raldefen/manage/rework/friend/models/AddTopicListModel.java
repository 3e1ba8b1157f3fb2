/*
 * Holds a topic list response. DataListBean carries a Code, a Msg, a Count and the List of
 * DataBean rows, each a flat summary of one topic. Every accessor only reads or writes its field.
 * Data is public, so it can be read with or without getData.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;

public class AddTopicListModel extends DomainBaseEntity {

    public DataListBean Data;

    public DataListBean getData() { return Data; }

    public void setData(DataListBean data) { Data = data; }

    public static class DataListBean{

        public int Code;
        public String Msg;
        /**
         * Count is stored apart from List, and nothing here keeps it equal to List.size().
         */
        public int Count;
        public ArrayList<DataBean> List;

        public int getCode() { return Code; }

        public int getCount() { return Count; }

        public ArrayList<DataBean> getList() { return List; }

        public String getMsg() { return Msg; }

        public void setCode(int code) { Code = code; }

        public void setCount(int count) { Count = count; }

        public void setList(ArrayList<DataBean> list) { List = list; }

        public void setMsg(String msg) { Msg = msg; }

        public static class DataBean{

            public String Content;
            public long CreateTime;
            public int Id;
            /**
             * Images is a single String in this row type, while the detail model holds a list. No
             * splitting into separate images happens in this class.
             */
            public String Images;
            /**
             * Source is a long here but an int in AddTopicDetialsModel's DataInfo, so copying it
             * across needs a narrowing cast.
             */
            public long Source;
            public String Status;
            public String Title;
            public int TopicType;
            public String TopicTypeStr;

            public String getContent() { return Content; }

            public long getCreateTime() { return CreateTime; }

            public int getId() { return Id; }

            public String getImages() { return Images; }

            public long getSource() { return Source; }

            public String getStatus() { return Status; }

            public String getTitle() { return Title; }

            public int getTopicType() { return TopicType; }

            public String getTopicTypeStr() { return TopicTypeStr; }

            public void setContent(String content) { Content = content; }

            public void setCreateTime(long createTime) { CreateTime = createTime; }

            public void setId(int id) { Id = id; }

            public void setImages(String images) { Images = images; }

            public void setSource(long source) { Source = source; }

            public void setStatus(String status) { Status = status; }

            public void setTitle(String title) { Title = title; }

            public void setTopicType(int topicType) { TopicType = topicType; }

            public void setTopicTypeStr(String topicTypeStr) { TopicTypeStr = topicTypeStr; }
        }
    }
}
