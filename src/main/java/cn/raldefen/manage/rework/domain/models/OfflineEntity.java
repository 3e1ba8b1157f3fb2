package cn.raldefen.manage.rework.domain.models;

/**
 * The booking service's announcement (cached as JSON under AppConstants.offlineEntityKey): data.code
 * 100000 means the service is up; any other code means it is offline, with notice/alert texts.
 */
public class OfflineEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;
        /**
         * 1 when the notice should be shown.
         */
        private int noticeBool;
        private String notice;
        /**
         * HTML page shown by OfflineNoticeActivity.
         */
        private String alert;

        public int getCode() {
            return code;
        }

        public int getNoticeBool() {
            return noticeBool;
        }

        public String getNotice() {
            return notice;
        }

        public String getAlert() {
            return alert;
        }
    }
}
