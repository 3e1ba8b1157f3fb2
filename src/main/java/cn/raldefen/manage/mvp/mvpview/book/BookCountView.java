/*
 * Extends MVPView with a single callback that hands the implementer a BookCountEntity.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.BookCountEntity;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface BookCountView extends MVPView {
    void setCountData(BookCountEntity bookCountEntity);
}
