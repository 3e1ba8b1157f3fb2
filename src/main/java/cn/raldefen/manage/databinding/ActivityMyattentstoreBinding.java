/*
 * Binds the children of the activity_myattentstore layout to typed, final fields so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id, wraps the search_nodata subtree in its own
 * binding, and only then calls the private constructor. Because bind is the only caller of that
 * constructor and it throws before construction when any lookup fails, an instance never holds a
 * null view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityMyattentstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView attView;

  @NonNull
  public final LinearLayout attentionTab;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText search;

  /**
   * Holds a nested binding for the included layout rather than the raw View, so that layout's
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutNodatatipBinding searchNodata;

  @NonNull
  public final RecyclerView starAttView;

  @NonNull
  public final LinearLayout starAttentionTab;

  /**
   * Private so that bind, after all eight lookups succeed, is the only way to build an instance;
   * the parameters come in the same order bind finds them.
   */
  private ActivityMyattentstoreBinding(@NonNull LinearLayout root, @NonNull RecyclerView attView,
      @NonNull LinearLayout attentionTab, @NonNull ImageView close,
      @NonNull NestedScrollView content, @NonNull EditText search,
      @NonNull LayoutNodatatipBinding searchNodata, @NonNull RecyclerView starAttView,
      @NonNull LinearLayout starAttentionTab) {
    this.root = root;
    this.attView = attView;
    this.attentionTab = attentionTab;
    this.close = close;
    this.content = content;
    this.search = search;
    this.searchNodata = searchNodata;
    this.starAttView = starAttView;
    this.starAttentionTab = starAttentionTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyattentstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyattentstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the next step adds the view; attachToParent true with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_myattentstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyattentstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.att_view;
      // findChildViewById returns null when no descendant has the id; the result is assigned to
      // the declared widget type, so a view of another class under this id throws a
      // ClassCastException instead of breaking out.
      RecyclerView attView = ViewBindings.findChildViewById(rootView, id);
      if (attView == null) {
        break missingId;
      }

      id = R.id.attention_tab;
      LinearLayout attentionTab = ViewBindings.findChildViewById(rootView, id);
      if (attentionTab == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_nodata;
      View searchNodata = ViewBindings.findChildViewById(rootView, id);
      if (searchNodata == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before star_att_view and
      // star_attention_tab are checked.
      LayoutNodatatipBinding binding_searchNodata = LayoutNodatatipBinding.bind(searchNodata);

      id = R.id.star_att_view;
      RecyclerView starAttView = ViewBindings.findChildViewById(rootView, id);
      if (starAttView == null) {
        break missingId;
      }

      id = R.id.star_attention_tab;
      LinearLayout starAttentionTab = ViewBindings.findChildViewById(rootView, id);
      if (starAttentionTab == null) {
        break missingId;
      }

      // Worked case: if attention_tab and close were both absent, id would still hold
      // R.id.attention_tab at the break, so only that name is reported. The cast needs the layout
      // root to be a LinearLayout.
      return new ActivityMyattentstoreBinding((LinearLayout) rootView, attView, attentionTab, close,
          content, search, binding_searchNodata, starAttView, starAttentionTab);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable; throwing keeps bind's @NonNull contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
