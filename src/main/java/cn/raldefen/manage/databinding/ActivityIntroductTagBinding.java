/*
 * Gives typed access to the views of the activity_introduct_tag layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds five required children by id in
 * order and builds the object from them. If one is missing, bind throws a NullPointerException
 * naming the first id that was not found. The fields are final and set only in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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
import cn.raldefen.manage.views.FlowTagLayout;

public final class ActivityIntroductTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView introductTitle;

  @NonNull
  public final EditText search;

  @NonNull
  public final FlowTagLayout tagIntroduce;

  /**
   * Private, so instances come only from bind, which has already checked each child against null.
   */
  private ActivityIntroductTagBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView close, @NonNull TextView introductTitle, @NonNull EditText search,
      @NonNull FlowTagLayout tagIntroduce) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.introductTitle = introductTitle;
    this.search = search;
    this.tagIntroduce = tagIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned itself. Attaching, when asked for,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduct_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.introduct_title;
      TextView introductTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductTitle == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tag_introduce;
      // FlowTagLayout is a project view class. The assignment casts the found view to it, so a
      // view of another class under tag_introduce throws ClassCastException rather than the
      // missing-view error.
      FlowTagLayout tagIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tagIntroduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when all five children were found.
      return new ActivityIntroductTagBinding((LinearLayout) rootView, cancel, close, introductTitle,
          search, tagIntroduce);
    }
    // id still holds the value of the lookup that failed, because each assignment to id comes just
    // before its own lookup. For example, a layout lacking only search reports search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
