/*
 * Describes an emoticon list response: a Version string and a List of EmoBean entries, each
 * pairing a placeholder label with an image path and a description. The history constructor of
 * ServiceItemModel walks the entries returned by EmoticonHelper.getEmoticonList(), matches their
 * labels against message content, and uses the matching Url as the new content.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class YiEmoEntity extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String Version;
        /**
         * The field has the same name as java.util.List. Its type still resolves to the imported
         * interface, because Java keeps type names and field names in separate namespaces.
         */
        private List<EmoBean> List;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public List<EmoBean> getList() {
            return List;
        }

        public void setList(List<EmoBean> List) {
            this.List = List;
        }

        public static class EmoBean {
            /**
             * Lable : [#em-1]
             * Url : talk/61033c3e4d41426699c6010a82403316face/1.png
             * Desc :
             */
            private String Lable;
            private String Url;
            private String Desc;
            /**
             * This is the only constructor, so every EmoBean is created with all three values, and
             * there is no no-argument constructor.
             */
            public EmoBean(String lable,String url,String desc){
                this.Lable=lable;
                this.Url=url;
                this.Desc=desc;
            }
            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc){
                this.Desc=Desc;
            }

            /**
             * ServiceItemModel matches this with contains against the message content, so any
             * label that contains the content counts as a match, not only an exact one.
             */
            public String getLable() {
                return Lable;
            }

            public void setLable(String Lable) {
                this.Lable = Lable;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            @Override
            public String toString() {
                return "EmoBean{" +
                        "Lable='" + Lable + '\'' +
                        ", Url='" + Url + '\'' +
                        ", Desc='" + Desc + '\'' +
                        '}';
            }
        }
    }
}
