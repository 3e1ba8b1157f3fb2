/*
 * The interface has one hook, which passes a commit success message as a String.
 */
package cn.raldefen.manage.mvp.mvpview.me.pravicy;

import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface CommitTpView extends MVPView {
    void commitSuccess(String msg);
}
