/*
 * Shows a two-page trade screen, seller on page 0 and buyer on page 1, with a radio button per
 * page and text views for the seller and buyer counts. Radio clicks ask TradeCountLogic to switch
 * pages, and page changes on the ViewPager check the matching radio, so the two controls stay in
 * step. The selected page index is stored as the ViewPager's tag and read back on restart to
 * restore the page and reload its counts.
 */
package cn.raldefen.manage.rework.me.activities.mytrade;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.me.logics.TradeCountLogic;

public class MyTradeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    RadioGroup radioGroup;
    ViewPager contentViewPager;
    RadioButton sellerRadio;
    RadioButton buyerRadio;
    TextView buyNumText;
    TextView sellNumText;
    TradeCountLogic tradeTabController;

    private void initView() {
        sellerRadio = (RadioButton) findViewById(R.id.mytrade_seller);
        buyerRadio = (RadioButton) findViewById(R.id.mytrade_buyer);
        buyNumText = (TextView) findViewById(R.id.tv_buyNum);
        sellNumText = (TextView) findViewById(R.id.tv_sellNum);

        contentViewPager = (ViewPager) findViewById(R.id.mytrade_contentview);
        radioGroup = (RadioGroup) findViewById(R.id.mytrade_radiogroup);

        // The activity listens to page changes so swiping the pager also updates the radio
        // buttons.
        contentViewPager.addOnPageChangeListener(this);
        bindClickListeners();
    }

    private void bindClickListeners() {
        sellerRadio.setOnClickListener(this);
        buyerRadio.setOnClickListener(this);
    }

    /**
     * Maps the seller radio to page 0 and the buyer radio to page 1; the radios are not driven by
     * radioGroup, and onPageSelected later sets their checked state.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mytrade_seller:
                tradeTabController.selectPage(0);
                break;
            case R.id.mytrade_buyer:
                tradeTabController.selectPage(1);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.mytrade_activity);
        // Created before initView because onClick, wired there, calls into it.
        tradeTabController = new TradeCountLogic(this);
        initView();
        showBackButton(true);
        setTitle(R.string.mytrade_title);
        // Runs after initView because it needs the pager and both count views found there.
        tradeTabController.setup(contentViewPager, sellNumText, buyNumText);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Only indexes 0 and 1 are handled; the tag written here is the page that onRestart restores.
     */
    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                sellerRadio.setChecked(true);
                buyerRadio.setChecked(false);
                contentViewPager.setTag(0);
                break;

            case 1:
                buyerRadio.setChecked(true);
                sellerRadio.setChecked(false);
                contentViewPager.setTag(1);
                break;
        }
    }

    /**
     * On return to this activity, reselects the stored page and refreshes the counts for that side
     * only: 0 loads seller counts, anything else loads buyer counts.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        int page = (Integer) contentViewPager.getTag();
        contentViewPager.setCurrentItem(page);
        if (page == 0) {
            tradeTabController.loadSellerCounts();
        } else {
            tradeTabController.loadBuyerCounts();
        }

    }
}
