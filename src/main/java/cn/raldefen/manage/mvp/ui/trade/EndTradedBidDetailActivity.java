/*
 * Shows the details of one finished trade. onCreate reads the trader flag, auction id, lock-day
 * and year extras from the launching Intent, sets the layout and title, and asks the presenter to
 * load the record. The presenter then calls initData with an EndBidModel. When the response flag
 * is false, initData shows the response message and closes the screen; otherwise it fills the
 * bound views. A pack of several domains gets a short list that can open the full list, while a
 * single domain shows only its name. onResume closes the screen whenever the stored user token is
 * empty.
 */
package cn.raldefen.manage.mvp.ui.trade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.trade.EndBidView;
import cn.raldefen.manage.mvp.presenter.trade.EndTradedBidPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.find.GoPackDomainListActivity;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.me.models.EndBidModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.PackLockAdapter;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.utils.SpannableUtil;
import cn.raldefen.manage.views.ImageTextView;

import java.util.ArrayList;

/**
 * 已结束交易详情
 */

public class EndTradedBidDetailActivity extends BaseMVPActivity<EndTradedBidPresenter> implements EndBidView{
    @BindView(R.id.domain_name)
    ImageTextView domainName;
    @BindView(R.id.domain_tab)
    TableRow domainTab;
    @BindView(R.id.packDomains)
    RecyclerView packDomains;
    @BindView(R.id.packNum)
    TextView packNum;
    @BindView(R.id.pack_domain_ll)
    LinearLayout packDomainLl;
    @BindView(R.id.trade_type)
    TextView tradeType;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.reserse_price)
    TextView resersePrice;
    @BindView(R.id.reserse_tab)
    TableRow reserseTab;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.seller)
    TextView seller;
    @BindView(R.id.buyer)
    TextView buyer;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.tv_email_confirm_state)
    TextView emailConfirmState;
    @BindView(R.id.ll_content_end_trade_detail)
    LinearLayout llContentDetail;
    /**
     * Raw "Trader" extra; initData compares it with "1" to decide whether the reserve-price row
     * may be shown.
     */
    private String trader;
    private String auctionId;
    /**
     * Raw "LockDay" extra, handed to the pack adapter, the domain level display and the full pack
     * list screen.
     */
    private String lockDay;
    /**
     * Raw "Year" extra, used only as the second argument of the load request.
     */
    private String year;

    /**
     * Called back with the loaded record, so it runs only after onCreate has read every extra it
     * depends on.
     */
    @Override
    public void initData(EndBidModel model) {
        if(model.getData().isFlag()){
            final EndBidModel.DataBeanX.DataBean bean = model.getData().getData();
            // A count above 1 marks a pack; a pack whose domain list comes back empty falls back
            // to showing the single domain name.
            if(bean.getNum()>1)
            {
                if(!bean.getPackdomain().isEmpty()){
                    ArrayList<GoPackDomain> packDomainList = new ArrayList<>();
                    domainTab.setVisibility(View.GONE);
                    packDomainLl.setVisibility(View.VISIBLE);
                    // With more than three domains, only the first three are previewed and the row
                    // opens the full list. For example, 5 domains show 3 rows, and a tap passes
                    // all 5 with packNum "5".
                    if(bean.getPackdomain().size()>3){
                        packDomainLl.setBackgroundResource(R.drawable.press_funcolum_selector);
                        for (int i = 0; i < 3; i++) {
                            packDomainList.add(bean.getPackdomain().get(i));//默认只显示前3个
                        }
                        packDomainLl.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void singleClick(View view) {
                                Intent intent = new Intent(EndTradedBidDetailActivity.this, GoPackDomainListActivity.class);
                                intent.putExtra("packDomainList", bean.getPackdomain());
                                intent.putExtra("packNum", bean.getNum() + "");
                                intent.putExtra("transType", bean.getTranstype() + "");
                                // Forwards the same lock-day value this screen received, so the
                                // full list matches the preview rows.
                                intent.putExtra("lockDay",lockDay);
                                startActivity(intent);
                            }
                        });
                    }else{
                        // Three or fewer domains are all listed, the count label is hidden and no
                        // click listener is attached, so the row is not tappable.
                        packDomainLl.setBackgroundResource(R.drawable.textcolor_white);
                        packDomainList.addAll(bean.getPackdomain());
                        packNum.setVisibility(View.GONE);
                    }
                    // The count text is set in both branches, even when the label was just hidden.
                    packNum.setText(bean.getNum()+"个");
                    PackLockAdapter adapter = new PackLockAdapter(this, packDomainList,lockDay);
                    packDomains.setAdapter(adapter);
                }else{
                    domainName.setText(bean.getDomainname());
                }
            }else{
                domainName.setText(bean.getDomainname());
            }
            // Runs for packs and single domains alike, after the name or list has been filled.
            domainName.setLevel(bean.getLevel(),lockDay,"");
            // The reserve row stays in its layout state unless the flag is "1" and the reserve is
            // nonzero.
            if (trader.equals("1") && bean.getReserve()!=0) {
                reserseTab.setVisibility(View.VISIBLE);
                resersePrice.setText(bean.getReserveprice()+"元");
            }
            tradeType.setText(bean.getTranstypecn());
            // A pack price goes through formatUnitPrice with the domain count. A single price only
            // gets the unit appended.
            if (bean.getNum() > 1) {
                price.setText(CommonFunction.formatUnitPrice(bean.getNowprice()+"",bean.getNum()+""));
            } else {
                price.setText(bean.getNowprice()+"元");
            }
            status.setText(bean.getStatuscn());
            // The completion timestamp is turned into a string before formatting with the given
            // pattern.
            time.setText(DateUtils.formatTimestamp( bean.getComplatetime()+"", "yyyy/MM/dd HH:mm:ss"));
            buyer.setText(bean.getNickname());
            seller.setText(bean.getSeller());
            // Whois-flagged records also show the email confirmation tip and turn on dividers
            // between the content rows.
            if(bean.isWhois()){
                emailConfirmState.setVisibility(View.VISIBLE);
                AgreementUtils.showEmailTip(this,emailConfirmState);
                llContentDetail.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                if(!TextUtils.isEmpty(bean.getStatuscn())){
                    // The highlight starts one character before the 待确认 marker and runs to the end
                    // of the text. If the marker starts at index 4, characters 3 through the last
                    // are colored #f15a4a.
                    if(bean.getStatuscn().contains("待确认")){
                        status.setText(SpannableUtil.colorRange(bean.getStatuscn(),
                                Color.parseColor("#f15a4a"),bean.getStatuscn().indexOf("待确认")-1,bean.getStatuscn().length()));
                    }
                }
            }
        }else{
            // A failed load leaves nothing to show, so the message is displayed and the screen
            // closes.
            CommonFunction.showToast(model.getData().getMsg());
            finish();
        }
    }

    @Override
    public EndTradedBidPresenter createPresenter() {
        return new EndTradedBidPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_end_traded_detail);
        setTitle("交易详情");
        showBackButton(true);
        trader = getIntent().getStringExtra("Trader");
        auctionId = getIntent().getStringExtra("AuctionId");
        lockDay = getIntent().getStringExtra("LockDay");
        year = getIntent().getStringExtra("Year");
        packDomains.setLayoutManager(new LinearLayoutManager(this));
        // The load is issued last, after the extras and the layout manager are in place, because
        // initData reads trader and lockDay and fills packDomains.
        presenter.loadEndBid(auctionId,year);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return to the foreground, so a cleared token closes the screen even
        // after it has loaded.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            finish();
        }
    }
}
