/*
 * Hooks for a domain list view: the domain beans, suffix and group options as
 * SearchModel.ChildModel lists, a hand-off to the manager with a name and a category, and template
 * availability.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.me.models.DomainTemplate;

import java.util.List;

public interface MyDomainView extends ProtectView {
    void setDomainList(List<DomainListEntity.DataBeanX.DataBean> result);

    void setSuffixList(List<SearchModel.ChildModel> list);

    void setGroupInfo(List<SearchModel.ChildModel> list);

    /**
     * Both values are plain Strings, and nothing in the interface checks them.
     */
    void toDomainManager(String name, String category);

    void setCanDo(DomainTemplate dataBean);
}
