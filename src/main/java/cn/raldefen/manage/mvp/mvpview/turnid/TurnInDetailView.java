/*
 * Declares two result callbacks on top of MVPView: send receives a SendEmailModel and cancel
 * receives a CancelTurninModel.
 */
package cn.raldefen.manage.mvp.mvpview.turnid;

import cn.raldefen.manage.model.user.mydomain.CancelTurninModel;
import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface TurnInDetailView extends MVPView {
    void send(SendEmailModel model);

    void cancel(CancelTurninModel model);
}
