/*
 * Sends a wall-status query for one domain through the book API. The request is bound to the
 * host's lifecycle with the inherited provider, and the caller's observer receives the resulting
 * entity or the error.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 查询域名的安全直购（域名墙）状态
 */
public class DomainCheckModel extends BaseModel {

    /**
     * Goes through the book API with only the domain name, like DomainModel2.checkDomainWall2.
     */
    public void requestDomainCheck(EntityObserver<DomainCheckEntity> observer, String domain) {
        // Only the domain name is sent. compose wraps the call with lifecycle handling before the
        // caller's observer subscribes.
        BookApiClient.getBookApi().checkDomainWall(domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
