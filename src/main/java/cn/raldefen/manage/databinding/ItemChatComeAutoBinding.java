/*
 * Wraps the item_chat_come_auto layout in a holder of typed references. inflate builds the tree,
 * optionally attaches it, and delegates to bind, which looks up seven children by id in a fixed
 * order and keeps the RelativeLayout root. The included time layout is exposed through its own
 * ItemChatTimeBinding rather than as a plain View. containerLayout is the root itself under a
 * second name. A missing child stops bind with a NullPointerException naming that id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class ItemChatComeAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final FrameLayout flKefu;

  @NonNull
  public final CircleCornerImageView ivChatIconLeft;

  /**
   * This holds a nested binding for the included time layout, so callers reach its children
   * through this object instead of searching the raw included view.
   */
  @NonNull
  public final ItemChatTimeBinding layoutTimeCome;

  @NonNull
  public final View lineRv;

  /**
   * This is the same object as rootView, typed the same way, so changes to it affect the whole
   * item.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ItemChatComeAutoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReport,
      @NonNull FrameLayout flKefu, @NonNull CircleCornerImageView ivChatIconLeft,
      @NonNull ItemChatTimeBinding layoutTimeCome, @NonNull View lineRv,
      @NonNull RelativeLayout containerLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.flKefu = flKefu;
    this.ivChatIconLeft = ivChatIconLeft;
    this.layoutTimeCome = layoutTimeCome;
    this.lineRv = lineRv;
    this.containerLayout = containerLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatComeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatComeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params suited to that parent without attaching it.
    // The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_come_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatComeAutoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and the first one that returns null ends the block. For example,
    // if btn_report and fl_kefu resolve but iv_chatIconLeft does not, id equals
    // R.id.iv_chatIconLeft at the break and that name is reported.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.fl_kefu;
      FrameLayout flKefu = ViewBindings.findChildViewById(rootView, id);
      if (flKefu == null) {
        break missingId;
      }

      id = R.id.iv_chatIconLeft;
      CircleCornerImageView ivChatIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIconLeft == null) {
        break missingId;
      }

      id = R.id.layout_time_come;
      View layoutTimeCome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeCome == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check has passed, so
      // ItemChatTimeBinding.bind never receives null from here.
      ItemChatTimeBinding binding_layoutTimeCome = ItemChatTimeBinding.bind(layoutTimeCome);

      id = R.id.line_rv;
      View lineRv = ViewBindings.findChildViewById(rootView, id);
      if (lineRv == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot trigger the break. A root that is not a
      // RelativeLayout fails with ClassCastException before rv_list and tv_title are checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatComeAutoBinding((RelativeLayout) rootView, btnReport, flKefu,
          ivChatIconLeft, binding_layoutTimeCome, lineRv, containerLayout, rvList, tvTitle);
    }
    // getResourceName turns the int id into a package-qualified name such as package:id/entry. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
