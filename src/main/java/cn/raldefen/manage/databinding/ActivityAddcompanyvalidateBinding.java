/*
 * Turns the activity_addcompanyvalidate layout into one object whose final fields hold the root
 * LinearLayout and eighteen child views. A caller either inflates the layout through one of the
 * two inflate overloads or passes an already inflated root to bind, and both paths end in bind.
 * bind looks up each required child by id in field order, stops at the first one that is absent
 * and throws, or else passes the root and every child to the private constructor. The object only
 * stores references, and getRoot hands back the same root that bind received.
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

public final class ActivityAddcompanyvalidateBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it is given to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addcompanyBtSubmit;

  @NonNull
  public final EditText addcompanyvalidateEdCompanyname;

  @NonNull
  public final EditText addcompanyvalidateEdLisencecode;

  /**
   * Declared as a TextView, so only TextView methods are available on it; bind looks it up with
   * this type, and a view of another class under this id makes bind fail.
   */
  @NonNull
  public final TextView addcompanyvalidateImg;

  @NonNull
  public final EditText addidentityvalidateEdZipcode;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final TextView edCityCompany;

  @NonNull
  public final TextView edEmailCompany;

  @NonNull
  public final TextView edStreetCompany;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imgId;

  @NonNull
  public final ImageView imgPaperSelect;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llLayoutFirst;

  /**
   * A RelativeLayout, while llLayoutFirst and llTypeCertificate are LinearLayouts; changing the
   * view's class in the layout means changing the type here and in bind.
   */
  @NonNull
  public final RelativeLayout llPersonnlIdcard;

  @NonNull
  public final LinearLayout llTypeCertificate;

  @NonNull
  public final TextView tvCompanyExpdate;

  @NonNull
  public final TextView tvPaperType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor checks nothing itself and stores the references as given.
   */
  private ActivityAddcompanyvalidateBinding(@NonNull LinearLayout rootView,
      @NonNull Button addcompanyBtSubmit, @NonNull EditText addcompanyvalidateEdCompanyname,
      @NonNull EditText addcompanyvalidateEdLisencecode, @NonNull TextView addcompanyvalidateImg,
      @NonNull EditText addidentityvalidateEdZipcode, @NonNull EditText edAddress,
      @NonNull TextView edCityCompany, @NonNull TextView edEmailCompany,
      @NonNull TextView edStreetCompany, @NonNull EditText editUserName, @NonNull ImageView imgId,
      @NonNull ImageView imgPaperSelect, @NonNull TextView left,
      @NonNull LinearLayout llLayoutFirst, @NonNull RelativeLayout llPersonnlIdcard,
      @NonNull LinearLayout llTypeCertificate, @NonNull TextView tvCompanyExpdate,
      @NonNull TextView tvPaperType) {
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
    this.editUserName = editUserName;
    this.imgId = imgId;
    this.imgPaperSelect = imgPaperSelect;
    this.left = left;
    this.llLayoutFirst = llLayoutFirst;
    this.llPersonnlIdcard = llPersonnlIdcard;
    this.llTypeCertificate = llTypeCertificate;
    this.tvCompanyExpdate = tvCompanyExpdate;
    this.tvPaperType = tvPaperType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityAddcompanyvalidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is the target of addView.
   */
  @NonNull
  public static ActivityAddcompanyvalidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its layout
    // attributes; attaching is left to addView below, so inflate returns the layout's own root and
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_addcompanyvalidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout that lacks any required id fails with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * rootView's descendants must carry all eighteen ids; each result is assigned to a typed local,
   * so a view of the wrong class raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityAddcompanyvalidateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each successful lookup falls through to the return inside this block, so the code after the
    // block runs only when a break has left it with id set to the view that was not found.
    missingId: {
      // The order of the lookups decides the error: if several views are absent, only the first in
      // this sequence is reported.
      id = R.id.addcompany_bt_submit;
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

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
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

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_layout_first;
      LinearLayout llLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutFirst == null) {
        break missingId;
      }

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

      id = R.id.tv_company_expdate;
      TextView tvCompanyExpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyExpdate == null) {
        break missingId;
      }

      id = R.id.tv_paper_type;
      TextView tvPaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddcompanyvalidateBinding((LinearLayout) rootView, addcompanyBtSubmit,
          addcompanyvalidateEdCompanyname, addcompanyvalidateEdLisencecode, addcompanyvalidateImg,
          addidentityvalidateEdZipcode, edAddress, edCityCompany, edEmailCompany, edStreetCompany,
          editUserName, imgId, imgPaperSelect, left, llLayoutFirst, llPersonnlIdcard,
          llTypeCertificate, tvCompanyExpdate, tvPaperType);
    }
    // The id is resolved to a name only on failure; getResourceName gives package:type/entry form,
    // so a missing tv_paper_type yields a name ending in :id/tv_paper_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
