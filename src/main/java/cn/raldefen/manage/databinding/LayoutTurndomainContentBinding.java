/*
 * Wraps the views of the layout_turndomain_content layout in one object, so callers reach them
 * through typed final fields instead of repeated id lookups. The inflate methods build the view
 * tree and pass its root to bind. bind finds seventeen required children by id in a fixed order,
 * wraps the turnin_prevent_turnregister child in its own nested binding, and hands everything to
 * the private constructor. bind throws on the first id it cannot find, so no instance is ever
 * built with a missing view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutTurndomainContentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ScrollView because bind casts it to that type; getRoot
   * returns it so the whole layout can be placed elsewhere.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView templeLine;

  @NonNull
  public final ImageView turnPsdLine;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RadioButton leftRadio;

  @NonNull
  public final RadioButton rightRadio;

  @NonNull
  public final EditText domainInput;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final TextView templeText;

  @NonNull
  public final TableRow pwdRow;

  @NonNull
  public final TableRow templeRow;

  @NonNull
  public final TextView reciveTypeText;

  /**
   * Not a view but the nested binding built from the child with id turnin_prevent_turnregister, so
   * that child's own views are reached through this object.
   */
  @NonNull
  public final LayoutPreventDomainBinding preventDomain;

  @NonNull
  public final RelativeLayout warnLayout;

  @NonNull
  public final TextView agreeText;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references.
   */
  private LayoutTurndomainContentBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView templeLine, @NonNull ImageView turnPsdLine,
      @NonNull ImageView alertIcon, @NonNull Button submitButton, @NonNull ImageView contentImage,
      @NonNull RadioButton leftRadio, @NonNull RadioButton rightRadio,
      @NonNull EditText domainInput, @NonNull EditText pwdInput, @NonNull TextView templeText,
      @NonNull TableRow pwdRow, @NonNull TableRow templeRow, @NonNull TextView reciveTypeText,
      @NonNull LayoutPreventDomainBinding preventDomain, @NonNull RelativeLayout warnLayout,
      @NonNull TextView agreeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.templeLine = templeLine;
    this.turnPsdLine = turnPsdLine;
    this.alertIcon = alertIcon;
    this.submitButton = submitButton;
    this.contentImage = contentImage;
    this.leftRadio = leftRadio;
    this.rightRadio = rightRadio;
    this.domainInput = domainInput;
    this.pwdInput = pwdInput;
    this.templeText = templeText;
    this.pwdRow = pwdRow;
    this.templeRow = templeRow;
    this.reciveTypeText = reciveTypeText;
    this.preventDomain = preventDomain;
    this.warnLayout = warnLayout;
    this.agreeText = agreeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters on the XML root are not applied and nothing is
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutTurndomainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a parent with attachToParent false only supplies layout parameters for the root.
   */
  @NonNull
  public static LayoutTurndomainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_turndomain_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children under rootView in field order and builds the binding; rootView must be a
   * ScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutTurndomainContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves the block with id still set to the lookup that failed, and only a full
    // pass reaches the return. For example, if turndomain_aleriv is absent, check, temple_line and
    // turn_psd_line pass, id stays at turndomain_aleriv, and the submit button and later ids are
    // never searched.
    missingId: {
      id = R.id.check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.temple_line;
      ImageView templeLine = ViewBindings.findChildViewById(rootView, id);
      if (templeLine == null) {
        break missingId;
      }

      id = R.id.turn_psd_line;
      ImageView turnPsdLine = ViewBindings.findChildViewById(rootView, id);
      if (turnPsdLine == null) {
        break missingId;
      }

      id = R.id.turndomain_aleriv;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.turndomain_bt_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.turndomain_content_img;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.turndomain_content_rbleft;
      RadioButton leftRadio = ViewBindings.findChildViewById(rootView, id);
      if (leftRadio == null) {
        break missingId;
      }

      id = R.id.turndomain_content_rbright;
      RadioButton rightRadio = ViewBindings.findChildViewById(rootView, id);
      if (rightRadio == null) {
        break missingId;
      }

      id = R.id.turndomain_ed_domain;
      EditText domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.turndomain_ed_pwd;
      EditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.turndomain_ed_temple;
      TextView templeText = ViewBindings.findChildViewById(rootView, id);
      if (templeText == null) {
        break missingId;
      }

      id = R.id.turndomain_tab_pwd;
      TableRow pwdRow = ViewBindings.findChildViewById(rootView, id);
      if (pwdRow == null) {
        break missingId;
      }

      id = R.id.turndomain_tab_temple;
      TableRow templeRow = ViewBindings.findChildViewById(rootView, id);
      if (templeRow == null) {
        break missingId;
      }

      id = R.id.turndomain_tv_recivetype;
      TextView reciveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (reciveTypeText == null) {
        break missingId;
      }

      id = R.id.turnin_prevent_turnregister;
      View preventDomain = ViewBindings.findChildViewById(rootView, id);
      if (preventDomain == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining
      // lookups; the constructor receives it instead of the raw view.
      LayoutPreventDomainBinding binding_preventDomain = LayoutPreventDomainBinding.bind(preventDomain);

      id = R.id.turnin_warn;
      RelativeLayout warnLayout = ViewBindings.findChildViewById(rootView, id);
      if (warnLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      return new LayoutTurndomainContentBinding((ScrollView) rootView, checkBox, templeLine,
          turnPsdLine, alertIcon, submitButton, contentImage, leftRadio, rightRadio, domainInput,
          pwdInput, templeText, pwdRow, templeRow, reciveTypeText, binding_preventDomain, warnLayout,
          agreeText);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
