/*
 * ButterKnife binding that fills the activity's annotated view fields. The constructor looks up
 * each view by id in the source view and casts it to the field's type; findRequiredViewAsType
 * fails when a view is absent or of another type. unbind nulls every bound field and drops the
 * target, so the binding can be cleared only once.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetAnalysisBatchActivity_ViewBinding implements Unbinder {
  private SetAnalysisBatchActivity target;

  @UiThread
  public SetAnalysisBatchActivity_ViewBinding(SetAnalysisBatchActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAnalysisBatchActivity_ViewBinding(SetAnalysisBatchActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.domains, "field 'listView'", RecyclerView.class);
    target.recordtypeteTextView =
        Utils.findRequiredViewAsType(source, R.id.setanalysisbatch_tv_recordType, "field 'recordtypeteTextView'", TextView.class);
    target.generalTypeTextView =
        Utils.findRequiredViewAsType(source, R.id.setanalysis_tv_generalType, "field 'generalTypeTextView'", TextView.class);
    target.hostEditText =
        Utils.findRequiredViewAsType(source, R.id.setanalysis_edt_hostrecord, "field 'hostEditText'", EditText.class);
    target.recordEditText =
        Utils.findRequiredViewAsType(source, R.id.setanalysis_edt_record, "field 'recordEditText'", EditText.class);
    target.priorityEditText =
        Utils.findRequiredViewAsType(source, R.id.setanalysis_edt_MXpriority, "field 'priorityEditText'", EditText.class);
    target.canotDomain =
        Utils.findRequiredViewAsType(source, R.id.canot_domain, "field 'canotDomain'", RecyclerView.class);
    target.canotLayout =
        Utils.findRequiredViewAsType(source, R.id.canot_layout, "field 'canotLayout'", LinearLayout.class);
    target.enableAnaly =
        Utils.findRequiredViewAsType(source, R.id.enable_analy, "field 'enableAnaly'", LinearLayout.class);
    target.submitBtn =
        Utils.findRequiredViewAsType(source, R.id.setanalysisibatch_btn_submit, "field 'submitBtn'", Button.class);
    target.mxRow =
        Utils.findRequiredViewAsType(source, R.id.setAnalysisBatch_tab_mx, "field 'mxRow'", TableRow.class);
    target.mxImageView =
        Utils.findRequiredViewAsType(source, R.id.setAnalysisBatch_img_mx, "field 'mxImageView'", ImageView.class);
    target.dnsWarn =
        Utils.findRequiredViewAsType(source, R.id.dns_warn, "field 'dnsWarn'", TextView.class);
    target.edTTL =
        Utils.findRequiredViewAsType(source, R.id.setanalysis_edt_ttl, "field 'edTTL'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAnalysisBatchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the activity is released even though its
    // fields are nulled afterwards.
    this.target = null;

    target.listView = null;
    target.recordtypeteTextView = null;
    target.generalTypeTextView = null;
    target.hostEditText = null;
    target.recordEditText = null;
    target.priorityEditText = null;
    target.canotDomain = null;
    target.canotLayout = null;
    target.enableAnaly = null;
    target.submitBtn = null;
    target.mxRow = null;
    target.mxImageView = null;
    target.dnsWarn = null;
    target.edTTL = null;
  }
}
