/*
 * Holds a list of question types, each a TypeName paired with a TypeNum. Data here is the list
 * itself rather than an object that holds one. getData therefore returns List<DataBean> directly,
 * and it is null until set.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class AdviceQuestionTypeModel extends DomainBaseEntity {


    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {


        public String TypeName;
        public int TypeNum;

        public String getTypeName() {
            return TypeName;
        }

        public int getTypeNum() {
            return TypeNum;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public void setTypeNum(int typeNum) {
            TypeNum = typeNum;
        }
    }
}
