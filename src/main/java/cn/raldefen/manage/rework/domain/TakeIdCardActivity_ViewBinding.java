/*
 * Binds six views of the ID-card photo screen to the activity's fields and routes clicks on all of
 * them to the activity's single onViewClicked handler, which must tell them apart by the view it
 * receives. The constructor looks up each view, casts it to its field's type and attaches a
 * debouncing click listener. unbind reverses this once: it nulls the activity fields, detaches
 * every listener and drops its own view references.
 */
package cn.raldefen.manage.rework.domain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TakeIdCardActivity_ViewBinding implements Unbinder {
    private TakeIdCardActivity target;

    /**
     * Kept only so unbind can still reach the views to detach their listeners after the activity
     * fields have been nulled.
     */
    private View portraitView;
    private View nationalView;
    private View identityRequestView;
    private View submitView;
    private View portraitTextView;
    private View nationalTextView;

    @UiThread
    public TakeIdCardActivity_ViewBinding(TakeIdCardActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeIdCardActivity_ViewBinding(final TakeIdCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
        // is used only in that message. castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.takeIdCard_iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
        target.ivPortrait = Utils.castView(view, R.id.takeIdCard_iv_portrait, "field 'ivPortrait'", ImageView.class);
        portraitView = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the current one
        // has been handled, so rapid taps do not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeIdCard_iv_national, "field 'ivNational' and method 'onViewClicked'");
        target.ivNational = Utils.castView(view, R.id.takeIdCard_iv_national, "field 'ivNational'", ImageView.class);
        nationalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeIdCard_tv_identityRequest, "field 'tvIdentityRequest' and method 'onViewClicked'");
        target.tvIdentityRequest = Utils.castView(view, R.id.takeIdCard_tv_identityRequest, "field 'tvIdentityRequest'", TextView.class);
        identityRequestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button is bound exactly like the image and text views, so its clicks go
        // through the same handler.
        view = Utils.findRequiredView(source, R.id.takeIdCard_bt_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.takeIdCard_bt_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeIdCard_tv_portrait, "field 'tvPortrait' and method 'onViewClicked'");
        target.tvPortrait = Utils.castView(view, R.id.takeIdCard_tv_portrait, "field 'tvPortrait'", TextView.class);
        portraitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeIdCard_tv_national, "field 'tvNational' and method 'onViewClicked'");
        target.tvNational = Utils.castView(view, R.id.takeIdCard_tv_national, "field 'tvNational'", TextView.class);
        nationalTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeIdCardActivity target = this.target;
        // Unbinding is one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field this binding set is cleared, so the activity holds no view references after
        // unbind.
        target.ivPortrait = null;
        target.ivNational = null;
        target.tvIdentityRequest = null;
        target.btnSubmit = null;
        target.tvPortrait = null;
        target.tvNational = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // listener that captures the activity.
        portraitView.setOnClickListener(null);
        portraitView = null;
        nationalView.setOnClickListener(null);
        nationalView = null;
        identityRequestView.setOnClickListener(null);
        identityRequestView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        portraitTextView.setOnClickListener(null);
        portraitTextView = null;
        nationalTextView.setOnClickListener(null);
        nationalTextView = null;
    }
}
