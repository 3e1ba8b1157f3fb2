/*
 * Drives an inquiry detail screen. It issues six kinds of model request: a firewall status check,
 * the domain level list, the inquiry detail, the user's agreement status, shop info, and bid price
 * submission. Each request gets an anonymous observer that forwards the outcome to the view. Only
 * `checkDomain` and `loadDomainLevel` check that the view is still attached before using it. The
 * inquiry and bid handlers treat code 10000 as success and send any other code, with its message,
 * to `onError`.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpmodel.DomainModel2;
import cn.raldefen.manage.mvp.mvpview.me.trade.InquiryDetailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.AddPrice;
import cn.raldefen.manage.rework.domain.models.InquiryDetail;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.utils.CommonFunction;

public class InquiryDetailPresenter extends BasePresenter<InquiryDetailView, DomainModel2> {

    @Override
    public DomainModel2 createModel() {
        return new DomainModel2();
    }

    /**
     * 查询被检测域名的防火墙状态
     *
     * @param domainName 被检测域名
     */
    public void checkDomain(String domainName) {
        // An empty or null name shows a toast, and no request is sent.
        if (TextUtils.isEmpty(domainName)) {
            CommonFunction.showToast("被检测域名不能为空！");
            return;
        }
        model.checkDomainWall2(new EntityObserver<DomainCheckEntity>() {
            @Override
            protected void showError(String msg, int code) {
                super.showError(msg, code);
                // On error the view receives status 3 in place of a status from the server.
                if (getView() != null)
                    getView().getWallStatus(3);
            }

            @Override
            protected void handleData(DomainCheckEntity domainCheckEntity) {
                // On success the view receives the status from the response's data.
                if (getView() != null)
                    getView().getWallStatus(domainCheckEntity.getData().getStatus());
            }
        }, domainName);
    }

    public void loadDomainLevel(String keyword) {
        model.getDomainLevel2(new DialogObserver<LevelList>() {
            @Override
            protected void onSuccess(LevelList levelList) {
                if (getView() != null)
                    getView().getDomainLevel(levelList.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                // This only defers to the superclass, so the view gets no level list when the
                // request fails.
                super.onFail(msg, code);
            }
        }, keyword);
    }

    public void loadInquiryDetail(String inquiryNo) {
        model.getInquiryDetail(new DialogObserver<InquiryDetail>() {
            @Override
            protected void onSuccess(InquiryDetail inquiryDetail) {
                // Code 10000 delivers the whole detail object. Any other code passes the server's
                // message and code.
                if (inquiryDetail.getCode() == 10000)
                    getView().getInquiryDetailSuccess(inquiryDetail);
                else
                    getView().onError(inquiryDetail.getMsg(), inquiryDetail.getCode());
            }

            @Override
            protected void onFail(String msg, int code) {
                // A request failure is always reported with the fixed code 133, not the received
                // code. `super.onFail` is not called here.
                getView().onError(msg, 133);
            }
        }, inquiryNo);
    }

    public void loadAgreeStatus() {
        model.getUserIsAgree4(new DialogObserver<IsAgreeEntity>() {
            @Override
            protected void onSuccess(IsAgreeEntity entity) {
                // Only a true data flag marks the user as having agreed. A false flag or a failed
                // request leaves `UserInfo` unchanged.
                if (entity.isData()) {
                    UserInfo.setUserHasAgreeTrade();
                }
            }
        });
    }

    public void loadShopInfo(String domainName) {
        model.getShopInfo6(new DialogObserver<ShopInfoModel>() {
            @Override
            protected void onSuccess(ShopInfoModel shopInfoModel) {
                // The shop info goes to the view without any check of its code.
                getView().getShopInfo(shopInfoModel);
            }
        }, domainName);
    }

    /**
     * `confirmType` is final so the anonymous observer can read it. The view receives it as the
     * boolean `confirmType == 1`.
     */
    public void submitBidPrice(String domainName, int bidPrice, String inquiryNo, String bindId, String remark, final int confirmType) {
        // The model receives `bindId` before `inquiryNo`, which is the reverse of this method's
        // own parameter order.
        model.addPrice(new DialogObserver<AddPrice>() {
            @Override
            protected void onSuccess(AddPrice priceModel) {
                // There are three outcomes. Code 10000 with a true flag goes to the bid-success
                // screen. Code 10000 with a false flag reports the data's message with code 0. Any
                // other code reports the response's own message and code.
                if (priceModel.getCode() == 10000) {
                    if (priceModel.getData().isFlag()) {
                        getView().goBidSuccess(priceModel, confirmType == 1);
                    } else {
                        getView().onError(priceModel.getData().getMsgX(), 0);
                    }
                } else {
                    getView().onError(priceModel.getMsg(), priceModel.getCode());
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, domainName, bidPrice, bindId, inquiryNo, remark, confirmType);
    }


}
