/*
 * Collects the values gathered for an operation-protection request as Serializable strings:
 * question id, mobile, login password, answer, SMS code, user id and identity. Being Serializable,
 * the whole object can travel through Java serialization.
 */
package cn.raldefen.manage.model.user.userinfo;

import java.io.Serializable;

/**
 * 密码保护实体
 */
public class OperateProtectResultModel implements Serializable {

    /**
     * Every field except identity starts as an empty string, so unset values read as "" instead of
     * null; identity starts as null. The setters accept null and overwrite these defaults.
     */
    private String qustionId = ""; //问题id
    private String mobile = ""; // 手机号
    private String loginPWD = ""; // 登录密码
    private String answer = ""; // 答案
    private String mobileValidateCode = ""; // 手机验证码
    private String enameId = ""; //用户id
    private String identity;

    /**
     * The no-argument constructor keeps the "" defaults from the field initializers.
     */
    public OperateProtectResultModel() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getEnameId() {
        return enameId;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLoginPWD() {
        return loginPWD;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileValidateCode() {
        return mobileValidateCode;
    }

    public String getQustionId() {
        return qustionId;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setEnameId(final String enameId) {
        this.enameId = enameId;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public void setLoginPWD(final String loginPWD) {
        this.loginPWD = loginPWD;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setMobileValidateCode(final String mobileValidateCode) {
        this.mobileValidateCode = mobileValidateCode;
    }

    public void setQustionId(final String qustionId) {
        this.qustionId = qustionId;
    }

    @Override
    public String toString() {
        // The text lists qustionId, mobile, loginPWD, answer and mobileValidateCode; enameId and
        // identity are left out.
        return "OperateProtectResultModel [qustionId=" + qustionId + ", mobile=" + mobile + ", loginPWD=" + loginPWD
                + ", answer=" + answer + ", mobileValidateCode=" + mobileValidateCode + "]";
    }
}
