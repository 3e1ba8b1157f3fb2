package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.model.user.AutoLoginResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

/**
 * The splash screen's view of the auto-login: it receives the ad to show, or null when the
 * auto-login did not happen or failed.
 */
public interface AutoLoginView extends MVPView {
    void autoLoginStatus(AutoLoginResult.DataBeanX.AdBean adBean);
}
