/*
 * Serves the Dutch-auction detail screen: balance, detail, follow toggle, domain check and
 * payment. Each method builds one request, composes it with RxTransformers.applyLifecycle using
 * the inherited provider and subscribes the caller's observer. Balance, detail, follow and payment
 * go to the domain service with UserInfo.TOKEN passed explicitly, while the domain check goes to
 * the book service.
 */
package api;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.DutchDetailNew;
import cn.raldefen.manage.model.buydomain.DutchFollowBean;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 荷兰拍域名详情
 */
public class HollandDetailModel extends BaseModel {

    public void getFinanceInfo(DialogObserver<FinanceInfoEntity> observer) {
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * transIds is the "transId##price" list the screen builds; it is sent as transIds. The
     * agreement has been ticked before the screen gets here, so isAgree is "1".
     */
    public void getPayResult(DialogObserver<HollandPayNew> observer, String transIds) {
        // Same request and flags as HollandPayModel.getPayResult, so a change to these pay
        // parameters belongs in both.
        DomainApiClient.getDomainApi().payWithOperate(UserInfo.TOKEN, transIds, "0", "1")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Goes through the book API, like BuyDomainModel.checkDomain.
     */
    public void checkDomain(EntityObserver<DomainCheckEntity> observer, String domain) {
        BookApiClient.getBookApi().checkDomainWall(domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * flag "1" follows and "0" unfollows the trade transId.
     */
    public void followDutch(DialogObserver<DutchFollowBean> observer, String transId, String flag) {
        // flag is sent as a string; a value other than "1" or "0" reaches the server unchecked.
        DomainApiClient.getDomainApi().dofavdomain(UserInfo.TOKEN, transId, flag)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getDutchDetail(DialogObserver<DutchDetailNew> observer, String transId) {
        // Sends only the token and transId; the result goes to a DialogObserver, like every method
        // here except checkDomain.
        DomainApiClient.getDomainApi().getDutchInfo(UserInfo.TOKEN, transId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
