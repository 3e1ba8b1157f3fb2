/*
 * The view's only hook delivers the whole domain analysis list as one DomainAnalysisModel, and the
 * interface extends ProtectView rather than MVPView.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

public interface AnalysisView extends ProtectView {
    void initAnalysisList(DomainAnalysisModel result);

}
