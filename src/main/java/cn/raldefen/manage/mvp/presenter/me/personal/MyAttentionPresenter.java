/*
 * Requests a page of followed-domain transactions and cancels a follow. Both requests go through
 * the AttentionModel, and each result goes to MyAttentionView. Both success handlers call the view
 * inside a try/catch, so an exception there becomes onError("出错了", 0) instead of escaping the
 * callback. Only the list request overrides onFail to forward the server message and code.
 */
package cn.raldefen.manage.mvp.presenter.me.personal;

import cn.raldefen.manage.mvp.mvpmodel.AttentionModel;
import cn.raldefen.manage.mvp.mvpview.me.MyAttentionView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.me.models.MyAttentDomainTransactionModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 我的关注mvp presenter类
 */

public class MyAttentionPresenter extends BasePresenter<MyAttentionView, AttentionModel> {


    @Override
    public AttentionModel createModel() {
        return new AttentionModel();
    }

    /**
     * 此处对应接口中方法
     * 且需调用view定义的方法获取到数据，数据加载成功或者失败会分别回调相应方法
     */
    public void loadAttentionList(String tradeStatus,String transType,int page) {
        // tradeStatus, transType and page are passed after the observer, unchanged and in that
        // order. Any filtering or paging happens inside the model.
        model.getAttentionList(new DialogObserver<MyAttentDomainTransactionModel>() {
            @Override
            protected void onSuccess(MyAttentDomainTransactionModel myAttentModel) {
                try {
                    getView().setAttentionList(myAttentModel);
                } catch (Exception e) {
                    getView().onError("出错了",0);
                }

            }
            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg,code);
            }
        },tradeStatus,transType,page);

    }

    //删除关注域名
    public void cancelAttention(MyAttentDomainTransactionModel.DataBean.ListBean listBean) {
        // Only the item's getDomainFavorite() value is sent. The whole listBean is handed back to
        // cancelOperation along with the reply, so the view can match the result to the item it
        // cancelled. There is no onFail override, so failures get DialogObserver's default
        // handling.
        model.cancelAttention(new DialogObserver<CancelDomainModel>() {
            @Override
            protected void onSuccess(CancelDomainModel returnModel) {
                try {
                    getView().cancelOperation(returnModel,listBean);
                }catch(Exception e){
                    getView().onError("出错了",0);
                }

            }
        },listBean.getDomainFavorite()

        );

    }
}
