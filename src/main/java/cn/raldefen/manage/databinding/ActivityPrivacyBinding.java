/*
 * Wraps the privacy layout, giving callers its LinearLayout root, a TableRow and two CheckBox
 * views as public final fields. inflate builds the tree from the layout resource and hands it to
 * bind. bind can also wrap a tree inflated elsewhere, and it throws naming the first required
 * child it cannot find, so a returned binding never holds a null view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_privacy` layout.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TableRow blackTab;

  @NonNull
  public final CheckBox addFriendCheckBox;

  @NonNull
  public final CheckBox sendMessageCheckBox;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootLayout, @NonNull TableRow blackTab,
      @NonNull CheckBox addFriendCheckBox, @NonNull CheckBox sendMessageCheckBox) {
    this.rootLayout = rootLayout;
    this.blackTab = blackTab;
    this.addFriendCheckBox = addFriendCheckBox;
    this.sendMessageCheckBox = sendMessageCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; the addView below attaches the
    // view once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
      int id;
      // Children are looked up as R.id.black_tab, then the add-friend box, then the send-message
      // box. If R.id.privacy_setAddFriendId is missing, id is left on it, the send-message box is
      // never searched, and the message names that ID.
      missingId: {
        id = R.id.black_tab;
        TableRow blackTab = ViewBindings.findChildViewById(rootView, id);
        if (blackTab == null) {
          break missingId;
        }

        id = R.id.privacy_setAddFriendId;
        CheckBox addFriendCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (addFriendCheckBox == null) {
          break missingId;
        }

        id = R.id.privacy_setSendMessageId;
        CheckBox sendMessageCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (sendMessageCheckBox == null) {
          break missingId;
        }

        // Assumes a LinearLayout root; another root type throws ClassCastException.
        return new ActivityPrivacyBinding((LinearLayout) rootView, blackTab, addFriendCheckBox,
            sendMessageCheckBox);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
