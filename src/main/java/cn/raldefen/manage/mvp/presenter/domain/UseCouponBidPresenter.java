/*
 * Handles coupons for a bid: listing available coupons, binding coupons, and verifying entered
 * coupon codes. Listing and verifying build a string parameter map that always carries the app key
 * and the static user token. Binding sends a map the caller has already built. Every request
 * passes the caller's dialog to its observer, and successful results go to the view.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CouponListEntity;
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity;
import cn.raldefen.manage.mvp.mvpmodel.CouponCodeModel;
import cn.raldefen.manage.mvp.mvpview.domain.UseCouponBidView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UseCouponBidPresenter extends BasePresenter<UseCouponBidView, CouponCodeModel> {
    @Override
    public CouponCodeModel createModel() {
        return new CouponCodeModel();
    }

    public void loadCouponList(Dialog dialog, String usedCoupons, String useType, String domains) {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", AppConstants.appKey);
        params.put("token", UserInfo.TOKEN);
        params.put("domains", domains);
        params.put("useType", useType);
        // `usedCoupons` must be non-null, because `isEmpty` is called on it. An empty value leaves
        // the key out of the request entirely.
        if (!usedCoupons.isEmpty())
            params.put("usedCoupons", usedCoupons);

        model.getAvailableCoupon2(new EnameResultObserver<CouponListEntity>(dialog) {
            @Override
            protected void onSuccess(CouponListEntity listEntity) {
                // The list entity goes to the view with no check of a response code.
                getView().initCouponList(listEntity);
            }
        }, params);
    }

    public void bindCoupon(Dialog dialog, Map<String, Object> params) {
        model.bindCoupon2(new EnameResultObserver<BindCouponEntity>(dialog) {
            @Override
            protected void onSuccess(BindCouponEntity couponEntity) {
                // The view is updated only when the code is 10000 and the result list is
                // non-empty. Every other case, including code 10000 with an empty list, shows the
                // server message as a toast.
                if (couponEntity.getCode() == 10000) {
                    List<BindCouponEntity.BindCouponList> bindCouponResList = couponEntity.getBindCouponResList();
                    if (bindCouponResList != null && !bindCouponResList.isEmpty()) {
                        getView().bingCouponCode(bindCouponResList);
                        return;
                    }
                }
                CommonFunction.showToast(couponEntity.getMsg());
            }
        }, params);
    }

    /**
     * Unlike `loadCouponList`, every key here is put unconditionally, so an empty `usedCoupons` or
     * `registrarIds` is still sent.
     */
    public void verifyCoupon(Dialog dialog, String inputCoupons, String usedCoupons, String productTypes,
                             String useType, String domains, String registrarIds) {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", AppConstants.appKey);
        params.put("token", UserInfo.TOKEN);
        params.put("domains", domains);
        params.put("inputCoupons", inputCoupons);
        params.put("productTypes", productTypes);
        params.put("useType", useType);
        params.put("usedCoupons", usedCoupons);
        params.put("registrarIds", registrarIds);

        model.verifyCouponCode2(new EnameResultObserver<VerifyCouponEntity>(dialog) {
            @Override
            protected void onSuccess(VerifyCouponEntity verifyCouponEntity) {
                List<VerifyCouponEntity.VerifyCouponList> couponList = verifyCouponEntity.getCheckCouponResList();
                // Only the first verification result reaches the view. A null or empty list leaves
                // the view untouched, with no message.
                if (couponList != null && !couponList.isEmpty()) {
                    getView().verifyCouponCode(couponList.get(0));
                }

            }
        }, params);
    }


}
