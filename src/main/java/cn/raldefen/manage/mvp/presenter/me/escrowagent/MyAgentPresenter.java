/*
 * Lists escrow entries with filters and paging, and cancels one entry by id, both through
 * EscrowModel. Results go straight to MyAgentView without a null check on the view.
 */
package cn.raldefen.manage.mvp.presenter.me.escrowagent;

import cn.raldefen.manage.model.buydomain.escrowagent.EscrowCancelEntity;
import cn.raldefen.manage.model.user.EscrowListResult;
import cn.raldefen.manage.mvp.mvpmodel.EscrowModel;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.MyAgentView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class MyAgentPresenter extends BasePresenter<MyAgentView, EscrowModel> {

    @Override
    public EscrowModel createModel() {
        return new EscrowModel();
    }

    /**
     * 查询托管交易列表
     */
    public void loadEscrowList(String domain, String type, String transType, int page){
        // The last argument fixes the page size at 20 for every request. domain, type and
        // transType are passed through without checks.
        model.getEscrowList2(new DialogObserver<EscrowListResult>() {
            @Override
            protected void onSuccess(EscrowListResult result) {
                getView().setEscrowList(result.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, domain, type, transType, page, 20);
    }

    public void cancelEscrow(int vid){
        // There is no onFail override, so a failed cancel is left to DialogObserver's default
        // handling and the view gets no onError.
        model.escrowCancel2(new DialogObserver<EscrowCancelEntity>() {
            @Override
            protected void onSuccess(EscrowCancelEntity data) {
                getView().cancelDone(data.getData());
            }
        }, vid);
    }
}
