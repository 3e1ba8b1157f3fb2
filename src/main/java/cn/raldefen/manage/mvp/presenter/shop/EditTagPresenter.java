/*
 * Deletes a shop tag and supplies trade-type labels and values for an EditTagView. deleteTag hands
 * the dialog to the observer and reports the result to operation. getTradeTypes reads a
 * string-array resource through the attached view's context. getTradeTypeValues returns the same
 * five literals as AddTagPresenter.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.EditTagView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class EditTagPresenter extends BasePresenter<EditTagView,ShopModel> {

    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    public void deleteTag(Dialog dialog,  String id) {
        model.deleteShopTag2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().operation(data);
            }
        }, id);
    }

    public String[] getTradeTypeValues() {
        return new String[]{"4", "12", "1", "11", "10"};
    }

    public String[] getTradeTypes() {
        return getView().getmContext().getResources().getStringArray(R.array.tag_tradeType);
    }
}
