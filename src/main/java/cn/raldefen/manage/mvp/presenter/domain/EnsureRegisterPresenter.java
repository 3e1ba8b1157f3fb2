/*
 * Prepares and submits a domain registration. applyCartPrice sets each domain's default template
 * and resets its year. checkTemplates validates the templates on the server, buildRegisterJson
 * serializes the list with the shared ext JSON, and register sends registerJson with payment type
 * 1. buildRegisterJson must run before register, and setExt must be called before
 * buildRegisterJson for a new ext to be included. Balance, cart-price and coupon loading follow
 * the same pattern as in ConfirmOrderPresenter.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.mydomain.CartTemplateModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CheckTemp;
import cn.raldefen.manage.mvp.entity.CheckTempData;
import cn.raldefen.manage.mvp.mvpview.domain.EnsureRegisterView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import api.DomainApiModel;

public class EnsureRegisterPresenter extends ProtectPresenter<EnsureRegisterView, DomainApiModel> {
  @Override public DomainApiModel createModel() {
    return new DomainApiModel();
  }

  /**
   * Extra registration data as a JSON object string, defaulting to an empty object. It is parsed
   * on each build, so a value that is not a JSON object makes buildRegisterJson throw.
   */
  private String ext = "{}";
  /**
   * Written by buildRegisterJson and sent by register. It is null until the first build.
   */
  private String registerJson;

  //构建注册参数
  public void buildRegisterJson(List<RegisterDomainDetailModel> list) {
    // One parsed JsonObject is shared by every entry, so all domains carry the same ext data.
    JsonObject jsonObject = JsonParser.parseString(ext).getAsJsonObject();
    List<Object> params = new ArrayList<>();
    for (RegisterDomainDetailModel detailModel : list) {
      Map<String, Object> param = new HashMap<>();
      param.put("domain", detailModel.getDomain());
      // The template id is parsed as a long, so a non-numeric id throws NumberFormatException and
      // no JSON is built.
      param.put("templateid", Long.valueOf(detailModel.getTemplateId()));
      if (detailModel.getRegistrarID() > 0) {
        param.put("registrarID", detailModel.getRegistrarID());
      }
      param.put("acID", detailModel.getAcID());
      param.put("ext", jsonObject);
      param.put("year", detailModel.getYear());
      param.put("type", detailModel.getShopType());
      param.put("promoCode", detailModel.getCouponCode());
      params.add(param);
    }
    Gson gson = new Gson();
    registerJson = gson.toJson(params);
  }

  public String getExt() {
    return ext;
  }

  public void register(Dialog dialog) {
    model.register(new DialogObserver<RegisterEntity>(dialog) {
      @Override protected void onSuccess(RegisterEntity entity) {
        // Payment type 1 is fixed here, both in the request and in the payResult call.
        getView().payResult(entity, 1);
      }
    }, registerJson, 1);
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  /**
   * For each domain, the first template whose id equals the default template id supplies
   * templateId, user name and type. Domains with no match keep their current template. The
   * server's year then becomes maxYear and year resets to 1. For example, a domain returned with
   * year 5 ends with maxYear 5 and year 1, and running this twice on the same list would leave
   * maxYear at 1.
   */
  public void applyCartPrice(CartPriceModel bean) {
    //当前默认模板
    String defalutTemp = bean.getData().getDefaultTemplateID();
    //域名列表
    List<RegisterDomainDetailModel> tempList1 = bean.getData().getTempList();
    for (int i = 0; i < tempList1.size(); i++) {
      RegisterDomainDetailModel registerDomainDetailModel = tempList1.get(i);
      List<CartTemplateModel> templateList = registerDomainDetailModel.getTemplateList();
      for (int j = 0; j < templateList.size(); j++) {
        //是否是默认模板
        if (defalutTemp.equals(templateList.get(j).getTemplateId())) {
          registerDomainDetailModel.setTemplateId(defalutTemp);
          registerDomainDetailModel.setTemplateUserName(templateList.get(j).getTemplateUserName());
          registerDomainDetailModel.setTemplateType(templateList.get(j).getTemplateType());
          break;
        }
      }
      //更新域名的年限
      registerDomainDetailModel.setMaxYear(registerDomainDetailModel.getYear());
      registerDomainDetailModel.setYear(1);
    }
  }

  //领取优惠券
  public void bindCoupon(Dialog dialog,Map<String, Object> params) {
    model.bindCoupon(new EnameResultObserver<BindCouponEntity>(dialog){
      @Override protected void onSuccess(BindCouponEntity entity) {
        if (entity.getCode() == 10000){
          List<BindCouponEntity.BindCouponList> bindCouponResLists = entity.getBindCouponResList();
          if (bindCouponResLists != null && !bindCouponResLists.isEmpty()){
            getView().bingCouponCode(bindCouponResLists);
            return;
          }
        }
        CommonFunction.showToast(entity.getMsg());
      }
    },params);
  }

  /**
   * 检测域名模板
   */
  public void checkTemplates(ArrayList<RegisterDomainDetailModel> list) {
    // Domains and template ids are joined in the same list order, so the two comma-separated
    // strings line up by position.
    String domains = list.stream().map(m -> m.getDomain()).collect(Collectors.joining(","));
    String templateIds = list.stream().map(m -> m.getTemplateId()).collect(Collectors.joining(","));
    model.checkTemplates(new DialogObserver<CheckTempData>() {
      @Override protected void onSuccess(CheckTempData entity) {
        // Joins, one per line, the msg of every entry whose code is not 100000. An empty result
        // means every template passed and the view moves on; otherwise the joined messages are
        // shown with code 0.
        String result = entity.getData().stream().filter(m -> isNotSuccess(m)).map(m -> m.getMsg()).collect(Collectors.joining("\n"));
        if(result.isEmpty()){
          getView().onNext();
        }else {
          getView().onError(result, 0);
        }
      }

      private static boolean isNotSuccess(CheckTemp m) {
        return m.getCode() != 100000;
      }
    }, domains, templateIds);
  }

  public void loadAccount(Dialog dialog) {
    dialog.show();
    model.loadAccount(new DialogObserver<FinanceInfoEntity>(dialog) {
      @Override protected void onSuccess(FinanceInfoEntity entity) {
        // The balance is stored in UserInfo before the view updates, just as in
        // ConfirmOrderPresenter.
        UserInfo.EnableMoney =
            String.valueOf(entity.getData().getData().getUseMoney());
        getView().setAccount(entity);
      }
    });
  }

  public void loadCartPrice(Dialog dialog, Map<String, Object> params) {
    model.loadCartPrice(new DialogObserver<CartPriceModel>(dialog) {
      @Override protected void onSuccess(CartPriceModel entity) {
        getView().handlerInfo(entity);
      }
    }, params);
  }
}
