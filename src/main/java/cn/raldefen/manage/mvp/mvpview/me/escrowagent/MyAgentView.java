/*
 * Declares a view that receives an escrow list payload and the data returned when an escrow is
 * cancelled.
 */
package cn.raldefen.manage.mvp.mvpview.me.escrowagent;

import cn.raldefen.manage.model.buydomain.escrowagent.EscrowCancelEntity;
import cn.raldefen.manage.model.user.EscrowListResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface MyAgentView  extends MVPView{
    void setEscrowList(EscrowListResult.DataBeanX result);

    void cancelDone(EscrowCancelEntity.DataBean data);
}
