/*
 * Handles coupons for general use: listing available coupons, binding coupons, and verifying
 * entered coupon codes for a `UseCouponView`. Listing and verifying build a string map that always
 * carries the app key and the static user token. Binding sends a map the caller has already built.
 * Verification sends no registrar ids. Every request passes the caller's dialog to its observer.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CouponListEntity;
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity;
import cn.raldefen.manage.mvp.mvpmodel.CouponCodeModel;
import cn.raldefen.manage.mvp.mvpview.domain.UseCouponView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UseCouponPresenter extends BasePresenter<UseCouponView, CouponCodeModel> {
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
        // the key out of the request.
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
                // Binding counts as success only when the code is 10000 and the list is non-empty.
                // Otherwise the server message is shown as a toast, even when the code is 10000.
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
     * All six values are put unconditionally, so empty strings are still sent, unlike
     * `usedCoupons` in `loadCouponList`.
     */
    public void verifyCoupon(Dialog dialog, String inputCoupons, String usedCoupons, String productTypes, String useType, String domains) {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", AppConstants.appKey);
        params.put("token", UserInfo.TOKEN);
        params.put("domains", domains);
        params.put("inputCoupons", inputCoupons);
        params.put("productTypes", productTypes);
        params.put("useType", useType);
        params.put("usedCoupons", usedCoupons);

        model.verifyCouponCode2(new EnameResultObserver<VerifyCouponEntity>(dialog) {
            @Override
            protected void onSuccess(VerifyCouponEntity verifyCouponEntity) {
                List<VerifyCouponEntity.VerifyCouponList> couponList = verifyCouponEntity.getCheckCouponResList();
                // Only the first verification result is reported. A null or empty list produces no
                // view call and no message.
                if (couponList != null && !couponList.isEmpty()) {
                    getView().verifyCouponCode(couponList.get(0));
                }

            }
        }, params);
    }


}
