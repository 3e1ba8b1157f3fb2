/*
 * Extends MVPView with one callback that receives the list of DomainSuffixModel items for
 * initPageView.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.DomainSuffixModel;

import java.util.List;

public interface DomainRegisterView extends MVPView {
    void initPageView(List<DomainSuffixModel> list);
}
