/*
 * Extends MVPView with haveTemplate, which, unlike SearchResultView's version, also passes the
 * domain string.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;

public interface SearchResultFragmentView extends MVPView {
    void haveTemplate(QuickInsertModel result, String domain);
}
