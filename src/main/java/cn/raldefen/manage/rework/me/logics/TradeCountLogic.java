/*
 * Builds the two pages of a trade summary pager, a seller page and a buyer page, fills their
 * counters from the server and opens a trade list screen when a row is tapped. The constructor
 * inflates both layouts and adds them to pages in seller, buyer order, so seller is page 0 and
 * buyer page 1. setup must be called next: it installs the adapter, takes the two badge views,
 * binds rows and text views, then requests both counts, because the load callbacks write into
 * fields that setup assigns. The context must be a MyTradeActivity, since both loads cast it to
 * one for lifecycle binding.
 */
package cn.raldefen.manage.rework.me.logics;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.activities.mytrade.EndTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyBidDomainActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.MyTradeActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.SellingActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.TradeIndexActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.UnderMarketActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.WaitReviewDomainActivity;
import cn.raldefen.manage.rework.me.adapters.PersonalDataViewPagerAdapter;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class TradeCountLogic implements View.OnClickListener {

    /**
     * Sent as the type argument of getListNum to choose which side's counts the server returns.
     */
    private static final int BUYER_TYPE = 1, SELLER_TYPE = 2;

    private TextView sellerTradingText, sellerWaitReviewText, sellerWaitResortText
            , sellerSellingText, buyerBiddingText, buyerTradingText
            , sellerBadgeText, buyerBadgeText;

    /**
     * Each row is wired to this object's onClick, which tells them apart only by view id.
     */
    TableRow sellerTradingDomainRow, sellerWaitCkeckDomianRow, sellerWaitReSaleDomainRow
            , sellerOverDomainRow, sellerSellingDomainRow, buyerBiddingDomainRow, buyerTradingDomainRow
            , buyerOverDomainRow;


    private ViewPager viewPager;

    private View sellerView, buyerView;
    private Context context;
    private List<View> pages;

    public TradeCountLogic(Context context) {
        this.context = context;
        // The list is created before the views are added; its order fixes each page's index in the
        // pager.
        pages = new ArrayList<>();
        initViews();
        pages.add(sellerView);
        pages.add(buyerView);
    }

    private void initViews() {
        // Inflated with a null parent, so the layouts are not attached anywhere until the pager
        // adapter receives them.
        sellerView = LayoutInflater.from(context).inflate(R.layout.views_seller, null);
        buyerView = LayoutInflater.from(context).inflate(R.layout.views_buyer, null);
    }

    private void bindBuyerViews() {
        buyerBiddingDomainRow = (TableRow) buyerView.findViewById(R.id.buyer_offerDomain);
        buyerTradingDomainRow = (TableRow) buyerView.findViewById(R.id.buyer_onTradingDomian);
        buyerOverDomainRow = (TableRow) buyerView.findViewById(R.id.buyer_onoverDomain);

        buyerBiddingText = (TextView) buyerView.findViewById(R.id.buyer_offer);
        buyerTradingText = (TextView) buyerView.findViewById(R.id.buyer_onTrading);

        buyerBiddingDomainRow.setOnClickListener(this);
        buyerTradingDomainRow.setOnClickListener(this);
        buyerOverDomainRow.setOnClickListener(this);
    }


    private void bindSellerViews() {
        sellerSellingDomainRow = (TableRow) sellerView.findViewById(R.id.seller_onSalingDomain);
        sellerTradingDomainRow = (TableRow) sellerView.findViewById(R.id.seller_onTradingDomain);
        sellerOverDomainRow = (TableRow) sellerView.findViewById(R.id.seller_onOverDomain);
        sellerWaitCkeckDomianRow = (TableRow) sellerView.findViewById(R.id.seller_onWaitCheckDomian);
        sellerWaitReSaleDomainRow = (TableRow) sellerView.findViewById(R.id.seller_onWaitReSaleDomain);

        sellerSellingText = (TextView) sellerView.findViewById(R.id.seller_onsale);
        sellerTradingText = (TextView) sellerView.findViewById(R.id.seller_ontrading);
        sellerWaitReviewText = (TextView) sellerView.findViewById(R.id.seller_onWaitCheck);
        sellerWaitResortText = (TextView) sellerView.findViewById(R.id.seller_onWaitReSale);

        sellerSellingDomainRow.setOnClickListener(this);
        sellerTradingDomainRow.setOnClickListener(this);
        sellerOverDomainRow.setOnClickListener(this);
        sellerSellingDomainRow.setOnClickListener(this);
        sellerWaitCkeckDomianRow.setOnClickListener(this);
        sellerWaitReSaleDomainRow.setOnClickListener(this);
    }

    // Counts starting with "0" are shown as empty text
    private String counts(String text) {
        // A zero count gives text like "0个等待操作", which becomes empty; a count of 10 starts with
        // "1" and is kept.
        return text.startsWith("0") ? "" : text;
    }

    public void loadBuyerCounts() {
        DomainApiClient.getDomainApi().getListNum(UserInfo.TOKEN, BUYER_TYPE)
                .compose(RxTransformers.applyLifecycle((MyTradeActivity) context))
                .subscribe(new DialogObserver<ListNumResult>() {
                    @Override
                    protected void onSuccess(ListNumResult model) {
                        int trans = model.getData().getTrans();
                        // buyerBadgeText is assigned in setup, so this callback relies on setup
                        // having run; the badge shows only when trans is above zero.
                        buyerBadgeText.setVisibility(trans > 0 ? View.VISIBLE : View.GONE);

                        buyerBiddingText.setText(counts(model.getData().getBid() + "个正在竞价"));
                        // trans feeds both the badge and this line, so a trans of 0 hides the
                        // badge and blanks the text together.
                        buyerTradingText.setText(counts(String.format("%d个等待操作", trans)));
                    }

                });
    }

    public void loadSellerCounts() {
        DomainApiClient.getDomainApi().getListNum(UserInfo.TOKEN, SELLER_TYPE)
                .compose(RxTransformers.applyLifecycle((MyTradeActivity) context))
                .subscribe(new DialogObserver<ListNumResult>() {
                    @Override
                    protected void onSuccess(ListNumResult model) {
                        int trans = model.getData().getTrans();
                        sellerBadgeText.setVisibility(trans > 0 ? View.VISIBLE : View.GONE);

                        // Each counter is the number plus a suffix before counts() runs, so only a
                        // zero count clears it; e.g. onsale 3 shows "3个".
                        sellerSellingText.setText(counts(model.getData().getOnsale() + "个"));
                        sellerTradingText.setText(counts(String.format("%d个等待操作", trans)));
                        sellerWaitReviewText.setText(counts(model.getData().getVerify() + "个等待审核"));
                        sellerWaitResortText.setText(counts(model.getData().getWait() + "个"));
                    }
                });
    }

    public void setup(ViewPager pager, TextView left, TextView right) {
        viewPager = pager;
        viewPager.setAdapter(new PersonalDataViewPagerAdapter(pages));
        // The tag records the shown page index; selectPage keeps it in step with setCurrentItem.
        viewPager.setTag(0);
        // The right badge belongs to the buyer page and the left to the seller page, matching page
        // order 0 seller, 1 buyer.
        buyerBadgeText = right;
        sellerBadgeText = left;
        // Binding happens before the loads so every text view field is set when a response is
        // written into it.
        bindSellerViews();
        bindBuyerViews();
        loadSellerCounts();
        loadBuyerCounts();
    }

    public void selectPage(int page) {
        viewPager.setTag(page);
        viewPager.setCurrentItem(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seller_onWaitCheckDomian:
                Intent intent11 = new Intent(context, WaitReviewDomainActivity.class);
                context.startActivity(intent11);
                break;
            case R.id.seller_onWaitReSaleDomain:
                Intent intent12 = new Intent(context, UnderMarketActivity.class);
                context.startActivity(intent12);
                break;
            case R.id.seller_onOverDomain:
                Intent intent = new Intent(context, EndTradeActivity.class);
                // Seller rows send role "1" and buyer rows role "2"; finished rows send status "4"
                // and trading rows status "1", all as strings, to the shared EndTradeActivity and
                // TradeIndexActivity screens.
                intent.putExtra("status", "4");
                intent.putExtra("role", "1");
                context.startActivity(intent);
                break;
            case R.id.seller_onTradingDomain://卖方正在交易
                Intent intent2 = new Intent(context, TradeIndexActivity.class);
                intent2.putExtra("status", "1");
                intent2.putExtra("role", "1");
                context.startActivity(intent2);
                break;
            case R.id.seller_onSalingDomain://进入在售中域名界面
                context.startActivity(new Intent(context, SellingActivity.class));
                break;
            case R.id.buyer_onoverDomain:
                Intent intent5 = new Intent(context, EndTradeActivity.class);
                intent5.putExtra("status", "4");
                intent5.putExtra("role", "2");
                context.startActivity(intent5);
                break;
            case R.id.buyer_onTradingDomian:
                Intent intent7 = new Intent(context, TradeIndexActivity.class);
                intent7.putExtra("status", "1");
                intent7.putExtra("role", "2");
                context.startActivity(intent7);
                break;
            case R.id.buyer_offerDomain://点击正在竞价中的域名 界面
                Intent intent6 = new Intent(context, MyBidDomainActivity.class);
                context.startActivity(intent6);
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

}
