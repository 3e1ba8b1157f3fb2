/*
 * Supports a renewal cart. It loads cart prices through a caller-supplied dialog, shows or hides a
 * warning label, and prepares each cart row for display. For each row, it moves the year count
 * into `maxYear` and resets the year to 1. Rows of shop type 14 also take their transfer type,
 * price and channel name from their first transfer channel.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import api.DomainApiModel;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.mvp.mvpview.domain.RenewView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.util.List;
import java.util.Map;

public class RenewPresenter extends ProtectPresenter<RenewView, DomainApiModel> {
    @Override
    public DomainApiModel createModel() {
        return new DomainApiModel();
    }

    /**
     * 获取我的购物车列表
     */
    public void loadCartPrice(Dialog dialog, Map<String, Object> params) {
        // The cart model goes to `handlerInfo` with no check of a response code.
        model.loadCartPrice(new DialogObserver<CartPriceModel>(dialog) {
            @Override
            protected void onSuccess(CartPriceModel cartPriceModel) {
                getView().handlerInfo(cartPriceModel);
            }
        }, params);
    }

    /**
     * When `showAmount` is false the label is set to GONE, so it also takes no layout space.
     */
    public void showWarning(boolean showAmount, TextView textView) {
        if (showAmount) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.warn_domain_ensureregister);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 应用已获取的过户渠道信息
     *
     * @param model 购物车实体
     */
    public void applyTransferInfo(CartPriceModel model) {
        // Rows are changed in place, so calling this twice on the same model sets `maxYear` to 1
        // on the second pass, because `year` was already reset.
        List<RegisterDomainDetailModel> detailModelList = model.getData().getTempList();
        for (int i = 0; i < detailModelList.size(); i++) {
            RegisterDomainDetailModel detailModel = detailModelList.get(i);
            detailModel.setMaxYear(detailModel.getYear());
            detailModel.setYear(1);
            if (detailModel.getShopType() == 14) {//若为过户
                // A null or empty channel list leaves the row's price, type and channel name as
                // loaded. Only the first channel is ever applied.
                if (detailModel.getTransferEpp() != null && !detailModel.getTransferEpp().isEmpty()) {
                    detailModel.setTransferAppType(detailModel.getTransferEpp().get(0).getTransferType());
                    detailModel.setPrice(detailModel.getTransferEpp().get(0).getPrice());
                    detailModel.setChannelName(detailModel.getTransferEpp().get(0).getName());
                }
            }
        }

    }

}
