/*
 * Collects the views of the layout_whois layout into one object: ten TableRow fields and eleven
 * TextView fields, all required. The inflate methods create the tree from that layout and pass its
 * root to bind. bind searches the ids in a fixed order, rows first and then texts, and throws on
 * the first one it cannot find. Only bind calls the private constructor, so a binding exists only
 * when all twenty-one views were found. The root is reached through getRoot.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutWhoisBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind; bind casts to this type, so a layout whose root is another
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row is looked up by its own id, separately from the text views; nothing in this class
   * pairs a row with a text field.
   */
  @NonNull
  public final TableRow dnsRow;

  @NonNull
  public final TableRow outTimeRow;

  @NonNull
  public final TableRow registerCompanyRow;

  @NonNull
  public final TableRow registerTimeRow;

  @NonNull
  public final TableRow statusRow;

  @NonNull
  public final TableRow contactNumberRow;

  @NonNull
  public final TableRow contactNameRow;

  @NonNull
  public final TableRow emailRow;

  @NonNull
  public final TableRow refreshTimeRow;

  @NonNull
  public final TableRow registerNameRow;

  @NonNull
  public final TextView contactNumberText;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView dnsText;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView registerNameText;

  @NonNull
  public final TextView registerRefreshTimeText;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final TextView registerTimeoutText;

  @NonNull
  public final TextView stateText;

  /**
   * Takes the twenty-one views in the same order bind finds them and stores them without checks;
   * only bind calls it.
   */
  private LayoutWhoisBinding(@NonNull LinearLayout rootView, @NonNull TableRow dnsRow,
      @NonNull TableRow outTimeRow, @NonNull TableRow registerCompanyRow,
      @NonNull TableRow registerTimeRow, @NonNull TableRow statusRow,
      @NonNull TableRow contactNumberRow, @NonNull TableRow contactNameRow,
      @NonNull TableRow emailRow, @NonNull TableRow refreshTimeRow,
      @NonNull TableRow registerNameRow, @NonNull TextView contactNumberText,
      @NonNull TextView contactNameText, @NonNull TextView dnsText, @NonNull TextView domainText,
      @NonNull TextView emailText, @NonNull TextView registerText,
      @NonNull TextView registerNameText, @NonNull TextView registerRefreshTimeText,
      @NonNull TextView registerTimeText, @NonNull TextView registerTimeoutText,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.dnsRow = dnsRow;
    this.outTimeRow = outTimeRow;
    this.registerCompanyRow = registerCompanyRow;
    this.registerTimeRow = registerTimeRow;
    this.statusRow = statusRow;
    this.contactNumberRow = contactNumberRow;
    this.contactNameRow = contactNameRow;
    this.emailRow = emailRow;
    this.refreshTimeRow = refreshTimeRow;
    this.registerNameRow = registerNameRow;
    this.contactNumberText = contactNumberText;
    this.contactNameText = contactNameText;
    this.dnsText = dnsText;
    this.domainText = domainText;
    this.emailText = emailText;
    this.registerText = registerText;
    this.registerNameText = registerNameText;
    this.registerRefreshTimeText = registerRefreshTimeText;
    this.registerTimeText = registerTimeText;
    this.registerTimeoutText = registerTimeoutText;
    this.stateText = stateText;
  }

  /**
   * Returns the root given to bind; for inflate this is the newly inflated layout, whether or not
   * it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not applied and the result
   * is not attached to anything.
   */
  @NonNull
  public static LayoutWhoisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutWhoisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so this returns the layout root; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.layout_whois, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhoisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return with id left at the failed lookup. If whois_tr_email is
    // missing, the seven lookups before it succeed and id ends as whois_tr_email. The remaining
    // two rows and all eleven texts are then skipped.
    missingId: {
      id = R.id.dns_tab;
      TableRow dnsRow = ViewBindings.findChildViewById(rootView, id);
      if (dnsRow == null) {
        break missingId;
      }

      id = R.id.out_time_layout;
      TableRow outTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (outTimeRow == null) {
        break missingId;
      }

      id = R.id.register_company;
      TableRow registerCompanyRow = ViewBindings.findChildViewById(rootView, id);
      if (registerCompanyRow == null) {
        break missingId;
      }

      id = R.id.register_time_layout;
      TableRow registerTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeRow == null) {
        break missingId;
      }

      id = R.id.status_tab;
      TableRow statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.whois_tr_contactNumber;
      TableRow contactNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberRow == null) {
        break missingId;
      }

      id = R.id.whois_tr_contectName;
      TableRow contactNameRow = ViewBindings.findChildViewById(rootView, id);
      if (contactNameRow == null) {
        break missingId;
      }

      id = R.id.whois_tr_email;
      TableRow emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.whois_tr_refreshtime;
      TableRow refreshTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (refreshTimeRow == null) {
        break missingId;
      }

      id = R.id.whois_tr_registerName;
      TableRow registerNameRow = ViewBindings.findChildViewById(rootView, id);
      if (registerNameRow == null) {
        break missingId;
      }

      // Text lookups start only after all ten rows were found, and the same break rule applies to
      // each of them.
      id = R.id.whois_tv_contactNumber;
      TextView contactNumberText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberText == null) {
        break missingId;
      }

      id = R.id.whois_tv_contectName;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.whois_tv_dns;
      TextView dnsText = ViewBindings.findChildViewById(rootView, id);
      if (dnsText == null) {
        break missingId;
      }

      id = R.id.whois_tv_domain;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.whois_tv_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.whois_tv_register;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.whois_tv_registerName;
      TextView registerNameText = ViewBindings.findChildViewById(rootView, id);
      if (registerNameText == null) {
        break missingId;
      }

      id = R.id.whois_tv_register_refreshtime;
      TextView registerRefreshTimeText = ViewBindings.findChildViewById(rootView, id);
      if (registerRefreshTimeText == null) {
        break missingId;
      }

      id = R.id.whois_tv_register_time;
      TextView registerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeText == null) {
        break missingId;
      }

      id = R.id.whois_tv_register_timeout;
      TextView registerTimeoutText = ViewBindings.findChildViewById(rootView, id);
      if (registerTimeoutText == null) {
        break missingId;
      }

      id = R.id.whois_tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutWhoisBinding((LinearLayout) rootView, dnsRow, outTimeRow, registerCompanyRow,
          registerTimeRow, statusRow, contactNumberRow, contactNameRow, emailRow, refreshTimeRow,
          registerNameRow, contactNumberText, contactNameText, dnsText, domainText, emailText,
          registerText, registerNameText, registerRefreshTimeText, registerTimeText,
          registerTimeoutText, stateText);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the
    // NullPointerException names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
