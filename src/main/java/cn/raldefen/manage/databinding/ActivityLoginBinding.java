/*
 * Wraps the view tree of the activity_login layout so callers reach its sixteen child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up every required child by id, casts the root to
 * LinearLayout and hands all of them to the private constructor. A binding is therefore only
 * created with all fields non-null; if any id is absent, bind throws instead of returning a
 * partial object.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

/**
 * Instances cannot change after construction: every field is final and is set once in the
 * constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final Button loginBnLogin;

  @NonNull
  public final CheckBox loginCbProtocol;

  /**
   * Typed as the app's ClearEditText rather than EditText, so the view carrying login_edt_id must
   * be that class; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearEditText loginEdtId;

  @NonNull
  public final ClearEditText loginEdtPassword;

  @NonNull
  public final TextView loginForgetTv;

  @NonNull
  public final RecyclerView loginIdListviewew;

  @NonNull
  public final ImageView loginIdRow;

  @NonNull
  public final EditText loginImgvalicodeEd;

  @NonNull
  public final ImageView loginImgvalicodeimageIv;

  @NonNull
  public final TextView loginProtocol;

  @NonNull
  public final TextView loginRegistTv;

  @NonNull
  public final TextView loginTryaginTv;

  @NonNull
  public final LinearLayout loginValicodeLin;

  @NonNull
  public final LinearLayout thirdloginLl;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivSina, @NonNull Button loginBnLogin,
      @NonNull CheckBox loginCbProtocol, @NonNull ClearEditText loginEdtId,
      @NonNull ClearEditText loginEdtPassword, @NonNull TextView loginForgetTv,
      @NonNull RecyclerView loginIdListviewew, @NonNull ImageView loginIdRow,
      @NonNull EditText loginImgvalicodeEd, @NonNull ImageView loginImgvalicodeimageIv,
      @NonNull TextView loginProtocol, @NonNull TextView loginRegistTv,
      @NonNull TextView loginTryaginTv, @NonNull LinearLayout loginValicodeLin,
      @NonNull LinearLayout thirdloginLl) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.loginBnLogin = loginBnLogin;
    this.loginCbProtocol = loginCbProtocol;
    this.loginEdtId = loginEdtId;
    this.loginEdtPassword = loginEdtPassword;
    this.loginForgetTv = loginForgetTv;
    this.loginIdListviewew = loginIdListviewew;
    this.loginIdRow = loginIdRow;
    this.loginImgvalicodeEd = loginImgvalicodeEd;
    this.loginImgvalicodeimageIv = loginImgvalicodeimageIv;
    this.loginProtocol = loginProtocol;
    this.loginRegistTv = loginRegistTv;
    this.loginTryaginTv = loginTryaginTv;
    this.loginValicodeLin = loginValicodeLin;
    this.thirdloginLl = thirdloginLl;
  }

  /**
   * Covariant return that narrows the View of the ViewBinding interface to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets the inflater build LayoutParams
   * that match parent without adding the view yet; the add happens below, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the root to bind, so inflating and binding an existing view share one lookup and
    // failure path.
    return bind(root);
  }

  /**
   * Works on any view whose descendants include all sixteen ids and whose own type is
   * LinearLayout; a root of another type gets through every lookup and then throws
   * ClassCastException in the final cast.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null, so with several views absent
    // only the earliest one is reported; if both login_edt_id and login_protocol are missing, the
    // exception names login_edt_id.
    missingId: {
      id = R.id.iv_qq;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id.
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.login_bn_login;
      Button loginBnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBnLogin == null) {
        break missingId;
      }

      id = R.id.login_cb_protocol;
      CheckBox loginCbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginCbProtocol == null) {
        break missingId;
      }

      id = R.id.login_edt_id;
      ClearEditText loginEdtId = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtId == null) {
        break missingId;
      }

      id = R.id.login_edt_password;
      ClearEditText loginEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtPassword == null) {
        break missingId;
      }

      id = R.id.login_forget_tv;
      TextView loginForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetTv == null) {
        break missingId;
      }

      id = R.id.login_id_listviewew;
      RecyclerView loginIdListviewew = ViewBindings.findChildViewById(rootView, id);
      if (loginIdListviewew == null) {
        break missingId;
      }

      id = R.id.login_id_row;
      ImageView loginIdRow = ViewBindings.findChildViewById(rootView, id);
      if (loginIdRow == null) {
        break missingId;
      }

      id = R.id.login_imgvalicode_ed;
      EditText loginImgvalicodeEd = ViewBindings.findChildViewById(rootView, id);
      if (loginImgvalicodeEd == null) {
        break missingId;
      }

      id = R.id.login_imgvalicodeimage_iv;
      ImageView loginImgvalicodeimageIv = ViewBindings.findChildViewById(rootView, id);
      if (loginImgvalicodeimageIv == null) {
        break missingId;
      }

      id = R.id.login_protocol;
      TextView loginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocol == null) {
        break missingId;
      }

      id = R.id.login_regist_tv;
      TextView loginRegistTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistTv == null) {
        break missingId;
      }

      id = R.id.login_tryagin_tv;
      TextView loginTryaginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTryaginTv == null) {
        break missingId;
      }

      id = R.id.login_valicode_lin;
      LinearLayout loginValicodeLin = ViewBindings.findChildViewById(rootView, id);
      if (loginValicodeLin == null) {
        break missingId;
      }

      id = R.id.thirdlogin_ll;
      LinearLayout thirdloginLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdloginLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityLoginBinding((LinearLayout) rootView, ivQq, ivSina, loginBnLogin,
          loginCbProtocol, loginEdtId, loginEdtPassword, loginForgetTv, loginIdListviewew,
          loginIdRow, loginImgvalicodeEd, loginImgvalicodeimageIv, loginProtocol, loginRegistTv,
          loginTryaginTv, loginValicodeLin, thirdloginLl);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing login_edt_id
    // yields a message ending in id/login_edt_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on the return value of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
