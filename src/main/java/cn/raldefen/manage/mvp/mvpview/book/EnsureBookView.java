/*
 * Extends ProtectView with callbacks for network start and end hooks, the EnsureBookModel, a money
 * figure, the booking result and channels.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.BookResultModel;
import cn.raldefen.manage.model.buydomain.ChannelModel;
import cn.raldefen.manage.model.buydomain.EnsureBookModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

public interface EnsureBookView extends ProtectView {
    void beforeNetwork();
    void afterNetwork();
    void getInfo(EnsureBookModel ensureBookModel);
    /**
     * Money arrives as a double, so fractional amounts are subject to binary floating-point
     * rounding.
     */
    void setMoneyInfo(double money);
    void setResultInfo(BookResultModel bookResultModel);
    void initChannel(ChannelModel model);
}
