package api;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.domain.SearchResultModel;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CheckTempData;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 域名查询、购物车价格、优惠券、模板检查与下单（注册、续费、转入）
 */
public class DomainApiModel extends BaseModel {

    /**
     * One batch of the search: domains is a comma-joined list and stype the search type (1
     * trading, 2 registration, 3 price). Returned without lifecycle or schedulers; the caller adds
     * them.
     */
    public Observable<SearchResultModel> queryDomain(String domains, int stype) {
        return DomainApiClient.getDomainApi().domainCheck(AppConstants.appKey, UserInfo.TOKEN, domains, null, stype);
    }

    /**
     * Whether a registrant template is set for the operation type (opType "1" is registration).
     */
    public void getQuickInsertTemplate(DialogObserver<QuickInsertModel> observer, String opType) {
        DomainApiClient.getDomainApi().isHaveTemplate(AppConstants.appKey, UserInfo.TOKEN, opType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Prices of the cart entries described by params (the map is sent as the query as it is).
     */
    public void loadCartPrice(DialogObserver<CartPriceModel> observer, Map<String, Object> params) {
        DomainApiClient.getDomainApi().getDomainPrice(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * The map is forwarded as it is.
     */
    public void bindCoupon(EnameResultObserver<BindCouponEntity> observer, Map<String, Object> params) {
        DomainApiClient.getDomainApi().bindCoupon(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * domains and templateIds are comma-joined lists in the same order.
     */
    public void checkTemplates(DialogObserver<CheckTempData> observer, String domains, String templateIds) {
        DomainApiClient.getDomainApi().checkModel(AppConstants.appKey, UserInfo.TOKEN, domains, templateIds)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadAccount(DialogObserver<FinanceInfoEntity> observer) {
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Places the order for the JSON cart. notRenew is the "do not auto-renew" choice of the
     * screen; this is the first try, so reTry is 0 (RegisterResultActivity retries with 1).
     */
    public void register(DialogObserver<RegisterEntity> observer, String cartJson, int notRenew) {
        DomainApiClient.getDomainApi().overCart(AppConstants.appKey, UserInfo.TOKEN, cartJson, notRenew, 0)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
