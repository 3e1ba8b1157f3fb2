/*
 * Extends MVPView with callbacks for a completion signal, a QuickInsertModel, a list of
 * SearchResultModel DataBean items and an error.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.domain.SearchResultModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;

import java.util.List;

public interface SearchResultView extends MVPView {
    void checkCompleted();

    void haveTemplate(QuickInsertModel result);

    void checkDomains(List<SearchResultModel.DataBean> items);

    /**
     * Reports errors with a message and a type string, beside MVPView's message-and-code onError.
     */
    void initError(String message, String type);
}
