package api;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 荷兰拍批量购买确认
 */
public class HollandPayModel extends BaseModel {

    public void getFinanceInfo(DialogObserver<FinanceInfoEntity> observer) {
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * tradeNo is the comma-separated "transId##price" list of the checked trades, sent as
     * transIds. The agreement has been ticked before this is called, so isAgree is "1".
     */
    public void getPayResult(DialogObserver<HollandPayNew> observer, String tradeNo) {
        DomainApiClient.getDomainApi().payWithOperate(UserInfo.TOKEN, tradeNo, "0", "1")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
