/*
 * Binds the activity_addmyfriend layout into six typed child fields plus its root LinearLayout.
 * Callers either inflate through one of the two inflate overloads, which end in bind, or call bind
 * on an existing root. bind checks the ids in field order and throws for the first one it does not
 * find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityAddmyfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addMyFriendEditTextId;

  @NonNull
  public final ImageView addMyFriendEmptyBtnId;

  /**
   * Typed only as View, so only the base View API is available; bind accepts a view of any class
   * under this id.
   */
  @NonNull
  public final View addMyFriendNoContentViewId;

  @NonNull
  public final ImageView myCode;

  /**
   * A LinearLayout below the root, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout searchScan;

  @NonNull
  public final TextView searchfriendMyid;

  /**
   * Only bind calls this, and only after all six lookups have succeeded; it stores each reference
   * unchanged.
   */
  private ActivityAddmyfriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addMyFriendEditTextId, @NonNull ImageView addMyFriendEmptyBtnId,
      @NonNull View addMyFriendNoContentViewId, @NonNull ImageView myCode,
      @NonNull LinearLayout searchScan, @NonNull TextView searchfriendMyid) {
    this.rootView = rootView;
    this.addMyFriendEditTextId = addMyFriendEditTextId;
    this.addMyFriendEmptyBtnId = addMyFriendEmptyBtnId;
    this.addMyFriendNoContentViewId = addMyFriendNoContentViewId;
    this.myCode = myCode;
    this.searchScan = searchScan;
    this.searchfriendMyid = searchfriendMyid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmyfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmyfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_addmyfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmyfriendBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id left at that view's
    // id.
    missingId: {
      id = R.id.addMyFriend_editTextId;
      EditText addMyFriendEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (addMyFriendEditTextId == null) {
        break missingId;
      }

      id = R.id.addMyFriend_emptyBtnId;
      ImageView addMyFriendEmptyBtnId = ViewBindings.findChildViewById(rootView, id);
      if (addMyFriendEmptyBtnId == null) {
        break missingId;
      }

      id = R.id.addMyFriend_noContentViewId;
      // Only the null check can fail here, because the target type View matches any view found
      // under the id.
      View addMyFriendNoContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (addMyFriendNoContentViewId == null) {
        break missingId;
      }

      id = R.id.myCode;
      ImageView myCode = ViewBindings.findChildViewById(rootView, id);
      if (myCode == null) {
        break missingId;
      }

      id = R.id.search_scan;
      LinearLayout searchScan = ViewBindings.findChildViewById(rootView, id);
      if (searchScan == null) {
        break missingId;
      }

      id = R.id.searchfriend_myid;
      TextView searchfriendMyid = ViewBindings.findChildViewById(rootView, id);
      if (searchfriendMyid == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must itself be a LinearLayout for
      // this cast.
      return new ActivityAddmyfriendBinding((LinearLayout) rootView, addMyFriendEditTextId,
          addMyFriendEmptyBtnId, addMyFriendNoContentViewId, myCode, searchScan, searchfriendMyid);
    }
    // Names only the first missing id, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
