/*
 * Extends MVPView with one callback that receives a map from string keys to lists of
 * string-to-string maps, not typed models.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;
import java.util.Map;

public interface ISoldOutDomainView extends MVPView {
    void showSoldOutListDomain(Map<String, List<Map<String, String>>> result);
}
