package cn.raldefen.manage.mvp.presenter.me;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.entity.CloseProtocolEntity;
import cn.raldefen.manage.mvp.entity.ReleaseAccount;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 注销账号：注销条件说明、发起注销、轮询注销结果
 */
public class CloseAccountModel extends BaseModel {

    /**
     * Seconds between two polls of the close result.
     */
    private static final long POLL_SECONDS = 5;

    public void getCloseProtocol(DialogObserver<CloseProtocolEntity> observer) {
        DomainApiClient.getDomainApi().getCloseProtocol(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Asks the server to start closing the account; code 100000 means the request was accepted
     * and the result can be polled with closeAccount.
     */
    public void checkAccountStatus(DialogObserver<ReleaseAccount> observer) {
        DomainApiClient.getDomainApi().onReleaseAccount(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Polls the result of the close request for the logged-in account.
     */
    public void closeAccount(DialogObserver<ReleaseAccount> observer) {
        DomainApiClient.getDomainApi().onReleaseResult(AppConstants.appKey, UserInfo.TOKEN, UserInfo.EnameId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Runs tick on the main thread every POLL_SECONDS seconds until the returned Disposable is
     * disposed.
     */
    public Disposable interval(Runnable tick) {
        return Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> tick.run());
    }
}
