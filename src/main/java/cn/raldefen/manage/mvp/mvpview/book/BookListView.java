/*
 * Extends MVPView with callbacks for a BookListModel, a title reset and a GD status update.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.BookListModel;
import cn.raldefen.manage.model.buydomain.ScheduleDomain;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.GDdomainStatus;

public interface BookListView extends MVPView {
    void setBookList(BookListModel model);
    /**
     * Passes the ScheduleDomain alongside the GDdomainStatus, so both arrive in one call.
     */
    void setGDStatus(GDdomainStatus model , ScheduleDomain currentBook);
    void resetTitle();
}
