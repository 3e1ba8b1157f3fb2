/*
 * Extends MVPView with one callback that receives the nested MyBookDomain.DataBeanX object rather
 * than the whole model.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.MyBookDomain;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface BookingBidDomainView extends MVPView{
    void setMyBookBidDomains(MyBookDomain.DataBeanX dataBeanX);
}
