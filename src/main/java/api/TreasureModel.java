package api;

import cn.raldefen.manage.model.domain.TopInfoResult;
import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 珍品域名
 */
public class TreasureModel extends BaseModel {

    /**
     * The list screen pages by level: the value handed in is sent as level.
     */
    public void getTreasureList(DialogObserver<TopListResult> observer, int level) {
        DomainApiClient.getDomainApi().getTopList(level)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * One category of one level, 20 per page (the screen enables load-more on a full page of 20).
     */
    public void getTreasureMoreList(DialogObserver<TopListResult> observer, String domain, int cate, int level, int page) {
        DomainApiClient.getDomainApi().getTopList(domain, cate, level, page, 20)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getTopList(DialogObserver<TopListResult> observer, String domain) {
        DomainApiClient.getDomainApi().topSearch(domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * beach and status must always be sent; the detail screen asks for the listed (1) entry.
     */
    public void getTopInfo(DialogObserver<TopInfoResult> observer, String domain) {
        DomainApiClient.getDomainApi().getTopInfo(1, 1, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
