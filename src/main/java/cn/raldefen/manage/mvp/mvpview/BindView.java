/*
 * Extends MVPView with one callback that receives a BindAuthModel result.
 */
package cn.raldefen.manage.mvp.mvpview;

import cn.raldefen.manage.rework.domain.models.BindAuthModel;

public interface BindView extends MVPView {
    void bindSuccess(BindAuthModel bindAuthModel);
}
