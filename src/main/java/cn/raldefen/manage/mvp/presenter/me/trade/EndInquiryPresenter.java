/*
 * Loads one reply record, asks for the level of that record's domain, and writes the level into
 * the record before the combined result reaches the EndInquiryView. Both requests run on the io
 * scheduler and the view is updated on the main thread. Because the level lookup is chained with
 * flatMap, an error in either request goes to onFail and the reply is not shown. Errors reach the
 * view with code 133.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.ReplyModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.EndInquiryView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EndInquiryPresenter extends BasePresenter<EndInquiryView, ReplyModel> {
    /**
     * Scans every level entry without stopping, so if the domain appears twice the last match
     * wins. With no exact, case-sensitive match, the record keeps its level. The method changes
     * recordDataBean in place and returns the same result object.
     */
    private static ReplyInfoResult applyDomainLevel(String domain,
                                                    ReplyInfoResult.DataBeanX.DataBean.RecordDataBean recordDataBean,
                                                    ReplyInfoResult result,
                                                    LevelList levelList) throws Exception {
        List<LevelList.DomainLevel> list = levelList.getData();
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getDomain().equals(domain)) {
                recordDataBean.setLevel(list.get(i).getLevel());
            }
        }
        return result;
    }

    private ObservableSource fetchReplyLevel(ReplyInfoResult replyInfoResult) throws Exception {
        ReplyInfoResult.DataBeanX.DataBean.RecordDataBean recordDataBean = replyInfoResult.getData().getData().getRecordData();
        String domain = recordDataBean.getDomain();
        return model.observeDomainLevel(domain).map(levelList -> applyDomainLevel(domain, recordDataBean, replyInfoResult, levelList));
    }

    @Override
    public ReplyModel createModel() {
        return new ReplyModel();
    }

    public void loadEndInquiry(String replyID, String reqID) {
        model.getReplyInfo2(replyID, reqID)
                .subscribeOn(Schedulers.io())
                .flatMap(replyInfoResult -> fetchReplyLevel(replyInfoResult))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<ReplyInfoResult>() {
                    @Override
                    protected void onSuccess(ReplyInfoResult result) {
                        if (getView() == null) {
                            return;
                        }
                        // A response that arrived but has isFlag false is shown as an error using
                        // its msgX text.
                        if (result.getData().isFlag()) {
                            getView().setEndInquiry(result);
                        } else {
                            EndInquiryPresenter.this.getView().onError(result.getData().getMsgX(), 133);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMsg, 133);
                    }
                });
    }
}
