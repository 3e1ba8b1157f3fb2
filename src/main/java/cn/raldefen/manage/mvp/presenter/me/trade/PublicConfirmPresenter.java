/*
 * Backs the publish-confirmation screen with two PublicConfirmModel requests: a domain check whose
 * outcome goes to getCheckSuccess or getCheckFail, and a price update whose result goes to
 * updateDomains.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck;
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult;
import cn.raldefen.manage.mvp.mvpview.me.trade.PublicConfirmView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;

import java.util.Map;

import model.PublicConfirmModel;

public class PublicConfirmPresenter extends ProtectPresenter<PublicConfirmView, PublicConfirmModel> {


  public void checkDomain(String domain, String id) {
    model.checkPublishDomain(domain, id, new DialogObserver<PublishDomainCheck>() {
      @Override
      protected void onSuccess(PublishDomainCheck publishDomainCheck) {
        // A null check result is dropped, so neither view callback fires and the screen gets no
        // answer for that call.
        if (null != publishDomainCheck) {
          getView().getCheckSuccess(publishDomainCheck);
        }
      }

      @Override
      protected void onFail(String error, int code) {
        getView().getCheckFail(error);
      }
    });
  }

  @Override
  public PublicConfirmModel createModel() {
    return new PublicConfirmModel();
  }

  /**
   * The map is passed to modifyOnePrice unchanged. Only success is overridden, and the observer is
   * constructed with null.
   */
  public void updatePrice(Map<String, Object> map) {
    model.modifyOnePrice(map, new EnameResultObserver<ModifyOnePriceResult>(null) {
      @Override
      protected void onSuccess(ModifyOnePriceResult newPrice) {
        getView().updateDomains(newPrice);
      }
    });
  }
}
