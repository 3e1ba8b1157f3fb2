/*
 * Hooks for batch template work on domains: a success message after a push, a failure message from
 * a check, the list of templates, and check data split in two.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.PushCheck;
import cn.raldefen.manage.rework.me.models.PushTemplate;

import java.util.ArrayList;
import java.util.List;

public interface BatchMdView extends MVPView {
    void pushTemplateSuccess(String msg);

    void pushCheckFail(String msg);

    /**
     * The parameter is a concrete ArrayList rather than a List, so a caller must pass that type.
     */
    void modelResult(ArrayList<PushTemplate.DataBeanX.DataBean> list);

    /**
     * Both lists arrive in one call, the domain check beans first and the cached template beans
     * second.
     */
    void getCheckData(List<PushCheck.DataBean.DomainsCheckBean> haveAnalaysis, List<PushCheck.DataBean.TempListBean> haveCache);
}
