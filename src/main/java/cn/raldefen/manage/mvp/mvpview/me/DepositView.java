/*
 * Callbacks for the deposit screen. They deliver the bank transfer details or a failure to get
 * them, and the chosen remitter. They also deliver the order data that each payment channel
 * (Alipay, UnionPay, WeChat Pay) returns, and the result string of an Alipay query.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.model.user.userinfo.AliPayOrderModel;
import cn.raldefen.manage.model.user.userinfo.BankConfResult;
import cn.raldefen.manage.model.user.userinfo.UnionPayResult;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.model.user.userinfo.WechatPayResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

/**
 * 充值：银行汇款信息与各支付方式的下单结果
 */
public interface DepositView extends MVPView {

    void setBank(BankConfResult.DataBean bankData);

    void getBankFail();

    void setRemitter(VerifyModel data);

    void aliPayOrder(AliPayOrderModel.OrderData orderData);

    void queryAliPayResult(String result);

    void unionPay(UnionPayResult.BaseData.UnionPayData data);

    void wechatPay(WechatPayResult.DataBeanX.DataBean data);
}
