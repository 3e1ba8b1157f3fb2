/*
 * The view's only hook receives the whole URL list model at once, and the interface extends
 * ProtectView.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.model.user.mydomain.UrlListModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

/**
 * Describe: 我的域名 前向URL
 */

public interface UrlView extends ProtectView {
    void initUrlList(UrlListModel result);
}
