/*
 * Holds one transfer-out record: creation time, domain name, EnameId, level, OperType, a numeric
 * status with its display name, TipWayName and the transfer-out id. TurnOutListModel parses its
 * Data array into a list of these. It is Serializable and holds only Strings and ints, so a record
 * can be serialized on its own.
 */
package cn.raldefen.manage.model.user.mydomain;

import java.io.Serializable;

/**
 转出列表中的单条域名记录
 */

public class TurnOutDomainModel implements Serializable{

    /**
     * CreateTime is kept as the raw JSON string; nothing here parses it into a date.
     */
    private String CreateTime;
    private String DomainName;
    private int EnameId;
    private int Level;
    private String OperType;
    /**
     * Status and StatusName are stored side by side as received; calling one setter does not
     * update the other.
     */
    private int Status;
    private String StatusName;
    private String TipWayName;
    private String TransferOutId;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDomainName() {
        return DomainName;
    }

    public int getEnameId() {
        return EnameId;
    }

    public int getLevel() {
        return Level;
    }

    public String getOperType() {
        return OperType;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getTipWayName() {
        return TipWayName;
    }

    public String getTransferOutId() {
        return TransferOutId;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDomainName(String DomainName) {
        this.DomainName = DomainName;
    }

    public void setEnameId(int EnameId) {
        this.EnameId = EnameId;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public void setOperType(String OperType) {
        this.OperType = OperType;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public void setTipWayName(String TipWayName) {
        this.TipWayName = TipWayName;
    }

    public void setTransferOutId(String TransferOutId) {
        this.TransferOutId = TransferOutId;
    }
}
