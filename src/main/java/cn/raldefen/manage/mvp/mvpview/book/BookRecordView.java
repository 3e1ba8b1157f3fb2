/*
 * Extends MVPView with one callback that hands over a list of BookBidLogModel entries, together
 * with a view id and a clear flag.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.BookBidLogModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface BookRecordView extends MVPView {
    void  setBookRecord(int textViewId,boolean isClear, List<BookBidLogModel> list);
}
