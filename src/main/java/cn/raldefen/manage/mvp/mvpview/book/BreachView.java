/*
 * Unlike most view contracts here, this extends nothing, so implementers get no activity or error
 * callback.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.ScheduleDomain;

public interface BreachView {
    void handlerDismiss();
    void handlerOverDay(boolean isSuccess, ScheduleDomain schedule);
    void handlerOverDay();
}
