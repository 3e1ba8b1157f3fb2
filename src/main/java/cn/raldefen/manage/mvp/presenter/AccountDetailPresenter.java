package cn.raldefen.manage.mvp.presenter;

import cn.raldefen.manage.mvp.mvpmodel.FinanceListModel;
import cn.raldefen.manage.mvp.mvpview.me.AccountDetailView;
import cn.raldefen.manage.rework.me.models.FinanceListResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.util.List;

public class AccountDetailPresenter extends BasePresenter<AccountDetailView, FinanceListModel> {
    @Override
    public FinanceListModel createModel() {
        return new FinanceListModel();
    }


    public void loadAccountDetail(int page, int fType, String keyWord, String year) {

        // year is parsed as an int before the request is built, so an empty or non-numeric
        // value throws NumberFormatException and nothing is sent. keyWord is passed on as a
        // string.
        model.getFinanceList2(new DialogObserver<FinanceListResult>() {
            @Override
            protected void onSuccess(FinanceListResult data) {
                List<FinanceListResult.DataBeanX.DataBean> list = data.getData().getData();
                getView().initDataSuccess(list);
            }

            @Override
            protected void onFail(String message, int status) {
                super.onFail(message, status);
                getView().onNetError();

            }
        }, fType, Integer.parseInt(year), keyWord, page);
    }

}
