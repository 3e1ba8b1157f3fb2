/*
 * Callback through which a domain wall check hands its outcome to the screen.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.mvpview.MVPView;

/**
 * 域名墙检查：status 为检查结果，请求失败时为 3
 */
public interface DomainCheckView extends MVPView {

    void getWallStatus(int status);
}
