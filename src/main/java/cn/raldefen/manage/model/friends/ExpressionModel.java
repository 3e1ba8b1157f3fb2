/*
 * Pairs an integer resource id for a chat expression image with the text code that stands for it,
 * as a plain mutable holder that checks neither value.
 */
package cn.raldefen.manage.model.friends;

/**
 * 聊天表情
 */
public class ExpressionModel {

    public int resId;//表情图片
    public String code;//表情对应编码

    public ExpressionModel(int resId, String code){
        this.resId = resId;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
