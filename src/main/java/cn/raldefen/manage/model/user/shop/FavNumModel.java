/*
 * Extends DomainBaseEntity with a Data object that carries three integer counts, End, Shop and
 * Trans, each reached through plain accessors with no logic.
 */
package cn.raldefen.manage.model.user.shop;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class FavNumModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Holds the counts as primitive ints, so a count that is never set reads as 0 rather than
     * null.
     */
    public static class DataBean {

        private int End;
        private int Shop;
        private int Trans;

        public int getEnd() {
            return End;
        }

        public void setEnd(int End) {
            this.End = End;
        }

        public int getShop() {
            return Shop;
        }

        public void setShop(int Shop) {
            this.Shop = Shop;
        }

        public int getTrans() {
            return Trans;
        }

        public void setTrans(int Trans) {
            this.Trans = Trans;
        }
    }
}
