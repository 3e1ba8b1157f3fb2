/*
 * Shows one template with its country code replaced by a display name. createModel reads a cached
 * country list from preferences before it builds TemplateApiModel, and loadTemplateDetail uses
 * that list to map the code in each reply.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoEntity;
import cn.raldefen.manage.model.user.userinfo.CityModel;
import cn.raldefen.manage.model.user.userinfo.CountryModel;
import cn.raldefen.manage.mvp.mvpview.domain.TemplateDetailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.util.List;

import api.TemplateApiModel;

public class TemplateDetailPresenter extends BasePresenter<TemplateDetailView, TemplateApiModel> {
  @Override public TemplateApiModel createModel() {
    // The list is parsed from JSON stored under the address key. It is filled when the model is
    // created, before any request on that model can reply.
    String result = SPUtils.getInstance(CommonConstant.SpNames.NAME_ADDRESS).getString(CommonConstant.SpKeys.KEY_ADDRESS);
    CityModel bean = GsonUtils.fromJson(result, CityModel.class);
    countryList = bean.getCountryCodeList();
    return new TemplateApiModel();
  }

  List<CountryModel> countryList;

  public void loadTemplateDetail(String templateId) {
    model.getTemplateInfo(new DialogObserver<TemplateInfoEntity>() {
      @Override protected void onSuccess(TemplateInfoEntity entity) {
        if (getView() != null) {
          String countryName  = "";
          // Codes match ignoring case, so "cn" finds an entry coded "CN" and takes its name. With
          // no list or no match, the name becomes an empty string and the raw code is not passed
          // on.
          if (countryList!=null&&!countryList.isEmpty()) {
            for (CountryModel countryModel : countryList) {
              if (countryModel.getCode().equalsIgnoreCase(entity.getData().getData().getCountryName())) {
                countryName = countryModel.getName();
                break;
              }
            }
          }
          entity.getData().getData().setCountryName(countryName);
          getView().setTemplate(entity.getData().getData());
        }
      }

      @Override protected void onFail(String message, int code) {
        getView().onError(message, code);
      }
    }, templateId);
  }
}
