/*
 * Base contract that most view interfaces here extend, giving callers an activity and an error
 * callback.
 */
package cn.raldefen.manage.mvp.mvpview;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * @desc 控制View接口
 */

public interface MVPView {
    RxAppCompatActivity getmContext();

    void onError(String msg, int code);

}
