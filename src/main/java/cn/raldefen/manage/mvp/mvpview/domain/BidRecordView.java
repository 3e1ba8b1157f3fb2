/*
 * Extends MVPView with one callback that takes the ListBean items nested in BidRecordResult rather
 * than the whole result.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mytrade.BidRecordResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface BidRecordView extends MVPView {
    void setBidRecord(List<BidRecordResult.DataBean.ListBean> result);
}
