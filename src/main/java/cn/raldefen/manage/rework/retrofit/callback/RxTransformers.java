/*
 * Builds ObservableTransformers for compose. Two of them first bind the stream to an activity or
 * fragment lifecycle provider, so the stream ends on that provider's chosen lifecycle event.
 */
package cn.raldefen.manage.rework.retrofit.callback;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Raw transformers for use with compose. Each one routes the stream through subscribeOn(Schedulers.io())
 * and then observeOn(AndroidSchedulers.mainThread()).
 */
public class RxTransformers {
    /**
     * The transformers are raw types, so they apply to any element type and callers get unchecked
     * conversions.
     */
    public static ObservableTransformer applySchedulers() {
        return observable -> schedule(observable);
    }

    public static ObservableTransformer applyLifecycle(LifecycleProvider<ActivityEvent> lifeCycle) {
        return observable -> bindLifecycle(lifeCycle, observable);
    }

    public static ObservableTransformer applyFragmentLifecycle(RxFragment fragment) {
        return observable -> bindFragment(fragment, observable);
    }

    private static ObservableSource bindFragment(RxFragment fragment, Observable upstream) {
        // bindToLifecycle lets the fragment pick the event that ends the stream. It is applied
        // before the scheduler operators.
        return upstream.compose(fragment.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource schedule(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource bindLifecycle(LifecycleProvider provider, Observable upstream) {
        // The provider is a raw type here, but applyLifecycle only passes providers of
        // ActivityEvent.
        return upstream.compose(provider.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
