/*
 * Binds the activity_askapplydelay layout, a LinearLayout root holding one Button and nine
 * TextViews, to final fields so callers reach those views without their own lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind can also be called directly on a
 * view that is already inflated. It finds every required child by id and only then builds the
 * instance through the private constructor. The object holds nothing but these references, each
 * set once in the constructor.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityAskapplydelayBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields mirror the child ids searched in bind, and none can be null because bind refuses
   * to construct the object while any lookup returns null.
   */
  @NonNull
  public final Button askpricedelayBtDelay;

  @NonNull
  public final TextView askpricedelayTvBuyer;

  @NonNull
  public final TextView askpricedelayTvCurrentstatus;

  @NonNull
  public final TextView askpricedelayTvDays;

  @NonNull
  public final TextView askpricedelayTvDomain;

  @NonNull
  public final TextView askpricedelayTvNewreplayprice;

  @NonNull
  public final TextView askpricedelayTvNewrequestprice;

  @NonNull
  public final TextView askpricedelayTvOpendtime;

  @NonNull
  public final TextView askpricedelayTvRegistercompany;

  @NonNull
  public final TextView askpricedelayTvSeller;

  /**
   * Private, so instances come only from bind after every view has been checked; it stores the
   * references and does no other work.
   */
  private ActivityAskapplydelayBinding(@NonNull LinearLayout rootView,
      @NonNull Button askpricedelayBtDelay, @NonNull TextView askpricedelayTvBuyer,
      @NonNull TextView askpricedelayTvCurrentstatus, @NonNull TextView askpricedelayTvDays,
      @NonNull TextView askpricedelayTvDomain, @NonNull TextView askpricedelayTvNewreplayprice,
      @NonNull TextView askpricedelayTvNewrequestprice, @NonNull TextView askpricedelayTvOpendtime,
      @NonNull TextView askpricedelayTvRegistercompany, @NonNull TextView askpricedelayTvSeller) {
    this.rootView = rootView;
    this.askpricedelayBtDelay = askpricedelayBtDelay;
    this.askpricedelayTvBuyer = askpricedelayTvBuyer;
    this.askpricedelayTvCurrentstatus = askpricedelayTvCurrentstatus;
    this.askpricedelayTvDays = askpricedelayTvDays;
    this.askpricedelayTvDomain = askpricedelayTvDomain;
    this.askpricedelayTvNewreplayprice = askpricedelayTvNewreplayprice;
    this.askpricedelayTvNewrequestprice = askpricedelayTvNewrequestprice;
    this.askpricedelayTvOpendtime = askpricedelayTvOpendtime;
    this.askpricedelayTvRegistercompany = askpricedelayTvRegistercompany;
    this.askpricedelayTvSeller = askpricedelayTvSeller;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAskapplydelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be resolved; attachToRoot
   * stays false and the root is added by hand afterwards, so bind always receives the layout root
   * rather than the parent. With attachToParent true the parent must not be null, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityAskapplydelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_askapplydelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskapplydelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the first view that was not found, and every
    // later lookup is skipped; for example, if askpricedelay_tv_days is absent, the three ids
    // before it are found, the scan stops, and the six after it are never searched.
    missingId: {
      id = R.id.askpricedelay_bt_delay;
      // The generic lookup result is cast to the declared type by this assignment, so a view of
      // another class under this id throws ClassCastException rather than the missing-view
      // exception.
      Button askpricedelayBtDelay = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayBtDelay == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_buyer;
      TextView askpricedelayTvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvBuyer == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_currentstatus;
      TextView askpricedelayTvCurrentstatus = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvCurrentstatus == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_days;
      TextView askpricedelayTvDays = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvDays == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_domain;
      TextView askpricedelayTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvDomain == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_newreplayprice;
      TextView askpricedelayTvNewreplayprice = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvNewreplayprice == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_newrequestprice;
      TextView askpricedelayTvNewrequestprice = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvNewrequestprice == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_opendtime;
      TextView askpricedelayTvOpendtime = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvOpendtime == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_registercompany;
      TextView askpricedelayTvRegistercompany = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvRegistercompany == null) {
        break missingId;
      }

      id = R.id.askpricedelay_tv_seller;
      TextView askpricedelayTvSeller = ViewBindings.findChildViewById(rootView, id);
      if (askpricedelayTvSeller == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityAskapplydelayBinding((LinearLayout) rootView, askpricedelayBtDelay,
          askpricedelayTvBuyer, askpricedelayTvCurrentstatus, askpricedelayTvDays,
          askpricedelayTvDomain, askpricedelayTvNewreplayprice, askpricedelayTvNewrequestprice,
          askpricedelayTvOpendtime, askpricedelayTvRegistercompany, askpricedelayTvSeller);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of either inflate overload as well as out
    // of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
