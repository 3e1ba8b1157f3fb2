/*
 * Binds the activity_treasuredetail layout, whose root is a ScrollView, to fifteen required child
 * views. The children are five TableRows, an ImageView, a RelativeLayout, seven TextViews and a
 * Button. Both inflate overloads build the tree and pass its root to bind. bind looks up each id
 * in a fixed order and stops at the first absent one. The private constructor runs only after all
 * fifteen lookups succeed, so no field of a returned binding is null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityTreasuredetailBinding implements ViewBinding {
  /**
   * The root type here is ScrollView, so getRoot returns a ScrollView instead of the LinearLayout
   * used by the neighbouring bindings.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow expireTimeRow;

  @NonNull
  public final TableRow introductRow;

  @NonNull
  public final TableRow registantRow;

  @NonNull
  public final TableRow registerRow;

  @NonNull
  public final TableRow registerTimeRow;

  @NonNull
  public final ImageView treasureIvLevel;

  @NonNull
  public final RelativeLayout treasuredetailBg;

  @NonNull
  public final TextView treasuredetailTvDeadlinetime;

  @NonNull
  public final TextView treasuredetailTvDomain;

  @NonNull
  public final TextView treasuredetailTvIntroduce;

  @NonNull
  public final TextView treasuredetailTvLevel;

  @NonNull
  public final TextView treasuredetailTvRegister;

  @NonNull
  public final TextView treasuredetailTvRegistercom;

  @NonNull
  public final TextView treasuredetailTvRegisttime;

  @NonNull
  public final Button treasuredetalBtn;

  /**
   * The constructor performs no checks of its own; because it is private, bind is the only way in,
   * and it has already ruled out nulls.
   */
  private ActivityTreasuredetailBinding(@NonNull ScrollView rootView,
      @NonNull TableRow expireTimeRow, @NonNull TableRow introductRow,
      @NonNull TableRow registantRow, @NonNull TableRow registerRow,
      @NonNull TableRow registerTimeRow, @NonNull ImageView treasureIvLevel,
      @NonNull RelativeLayout treasuredetailBg, @NonNull TextView treasuredetailTvDeadlinetime,
      @NonNull TextView treasuredetailTvDomain, @NonNull TextView treasuredetailTvIntroduce,
      @NonNull TextView treasuredetailTvLevel, @NonNull TextView treasuredetailTvRegister,
      @NonNull TextView treasuredetailTvRegistercom,
      @NonNull TextView treasuredetailTvRegisttime, @NonNull Button treasuredetalBtn) {
    this.rootView = rootView;
    this.expireTimeRow = expireTimeRow;
    this.introductRow = introductRow;
    this.registantRow = registantRow;
    this.registerRow = registerRow;
    this.registerTimeRow = registerTimeRow;
    this.treasureIvLevel = treasureIvLevel;
    this.treasuredetailBg = treasuredetailBg;
    this.treasuredetailTvDeadlinetime = treasuredetailTvDeadlinetime;
    this.treasuredetailTvDomain = treasuredetailTvDomain;
    this.treasuredetailTvIntroduce = treasuredetailTvIntroduce;
    this.treasuredetailTvLevel = treasuredetailTvLevel;
    this.treasuredetailTvRegister = treasuredetailTvRegister;
    this.treasuredetailTvRegistercom = treasuredetailTvRegistercom;
    this.treasuredetailTvRegisttime = treasuredetailTvRegisttime;
    this.treasuredetalBtn = treasuredetalBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasuredetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasuredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the root is added by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_treasuredetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasuredetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step assigns id before searching, so the break leaves id naming the first absent view.
    // For example, with register and treasuredetal_btn both absent, the search stops at the fourth
    // lookup, and only register is named.
    missingId: {
      // Field names and ids differ here. The row stored in expireTimeRow is found under
      // expire_time, and the next four rows follow the same pattern, so look up rows by their id,
      // not their field name.
      id = R.id.expire_time;
      TableRow expireTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeRow == null) {
        break missingId;
      }

      id = R.id.introduct;
      TableRow introductRow = ViewBindings.findChildViewById(rootView, id);
      if (introductRow == null) {
        break missingId;
      }

      id = R.id.registant;
      TableRow registantRow = ViewBindings.findChildViewById(rootView, id);
      if (registantRow == null) {
        break missingId;
      }

      id = R.id.register;
      TableRow registerRow = ViewBindings.findChildViewById(rootView, id);
      if (registerRow == null) {
        break missingId;
      }

      // register_time is a separate id from register. Each resolves to its own TableRow, and
      // either one missing stops the search at that point.
      id = R.id.register_time;
      TableRow registerTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeRow == null) {
        break missingId;
      }

      id = R.id.treasure_iv_level;
      ImageView treasureIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (treasureIvLevel == null) {
        break missingId;
      }

      id = R.id.treasuredetail_bg;
      RelativeLayout treasuredetailBg = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailBg == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_deadlinetime;
      TextView treasuredetailTvDeadlinetime = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvDeadlinetime == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_domain;
      TextView treasuredetailTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvDomain == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_introduce;
      TextView treasuredetailTvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvIntroduce == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_level;
      TextView treasuredetailTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvLevel == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_register;
      TextView treasuredetailTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvRegister == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_registercom;
      TextView treasuredetailTvRegistercom = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvRegistercom == null) {
        break missingId;
      }

      id = R.id.treasuredetail_tv_registtime;
      TextView treasuredetailTvRegisttime = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetailTvRegisttime == null) {
        break missingId;
      }

      // Last of the fifteen lookups; reaching the return below means every earlier lookup found a
      // view.
      id = R.id.treasuredetal_btn;
      Button treasuredetalBtn = ViewBindings.findChildViewById(rootView, id);
      if (treasuredetalBtn == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ActivityTreasuredetailBinding((ScrollView) rootView, expireTimeRow, introductRow,
          registantRow, registerRow, registerTimeRow, treasureIvLevel, treasuredetailBg,
          treasuredetailTvDeadlinetime, treasuredetailTvDomain, treasuredetailTvIntroduce,
          treasuredetailTvLevel, treasuredetailTvRegister, treasuredetailTvRegistercom,
          treasuredetailTvRegisttime, treasuredetalBtn);
    }
    // Reached only through a break. The id is resolved to a package:type/entry name, such as one
    // ending in ":id/register", and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
