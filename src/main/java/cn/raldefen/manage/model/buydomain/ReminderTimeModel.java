/*
 * Holds one reminder, and all eight fields are strings, including reminderTime, packNum and the
 * ids, so times and numbers are neither parsed nor validated here. The class extends no base
 * entity and has no logic beyond getters and setters.
 */
package cn.raldefen.manage.model.buydomain;

public class ReminderTimeModel {

    private String id;
    private String packNum;
    private String bidType;
    private String type;
    private String reminderContent;
    /**
     * reminderTime is text, so sorting reminders by it gives time order only if every value uses
     * one fixed-width format.
     */
    private String reminderTime;
    private String domainName;
    private String detailId;

    public String getBidType() {
        return bidType;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getId() {
        return id;
    }

    public String getPackNum() {
        return packNum;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public String getType() {
        return type;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackNum(String packNum) {
        this.packNum = packNum;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
