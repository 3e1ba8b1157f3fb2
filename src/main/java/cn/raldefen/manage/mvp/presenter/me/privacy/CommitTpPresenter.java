/*
 * Submits a domain name and wiseCode through commitTp2 and reports the outcome. When the reply's
 * data flag is true, the view gets commitSuccess with the data message. Otherwise it gets onError
 * with the data message and data code. A null reply calls nothing, and failures are left to
 * DialogObserver's default handling.
 */
package cn.raldefen.manage.mvp.presenter.me.privacy;

import domain.TpCommitModel;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.CommitTpView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.TpResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 提交注册局mvp类
 */

public class CommitTpPresenter extends BasePresenter<CommitTpView, TpCommitModel> {
    @Override
    public TpCommitModel createModel() {
        return new TpCommitModel();
    }

    public void commitTp(String domainName, String wiseCode) {
        model.commitTp2(new DialogObserver<TpResult>() {
            @Override
            protected void onSuccess(TpResult result) {
                if (result!=null){
                    // Success is decided by the boolean flag, not by a numeric code.
                    if(result.getData().isFlag()){
                        getView().commitSuccess(result.getData().getMsgX());
                    }else{
                        getView().onError(result.getData().getMsgX(),result.getData().getCodeX());
                    }
                }
            }
        },domainName,wiseCode);
    }
}
