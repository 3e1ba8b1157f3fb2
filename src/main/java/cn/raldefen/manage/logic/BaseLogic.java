/*
 * Base for logic helpers: the constructor stores the given activity, the application singleton and
 * this object's runtime class name as tag.
 */
package cn.raldefen.manage.logic;

import cn.raldefen.manage.app.ENameApplication;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class BaseLogic {

    public String tag;

    public RxAppCompatActivity activity;

    public ENameApplication app;

    public BaseLogic(RxAppCompatActivity activity) {
        this.activity = activity;
        app = ENameApplication.getInstance();
        tag = getClass().getName();
    }
}
