/*
 * Binds the layout_company_auth layout: a LinearLayout root plus sixteen child views, a mix of
 * EditText, TextView, ImageView, Button and two container layouts. The inflate overloads create
 * the view tree and pass its root to bind, which looks up every child by id in a fixed order.
 * Lookup stops at the first id that finds no view and throws with that id's resource name. The
 * private constructor is called only when all sixteen are found, so a returned binding never has a
 * null field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutCompanyAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor and read directly by callers. Each holds
   * the view under the id that bind looked up for it.
   */
  @NonNull
  public final Button addcompanyBtSubmit;

  @NonNull
  public final EditText addcompanyvalidateEdCompanyname;

  @NonNull
  public final EditText addcompanyvalidateEdLisencecode;

  /**
   * Declared as a TextView. The lookup in bind casts to that type, so the layout must give this id
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView addcompanyvalidateImg;

  @NonNull
  public final EditText addidentityvalidateEdZipcode;

  @NonNull
  public final EditText edAddress;

  /**
   * These three are TextView fields, so the views found need only be TextViews; an EditText would
   * also pass, since it extends TextView.
   */
  @NonNull
  public final TextView edCityCompany;

  @NonNull
  public final TextView edEmailCompany;

  @NonNull
  public final TextView edStreetCompany;

  @NonNull
  public final EditText editCompanyUserName;

  @NonNull
  public final TextView firstCommitWarn;

  @NonNull
  public final ImageView imgId;

  @NonNull
  public final ImageView imgPaperSelect;

  @NonNull
  public final RelativeLayout llPersonnlIdcard;

  @NonNull
  public final LinearLayout llTypeCertificate;

  @NonNull
  public final TextView tvPaperType;

  /**
   * Parameter order must match the argument order in bind's return statement. Several neighbours
   * share a type, so a swap would still compile.
   */
  private LayoutCompanyAuthBinding(@NonNull LinearLayout rootView, @NonNull Button addcompanyBtSubmit,
      @NonNull EditText addcompanyvalidateEdCompanyname,
      @NonNull EditText addcompanyvalidateEdLisencecode, @NonNull TextView addcompanyvalidateImg,
      @NonNull EditText addidentityvalidateEdZipcode, @NonNull EditText edAddress,
      @NonNull TextView edCityCompany, @NonNull TextView edEmailCompany,
      @NonNull TextView edStreetCompany, @NonNull EditText editCompanyUserName,
      @NonNull TextView firstCommitWarn, @NonNull ImageView imgId,
      @NonNull ImageView imgPaperSelect, @NonNull RelativeLayout llPersonnlIdcard,
      @NonNull LinearLayout llTypeCertificate, @NonNull TextView tvPaperType) {
    this.rootView = rootView;
    this.addcompanyBtSubmit = addcompanyBtSubmit;
    this.addcompanyvalidateEdCompanyname = addcompanyvalidateEdCompanyname;
    this.addcompanyvalidateEdLisencecode = addcompanyvalidateEdLisencecode;
    this.addcompanyvalidateImg = addcompanyvalidateImg;
    this.addidentityvalidateEdZipcode = addidentityvalidateEdZipcode;
    this.edAddress = edAddress;
    this.edCityCompany = edCityCompany;
    this.edEmailCompany = edEmailCompany;
    this.edStreetCompany = edStreetCompany;
    this.editCompanyUserName = editCompanyUserName;
    this.firstCommitWarn = firstCommitWarn;
    this.imgId = imgId;
    this.imgPaperSelect = imgPaperSelect;
    this.llPersonnlIdcard = llPersonnlIdcard;
    this.llTypeCertificate = llTypeCertificate;
    this.tvPaperType = tvPaperType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_company_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so when a check breaks out of the block, id names the view that
      // was not found. When several views are absent, the order of these steps decides which one
      // is reported.
      id = R.id.addcompany_bt_submit;
      // The generic return is cast to Button on assignment, so a view of another type under this
      // id throws ClassCastException here rather than being skipped.
      Button addcompanyBtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addcompanyBtSubmit == null) {
        break missingId;
      }

      id = R.id.addcompanyvalidate_ed_companyname;
      EditText addcompanyvalidateEdCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (addcompanyvalidateEdCompanyname == null) {
        break missingId;
      }

      id = R.id.addcompanyvalidate_ed_lisencecode;
      EditText addcompanyvalidateEdLisencecode = ViewBindings.findChildViewById(rootView, id);
      if (addcompanyvalidateEdLisencecode == null) {
        break missingId;
      }

      id = R.id.addcompanyvalidate_img;
      TextView addcompanyvalidateImg = ViewBindings.findChildViewById(rootView, id);
      if (addcompanyvalidateImg == null) {
        break missingId;
      }

      id = R.id.addidentityvalidate_ed_zipcode;
      EditText addidentityvalidateEdZipcode = ViewBindings.findChildViewById(rootView, id);
      if (addidentityvalidateEdZipcode == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_city_company;
      TextView edCityCompany = ViewBindings.findChildViewById(rootView, id);
      if (edCityCompany == null) {
        break missingId;
      }

      id = R.id.ed_email_company;
      TextView edEmailCompany = ViewBindings.findChildViewById(rootView, id);
      if (edEmailCompany == null) {
        break missingId;
      }

      id = R.id.ed_street_company;
      TextView edStreetCompany = ViewBindings.findChildViewById(rootView, id);
      if (edStreetCompany == null) {
        break missingId;
      }

      id = R.id.edit_company_user_name;
      EditText editCompanyUserName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyUserName == null) {
        break missingId;
      }

      id = R.id.first_commit_warn;
      TextView firstCommitWarn = ViewBindings.findChildViewById(rootView, id);
      if (firstCommitWarn == null) {
        break missingId;
      }

      id = R.id.img_id;
      ImageView imgId = ViewBindings.findChildViewById(rootView, id);
      if (imgId == null) {
        break missingId;
      }

      id = R.id.img_paper_select;
      ImageView imgPaperSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgPaperSelect == null) {
        break missingId;
      }

      // A RelativeLayout is required here and a LinearLayout at the next id. Swapping the
      // container types in the layout would fail at these casts.
      id = R.id.ll_personnl_idcard;
      RelativeLayout llPersonnlIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llPersonnlIdcard == null) {
        break missingId;
      }

      id = R.id.ll_type_certificate;
      LinearLayout llTypeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llTypeCertificate == null) {
        break missingId;
      }

      id = R.id.tv_paper_type;
      TextView tvPaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new LayoutCompanyAuthBinding((LinearLayout) rootView, addcompanyBtSubmit,
          addcompanyvalidateEdCompanyname, addcompanyvalidateEdLisencecode,
          addcompanyvalidateImg, addidentityvalidateEdZipcode, edAddress, edCityCompany,
          edEmailCompany, edStreetCompany, editCompanyUserName, firstCommitWarn, imgId,
          imgPaperSelect, llPersonnlIdcard, llTypeCertificate, tvPaperType);
    }
    // getResourceName gives the package:type/entry form of the absent id, which is concatenated
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
