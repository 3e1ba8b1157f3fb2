/*
 * Copies eight views of FeedBackActivity's layout into its fields and clears them again. Construct
 * it after the content view is set, since each lookup runs at once. Call unbind only once; after
 * it the fields are null.
 */
package cn.raldefen.manage.rework.friend.activity.enameadvice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

/**
 * Binds the form views of FeedBackActivity. Each lookup throws if the id is missing or the view has
 * another type. There are no click bindings; the screen sets its own listeners.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // The window's decor view is the search root, so the whole window layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown for a missing id or a wrong
        // type.
        target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        target.mLlAdviceType = Utils.findRequiredViewAsType(source, R.id.ll_advice_type, "field 'mLlAdviceType'", LinearLayout.class);
        target.mTvAdviceType = Utils.findRequiredViewAsType(source, R.id.tv_advice_type, "field 'mTvAdviceType'", TextView.class);
        target.mEtAdviceTitle = Utils.findRequiredViewAsType(source, R.id.et_advice_title, "field 'mEtAdviceTitle'", EditText.class);
        target.mTvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTvTitleCount'", TextView.class);
        // Layout ids and field names do not always match: et_advice_desp feeds mEtAdviceContent
        // and lv_img feeds mListView, so renaming an id means editing it here.
        target.mEtAdviceContent = Utils.findRequiredViewAsType(source, R.id.et_advice_desp, "field 'mEtAdviceContent'", EditText.class);
        target.mTvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'mTvContentCount'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'mListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which is what makes a second call reach the exception.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mBtnSure = null;
        target.mLlAdviceType = null;
        target.mTvAdviceType = null;
        target.mEtAdviceTitle = null;
        target.mTvTitleCount = null;
        target.mEtAdviceContent = null;
        target.mTvContentCount = null;
        target.mListView = null;
    }
}
