/*
 * Inflates the adapter_scheduledomainlist layout into a ConstraintLayout root and binds seven
 * children: two guidelines, a CheckTextView, an ImageTextView and three TextViews. Control runs
 * from inflate to bind to the private constructor. bind checks each id under the root in turn. It
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. Fields are final, so a binding never switches to another view tree.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterScheduledomainlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * firstGuideline and secondGuideline map to guideline1 and guideline2; both must exist for bind
   * to succeed.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final CheckTextView checkText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageTextView domain;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private AdapterScheduledomainlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull CheckTextView checkText, @NonNull TextView dateText, @NonNull ImageTextView domain,
      @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.checkText = checkText;
    this.dateText = dateText;
    this.domain = domain;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduledomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduledomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scheduledomainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduledomainlistBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // Example: with tv_time and tv_type both missing, bind reaches tv_time first and reports only
    // it.
    missingId: {
      id = R.id.guideline1;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // The lookup result is assigned as a CheckTextView, so a view of another class at iv_check
      // fails with ClassCastException during bind.
      CheckTextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new AdapterScheduledomainlistBinding((ConstraintLayout) rootView, firstGuideline,
          secondGuideline, checkText, dateText, domain, timeText, typeText);
    }
    // Runs only after a break, so id holds the failed lookup's value, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
