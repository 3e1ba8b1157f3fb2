/*
 * Extends MVPView with one callback that receives the list beans nested inside MyBookbid, not the
 * whole model.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.MyBookbid;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface BookingBidView extends MVPView {
    void setBookBidData(List<MyBookbid.DataBeanX.DataBean.ListBean>  domains);
}
