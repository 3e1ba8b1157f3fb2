package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 预订提交结果: one ErrorDomains row per domain. It travels to BookResultActivity as the
 * "result" extra, so it is Serializable.
 */
public class BookResultModel extends BaseEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ErrorDomains> list;

        public List<ErrorDomains> getList() {
            return list;
        }

        public void setList(List<ErrorDomains> list) {
            this.list = list;
        }
    }
}
