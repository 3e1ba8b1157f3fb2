/*
 * Holds one chat entry. Most fields are read from JSON: the text under Msg, ids, status numbers, a
 * size and a numeric CreateTime. Three more fields start with set values: sending, sendFailed and
 * imgPath. Unlike the other models in this package, it does not extend DomainBaseEntity and has no
 * Data wrapper.
 */
package cn.raldefen.manage.rework.friend.models;

import com.google.gson.annotations.SerializedName;

public class ServiceChatBean {


    private int Width;
    /**
     * Msg is stored in MsgX through SerializedName. Unlike TalkUnReadReturnBean, getMsgX here
     * returns the stored text whatever BackStatus holds.
     */
    @SerializedName("Msg")
    private String MsgX;
    private int BackStatus;
    private int Height;
    private int TalkId;
    private int Status;
    private int TalkStatus;
    private boolean IsSucc;
    /**
     * An int here, not the String or boolean Flag used in OperationModel.
     */
    private int Flag;
    private int MType;
    private int MsgId;
    private String UID;
    private long CreateTime;

    private String User;
    /**
     * The initialisers run in the implicit no-argument constructor, which Gson also uses. A fresh
     * or parsed instance therefore starts with both flags false and imgPath empty, unless the JSON
     * holds keys named sending, sendFailed or imgPath.
     */
    private boolean sending=false;
    private boolean sendFailed=false;

    private String imgPath="";

    public int getWidth() {
        return Width;
    }

    public String getMsgX() {
        return MsgX;
    }

    public int getBackStatus() {
        return BackStatus;
    }

    public int getHeight() {
        return Height;
    }

    public int getTalkId() {
        return TalkId;
    }

    public int getStatus() {
        return Status;
    }

    public int getTalkStatus() {
        return TalkStatus;
    }

    /**
     * The getter name isIsSucc follows the field name IsSucc; the field stays false when its key
     * is missing.
     */
    public boolean isIsSucc() {
        return IsSucc;
    }

    public int getFlag() {
        return Flag;
    }

    public int getMType() {
        return MType;
    }

    public int getMsgId() {
        return MsgId;
    }

    public String getUID() {
        return UID;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setWidth(int Width) {
        this.Width = Width;
    }

    public void setMsgX(String MsgX) {
        this.MsgX = MsgX;
    }

    public void setBackStatus(int BackStatus) {
        this.BackStatus = BackStatus;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public void setTalkId(int TalkId) {
        this.TalkId = TalkId;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTalkStatus(int TalkStatus) {
        this.TalkStatus = TalkStatus;
    }

    public void setIsSucc(boolean IsSucc) {
        this.IsSucc = IsSucc;
    }

    public void setFlag(int Flag) {
        this.Flag = Flag;
    }

    public void setMType(int MType) {
        this.MType = MType;
    }

    public void setMsgId(int MsgId) {
        this.MsgId = MsgId;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }
    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isSendFailed() {
        return sendFailed;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void setSendFailed(boolean sendFailed) {
        this.sendFailed = sendFailed;
    }
}
