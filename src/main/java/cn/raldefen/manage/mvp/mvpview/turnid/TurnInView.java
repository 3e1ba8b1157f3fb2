/*
 * Declares the callbacks a presenter uses to deliver list data, a check result, a QuickInsertModel
 * paired with a check result, and an error state that carries no data.
 */
package cn.raldefen.manage.mvp.mvpview.turnid;

import cn.raldefen.manage.model.user.mydomain.TurnCheckModel;
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;

public interface TurnInView extends MVPView {
    void initList(TurnDomainModel model);

    void check(TurnCheckModel result);

    void haveTemplate(QuickInsertModel insertModel, TurnCheckModel check);
    void showErrorLayout();
}
