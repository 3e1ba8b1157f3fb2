/*
 * Binds the views of the activity_addurl layout to typed final fields, with the same flow as the
 * other bindings here. inflate creates the layout and defers to bind, and bind finds each of the
 * eleven required children and hands them to the private constructor. A missing child ends in a
 * NullPointerException naming its resource. The object stores only these references and the root.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityAddurlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView domainName;

  @NonNull
  public final EditText domainUrl;

  @NonNull
  public final Button operationAndSave;

  @NonNull
  public final Button saveAndCancel;

  @NonNull
  public final RadioButton typeDisplay;

  @NonNull
  public final RadioButton typeHide;

  @NonNull
  public final EditText urlForward;

  @NonNull
  public final TextView urlStatus;

  @NonNull
  public final TableRow urlStatusTabRow;

  @NonNull
  public final EditText urlValue;

  private ActivityAddurlBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull TextView domainName, @NonNull EditText domainUrl, @NonNull Button operationAndSave,
      @NonNull Button saveAndCancel, @NonNull RadioButton typeDisplay,
      @NonNull RadioButton typeHide, @NonNull EditText urlForward, @NonNull TextView urlStatus,
      @NonNull TableRow urlStatusTabRow, @NonNull EditText urlValue) {
    this.rootView = rootView;
    this.delete = delete;
    this.domainName = domainName;
    this.domainUrl = domainUrl;
    this.operationAndSave = operationAndSave;
    this.saveAndCancel = saveAndCancel;
    this.typeDisplay = typeDisplay;
    this.typeHide = typeHide;
    this.urlForward = urlForward;
    this.urlStatus = urlStatus;
    this.urlStatusTabRow = urlStatusTabRow;
    this.urlValue = urlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddurlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching separately
    // keeps root as the inflated layout itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_addurl, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found below rootView by id, so rootView can be freshly inflated or obtained
   * elsewhere, as long as it holds all eleven children.
   */
  @NonNull
  public static ActivityAddurlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any lookup that returns null breaks out of this block with id left at the missing resource,
    // skipping the constructor call.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.domainName;
      TextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domain_url;
      EditText domainUrl = ViewBindings.findChildViewById(rootView, id);
      if (domainUrl == null) {
        break missingId;
      }

      id = R.id.operation_and_save;
      Button operationAndSave = ViewBindings.findChildViewById(rootView, id);
      if (operationAndSave == null) {
        break missingId;
      }

      id = R.id.save_and_cancel;
      Button saveAndCancel = ViewBindings.findChildViewById(rootView, id);
      if (saveAndCancel == null) {
        break missingId;
      }

      id = R.id.type_display;
      RadioButton typeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (typeDisplay == null) {
        break missingId;
      }

      id = R.id.type_hide;
      RadioButton typeHide = ViewBindings.findChildViewById(rootView, id);
      if (typeHide == null) {
        break missingId;
      }

      id = R.id.url_forward;
      EditText urlForward = ViewBindings.findChildViewById(rootView, id);
      if (urlForward == null) {
        break missingId;
      }

      id = R.id.url_status;
      TextView urlStatus = ViewBindings.findChildViewById(rootView, id);
      if (urlStatus == null) {
        break missingId;
      }

      id = R.id.url_status_tabRow;
      TableRow urlStatusTabRow = ViewBindings.findChildViewById(rootView, id);
      if (urlStatusTabRow == null) {
        break missingId;
      }

      id = R.id.url_value;
      EditText urlValue = ViewBindings.findChildViewById(rootView, id);
      if (urlValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new ActivityAddurlBinding((LinearLayout) rootView, delete, domainName, domainUrl,
          operationAndSave, saveAndCancel, typeDisplay, typeHide, urlForward, urlStatus,
          urlStatusTabRow, urlValue);
    }
    // Example: with every view present except url_status, the earlier lookups succeed and the
    // break leaves id as R.id.url_status. getResourceName then turns that id into the name placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
