/*
 * Holds typed references to the nickname layout's views so callers avoid repeated ID lookups.
 * inflate builds the view tree from the layout resource and hands it to bind. bind can also wrap a
 * tree inflated elsewhere, and it throws if any required child is absent, so a returned binding
 * never holds a null view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_nickname` layout.
 */
public final class ActivityNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final Button saveButton;

  private ActivityNicknameBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeImage,
      @NonNull EditText nicknameInput, @NonNull Button saveButton) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.nicknameInput = nicknameInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the parent only supplies layout
    // parameters to the inflater, and the view is added to it at most once.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so a break leaves it on the first missing ID; if close
      // resolves but nickname does not, the message names R.id.nickname.
      missingId: {
        id = R.id.close;
        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
          break missingId;
        }

        id = R.id.nickname;
        EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
        if (nicknameInput == null) {
          break missingId;
        }

        id = R.id.save;
        Button saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
          break missingId;
        }

        // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
        // here.
        return new ActivityNicknameBinding((LinearLayout) rootView, closeImage, nicknameInput,
            saveButton);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
