package api;

import cn.raldefen.manage.model.buydomain.HollandListBean;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

/**
 * 荷兰拍列表
 */
public class HollandBidModel extends BaseModel {

    /**
     * The params are sent as the query unchanged; the presenter has already added page, pageSize
     * and, when logged in, the token.
     */
    public void getDutchList(EnameResultObserver<HollandListBean> observer, Map<String, Object> params) {
        DomainApiClient.getDomainApi().getHollandData(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
