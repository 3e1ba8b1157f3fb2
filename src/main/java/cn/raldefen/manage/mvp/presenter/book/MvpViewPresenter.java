/*
 * Pairs the generic MVPView with a BookApi model and adds nothing else, so it offers only what
 * BasePresenter provides.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;

import api.BookApi;

public class MvpViewPresenter extends BasePresenter<MVPView, BookApi> {

    @Override
    public BookApi createModel() {
        return new BookApi();
    }
}
