/*
 * Presenter for ISoldOutDomainView whose single load method calls
 * SoldOutDomainModel.getSoldOutDomains, passing no observer or arguments.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import api.SoldOutDomainModel;
import cn.raldefen.manage.mvp.mvpview.domain.ISoldOutDomainView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;

public class SoldOutDomainPresenter extends BasePresenter<ISoldOutDomainView,SoldOutDomainModel> {


    @Override
    public SoldOutDomainModel createModel() {
        return new SoldOutDomainModel();
    }

    public void loadSoldOutDomains(){
        model.getSoldOutDomains();
    }
}
