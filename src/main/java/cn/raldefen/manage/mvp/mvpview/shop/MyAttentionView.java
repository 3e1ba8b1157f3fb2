/*
 * MVPView contract with one callback, initNum, that receives a FavNumModel.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.model.user.shop.FavNumModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface MyAttentionView extends MVPView {
    void initNum(FavNumModel favNumModel);
}
