/*
 * Loads paged lists for one domain, its dynamic DNS records and its URL forwards, with a fixed
 * page size of 20, and subscribes the caller's observer through the lifecycle transformer.
 */
package presenters;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.model.user.mydomain.UrlListModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class DomainListPresenter extends BaseModel {
    /*动态解析列表*/
    public void loadDnsList(DialogObserver<DomainAnalysisModel> observer, int cur, String domain) {
        // The argument order differs between the two calls: here the page number comes before the
        // size and the domain comes last, while loadUrlList sends domain, page, then size.
        DomainApiClient.getDomainApi().getDnsList(AppConstants.appKey, UserInfo.TOKEN, cur, 20, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*URL转发列表*/
    public void loadUrlList(DialogObserver<UrlListModel> observer, String domain, int page) {
        DomainApiClient.getDomainApi().getUrlList(AppConstants.appKey, UserInfo.TOKEN, domain, page, 20).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
