/*
 * Binds the views of the activity_addtag layout to typed final fields. A caller either inflates
 * the layout through one of the two inflate methods, both of which end in bind, or passes an
 * already inflated root to bind directly. bind checks that each of the fifteen required children
 * is present, then hands them with the root to the private constructor. If any child is absent, it
 * throws a NullPointerException naming that view's resource. The object holds no other state, and
 * its fields never change after construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityAddtagBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton auction;

  @NonNull
  public final TextView domainType;

  @NonNull
  public final RadioButton inquiry;

  @NonNull
  public final RadioButton noshow;

  @NonNull
  public final Button save;

  @NonNull
  public final RadioButton show;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final LinearLayout tagCondiction;

  @NonNull
  public final RadioButton tagCustom;

  @NonNull
  public final EditText tagName;

  @NonNull
  public final RadioButton tagSystem;

  @NonNull
  public final RadioGroup tagTypeGroup;

  @NonNull
  public final TableRow tagTypeTab;

  @NonNull
  public final TextView tradeType;

  @NonNull
  public final LinearLayout tradeTypeTab;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check there.
   */
  private ActivityAddtagBinding(@NonNull LinearLayout rootView, @NonNull RadioButton auction,
      @NonNull TextView domainType, @NonNull RadioButton inquiry, @NonNull RadioButton noshow,
      @NonNull Button save, @NonNull RadioButton show, @NonNull TextView suffix,
      @NonNull LinearLayout tagCondiction, @NonNull RadioButton tagCustom, @NonNull EditText tagName,
      @NonNull RadioButton tagSystem, @NonNull RadioGroup tagTypeGroup,
      @NonNull TableRow tagTypeTab, @NonNull TextView tradeType,
      @NonNull LinearLayout tradeTypeTab) {
    this.rootView = rootView;
    this.auction = auction;
    this.domainType = domainType;
    this.inquiry = inquiry;
    this.noshow = noshow;
    this.save = save;
    this.show = show;
    this.suffix = suffix;
    this.tagCondiction = tagCondiction;
    this.tagCustom = tagCustom;
    this.tagName = tagName;
    this.tagSystem = tagSystem;
    this.tagTypeGroup = tagTypeGroup;
    this.tagTypeTab = tagTypeTab;
    this.tradeType = tradeType;
    this.tradeTypeTab = tradeTypeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached with no container layout params, and the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAddtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below means the parent only supplies layout params here,
    // and the returned view is always the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_addtag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path below, with id still
    // holding the resource that was not found; only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.auction;
      // The result is typed by the assignment target, so a child with this id but of another class
      // fails with a ClassCastException instead of reaching the null check.
      RadioButton auction = ViewBindings.findChildViewById(rootView, id);
      if (auction == null) {
        break missingId;
      }

      id = R.id.domain_type;
      TextView domainType = ViewBindings.findChildViewById(rootView, id);
      if (domainType == null) {
        break missingId;
      }

      id = R.id.inquiry;
      RadioButton inquiry = ViewBindings.findChildViewById(rootView, id);
      if (inquiry == null) {
        break missingId;
      }

      id = R.id.noshow;
      RadioButton noshow = ViewBindings.findChildViewById(rootView, id);
      if (noshow == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.show;
      RadioButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.tag_condiction;
      LinearLayout tagCondiction = ViewBindings.findChildViewById(rootView, id);
      if (tagCondiction == null) {
        break missingId;
      }

      id = R.id.tag_custom;
      RadioButton tagCustom = ViewBindings.findChildViewById(rootView, id);
      if (tagCustom == null) {
        break missingId;
      }

      id = R.id.tag_name;
      EditText tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_system;
      RadioButton tagSystem = ViewBindings.findChildViewById(rootView, id);
      if (tagSystem == null) {
        break missingId;
      }

      id = R.id.tag_type_group;
      RadioGroup tagTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeGroup == null) {
        break missingId;
      }

      id = R.id.tag_type_tab;
      TableRow tagTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeTab == null) {
        break missingId;
      }

      id = R.id.trade_type;
      TextView tradeType = ViewBindings.findChildViewById(rootView, id);
      if (tradeType == null) {
        break missingId;
      }

      id = R.id.trade_type_tab;
      LinearLayout tradeTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeTab == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here even when every child was found.
      return new ActivityAddtagBinding((LinearLayout) rootView, auction, domainType, inquiry,
          noshow, save, show, suffix, tagCondiction, tagCustom, tagName, tagSystem, tagTypeGroup,
          tagTypeTab, tradeType, tradeTypeTab);
    }
    // Example: if auction and domain_type are present but inquiry is missing, the block exits with
    // id equal to R.id.inquiry, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
