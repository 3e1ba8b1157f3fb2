/*
 * Binds layout_settingview, a LinearLayout root with one required EditText under id
 * settingView_editText. inflate builds the tree and passes it to bind, which returns the holder or
 * throws a NullPointerException carrying that id's resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutSettingviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText settingEditText;

  private LayoutSettingviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText settingEditText) {
    this.rootView = rootView;
    this.settingEditText = settingEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.settingView_editText;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException
      // instead of reaching the break.
      EditText settingEditText = ViewBindings.findChildViewById(rootView, id);
      if (settingEditText == null) {
        break missingId;
      }

      return new LayoutSettingviewBinding((LinearLayout) rootView, settingEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
