/*
 * Carries one page of TradingAskPriceModel entries, with a total count and a page number, under a
 * Data wrapper; only getList adds behavior beyond plain storage.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class TradingInquiryModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int count;

        private int page;

        private List<TradingAskPriceModel> list;

        public int getCount() {
            return count;
        }

        /**
         * Creates and stores an empty ArrayList on first read when none is set, so callers can
         * iterate or add without a null check. After setList(null), the next read makes a new
         * empty list.
         */
        public List<TradingAskPriceModel> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public int getPage() {
            return page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<TradingAskPriceModel> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
