package cn.raldefen.manage.rework.retrofit.entity;

/**
 * Booking-API response head: flag ("true" on success), code (10000 on success, 10007 when the
 * login expired) and msg. Subclasses add their data.
 */
public class BaseEntity {

    private String flag;
    private int code;
    private String msg;

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
