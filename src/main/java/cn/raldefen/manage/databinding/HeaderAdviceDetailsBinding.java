/*
 * Gives typed access to the header_advice_details layout: two buttons, several ConstraintLayout
 * sections, plain View lines, and TextViews for content, id, status, title, type and time, each
 * with a value counterpart except time. Both inflate overloads build the ConstraintLayout root and
 * pass it to bind. bind finds 24 children by id in the order the fields are declared and builds
 * the instance only after every one is found. The divider field is not looked up: it is the root
 * itself, so divider and getRoot refer to one object.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class HeaderAdviceDetailsBinding implements ViewBinding {
  /**
   * The same object that divider holds, because bind gives both the cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ConstraintLayout headerClBottom;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineId;

  @NonNull
  public final View lineStatus;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final View lineType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Takes 26 arguments, many of the same type, and bind passes them by position. A swap between
   * two TextViews would still compile, so adding or removing a view means changing the field, this
   * parameter list, its assignment and the return call in bind together.
   */
  private HeaderAdviceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLook,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clId,
      @NonNull ConstraintLayout clStatus, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clType, @NonNull ConstraintLayout divider,
      @NonNull ConstraintLayout headerClBottom, @NonNull View lineContent, @NonNull View lineId,
      @NonNull View lineStatus, @NonNull View lineTitle, @NonNull View lineType,
      @NonNull TextView tvContent, @NonNull TextView tvContentValue, @NonNull TextView tvId,
      @NonNull TextView tvIdValue, @NonNull TextView tvStatus, @NonNull TextView tvStatusValue,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleValue,
      @NonNull TextView tvType, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnUpdate = btnUpdate;
    this.clContent = clContent;
    this.clId = clId;
    this.clStatus = clStatus;
    this.clTitle = clTitle;
    this.clType = clType;
    this.divider = divider;
    this.headerClBottom = headerClBottom;
    this.lineContent = lineContent;
    this.lineId = lineId;
    this.lineStatus = lineStatus;
    this.lineTitle = lineTitle;
    this.lineType = lineType;
    this.tvContent = tvContent;
    this.tvContentValue = tvContentValue;
    this.tvId = tvId;
    this.tvIdValue = tvIdValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so LayoutInflater can build the root's layout params from
    // it. Attaching happens only through the addView below, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_advice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdviceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first failure. For example, if btn_look is found but btn_update is not,
    // id holds R.id.btn_update at the break, and none of the views after it are searched.
    missingId: {
      id = R.id.btn_look;
      // Assigning the lookup to Button throws ClassCastException if the view with this id is of
      // another class. The lookups typed View further down accept any class.
      Button btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_id;
      ConstraintLayout clId = ViewBindings.findChildViewById(rootView, id);
      if (clId == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so divider is the root taken by
      // cast. If the root is not a ConstraintLayout, this cast throws before the return's own cast
      // is reached.
      ConstraintLayout divider = (ConstraintLayout) rootView;

      id = R.id.header_cl_bottom;
      ConstraintLayout headerClBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerClBottom == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_id;
      View lineId = ViewBindings.findChildViewById(rootView, id);
      if (lineId == null) {
        break missingId;
      }

      id = R.id.line_status;
      View lineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.line_type;
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_value;
      TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContentValue == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView tvIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since the many
      // TextView arguments are interchangeable to the compiler.
      return new HeaderAdviceDetailsBinding((ConstraintLayout) rootView, btnLook, btnUpdate,
          clContent, clId, clStatus, clTitle, clType, divider, headerClBottom, lineContent, lineId,
          lineStatus, lineTitle, lineType, tvContent, tvContentValue, tvId, tvIdValue, tvStatus,
          tvStatusValue, tvTime, tvTitle, tvTitleValue, tvType, tvTypeValue);
    }
    // For example, a missing tv_type_value gives the message "Missing required view with ID: "
    // followed by its resource name, which ends in id/tv_type_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
