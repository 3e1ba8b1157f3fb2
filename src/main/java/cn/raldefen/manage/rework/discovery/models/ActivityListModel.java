/*
 * Holds the parsed reply for an activity list: an outer Data object with a beta string, a count
 * and the entry list. Each entry carries an id, title, image, links, logo, a time string, an ended
 * flag, and start and end times. The start and end getters turn a raw seconds value into a
 * yyyy/MM/dd string on first read and store the result back into the field.
 */
package cn.raldefen.manage.rework.discovery.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.List;

public class ActivityListModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private String ActivityBeta;
        private int Count;
        private List<DataBean> Data;

        public String getActivityBeta() {
            return ActivityBeta;
        }

        public void setActivityBeta(String activityBeta) {
            ActivityBeta = activityBeta;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            private int ActivityId;
            private String Title;
            private String Image;
            private String ToUrl;
            private String Link;
            private String Logo;
            /**
             * Kept as a String, but ActionListAdapter parses it with Long.parseLong, so it must
             * contain only a number.
             */
            private String AndTime;
            private boolean IsEnd;
            private String EndTime;
            private String StartTime;

            public int getActivityId() {
                return ActivityId;
            }

            public void setActivityId(int ActivityId) {
                this.ActivityId = ActivityId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getToUrl() {
                return ToUrl;
            }

            public void setToUrl(String ToUrl) {
                this.ToUrl = ToUrl;
            }

            public String getLink() {
                return Link;
            }

            public void setLink(String Link) {
                this.Link = Link;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getAndTime() {
                return AndTime;
            }

            public void setAndTime(String AndTime) {
                this.AndTime = AndTime;
            }

            public boolean isEnd() {
                return IsEnd;
            }

            public void setEnd(boolean End) {
                IsEnd = End;
            }

            public String getEndTime() {
                // A value without a slash is taken as Unix seconds and replaced in the field by a
                // yyyy/MM/dd string. Later calls see the slash and return the stored text
                // unchanged. EndTime must be non-null before the first call, because contains is
                // called on it directly.
                if (!EndTime.contains("/")) {
                    EndTime = CommonFunction.formatUnixSeconds(EndTime, "yyyy/MM/dd");
                }
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getStartTime() {
                // This is the same one-time conversion as getEndTime: a seconds string passed to
                // setStartTime is rewritten on the next read, and a string that already has a
                // slash is returned as it is. StartTime must be non-null before reading.
                if (!StartTime.contains("/")) {
                    StartTime = CommonFunction.formatUnixSeconds(StartTime, "yyyy/MM/dd");
                }
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }
        }
    }
}
