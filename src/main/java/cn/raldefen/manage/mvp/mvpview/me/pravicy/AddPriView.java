/*
 * Pairs a privacy-add success hook that carries the result with a failure hook that takes no
 * details.
 */
package cn.raldefen.manage.mvp.mvpview.me.pravicy;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.DomainPrivacyResult;

public interface AddPriView extends MVPView {
    void addPrivacySuccess(DomainPrivacyResult result);

    void addPrivacyFail();
}
