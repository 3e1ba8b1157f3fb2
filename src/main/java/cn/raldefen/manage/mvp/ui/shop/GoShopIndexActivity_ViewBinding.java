/*
 * Binds the shop home screen by looking up its header, rating, tab, pager and scroll views in a
 * root view and assigning them to the activity's fields. Clicks on the follow, share, contact and
 * shop title views all go to a single onViewClicked(View) handler. That handler receives the
 * clicked view, so it must tell the four sources apart by the view itself. Views that are both
 * fields and click targets are fetched once, cast, and also kept here. unbind nulls each field it
 * set, detaches all four listeners and throws if called a second time.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.MarqueeTextView;

import com.google.android.material.tabs.TabLayout;

public class GoShopIndexActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind throw.
     */
    private GoShopIndexActivity target;

    /**
     * Kept only so unbind can remove the listeners. shopTitleView has no matching activity field.
     */
    private View attenttionView;
    private View shareView;
    private View contactView;
    private View shopTitleView;

    @UiThread
    public GoShopIndexActivity_ViewBinding(GoShopIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoShopIndexActivity_ViewBinding(final GoShopIndexActivity target, View source) {
        this.target = target;

        View view;
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", ImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
        target.goodMark = Utils.findRequiredViewAsType(source, R.id.good_mark, "field 'goodMark'", TextView.class);
        // The announce view must be a MarqueeTextView, or this lookup throws at bind time.
        target.announce = Utils.findRequiredViewAsType(source, R.id.announce, "field 'announce'", MarqueeTextView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TabLayout.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", ViewPager.class);
        // findRequiredView comes first and castView second, so one lookup serves both the field
        // and the click. If the id is missing, the error message names both uses.
        view = Utils.findRequiredView(source, R.id.attenttion, "field 'attenttion' and method 'onViewClicked'");
        target.attenttion = Utils.castView(view, R.id.attenttion, "field 'attenttion'", TextView.class);
        attenttionView = view;
        // The clicked view is passed through as p0, letting the single handler branch on which
        // view fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
        target.contact = Utils.castView(view, R.id.contact, "field 'contact'", TextView.class);
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are lookups only; none of them gets a click listener here.
        target.operateTab = Utils.findRequiredViewAsType(source, R.id.operate_tab, "field 'operateTab'", LinearLayout.class);
        target.sellerStar1 = Utils.findRequiredViewAsType(source, R.id.seller_star1, "field 'sellerStar1'", RatingBar.class);
        target.sellerStar2 = Utils.findRequiredViewAsType(source, R.id.seller_star2, "field 'sellerStar2'", RatingBar.class);
        target.sellerStar3 = Utils.findRequiredViewAsType(source, R.id.seller_star3, "field 'sellerStar3'", RatingBar.class);
        target.netScrollview = Utils.findRequiredViewAsType(source, R.id.net_scrollview, "field 'netScrollview'", NestedScrollView.class);
        // The line view is kept as a plain View, so no type check is made for it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The field name and the id differ here: noData is bound to no_data_view.
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noData'", LinearLayout.class);
        // shop_title is only a click source and sets no activity field.
        view = Utils.findRequiredView(source, R.id.shop_title, "method 'onViewClicked'");
        shopTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoShopIndexActivity target = this.target;
        // this.target is cleared before the fields are nulled, so any repeated call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.shopIcon = null;
    target.shopName = null;
    target.credit = null;
    target.goodMark = null;
    target.announce = null;
    target.tagLayout = null;
    target.detail = null;
    target.attenttion = null;
    target.share = null;
    target.contact = null;
    target.operateTab = null;
    target.sellerStar1 = null;
    target.sellerStar2 = null;
    target.sellerStar3 = null;
    target.netScrollview = null;
    target.line = null;
    target.noData = null;

    // Each anonymous listener captured target, so removing them keeps these views from holding the
    // activity after unbind.
    attenttionView.setOnClickListener(null);
    attenttionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    shopTitleView.setOnClickListener(null);
    shopTitleView = null;
  }
}
