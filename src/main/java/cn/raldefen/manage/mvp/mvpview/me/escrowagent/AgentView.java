/*
 * Contract for an escrow-agent view that extends MVPView with hooks for base user info, escrow
 * trade details and the result of an add request.
 */
package cn.raldefen.manage.mvp.mvpview.me.escrowagent;

import cn.raldefen.manage.model.agent.AddAgencyResult;
import cn.raldefen.manage.model.user.mytrade.TradingEcoTradeDetailModel;
import cn.raldefen.manage.model.user.userinfo.BaseInfoEntity;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface AgentView extends MVPView {
    void setBaseInfo(BaseInfoEntity.DataBean data);

    void beforeGet();

    void afterGet();

    void initEscrowInfo(TradingEcoTradeDetailModel result);

    /**
     * The boolean comes with the result so that one hook covers two cases, whose meaning the
     * caller sets.
     */
    void addSuccess(AddAgencyResult result, boolean addAgency);
}
