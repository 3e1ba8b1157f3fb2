/*
 * Binds the eight required views of the activity_set_model_batch layout to public fields. These
 * are a checkbox with its agreement text, labels, an image, a nested LinearLayout, a list and a
 * submit button. inflate builds the view tree and passes the root to bind. bind looks the views up
 * by id in a fixed order and constructs the binding only when all of them are found. A single
 * missing view stops the process with an exception naming that id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetModelBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox changemodelCheckbox;

  @NonNull
  public final TextView changemodelTvAgreement;

  @NonNull
  public final TextView setmodelBatchTabCntv;

  @NonNull
  public final Button setmodelBtnSubmit;

  @NonNull
  public final ImageView setmodelImgCnmodel;

  /**
   * A LinearLayout inside the root, distinct from rootView; bind finds it by its own id.
   */
  @NonNull
  public final LinearLayout setmodelLlCnmodel;

  @NonNull
  public final TextView setmodelTvCn;

  @NonNull
  public final RecyclerView setmodelbatchListCn;

  /**
   * Private, so a binding exists only once bind has confirmed all eight views are non-null.
   */
  private ActivitySetModelBatchBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox changemodelCheckbox, @NonNull TextView changemodelTvAgreement,
      @NonNull TextView setmodelBatchTabCntv, @NonNull Button setmodelBtnSubmit,
      @NonNull ImageView setmodelImgCnmodel, @NonNull LinearLayout setmodelLlCnmodel,
      @NonNull TextView setmodelTvCn, @NonNull RecyclerView setmodelbatchListCn) {
    this.rootView = rootView;
    this.changemodelCheckbox = changemodelCheckbox;
    this.changemodelTvAgreement = changemodelTvAgreement;
    this.setmodelBatchTabCntv = setmodelBatchTabCntv;
    this.setmodelBtnSubmit = setmodelBtnSubmit;
    this.setmodelImgCnmodel = setmodelImgCnmodel;
    this.setmodelLlCnmodel = setmodelLlCnmodel;
    this.setmodelTvCn = setmodelTvCn;
    this.setmodelbatchListCn = setmodelbatchListCn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetModelBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes take effect only once
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetModelBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so that root is the inflated LinearLayout that bind expects. It is then
    // attached to parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_model_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetModelBatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to the constant
    // just tried. If setmodel_img_cnmodel is missing, the later setmodel_ll_cnmodel,
    // setmodel_tv_cn and setmodelbatch_list_cn are never looked up.
    missingId: {
      id = R.id.changemodel_checkbox;
      CheckBox changemodelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (changemodelCheckbox == null) {
        break missingId;
      }

      id = R.id.changemodel_tv_agreement;
      TextView changemodelTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (changemodelTvAgreement == null) {
        break missingId;
      }

      id = R.id.setmodelBatch_tab_cntv;
      TextView setmodelBatchTabCntv = ViewBindings.findChildViewById(rootView, id);
      if (setmodelBatchTabCntv == null) {
        break missingId;
      }

      id = R.id.setmodel_btn_submit;
      Button setmodelBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (setmodelBtnSubmit == null) {
        break missingId;
      }

      id = R.id.setmodel_img_cnmodel;
      ImageView setmodelImgCnmodel = ViewBindings.findChildViewById(rootView, id);
      if (setmodelImgCnmodel == null) {
        break missingId;
      }

      id = R.id.setmodel_ll_cnmodel;
      LinearLayout setmodelLlCnmodel = ViewBindings.findChildViewById(rootView, id);
      if (setmodelLlCnmodel == null) {
        break missingId;
      }

      id = R.id.setmodel_tv_cn;
      TextView setmodelTvCn = ViewBindings.findChildViewById(rootView, id);
      if (setmodelTvCn == null) {
        break missingId;
      }

      id = R.id.setmodelbatch_list_cn;
      RecyclerView setmodelbatchListCn = ViewBindings.findChildViewById(rootView, id);
      if (setmodelbatchListCn == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup passes; a root of another type
      // throws ClassCastException here.
      return new ActivitySetModelBatchBinding((LinearLayout) rootView, changemodelCheckbox,
          changemodelTvAgreement, setmodelBatchTabCntv, setmodelBtnSubmit, setmodelImgCnmodel,
          setmodelLlCnmodel, setmodelTvCn, setmodelbatchListCn);
    }
    // getResourceName resolves the failing id to its package:id/entry name, so the message ends
    // with something like :id/setmodel_tv_cn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
