/*
 * Maps the mine_activity layout onto typed fields. inflate creates the view tree, and bind
 * resolves thirty required descendants by ID, then stores them with the LinearLayout root in a
 * holder whose fields are final. Both inflate overloads route through bind, so there is one place
 * where a missing or wrongly typed child is detected. The lookups run in the same alphabetical
 * order as the fields. The first failure stops the rest and names only that ID in a
 * NullPointerException.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class MineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final LinearLayout bookingmanagerLayout;

  @NonNull
  public final TextView conpusNum;

  @NonNull
  public final TableRow jingji;

  @NonNull
  public final LinearLayout loginTextview;

  @NonNull
  public final TextView mineBtNologin;

  @NonNull
  public final TableRow mineIdea;

  @NonNull
  public final LinearLayout mineIdeaRow;

  @NonNull
  public final TableRow mineMyattention;

  @NonNull
  public final ImageView mineNologinRight;

  @NonNull
  public final TableRow minePushDomain;

  /**
   * Custom image view from the app's views package; bind casts the found view to this class, so
   * the layout must declare this class or a subclass under mine_roundimageview.
   */
  @NonNull
  public final CircleCornerImageView mineRoundimageview;

  /**
   * The only ScrollView held here; bind finds it by ID among the root's descendants, so it can sit
   * at any depth below the LinearLayout root.
   */
  @NonNull
  public final ScrollView mineScrollview;

  @NonNull
  public final TableRow mineTrBookingmanager;

  @NonNull
  public final TableRow mineTrEnd;

  @NonNull
  public final TableRow mineTrMyshop;

  @NonNull
  public final TableRow mineTrMytrade;

  @NonNull
  public final TableRow mineTrTemplate;

  @NonNull
  public final TableRow mineTrYouhuisimida;

  @NonNull
  public final TextView mineTvMydomainnum;

  @NonNull
  public final TextView mineTvMyshopnum;

  @NonNull
  public final TextView mineTvMytradenum;

  @NonNull
  public final TextView mineTvNickname;

  @NonNull
  public final TextView mineTvSetting;

  @NonNull
  public final TextView mineTvTotalmoney;

  @NonNull
  public final TextView mineTvUserid;

  @NonNull
  public final RelativeLayout photoLoginNologin;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Private and called only at the end of bind, after all thirty lookups succeeded, so no field is
   * set to null. Arguments are positional, and many neighbours share a type: twelve TableRows and
   * twelve TextViews. A swapped pair would still compile and silently bind the wrong view, so the
   * order here, in the assignments and in bind's call must stay in step.
   */
  private MineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attentionLayout, @NonNull LinearLayout bookingmanagerLayout,
      @NonNull TextView conpusNum, @NonNull TableRow jingji, @NonNull LinearLayout loginTextview,
      @NonNull TextView mineBtNologin, @NonNull TableRow mineIdea,
      @NonNull LinearLayout mineIdeaRow, @NonNull TableRow mineMyattention,
      @NonNull ImageView mineNologinRight, @NonNull TableRow minePushDomain,
      @NonNull CircleCornerImageView mineRoundimageview, @NonNull ScrollView mineScrollview,
      @NonNull TableRow mineTrBookingmanager, @NonNull TableRow mineTrEnd,
      @NonNull TableRow mineTrMyshop, @NonNull TableRow mineTrMytrade,
      @NonNull TableRow mineTrTemplate, @NonNull TableRow mineTrYouhuisimida,
      @NonNull TextView mineTvMydomainnum, @NonNull TextView mineTvMyshopnum,
      @NonNull TextView mineTvMytradenum, @NonNull TextView mineTvNickname,
      @NonNull TextView mineTvSetting, @NonNull TextView mineTvTotalmoney,
      @NonNull TextView mineTvUserid, @NonNull RelativeLayout photoLoginNologin,
      @NonNull LinearLayout templateLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.attentionLayout = attentionLayout;
    this.bookingmanagerLayout = bookingmanagerLayout;
    this.conpusNum = conpusNum;
    this.jingji = jingji;
    this.loginTextview = loginTextview;
    this.mineBtNologin = mineBtNologin;
    this.mineIdea = mineIdea;
    this.mineIdeaRow = mineIdeaRow;
    this.mineMyattention = mineMyattention;
    this.mineNologinRight = mineNologinRight;
    this.minePushDomain = minePushDomain;
    this.mineRoundimageview = mineRoundimageview;
    this.mineScrollview = mineScrollview;
    this.mineTrBookingmanager = mineTrBookingmanager;
    this.mineTrEnd = mineTrEnd;
    this.mineTrMyshop = mineTrMyshop;
    this.mineTrMytrade = mineTrMytrade;
    this.mineTrTemplate = mineTrTemplate;
    this.mineTrYouhuisimida = mineTrYouhuisimida;
    this.mineTvMydomainnum = mineTvMydomainnum;
    this.mineTvMyshopnum = mineTvMyshopnum;
    this.mineTvMytradenum = mineTvMytradenum;
    this.mineTvNickname = mineTvNickname;
    this.mineTvSetting = mineTvSetting;
    this.mineTvTotalmoney = mineTvTotalmoney;
    this.mineTvUserid = mineTvUserid;
    this.photoLoginNologin = photoLoginNologin;
    this.templateLayout = templateLayout;
    this.topLayout = topLayout;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own root, not any parent it was added to, typed as LinearLayout through
    // a covariant override of the interface method.
    return rootView;
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below so the returned
    // View is the layout root that bind casts to LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.mine_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; addView appends the root as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.attention_layout;
      // findChildViewById is generic, so the declared type on the left picks the cast. A view with
      // this ID that is not a LinearLayout passes the null check's place entirely and throws
      // ClassCastException here instead.
      LinearLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.bookingmanager_layout;
      LinearLayout bookingmanagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingmanagerLayout == null) {
        break missingId;
      }

      id = R.id.conpusNum;
      TextView conpusNum = ViewBindings.findChildViewById(rootView, id);
      if (conpusNum == null) {
        break missingId;
      }

      id = R.id.jingji;
      // As with every lookup, a view with this ID but of a non-TableRow class compiles fine and
      // fails only at runtime with ClassCastException, not with the missing-view message.
      TableRow jingji = ViewBindings.findChildViewById(rootView, id);
      if (jingji == null) {
        break missingId;
      }

      id = R.id.login_textview;
      LinearLayout loginTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginTextview == null) {
        break missingId;
      }

      id = R.id.mine_bt_nologin;
      TextView mineBtNologin = ViewBindings.findChildViewById(rootView, id);
      if (mineBtNologin == null) {
        break missingId;
      }

      id = R.id.mine_idea;
      TableRow mineIdea = ViewBindings.findChildViewById(rootView, id);
      if (mineIdea == null) {
        break missingId;
      }

      id = R.id.mine_idea_row;
      LinearLayout mineIdeaRow = ViewBindings.findChildViewById(rootView, id);
      if (mineIdeaRow == null) {
        break missingId;
      }

      id = R.id.mine_myattention;
      TableRow mineMyattention = ViewBindings.findChildViewById(rootView, id);
      if (mineMyattention == null) {
        break missingId;
      }

      id = R.id.mine_nologin_right;
      ImageView mineNologinRight = ViewBindings.findChildViewById(rootView, id);
      if (mineNologinRight == null) {
        break missingId;
      }

      id = R.id.mine_pushDomain;
      TableRow minePushDomain = ViewBindings.findChildViewById(rootView, id);
      if (minePushDomain == null) {
        break missingId;
      }

      id = R.id.mine_roundimageview;
      // Succeeds only if the inflated view under mine_roundimageview is an instance of the custom
      // CircleCornerImageView class.
      CircleCornerImageView mineRoundimageview = ViewBindings.findChildViewById(rootView, id);
      if (mineRoundimageview == null) {
        break missingId;
      }

      id = R.id.mine_scrollview;
      ScrollView mineScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mineScrollview == null) {
        break missingId;
      }

      id = R.id.mine_tr_bookingmanager;
      TableRow mineTrBookingmanager = ViewBindings.findChildViewById(rootView, id);
      if (mineTrBookingmanager == null) {
        break missingId;
      }

      id = R.id.mine_tr_end;
      TableRow mineTrEnd = ViewBindings.findChildViewById(rootView, id);
      if (mineTrEnd == null) {
        break missingId;
      }

      id = R.id.mine_tr_myshop;
      TableRow mineTrMyshop = ViewBindings.findChildViewById(rootView, id);
      if (mineTrMyshop == null) {
        break missingId;
      }

      id = R.id.mine_tr_mytrade;
      TableRow mineTrMytrade = ViewBindings.findChildViewById(rootView, id);
      if (mineTrMytrade == null) {
        break missingId;
      }

      id = R.id.mine_tr_template;
      TableRow mineTrTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mineTrTemplate == null) {
        break missingId;
      }

      // Null here means this ID is absent; id already holds it, so the break reports exactly this
      // view.
      id = R.id.mine_tr_youhuisimida;
      TableRow mineTrYouhuisimida = ViewBindings.findChildViewById(rootView, id);
      if (mineTrYouhuisimida == null) {
        break missingId;
      }

      id = R.id.mine_tv_mydomainnum;
      TextView mineTvMydomainnum = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMydomainnum == null) {
        break missingId;
      }

      id = R.id.mine_tv_myshopnum;
      TextView mineTvMyshopnum = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMyshopnum == null) {
        break missingId;
      }

      id = R.id.mine_tv_mytradenum;
      TextView mineTvMytradenum = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMytradenum == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname;
      TextView mineTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNickname == null) {
        break missingId;
      }

      id = R.id.mine_tv_setting;
      TextView mineTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineTvSetting == null) {
        break missingId;
      }

      id = R.id.mine_tv_totalmoney;
      TextView mineTvTotalmoney = ViewBindings.findChildViewById(rootView, id);
      if (mineTvTotalmoney == null) {
        break missingId;
      }

      id = R.id.mine_tv_userid;
      TextView mineTvUserid = ViewBindings.findChildViewById(rootView, id);
      if (mineTvUserid == null) {
        break missingId;
      }

      id = R.id.photo_login_nologin;
      RelativeLayout photoLoginNologin = ViewBindings.findChildViewById(rootView, id);
      if (photoLoginNologin == null) {
        break missingId;
      }

      id = R.id.template_layout;
      LinearLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last of the thirty lookups; reaching the return below means every required child was
      // found.
      id = R.id.tv_vipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      // The arguments follow the constructor's alphabetical parameter order.
      return new MineActivityBinding((LinearLayout) rootView, attentionLayout, bookingmanagerLayout,
          conpusNum, jingji, loginTextview, mineBtNologin, mineIdea, mineIdeaRow, mineMyattention,
          mineNologinRight, minePushDomain, mineRoundimageview, mineScrollview, mineTrBookingmanager,
          mineTrEnd, mineTrMyshop, mineTrMytrade, mineTrTemplate, mineTrYouhuisimida,
          mineTvMydomainnum, mineTvMyshopnum, mineTvMytradenum, mineTvNickname, mineTvSetting,
          mineTvTotalmoney, mineTvUserid, photoLoginNologin, templateLayout, topLayout, tvVipTips);
    }
    // Only the first missing ID is reported. If mine_idea and tv_vipTips were both absent, the
    // break at mine_idea leaves its ID in id and tv_vipTips is never checked. Adding mine_idea
    // makes the next bind fail on tv_vipTips instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
