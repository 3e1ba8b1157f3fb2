/*
 * Models one chat message for a multi-type list, built either from a pushed ServiceChatWsBean or
 * from a stored ServiceChatBean history record. Each constructor works out the message kind,
 * sender, content and time, and turns emoji and image placeholders into image addresses when a
 * mapping is found. getItemType then combines messageType and sender into one of the SEND_TYPE
 * codes, which the list adapter uses as the view type. Send state, failure flags, status and
 * backStatus are changed through setters after construction.
 */
package cn.raldefen.manage.rework.friend.models;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.util.EmoticonHelper;
import cn.raldefen.manage.utils.DateUtils2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Map;

public class ServiceItemModel implements MultiItemEntity {
    /**
     * Values returned by getItemType. The auto and system message kinds are checked before the
     * sender, so they take priority over it.
     */
    public static final int SEND_TYPE_USER = 1;
    public static final int SEND_TYPE_SERVICE = 2;
    public static final int SEND_TYPE_OTHER = 3;
    public static final int SEND_TYPE_AUTO = 4;
    public static final int SEND_TYPE_SYSTEM = 5;
    String content;
    double imageWidth;
    int talkid;
    int messageid;
    String user;
    long time;
    private int status;

    public enum MessageType{
        text,image,emoji,auto,system
    }
    public enum MessageSendType{
        user,service,other
    }
    public enum MessegeSendStatus{
        loading,success,error
    }
    MessageType messageType;
    MessegeSendStatus sendStatus;
    private boolean sending=false;
    MessageSendType sender;
    private boolean sendFailed=false;

    private boolean isEnd;
    private String imgPath="";

    public int getBackStatus() {
        return backStatus;
    }

    public void setBackStatus(int backStatus) {
        this.backStatus = backStatus;
    }

    private boolean isHistory=false;
    /**
     * Countdown in milliseconds, plus the text before and after the number. These are filled only
     * for close_tip_mtype messages containing closeTime; otherwise they stay 0 and empty.
     */
    private long countTime=0;
    private String startStr="";
    private String endStr="";
    /**
     * Defaults to 2 and neither constructor sets it. The history constructor reads the record's
     * own back status instead.
     */
    private int backStatus = 2;

    public ServiceItemModel() {
    }

    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public String getContent() {
        return content;
    }

    public double getImageWidth() {
        return imageWidth;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public int getItemType() {
        // A null sender, as from a history record whose MType is neither 1 nor 2, falls through to
        // SEND_TYPE_USER.
        if (messageType== MessageType.auto) return SEND_TYPE_AUTO;
        if(messageType==MessageType.system) return SEND_TYPE_SYSTEM;
        if(sender==MessageSendType.other) return SEND_TYPE_OTHER;
        if(sender==MessageSendType.service) return SEND_TYPE_SERVICE;
        return SEND_TYPE_USER;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public int getMessageid() {
        return messageid;
    }

    public MessegeSendStatus getSendStatus() {
        return sendStatus;
    }

    public MessageSendType getSender() {
        return sender;
    }

    public int getTalkid() {
        return talkid;
    }

    public long getTime() {
        return time;
    }

    public String getUser() {
        return user;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setImageWidth(double imageWidth) {
        this.imageWidth = imageWidth;
    }

    public boolean isSendFailed() {
        return sendFailed;
    }

    public void setSendFailed(boolean sendFailed) {
        this.sendFailed = sendFailed;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public long getCountTime() {
        return countTime;
    }

    public void setCountTime(long countTime) {
        this.countTime = countTime;
    }

    public String getStartStr() {
        return startStr;
    }

    public void setStartStr(String startStr) {
        this.startStr = startStr;
    }

    public String getEndStr() {
        return endStr;
    }

    public void setEndStr(String endStr) {
        this.endStr = endStr;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
    }

    public void setSendStatus(MessegeSendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSender(MessageSendType sender) {
        this.sender = sender;
    }

    public void setTalkid(int talkid) {
        this.talkid = talkid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Builds a live message. getTextMessage() must be non-null, and MType must be non-null,
     * because a switch on a null String throws.
     */
    public ServiceItemModel(ServiceChatWsBean chatWsBean){
        ServiceChatWsBean.TextMessageDTO textMessageDTO = chatWsBean.getTextMessage();
        int talkId = textMessageDTO.getTalkId();
        int msgId = textMessageDTO.getMsgId();
        // Null or empty content becomes "", so the contains calls below never see null.
        String content=TextUtils.isEmpty(textMessageDTO.getContent())?"":textMessageDTO.getContent();
        MessageType messageType=null;
        String mtype=chatWsBean.getMType();
        Map<String, String> imgs=textMessageDTO.getImages();
        switch (mtype){
            case "text_mtype":
                // The emoji marker is tested before the generic one because it also contains it.
                // For example, a mapped value face/1.png with talkId 7 gives the fixed host prefix
                // followed by 7/4/face/1.png.
                if(content.contains("[#em-")){
                    messageType=MessageType.emoji;
                    if (imgs!=null&&imgs.containsKey(content)){
                        content="https://help.chatdesk.example/image/show/"+talkId+"/"+imgs.get(content).replace("face/","4/face/");
                    }
                }else if(content.contains("[#")){
                    // In the mapped path, talk is replaced by the talkId and the EnameId, or by
                    // the UUID when EnameId is empty. Without a map entry the placeholder text
                    // stays as the content.
                    messageType=MessageType.image;
                    if (imgs!=null&&imgs.containsKey(content)){
                        content="https://help.chatdesk.example/image/appshow/"+imgs.get(content).replace("talk",talkId+"/"+(TextUtils.isEmpty(UserInfo.EnameId)?UserInfo.UUID:UserInfo.EnameId));
                    }
                }else {
                    messageType=MessageType.text;
                }
                break;
            case "appdeal_mtype":
                messageType=MessageType.text;
                break;
            case "appshow_mtype":
                messageType=MessageType.auto;
                break;
            case "close_tip_mtype":
                try{
                    // Only content holding closeTime becomes text; any other close tip keeps a
                    // null messageType. Example: for Closing in <span id='closeTime'>30</span> s,
                    // day is 30, countTime is 30000, startStr ends with '> and endStr starts at
                    // </span>. A parse failure is caught and ignored, which leaves countTime at 0
                    // and may leave the strings unset, but messageType is already text.
                    if (content.contains("closeTime")){
                        messageType=MessageType.text;
                        // the countdown in seconds sits between "'>" and the last "</span>"
                        int start=content.indexOf("'>")+2;
                        int close=content.lastIndexOf("</span>");
                        String day=content.substring(start,close);
                        if (!day.isEmpty()){
                            countTime=Long.parseLong(day)*1000;
                        }
                        setStartStr(content.substring(0,start));
                        setEndStr(content.substring(close));
                    }
                }catch (Exception ex){

                }

                break;
        }
        int utype=textMessageDTO.getUtype();
        // Utype 1 gives user, 2 gives service, and anything else gives other, which getItemType
        // reports as SEND_TYPE_OTHER.
        MessageSendType sender=utype==1?MessageSendType.user:(utype==2?MessageSendType.service:MessageSendType.other);
        String user=textMessageDTO.getUser();
        // The parsed value is divided by 1000 before it is stored.
        long time=DateUtils2.parseDateTimeMillis(textMessageDTO.getTime())/1000;
        talkid=talkId;
        messageid=msgId;
        this.content=content;
        this.messageType=messageType;
        this.sender=sender;
        this.user=user;
        // Both constructors fix imageWidth at 150.
        this.imageWidth=150;
        this.time=time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Builds a history row from a stored record and marks it isHistory. In this path user is
     * always empty.
     */
    public ServiceItemModel(ServiceChatBean bean){
        int talkId = bean.getTalkId();
        int msgId = bean.getMsgId();
        String content="";
        if (!TextUtils.isEmpty(bean.getMsgX())){
            content=bean.getMsgX();
        }
        MessageType messageType=null;
        // Here the numeric MType decides the sender: 1 is user and 2 is service. Other values
        // leave sender null, which is shown as SEND_TYPE_USER.
        int mtype=bean.getMType();
        MessageSendType sender=null;
        if (mtype==1){
            sender=MessageSendType.user;
        }else if(mtype==2){
            sender=MessageSendType.service;
        }
        int flag=bean.getFlag();
        // A recalled message (back status 1) takes priority over flag: it becomes a system row and
        // its content is replaced by a fixed notice string. Otherwise flags 1, 2 and 3 give text,
        // image and emoji, and any other flag leaves messageType null.
        if(bean.getBackStatus()==1){
            messageType=MessageType.system;
            content="客服撤回了一条消息";
        }else if(flag==1){
            messageType=MessageType.text;
        }else if(flag==2){
            messageType=MessageType.image;
        }else if (flag==3){
            messageType=MessageType.emoji;
            // Content is reassigned inside the loop without stopping. After the first matching
            // label it holds that URL, so later labels are compared against the URL. If no label
            // matches, the raw text stays.
            for(YiEmoEntity.DataBean.EmoBean emoBean:EmoticonHelper.getEmoticonList()){
                if(emoBean.getLable().contains(content)){
                    content=emoBean.getUrl();
                }
            }
        }
        // Stored as is, whereas the live constructor divides its parsed time by 1000.
        long time=bean.getCreateTime();
        talkid=talkId;
        messageid=msgId;
        this.content=content;
        this.messageType=messageType;
        this.sender=sender;
        this.user="";
        this.imageWidth=150;
        this.time=time;
        this.isHistory=true;
        this.status=bean.getStatus();
    }
}
