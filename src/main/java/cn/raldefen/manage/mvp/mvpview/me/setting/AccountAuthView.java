/*
 * Declares no methods of its own, so everything an implementer needs comes from MVPView.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface AccountAuthView extends MVPView {
}
