/*
 * Wraps the adapter_arealist layout, whose root is a single TextView, so the holder exposes that
 * one TextView both through getRoot and as areaName. No child lookup happens, so bind can fail
 * only on a null root or a root that is not a TextView.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.raldefen.manage.R;

public final class AdapterArealistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView areaName;

  private AdapterArealistBinding(@NonNull TextView rootView, @NonNull TextView areaName) {
    this.rootView = rootView;
    this.areaName = areaName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArealistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArealistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_arealist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArealistBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // areaName and rootView are the same object, so text set through either shows in the one view.
    TextView areaName = (TextView) rootView;

    return new AdapterArealistBinding((TextView) rootView, areaName);
  }
}
