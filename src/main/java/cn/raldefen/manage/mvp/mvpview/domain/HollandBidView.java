/*
 * Extends MVPView with one callback that receives the HollandBean items nested in HollandListBean.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.buydomain.HollandListBean;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface HollandBidView extends MVPView {
    void getDataSuccess(List<HollandListBean.HollandBean> hollandBean);
}
