/*
 * Lists and deletes the user's templates through TemplateApiModel and reports the results to
 * TemplateManageView.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateListEntity;
import cn.raldefen.manage.mvp.mvpview.domain.TemplateManageView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import api.TemplateApiModel;

/** 模板列表/删除 */
public class TemplateManagePresenter extends BasePresenter<TemplateManageView, TemplateApiModel> {
  @Override public TemplateApiModel createModel() {
    return new TemplateApiModel();
  }

  /** 删除 */
  public void deleteTemplate(String templateId, int position) {
    // The list position is passed through so the view knows which row was deleted. Failures use
    // code -10000 and are dropped when no view is attached.
    model.deleteTemplate(new DialogObserver<EditTemplateEntity>() {
      @Override protected void onSuccess(EditTemplateEntity entity) {
        if (getView() != null) {
          getView().deleteSuccess(entity, position);
        }
      }

      @Override protected void onFail(String message, int code) {
        if (getView() != null) {
          getView().onError(message, -10000);
        }
      }
    }, templateId);
  }

  /** 请求模板 */
  public void loadTemplateList() {
    model.loadTemplateList(new DialogObserver<TemplateListEntity>() {
      @Override protected void onSuccess(TemplateListEntity entity) {
        if (getView() != null) {
          // Only code 10000 fills the list. Any other code, and any failure, shows an error with
          // code 133.
          if (entity.getCode()==10000){
            getView().setTemplateList(entity);
          }else {
            getView().onError(entity.getMsg(),133);
          }
        }
      }
      @Override protected void onFail(String message, int code) {
        getView().onError(message,133);
      }
    });
  }
}
