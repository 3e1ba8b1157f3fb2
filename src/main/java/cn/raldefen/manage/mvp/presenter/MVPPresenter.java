/*
 * Binds the generic MVPView to a plain BaseModel and adds no requests of its own.
 */
package cn.raldefen.manage.mvp.presenter;

import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public class MVPPresenter extends BasePresenter<MVPView, BaseModel> {
    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
