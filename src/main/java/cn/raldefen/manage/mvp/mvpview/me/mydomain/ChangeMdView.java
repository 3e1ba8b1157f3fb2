/*
 * Hooks for changing a domain template: a success message after a push, and the list of
 * DomainTemplate beans to choose from.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.DomainTemplate;

import java.util.List;

public interface ChangeMdView extends MVPView {
    void pushTemplateSuccess(String msg);

    void getModelSuccess(List<DomainTemplate.DataBean> dataBeanList);
}
