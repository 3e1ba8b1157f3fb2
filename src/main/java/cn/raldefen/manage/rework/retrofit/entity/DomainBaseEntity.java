/*
 * Holds a parsed status header of Code, Msg and Time, read from capitalised keys; it stands alone
 * rather than extending BaseEntity.
 */
package cn.raldefen.manage.rework.retrofit.entity;

public class DomainBaseEntity {

    private int Code;
    private String Msg;
    private long Time;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public long getTime() {
        return Time;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public void setTime(long time) {
        this.Time = time;
    }
}
