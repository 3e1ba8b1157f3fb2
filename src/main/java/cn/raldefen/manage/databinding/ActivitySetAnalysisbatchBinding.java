/*
 * Gives typed access to the views of the activity_set_analysisbatch layout, whose root is a
 * LinearLayout. inflate builds the view tree and forwards its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks fourteen required ids one after another. Once
 * all exist, it passes them to the private constructor, which stores them in final fields. A
 * missing id instead ends in a NullPointerException that names it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetAnalysisbatchBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind obtains it by casting the view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * canotDomain and domains are both RecyclerViews, told apart only by their ids, canot_domain and
   * domains.
   */
  @NonNull
  public final RecyclerView canotDomain;

  @NonNull
  public final LinearLayout canotLayout;

  @NonNull
  public final TextView dnsWarn;

  @NonNull
  public final RecyclerView domains;

  @NonNull
  public final LinearLayout enableAnaly;

  @NonNull
  public final ImageView setAnalysisBatchImgMx;

  /**
   * Bound to setAnalysisBatch_tab_mx. Ids in this layout mix camel case and lower case, and bind
   * uses each exactly as written, so renaming must keep the case.
   */
  @NonNull
  public final TableRow setAnalysisBatchTabMx;

  @NonNull
  public final EditText setanalysisEdtHostrecord;

  @NonNull
  public final EditText setanalysisEdtMXpriority;

  @NonNull
  public final EditText setanalysisEdtRecord;

  @NonNull
  public final EditText setanalysisEdtTtl;

  @NonNull
  public final TextView setanalysisTvGeneralType;

  @NonNull
  public final TextView setanalysisbatchTvRecordType;

  @NonNull
  public final Button setanalysisibatchBtnSubmit;

  /**
   * Private, so only bind constructs a binding, and it does so only after all fourteen views are
   * found.
   */
  private ActivitySetAnalysisbatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView canotDomain, @NonNull LinearLayout canotLayout,
      @NonNull TextView dnsWarn, @NonNull RecyclerView domains, @NonNull LinearLayout enableAnaly,
      @NonNull ImageView setAnalysisBatchImgMx, @NonNull TableRow setAnalysisBatchTabMx,
      @NonNull EditText setanalysisEdtHostrecord, @NonNull EditText setanalysisEdtMXpriority,
      @NonNull EditText setanalysisEdtRecord, @NonNull EditText setanalysisEdtTtl,
      @NonNull TextView setanalysisTvGeneralType, @NonNull TextView setanalysisbatchTvRecordType,
      @NonNull Button setanalysisibatchBtnSubmit) {
    this.rootView = rootView;
    this.canotDomain = canotDomain;
    this.canotLayout = canotLayout;
    this.dnsWarn = dnsWarn;
    this.domains = domains;
    this.enableAnaly = enableAnaly;
    this.setAnalysisBatchImgMx = setAnalysisBatchImgMx;
    this.setAnalysisBatchTabMx = setAnalysisBatchTabMx;
    this.setanalysisEdtHostrecord = setanalysisEdtHostrecord;
    this.setanalysisEdtMXpriority = setanalysisEdtMXpriority;
    this.setanalysisEdtRecord = setanalysisEdtRecord;
    this.setanalysisEdtTtl = setanalysisEdtTtl;
    this.setanalysisTvGeneralType = setanalysisTvGeneralType;
    this.setanalysisbatchTvRecordType = setanalysisbatchTvRecordType;
    this.setanalysisibatchBtnSubmit = setanalysisibatchBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAnalysisbatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAnalysisbatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout parameters for the root. Attachment stays false so the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_set_analysisbatch, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAnalysisbatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each search, so a break carries the failing id out of the block. For
    // example, if domains is absent, the checks for canot_domain, canot_layout and dns_warn pass
    // first, and then the break leaves id at R.id.domains.
    missingId: {
      id = R.id.canot_domain;
      RecyclerView canotDomain = ViewBindings.findChildViewById(rootView, id);
      if (canotDomain == null) {
        break missingId;
      }

      id = R.id.canot_layout;
      LinearLayout canotLayout = ViewBindings.findChildViewById(rootView, id);
      if (canotLayout == null) {
        break missingId;
      }

      id = R.id.dns_warn;
      TextView dnsWarn = ViewBindings.findChildViewById(rootView, id);
      if (dnsWarn == null) {
        break missingId;
      }

      id = R.id.domains;
      RecyclerView domains = ViewBindings.findChildViewById(rootView, id);
      if (domains == null) {
        break missingId;
      }

      id = R.id.enable_analy;
      LinearLayout enableAnaly = ViewBindings.findChildViewById(rootView, id);
      if (enableAnaly == null) {
        break missingId;
      }

      id = R.id.setAnalysisBatch_img_mx;
      ImageView setAnalysisBatchImgMx = ViewBindings.findChildViewById(rootView, id);
      if (setAnalysisBatchImgMx == null) {
        break missingId;
      }

      id = R.id.setAnalysisBatch_tab_mx;
      TableRow setAnalysisBatchTabMx = ViewBindings.findChildViewById(rootView, id);
      if (setAnalysisBatchTabMx == null) {
        break missingId;
      }

      id = R.id.setanalysis_edt_hostrecord;
      EditText setanalysisEdtHostrecord = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisEdtHostrecord == null) {
        break missingId;
      }

      id = R.id.setanalysis_edt_MXpriority;
      EditText setanalysisEdtMXpriority = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisEdtMXpriority == null) {
        break missingId;
      }

      id = R.id.setanalysis_edt_record;
      EditText setanalysisEdtRecord = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisEdtRecord == null) {
        break missingId;
      }

      id = R.id.setanalysis_edt_ttl;
      EditText setanalysisEdtTtl = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisEdtTtl == null) {
        break missingId;
      }

      id = R.id.setanalysis_tv_generalType;
      TextView setanalysisTvGeneralType = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisTvGeneralType == null) {
        break missingId;
      }

      id = R.id.setanalysisbatch_tv_recordType;
      TextView setanalysisbatchTvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisbatchTvRecordType == null) {
        break missingId;
      }

      id = R.id.setanalysisibatch_btn_submit;
      Button setanalysisibatchBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (setanalysisibatchBtnSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySetAnalysisbatchBinding((LinearLayout) rootView, canotDomain, canotLayout,
          dnsWarn, domains, enableAnaly, setAnalysisBatchImgMx, setAnalysisBatchTabMx,
          setanalysisEdtHostrecord, setanalysisEdtMXpriority, setanalysisEdtRecord,
          setanalysisEdtTtl, setanalysisTvGeneralType, setanalysisbatchTvRecordType,
          setanalysisibatchBtnSubmit);
    }
    // Only reached by a break. The numeric id is turned into its full resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, since every field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
