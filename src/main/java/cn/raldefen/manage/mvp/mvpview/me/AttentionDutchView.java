/*
 * Callbacks for the list of followed Dutch auctions. They deliver the loaded list, and the result
 * of unfollowing one entry together with that entry.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.model.book.DutchFollowListEnitiy;
import cn.raldefen.manage.model.buydomain.BookCancel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

/**
 * 我关注的荷兰拍
 */
public interface AttentionDutchView extends MVPView {
    void setAttentionList(DutchFollowListEnitiy model);

    /**
     * The follow of bean was cancelled.
     */
    void cancelOperation(BookCancel operation, DutchFollowListEnitiy.DataBean bean);
}
