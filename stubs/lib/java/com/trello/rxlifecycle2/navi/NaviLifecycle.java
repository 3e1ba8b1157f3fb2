// Stand-in for rxlifecycle-navi 2.x (com.trello.rxlifecycle2.navi), written for this app from its calls.
package com.trello.rxlifecycle2.navi;

import androidx.annotation.NonNull;

import com.trello.navi2.Event;
import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** Turns a Navi component's lifecycle callbacks into an rxlifecycle LifecycleProvider. */
public final class NaviLifecycle {
    private NaviLifecycle() {
    }

    /**
     * A provider of activity events fed by the component's create, start, resume, pause, stop
     * and destroy callbacks (a fragment component sends the same six).
     */
    @NonNull
    public static LifecycleProvider<ActivityEvent> createActivityLifecycleProvider(@NonNull NaviComponent component) {
        return new ActivityProvider(component);
    }

    private static final class ActivityProvider implements LifecycleProvider<ActivityEvent> {
        private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

        ActivityProvider(NaviComponent component) {
            component.addListener(Event.CREATE, bundle -> lifecycle.onNext(ActivityEvent.CREATE));
            component.addListener(Event.START, o -> lifecycle.onNext(ActivityEvent.START));
            component.addListener(Event.RESUME, o -> lifecycle.onNext(ActivityEvent.RESUME));
            component.addListener(Event.PAUSE, o -> lifecycle.onNext(ActivityEvent.PAUSE));
            component.addListener(Event.STOP, o -> lifecycle.onNext(ActivityEvent.STOP));
            component.addListener(Event.DESTROY, o -> lifecycle.onNext(ActivityEvent.DESTROY));
        }

        @NonNull
        @Override
        public Observable<ActivityEvent> lifecycle() {
            return lifecycle.hide();
        }

        @NonNull
        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }

        @NonNull
        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            return RxLifecycleAndroid.bindActivity(lifecycle);
        }
    }
}
