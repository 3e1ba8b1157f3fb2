/*
 * MVPView contract in which setTagData receives ShopTag.DataBeanX.DataBean items and showNodata
 * passes no data. setTagSuccess and cancelTagSuccess both receive lists of SetTag.DataBean.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.SetTag;
import cn.raldefen.manage.model.user.mytrade.ShopTag;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface SetDmTagView extends MVPView {

    void setTagData(List<ShopTag.DataBeanX.DataBean> list);

    void showNodata();

    void setTagSuccess(List<SetTag.DataBean> list);

    void cancelTagSuccess(List<SetTag.DataBean> list);
}
