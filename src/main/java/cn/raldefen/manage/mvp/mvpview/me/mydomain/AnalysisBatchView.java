package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;

import java.util.List;

public interface AnalysisBatchView extends MVPView {
    /**
     * The state string comes with the list and is not part of the list entries.
     */
    void dnsCheckSuccess(List<DomainDnsCheck.DataBeanX.DataBean> list, String state);

    /**
     * Only the number of submitted domains comes back from a commit.
     */
    void commitAnalysisSuccess(int domainCount);
}
