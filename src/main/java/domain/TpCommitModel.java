package domain;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.TpResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class TpCommitModel extends BaseModel {

    /**
     * The endpoint takes realEmail before fakeEmail, the reverse of this method's parameters, so
     * keep the swap when editing either side.
     */
    public void commitTp2(DialogObserver<TpResult> observer, String fakeEmail, String realEmail) {
        DomainApiClient.getDomainApi()
                .commitTp(AppConstants.appKey, UserInfo.TOKEN, realEmail, fakeEmail)
                .compose(RxTransformers.<TpResult>applyLifecycle(provider))
                .subscribe(observer);
    }
}
