/*
 * Base for presenters that holds the view through a WeakReference and builds its model once per
 * instance through the abstract createModel. attachView stores the view and hands the lifecycle
 * provider to the model; detachView clears both, so getView returns null before attach and after
 * detach. The presenter also owns one lazily built SharePopuwindow: initSharePopup must run first,
 * because each share setter and showSharePopup does nothing while the popup is null.
 */
package cn.raldefen.manage.mvp.presenter;

import android.graphics.Bitmap;
import android.view.View;

import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.views.SharePopuwindow;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MVPView,M extends MVPModel> {
    /**
     * Weak so the presenter does not keep the view alive; get() may return null once the view has
     * been collected.
     */
    private WeakReference<V> viewRef;
    /**
     * Field initializers run inside the BasePresenter constructor, before subclass constructors,
     * so createModel must not rely on subclass state.
     */
    protected M model = createModel();
    private SharePopuwindow sharePopup;

    public void attachView(V view, LifecycleProvider<ActivityEvent> provider) {
        viewRef = new WeakReference<V>(view);
        if (model != null) {
            model.setProvider(provider);
        }
    }

    public void releaseShareBitmap() {
        if (sharePopup != null) {
            sharePopup.recycleBitmap();
        }
    }

    /**
     * A second call does nothing, because viewRef is set to null on the first one.
     */
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
            if (model != null) {
                model.removeProvider();
            }
        }
    }

    public abstract M createModel();

    public V getView() {
        if (viewRef == null) {
            return null;
        }
        return viewRef.get();
    }

    /**
     * 初始化分享弹框
     * @param isShowHint 为 true 时调用 hintFriend
     */
    public void initSharePopup(boolean isShowHint) {
        // Only the first call builds the popup, so later calls ignore isShowHint; it needs an
        // attached view, since getView() is dereferenced here.
        if (sharePopup == null) {
            sharePopup = new SharePopuwindow(getView().getmContext()) {
            };
            sharePopup.initPoPupWindow();
            if (isShowHint) {
                sharePopup.hintFriend();
            }
        }
    }

    public void setShareTitleSummary(String shareTitle, String shareSummary) {
        if (sharePopup != null) {
            sharePopup.setShareTitle(shareTitle);
            sharePopup.setShareSummary(shareSummary);
        }
    }

    /**
     * 提交详细的分享信息
     */
    public void setShareDetail(String shareTitle, String shareSummary, String operateId, int typeId) {
        if (sharePopup != null) {
            sharePopup.setShareTitle(shareTitle);
            sharePopup.setShareSummary(shareSummary);
            sharePopup.setOperateId(operateId);
            sharePopup.setTypeId(typeId);
        }
    }

    public void setShareBitmap(Bitmap bitmap) {
        if (sharePopup != null) {
            sharePopup.setShareContentBit(bitmap);
        }
    }

    public void setShareUrl(String shareUrl) {
        if (sharePopup != null) {
            sharePopup.setShareUrl(shareUrl);
        }
    }

    public void showSharePopup(View view) {
        if (sharePopup != null) {
            sharePopup.showPopupWindow(view);
        }
    }
}
