/*
 * Parses the transfer-out list response, whose Data object holds a total Count and a Data array
 * read into TurnOutDomainModel records.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class TurnOutListModel extends DomainBaseEntity{

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private int Count;
        /**
         * A missing Data key leaves this null rather than empty, so check it before iterating.
         */
        private List<TurnOutDomainModel> Data;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<TurnOutDomainModel> getData() {
            return Data;
        }

        public void setData(List<TurnOutDomainModel> Data) {
            this.Data = Data;
        }
    }
}
