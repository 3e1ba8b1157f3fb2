/*
 * Plain mutable holder for one payment-choice row, with public fields set directly and no Gson
 * annotations; isCheck starts false.
 */
package cn.raldefen.manage.model.user.userinfo;

/**
 * 底部支付数据模型
 */
public class BottomPayModel {

    public boolean isCheck;
    public int iconSrc;// 图标资源
    public String iconStr;// 图标关键字
    public int payType;// 支付方式
    /**
     * 是否显示银联支付图标
     */
    public boolean isShowUnionPayIcon;
}
