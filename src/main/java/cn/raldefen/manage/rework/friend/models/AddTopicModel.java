/*
 * Holds the reply to adding a topic: DataBean carries a Code, a Msg and a boolean Flag, each read
 * and written through plain accessors. Data is private and null until set, and Flag reads false
 * when never set.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class AddTopicModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() { return Data; }

    public void setData(DataBean data) { Data = data; }

    public static class DataBean {

        public int Code;
        public String Msg;
        public boolean Flag;

        public int getCode() { return Code; }

        public String getMsg() { return Msg; }

        public boolean isFlag() { return Flag; }

        public void setCode(int code) { Code = code; }

        public void setFlag(boolean flag) { Flag = flag; }

        public void setMsg(String msg) { Msg = msg; }
    }

}
