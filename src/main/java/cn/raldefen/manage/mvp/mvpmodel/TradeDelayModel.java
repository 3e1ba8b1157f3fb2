package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class TradeDelayModel extends BaseModel {
    //延期
    public void delayTrade(DialogObserver<DenyResult> observer, String rId, String delayDay) {
        // This sends TOKEN but no appKey and always passes 2 as the last argument. rId and
        // delayDay go through as the given strings.
        DomainApiClient.getDomainApi()
                .delay(UserInfo.TOKEN, rId, delayDay, 2)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
