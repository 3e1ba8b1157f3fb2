/*
 * Binds the activity_treasure_more layout to four required child views plus its LinearLayout root.
 * inflate produces the tree and delegates to bind, which checks each id in turn, wraps the no-data
 * child in a LayoutNodatatipBinding, and builds the instance only once all four are present. A
 * missing view ends the lookup with an exception naming its resource id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTreasureMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNodatatipBinding llNodataTreasureMore;

  @NonNull
  public final RecyclerView rvTreasureMore;

  @NonNull
  public final SmartRefreshLayout srlTreasureMore;

  @NonNull
  public final TextView treasureMoreTvTitle;

  private ActivityTreasureMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodatatipBinding llNodataTreasureMore, @NonNull RecyclerView rvTreasureMore,
      @NonNull SmartRefreshLayout srlTreasureMore, @NonNull TextView treasureMoreTvTitle) {
    this.rootView = rootView;
    this.llNodataTreasureMore = llNodataTreasureMore;
    this.rvTreasureMore = rvTreasureMore;
    this.srlTreasureMore = srlTreasureMore;
    this.treasureMoreTvTitle = treasureMoreTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens only through the addView
    // below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_treasure_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The title is looked up first, although the constructor takes it last. A layout missing
      // both the title and rv_treasure_more is therefore reported as missing
      // TreasureMore_tv_title.
      id = R.id.TreasureMore_tv_title;
      TextView treasureMoreTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (treasureMoreTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_nodata_treasure_more;
      View llNodataTreasureMore = ViewBindings.findChildViewById(rootView, id);
      if (llNodataTreasureMore == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw included view is not stored in any field.
      LayoutNodatatipBinding binding_llNodataTreasureMore = LayoutNodatatipBinding.bind(llNodataTreasureMore);

      id = R.id.rv_treasure_more;
      RecyclerView rvTreasureMore = ViewBindings.findChildViewById(rootView, id);
      if (rvTreasureMore == null) {
        break missingId;
      }

      id = R.id.srl_treasure_more;
      SmartRefreshLayout srlTreasureMore = ViewBindings.findChildViewById(rootView, id);
      if (srlTreasureMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityTreasureMoreBinding((LinearLayout) rootView, binding_llNodataTreasureMore,
          rvTreasureMore, srlTreasureMore, treasureMoreTvTitle);
    }
    // id still holds the first absent view's id, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
