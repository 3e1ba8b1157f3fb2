/*
 * Declares the two callbacks a presenter uses to hand data to this view: reset takes a
 * SendEmailModel and initInfo takes a TurnInInfoModel.
 */
package cn.raldefen.manage.mvp.mvpview.turnid;

import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.model.user.mydomain.TurnInInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface ReAddView extends MVPView {

    void reset(SendEmailModel turnDomainModel);

    void initInfo(TurnInInfoModel model);

}
