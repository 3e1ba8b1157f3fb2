/*
 * Connects ShopInfoActivity's annotated view fields to the views in its layout and routes the
 * sendmsg and dimission_tab clicks to onViewClicked. The constructor looks up every view under a
 * given root and fails at once if one is missing or has the wrong type. unbind reverses this: it
 * nulls each field and detaches both click listeners, so the views stop calling back into the
 * activity. The bindings are made once and cleared once, and a second unbind throws.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

/**
 * Holds the activity only between construction and unbind; the target field also serves as the
 * bound or unbound flag.
 */
public class ShopInfoActivity_ViewBinding implements Unbinder {
    private ShopInfoActivity target;

    /**
     * Kept so unbind can remove the two click listeners after the activity's fields are cleared.
     */
    private View sendmsgView;
    private View dimissionView;

    @UiThread
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        // Uses the window's decor view as the search root, which covers all the content the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopInfoActivity_ViewBinding(final ShopInfoActivity activity, View source) {
        target = activity;

        activity.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", CircleCornerImageView.class);
        activity.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        activity.enameId = Utils.findRequiredViewAsType(source, R.id.enameId, "field 'enameId'", TextView.class);
        activity.sellerStarNum = Utils.findRequiredViewAsType(source, R.id.seller_star_num, "field 'sellerStarNum'", TextView.class);
        activity.buyerStarNum = Utils.findRequiredViewAsType(source, R.id.buyer_star_num, "field 'buyerStarNum'", TextView.class);
        activity.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", TextView.class);
        activity.phoneTab = Utils.findRequiredViewAsType(source, R.id.phone_tab, "field 'phoneTab'", TableRow.class);
        activity.inputQq = Utils.findRequiredViewAsType(source, R.id.input_qq, "field 'inputQq'", TextView.class);
        activity.qqTab = Utils.findRequiredViewAsType(source, R.id.qq_tab, "field 'qqTab'", TableRow.class);
        activity.inputWechat = Utils.findRequiredViewAsType(source, R.id.input_wechat, "field 'inputWechat'", TextView.class);
        activity.wechatTab = Utils.findRequiredViewAsType(source, R.id.wechat_tab, "field 'wechatTab'", TableRow.class);
        activity.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextView.class);
        activity.emailTab = Utils.findRequiredViewAsType(source, R.id.email_tab, "field 'emailTab'", TableRow.class);
        activity.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        activity.inputNotice = Utils.findRequiredViewAsType(source, R.id.input_notice, "field 'inputNotice'", TextView.class);
        activity.noticeTab = Utils.findRequiredViewAsType(source, R.id.notice_tab, "field 'noticeTab'", TableRow.class);
        activity.sellerComment = Utils.findRequiredViewAsType(source, R.id.seller_comment, "field 'sellerComment'", TextView.class);
        activity.buyerComment = Utils.findRequiredViewAsType(source, R.id.buyer_comment, "field 'buyerComment'", TextView.class);
        // For the two clickable views, the view is found first, then cast into its field and also
        // kept here for unbind.
        View view = Utils.findRequiredView(source, R.id.sendmsg, "field 'sendmsg' and method 'onViewClicked'");
        activity.sendmsg = Utils.castView(view, R.id.sendmsg, "field 'sendmsg'", Button.class);
        sendmsgView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable post, so a fast double tap cannot start two requests or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.sellerStar1 = Utils.findRequiredViewAsType(source, R.id.seller_star1, "field 'sellerStar1'", RatingBar.class);
        activity.sellerStar2 = Utils.findRequiredViewAsType(source, R.id.seller_star2, "field 'sellerStar2'", RatingBar.class);
        activity.sellerStar3 = Utils.findRequiredViewAsType(source, R.id.seller_star3, "field 'sellerStar3'", RatingBar.class);
        activity.buyStar1 = Utils.findRequiredViewAsType(source, R.id.buy_star1, "field 'buyStar1'", RatingBar.class);
        activity.buyStar2 = Utils.findRequiredViewAsType(source, R.id.buy_star2, "field 'buyStar2'", RatingBar.class);
        activity.buyStar3 = Utils.findRequiredViewAsType(source, R.id.buy_star3, "field 'buyStar3'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.dimission_tab, "field 'dimissionTab' and method 'onViewClicked'");
        activity.dimissionTab = Utils.castView(view, R.id.dimission_tab, "field 'dimissionTab'", TableRow.class);
        dimissionView = view;
        // Same debounced routing as sendmsg; onViewClicked tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoActivity target = this.target;
        // Clearing target before the field resets makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopIcon = null;
        target.shopName = null;
        target.enameId = null;
        target.sellerStarNum = null;
        target.buyerStarNum = null;
        target.inputPhone = null;
        target.phoneTab = null;
        target.inputQq = null;
        target.qqTab = null;
        target.inputWechat = null;
        target.wechatTab = null;
        target.inputEmail = null;
        target.emailTab = null;
        target.shopTime = null;
        target.inputNotice = null;
        target.noticeTab = null;
        target.sellerComment = null;
        target.buyerComment = null;
        target.sendmsg = null;
        target.sellerStar1 = null;
        target.sellerStar2 = null;
        target.sellerStar3 = null;
        target.buyStar1 = null;
        target.buyStar2 = null;
        target.buyStar3 = null;
        target.dimissionTab = null;

        // Removing the listeners drops the anonymous handlers, which hold references to the
        // activity.
        sendmsgView.setOnClickListener(null);
        sendmsgView = null;
        dimissionView.setOnClickListener(null);
        dimissionView = null;
    }
}
