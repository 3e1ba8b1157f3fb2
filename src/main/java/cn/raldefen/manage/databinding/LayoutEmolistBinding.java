/*
 * Binds the layout_emolist layout: a RelativeLayout root holding a LinearLayout and a
 * WrapContentHeightViewPager from the app's views package. bind finds both by id and throws,
 * naming the missing one, if either is absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.WrapContentHeightViewPager;

public final class LayoutEmolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDot;

  /**
   * Typed as the custom pager class, so the view under R.id.viewPager must be that class or a
   * subclass. A view of any other class there would fail the cast in bind.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private LayoutEmolistBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDot,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.llDot = llDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind. addView then attaches it and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_emolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmolistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      // Reached only if ll_dot was found, so a missing pager puts R.id.viewPager's name in the
      // message.
      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutEmolistBinding((RelativeLayout) rootView, llDot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
