/*
 * MVPView contract that receives an audit list, UnderMarketDomainModel items, and deleted
 * DelPreDomain.DataBean entries with a flag.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.AuditListResult;
import cn.raldefen.manage.rework.me.models.DelPreDomain;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;

import java.util.List;

public interface UnderMarketView extends MVPView {
    void initAuditList(AuditListResult auditListResult);

    void setWaitSale(List<UnderMarketDomainModel> underMarketDomainModel);

    void delWaitSaleSuccess(List<DelPreDomain.DataBean> list, boolean flag);

    /**
     * Only an int position is passed, so the implementer must locate the cancelled entry in its
     * own list by that index.
     */
    void initCancelSuccess(int position);
}
