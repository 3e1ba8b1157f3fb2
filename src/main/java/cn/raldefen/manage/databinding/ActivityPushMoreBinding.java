/*
 * Binds the activity_push_more layout to a LinearLayout root plus a RecyclerView, a TableRow and a
 * TextView found by id. inflate creates the tree and delegates to bind, which checks the three ids
 * in order. It either returns a fully filled binding or throws a NullPointerException naming the
 * first absent id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityPushMoreBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the inflated view in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreRecyclerview;

  @NonNull
  public final TableRow tabPackDomain;

  @NonNull
  public final TextView tvCount;

  private ActivityPushMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreRecyclerview, @NonNull TableRow tabPackDomain,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.moreRecyclerview = moreRecyclerview;
    this.tabPackDomain = tabPackDomain;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.more_recyclerview;
      RecyclerView moreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerview == null) {
        break missingId;
      }

      id = R.id.tab_pack_domain;
      // A view with this id that is not a TableRow fails with ClassCastException at this
      // assignment, not with the missing-id message.
      TableRow tabPackDomain = ViewBindings.findChildViewById(rootView, id);
      if (tabPackDomain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityPushMoreBinding((LinearLayout) rootView, moreRecyclerview, tabPackDomain,
          tvCount);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_count when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
