/*
 * Loads the bid history for one domain and status through AuctionModel, then passes either the
 * record list or an error to BidRecordView.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.user.mytrade.BidRecordResult;
import cn.raldefen.manage.mvp.mvpmodel.AuctionModel;
import cn.raldefen.manage.mvp.mvpview.domain.BidRecordView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class BidRecordPresenter extends BasePresenter<BidRecordView, AuctionModel> {
  @Override public AuctionModel createModel() {
    return new AuctionModel();
  }

  /** 竞价记录 */
  public void loadBidRecord(String domainName, int status) {
    model.getBidRecord2(new DialogObserver<BidRecordResult>() {
      @Override protected void onSuccess(BidRecordResult entity) {
        // A false flag sends the reply's msg and a failure sends the observer's message. Both use
        // code -10000, so the view can tell them apart only by their text.
        boolean flag = entity.getData().isFlag();
        if (flag) {
          getView().setBidRecord(entity.getData().getList());
        } else {
          getView().onError(entity.getData().getMsg(), -10000);
        }
      }

      @Override protected void onFail(String message, int code) {
        getView().onError(message, -10000);
      }
    }, domainName, status);
  }

}
