/*
 * Requests booking counts from BookCountApi and, if the view is still attached, passes them to
 * setCountData.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.model.buydomain.BookCountEntity;
import cn.raldefen.manage.mvp.mvpview.book.BookCountView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.BookResultObserver;

import api.BookCountApi;

public class BookCountPresenter extends BasePresenter<BookCountView,BookCountApi> {
    @Override
    public BookCountApi createModel() {
        return new BookCountApi();
    }

    public void loadBookCount(){
        // Errors are left to BookResultObserver; only a successful result reaches the view.
        model.getBookCount(new BookResultObserver<BookCountEntity>(null) {
            @Override
            protected void onSuccess(BookCountEntity d) {
                if(getView() != null)getView().setCountData(d);
            }
        });
    }
}
