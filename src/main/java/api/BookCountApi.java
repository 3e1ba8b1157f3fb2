/*
 * Fetches the booking count from the book service on each call, composes the observable with
 * RxTransformers.applyLifecycle using the inherited provider, and hands the result to a
 * BookResultObserver.
 */
package api;

import cn.raldefen.manage.model.buydomain.BookCountEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.callback.BookResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 预订数量
 */
public class BookCountApi extends BaseModel {

    public void getBookCount(BookResultObserver<BookCountEntity> observer) {
        BookApiClient.getBookApi().getBookCount()
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
