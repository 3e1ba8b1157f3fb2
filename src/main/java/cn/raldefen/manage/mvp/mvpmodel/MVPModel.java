/*
 * Lets a model receive and drop the RxLifecycle provider, tied to activity events, that its
 * requests are bound to.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * model接口,设置/移除RxLifecycle的LifecycleProvider，用于生命周期绑定与解绑
 */
public interface MVPModel {
    void setProvider(LifecycleProvider<ActivityEvent> provider);

    void removeProvider();
}
