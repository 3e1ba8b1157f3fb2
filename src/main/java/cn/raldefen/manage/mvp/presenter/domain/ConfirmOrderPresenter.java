/*
 * Backs the order-confirmation screen for registering or transferring domains. buildOrderJson
 * turns the chosen domains into a JSON array held in orderJson, and pay later sends that string to
 * DomainApiModel.register with a payment type. So buildOrderJson must run before pay, or pay sends
 * whatever orderJson held before, which is null at first. The other methods load the balance and
 * cart prices, bind coupons and show or hide a warning label.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.mvpview.domain.ConfirmOrderView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.DomainApiModel;

public class ConfirmOrderPresenter extends ProtectPresenter<ConfirmOrderView, DomainApiModel> {
  @Override public DomainApiModel createModel() {
    return new DomainApiModel();
  }

  /**
   * The serialized order, written by buildOrderJson and read by pay. It is null until the first
   * build.
   */
  private String orderJson;

  public void showWarn(boolean isShow, TextView tv) {
    if (isShow) {
      tv.setVisibility(View.VISIBLE);
      tv.setText(R.string.warn_domain_ensureregister);
    } else {
      tv.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the caller's dialog before sending. payType goes out with the order and comes back to
   * the view unchanged alongside the result.
   */
  public void pay(int payType, Dialog dialog) {
    dialog.show();
    model.register(new DialogObserver<RegisterEntity>(dialog) {
      @Override protected void onSuccess(RegisterEntity entity) {
        getView().payResult(entity, payType);
      }
    }, orderJson, payType);
  }

  //领取优惠券
  public void bindCoupon(Dialog dialog, Map<String, Object> params) {
    model.bindCoupon(new EnameResultObserver<BindCouponEntity>(dialog) {
      @Override protected void onSuccess(BindCouponEntity entity) {
        // Only code 10000 with a non-empty coupon list updates the view. Every other reply,
        // including 10000 with an empty list, only toasts the reply's msg.
        if (entity.getCode() == 10000) {
          List<BindCouponEntity.BindCouponList> bindCouponResLists = entity.getBindCouponResList();
          if (bindCouponResLists != null && !bindCouponResLists.isEmpty()) {
            //更新页面优惠列表
            getView().bingCouponCode(bindCouponResLists);
            return;
          }
        }
        CommonFunction.showToast(entity.getMsg());
      }
    }, params);
  }

  /** 查询账户 */
  public void loadAccount(Dialog dialog) {
    dialog.show();
    model.loadAccount(new DialogObserver<FinanceInfoEntity>(dialog) {
      @Override protected void onSuccess(FinanceInfoEntity entity) {
        // The usable balance is written to UserInfo.EnableMoney as a string before setAccount
        // runs.
        UserInfo.EnableMoney = String.valueOf(entity.getData().getData().getUseMoney());
        getView().setAccount(entity);
      }
    });
  }

  /** 域名列表价格 */
  public void loadCartPrice(Dialog dialog, Map<String, Object> params) {
    model.loadCartPrice(new DialogObserver<CartPriceModel>(dialog) {
      @Override protected void onSuccess(CartPriceModel entity) {
        getView().handlerInfo(entity);
      }
    }, params);
  }

  /** 构建注册/转入  参数 */
  public void buildOrderJson(List<RegisterDomainDetailModel> list) {
    List<Object> params = new ArrayList<>();
    for (RegisterDomainDetailModel detailModel : list) {
      Map<String, Object> param = new HashMap<>();
      param.put("domain",detailModel.getDomain());
      param.put("year",detailModel.getYear());
      param.put("type",detailModel.getShopType());
      // Every entry has domain, year, type, promoCode and acID. registrarID is added only when it
      // is positive, and transferAppType only for shop type 14. For example, a type-14 entry with
      // registrarID 0 gets transferAppType but no registrarID key.
      if (detailModel.getRegistrarID() > 0) param.put("registrarID", detailModel.getRegistrarID());
      param.put("promoCode",detailModel.getCouponCode());
      if (detailModel.getShopType()==14){
        param.put("transferAppType",detailModel.getTransferAppType());
      }
      param.put("acID",detailModel.getAcID());
      params.add(param);
    }
    // Gson writes the list as a JSON array with one object per domain. Key order inside each
    // object follows HashMap and is not fixed.
    Gson gson = new Gson();
    orderJson = gson.toJson(params);
  }
}
