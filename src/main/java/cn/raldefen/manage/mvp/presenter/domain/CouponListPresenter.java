/*
 * Fetches coupon counts and paged coupon lists through CouponModel and hands each reply unchanged
 * to CouponListView.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.discovery.UseCouponEntity;
import cn.raldefen.manage.model.user.coupon.CouponCountResult;
import cn.raldefen.manage.mvp.mvpmodel.CouponModel;
import cn.raldefen.manage.mvp.mvpview.domain.CouponListView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.util.HashMap;
import java.util.Map;

public class CouponListPresenter extends BasePresenter<CouponListView, CouponModel> {

  @Override public CouponModel createModel() {
    return new CouponModel();
  }

  /** 优惠券总数 */
  public void loadCouponCount(String promoStatus, int noticeDay) {
    model.getCouponCount2(new DialogObserver<CouponCountResult>() {
      @Override protected void onSuccess(CouponCountResult result) {
        getView().getCouponCount(result);
      }
    }, promoStatus, noticeDay);
  }

  /** 优惠券列表  */
  public void loadCouponList(Dialog dialog, String useType,String promoStatus,int page) {
    // The request carries the app key and UserInfo.TOKEN as read at call time, with a fixed page
    // size of 20. So page 2, for example, asks for the second block of 20 coupons.
    Map<String, Object> map = new HashMap<>();
    map.put("appkey", AppConstants.appKey);
    map.put("token", UserInfo.TOKEN);
    map.put("useType", useType);
    map.put("page", page);
    map.put("pageSize", 20);
    map.put("promoStatus", promoStatus);
    dialog.show();
    model.getCouponList2(new DialogObserver<UseCouponEntity>(dialog) {
      @Override protected void onSuccess(UseCouponEntity entity) {
        getView().initCouponList(entity);
      }
      // Failures pass the observer's message and code straight to the view. loadCouponCount adds
      // no failure handling of its own.
      @Override protected void onFail(String message, int code) {
        getView().onError(message,code);
      }
    }, map);
  }
}
