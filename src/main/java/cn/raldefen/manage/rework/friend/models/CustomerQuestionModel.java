/*
 * Holds a list of customer questions, each with an Id, a Title and a Content. The list sits two
 * levels down: the model's Data is a DataBeanX whose own Data is the list. Every accessor only
 * reads or writes one field. This class keeps no code or message at either level.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class CustomerQuestionModel  extends DomainBaseEntity{


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {

        /**
         * Either Data may be null when not set. Reaching the rows therefore takes two null checks,
         * first getData() and then getData().getData().
         */
        private List<DataBean> Data;

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }

        public static class DataBean {


            private String Content;
            private int Id;
            private String Title;

            public String getContent() {
                return Content;
            }

            public int getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public void setContent(String content) {
                Content = content;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setTitle(String title) {
                Title = title;
            }
        }
    }
}
