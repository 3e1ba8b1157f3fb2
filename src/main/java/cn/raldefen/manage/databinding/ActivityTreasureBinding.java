/*
 * Wraps the views of the activity_treasure layout in final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds eight required children by id, turns the no-data child into its own
 * LayoutNodatatipBinding, and only then calls the private constructor. A returned binding
 * therefore never holds a null view, and a missing child ends in an exception instead.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbCollection;

  @NonNull
  public final RadioButton cbHonor;

  @NonNull
  public final RadioButton cbLuxuries;

  @NonNull
  public final LayoutNodatatipBinding llNodataTreasure;

  @NonNull
  public final LinearLayout llTreasure;

  @NonNull
  public final RadioGroup rbTreasure;

  @NonNull
  public final RecyclerView rvTreasure;

  @NonNull
  public final SmartRefreshLayout srlTreasure;

  private ActivityTreasureBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbCollection,
      @NonNull RadioButton cbHonor, @NonNull RadioButton cbLuxuries,
      @NonNull LayoutNodatatipBinding llNodataTreasure, @NonNull LinearLayout llTreasure,
      @NonNull RadioGroup rbTreasure, @NonNull RecyclerView rvTreasure,
      @NonNull SmartRefreshLayout srlTreasure) {
    this.rootView = rootView;
    this.cbCollection = cbCollection;
    this.cbHonor = cbHonor;
    this.cbLuxuries = cbLuxuries;
    this.llNodataTreasure = llNodataTreasure;
    this.llTreasure = llTreasure;
    this.rbTreasure = rbTreasure;
    this.rvTreasure = rvTreasure;
    this.srlTreasure = srlTreasure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is left to the addView below, while
    // passing parent still lets it supply layout params for the root. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores its id before searching, so breaking out on the first null leaves id naming
    // that view. For example, if cb_honor and rv_treasure are both absent, the search stops at
    // cb_honor, and only cb_honor is reported.
    missingId: {
      id = R.id.cb_collection;
      RadioButton cbCollection = ViewBindings.findChildViewById(rootView, id);
      if (cbCollection == null) {
        break missingId;
      }

      id = R.id.cb_honor;
      RadioButton cbHonor = ViewBindings.findChildViewById(rootView, id);
      if (cbHonor == null) {
        break missingId;
      }

      id = R.id.cb_luxuries;
      RadioButton cbLuxuries = ViewBindings.findChildViewById(rootView, id);
      if (cbLuxuries == null) {
        break missingId;
      }

      id = R.id.ll_nodata_treasure;
      View llNodataTreasure = ViewBindings.findChildViewById(rootView, id);
      if (llNodataTreasure == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining lookups run.
      LayoutNodatatipBinding binding_llNodataTreasure = LayoutNodatatipBinding.bind(llNodataTreasure);

      id = R.id.ll_treasure;
      LinearLayout llTreasure = ViewBindings.findChildViewById(rootView, id);
      if (llTreasure == null) {
        break missingId;
      }

      id = R.id.rb_treasure;
      RadioGroup rbTreasure = ViewBindings.findChildViewById(rootView, id);
      if (rbTreasure == null) {
        break missingId;
      }

      id = R.id.rv_treasure;
      RecyclerView rvTreasure = ViewBindings.findChildViewById(rootView, id);
      if (rvTreasure == null) {
        break missingId;
      }

      id = R.id.srl_treasure;
      SmartRefreshLayout srlTreasure = ViewBindings.findChildViewById(rootView, id);
      if (srlTreasure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityTreasureBinding((LinearLayout) rootView, cbCollection, cbHonor, cbLuxuries,
          binding_llNodataTreasure, llTreasure, rbTreasure, rvTreasure, srlTreasure);
    }
    // Reached only through a break. getResourceName gives a package:type/entry name, so the
    // message ends in something like "<package>:id/cb_honor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
