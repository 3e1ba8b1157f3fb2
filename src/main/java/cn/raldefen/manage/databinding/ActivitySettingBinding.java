/*
 * Provides typed references to the activity_setting layout, which must have a ScrollView root
 * holding one Button and eight LinearLayout rows. inflate creates the tree unattached, adds it to
 * a parent only when asked, and passes it to bind; bind can also bind a tree built elsewhere. bind
 * resolves the nine ids in a fixed order and stops at the first one that is absent, throwing with
 * its resource name. Otherwise it passes all nine views plus the root to the private constructor,
 * which stores them in final fields.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns it without a cast; bind's cast fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button settingBtLoginout;

  /**
   * The eight LinearLayout rows are plain references; the binding attaches no listeners, so the
   * caller has to wire any clicks.
   */
  @NonNull
  public final LinearLayout settingLlAboutEname;

  @NonNull
  public final LinearLayout settingLlAccountandsafe;

  @NonNull
  public final LinearLayout settingLlBaseInfo;

  @NonNull
  public final LinearLayout settingLlFeedback;

  @NonNull
  public final LinearLayout settingLlNotice;

  @NonNull
  public final LinearLayout settingLlPrivacyId;

  @NonNull
  public final LinearLayout settingLlQuestion;

  @NonNull
  public final LinearLayout settingLlSafeAndAuth;

  /**
   * Private; the only caller is bind, once every view has been found.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull Button settingBtLoginout,
      @NonNull LinearLayout settingLlAboutEname, @NonNull LinearLayout settingLlAccountandsafe,
      @NonNull LinearLayout settingLlBaseInfo, @NonNull LinearLayout settingLlFeedback,
      @NonNull LinearLayout settingLlNotice, @NonNull LinearLayout settingLlPrivacyId,
      @NonNull LinearLayout settingLlQuestion, @NonNull LinearLayout settingLlSafeAndAuth) {
    this.rootView = rootView;
    this.settingBtLoginout = settingBtLoginout;
    this.settingLlAboutEname = settingLlAboutEname;
    this.settingLlAccountandsafe = settingLlAccountandsafe;
    this.settingLlBaseInfo = settingLlBaseInfo;
    this.settingLlFeedback = settingLlFeedback;
    this.settingLlNotice = settingLlNotice;
    this.settingLlPrivacyId = settingLlPrivacyId;
    this.settingLlQuestion = settingLlQuestion;
    this.settingLlSafeAndAuth = settingLlSafeAndAuth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params come later from whatever it is added to, such
   * as setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so that the inflater returns the root itself; when
   * attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids such as setting_ll_aboutEname and setting_ll_baseInfo are mixed-case, and each lookup
      // must match the id in the layout exactly, case included.
      id = R.id.setting_bt_loginout;
      Button settingBtLoginout = ViewBindings.findChildViewById(rootView, id);
      if (settingBtLoginout == null) {
        break missingId;
      }

      id = R.id.setting_ll_aboutEname;
      LinearLayout settingLlAboutEname = ViewBindings.findChildViewById(rootView, id);
      if (settingLlAboutEname == null) {
        break missingId;
      }

      id = R.id.setting_ll_accountandsafe;
      LinearLayout settingLlAccountandsafe = ViewBindings.findChildViewById(rootView, id);
      if (settingLlAccountandsafe == null) {
        break missingId;
      }

      id = R.id.setting_ll_baseInfo;
      LinearLayout settingLlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingLlBaseInfo == null) {
        break missingId;
      }

      id = R.id.setting_ll_feedback;
      LinearLayout settingLlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingLlFeedback == null) {
        break missingId;
      }

      id = R.id.setting_ll_notice;
      LinearLayout settingLlNotice = ViewBindings.findChildViewById(rootView, id);
      if (settingLlNotice == null) {
        break missingId;
      }

      id = R.id.setting_ll_privacyId;
      LinearLayout settingLlPrivacyId = ViewBindings.findChildViewById(rootView, id);
      if (settingLlPrivacyId == null) {
        break missingId;
      }

      id = R.id.setting_ll_question;
      LinearLayout settingLlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (settingLlQuestion == null) {
        break missingId;
      }

      id = R.id.setting_ll_safeAndAuth;
      LinearLayout settingLlSafeAndAuth = ViewBindings.findChildViewById(rootView, id);
      if (settingLlSafeAndAuth == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so each constructor argument is non-null.
      return new ActivitySettingBinding((ScrollView) rootView, settingBtLoginout,
          settingLlAboutEname, settingLlAccountandsafe, settingLlBaseInfo, settingLlFeedback,
          settingLlNotice, settingLlPrivacyId, settingLlQuestion, settingLlSafeAndAuth);
    }
    // Example: setting_bt_loginout through setting_ll_notice are found but setting_ll_privacyId is
    // missing, so the scan stops at the seventh id, setting_ll_question and setting_ll_safeAndAuth
    // are not searched, and the message names setting_ll_privacyId.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw int id, goes into the message, so the failure reads as a
    // named view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
