/*
 * MVPView contract in which setTags receives a ShopTagModel.DataBeanX and operate receives a
 * QuickInsertModel, while getTagFail signals failure without passing any data.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.models.ShopTagModel;

public interface ShopTagView extends MVPView {
    void setTags(ShopTagModel.DataBeanX dataBeanX);

    void operate(QuickInsertModel quickInsertModel);

    void getTagFail();

}
