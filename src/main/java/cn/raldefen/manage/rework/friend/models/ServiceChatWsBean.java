/*
 * Holds one pushed chat message made of an MType string and a TextMessage body. The
 * ServiceChatWsBean constructor of ServiceItemModel reads both: it switches on MType to choose the
 * message kind, and takes ids, sender type, time, content and image paths from the body.
 */
package cn.raldefen.manage.rework.friend.models;

import java.util.Map;

public class ServiceChatWsBean {

    /**
     * Compared against fixed strings such as text_mtype, appshow_mtype and close_tip_mtype. A
     * value outside those cases leaves the built item's messageType null, and a null value makes
     * that switch throw.
     */
    private String MType;
    private TextMessageDTO TextMessage;

    public String getMType() {
        return MType;
    }

    public void setMType(String MType) {
        this.MType = MType;
    }

    public TextMessageDTO getTextMessage() {
        return TextMessage;
    }

    public void setTextMessage(TextMessageDTO TextMessage) {
        this.TextMessage = TextMessage;
    }

    public static class TextMessageDTO {

        private int MsgId;
        private String Only;
        /**
         * Passed to DateUtils2.parseDateTimeMillis when the message is converted.
         */
        private String Time;
        private String User;
        private int TalkId;
        /**
         * A value of 1 maps to a user sender and 2 to service; any other value becomes the other
         * sender.
         */
        private int Utype;
        private String Content;
        /**
         * Keyed by the whole placeholder content string. The value is a relative image path that
         * ServiceItemModel rewrites into a full image address.
         */
        private Map<String,String> Images;

        public int getMsgId() {
            return MsgId;
        }

        public void setMsgId(int MsgId) {
            this.MsgId = MsgId;
        }

        public String getOnly() {
            return Only;
        }

        public void setOnly(String Only) {
            this.Only = Only;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getUser() {
            return User;
        }

        public void setUser(String User) {
            this.User = User;
        }

        public int getTalkId() {
            return TalkId;
        }

        public void setTalkId(int TalkId) {
            this.TalkId = TalkId;
        }

        public int getUtype() {
            return Utype;
        }

        public void setUtype(int Utype) {
            this.Utype = Utype;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public Map<String,String> getImages() {
            return Images;
        }

        public void setImages(Map<String,String> Images) {
            this.Images = Images;
        }

    }
}
