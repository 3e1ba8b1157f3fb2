/*
 * Binds trade records into a paged RecyclerView: type 1 rows show one domain trade, and type 2
 * rows are a footer for a finished year. trader and listType are fixed at construction, and role
 * arrives later through setRole. Together they choose the price label, which time and status
 * fields appear, and which detail screen a tap opens. A tap starts that screen with the trader,
 * trade id and lock value, plus a year for lists other than "1".
 */
package cn.raldefen.manage.rework.me.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mytrade.TradingAuctionModel;
import cn.raldefen.manage.mvp.ui.trade.EndTradedBidDetailActivity;
import cn.raldefen.manage.mvp.ui.trade.GoTradingBidDetailActivity;
import cn.raldefen.manage.rework.base.recylerview.MyMultiItemAdapter;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TradingBidApriceAdapter extends MyMultiItemAdapter<TradingAuctionModel> {

    private final String trader;
    private final String listType;
    private String role;

    public TradingBidApriceAdapter(Context context, List<TradingAuctionModel> data, String trader, String listType) {
        super(context, data);
        this.trader = trader;
        this.listType = listType;
        addItemType(1, R.layout.item_push);
        addItemType(2, R.layout.footer_complete_view);
        setPreLoadNumber(3);
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TradingAuctionModel item) {

        switch (item.getItemType()) {

            case 1:

                // Trader "2" with role "4" gets the buying-price label, and trader "2" otherwise
                // gets the deal-price label. Any other trader gets the selling-price label. role
                // is read only for trader "2", so setRole has to be called before such rows bind.
                if (trader.equals("2")) {
                    if (role.equals("4")) {
                        helper.setText(R.id.tv_price_title, "买入价格:");
                    } else {
                        helper.setText(R.id.tv_price_title, "成交价格:");
                    }
                } else {
                    helper.setText(R.id.tv_price_title, "出售价格:");
                }

                ImageTextView tvDomain = (ImageTextView) helper.getView(R.id.tv_domain);
                tvDomain.setText(item.getDomain());
                String num = item.getNum();
                // A null num, or any num other than "1", is passed to CommonFunction.formatUnitPriceHtml together
                // with the price.
                if (num != null && num.equals("1")) {
                    helper.setText(R.id.tv_price, item.getPrice() + "元");
                } else {
                    helper.setText(R.id.tv_price, CommonFunction.formatUnitPriceHtml(item.getPrice(), num));
                }
                tvDomain.setLevel(item.getLevel(), item.getLock(), num);
                // List type "4" shows the record date and the raw status. Other types show the
                // remaining time instead. In those types, a row whose time reads trade-ended while
                // its status says buyer-confirmed is shown as seller-not-yet-confirmed.
                if (listType.equals("4")) {
                    helper.setText(R.id.tv_time, item.getDate());
                    helper.setText(R.id.tv_status, item.getStatus());
                } else {
                    helper.setText(R.id.tv_time, item.getLefttime());
                    if (item.getLefttime().equals("交易结束") && item.getStatus().equals("买家已确认")) {
                          helper.setText(R.id.tv_status,"卖家尚未确认");
                    } else {
                        helper.setText(R.id.tv_status, item.getStatus());
                    }
                }
                helper.setOnClickListener(R.id.tradingauction_adapter_lin, new SingleClickListener() {
                    @Override
                    public void singleClick(View view) {
                        Intent intent;
                        // List type "1" opens the in-progress detail screen. Any other type opens
                        // the ended-trade screen and also passes "Year" as the text before the
                        // first "-" of the date, e.g. "yyyy" from "yyyy-MM-dd". An empty date
                        // sends no Year.
                        if (listType.equals("1")) {
                            intent = new Intent(mContext, GoTradingBidDetailActivity.class);
                        } else {
                            intent = new Intent(mContext, EndTradedBidDetailActivity.class);
                            String date = item.getDate();
                            if (!date.isEmpty()) {
                                intent.putExtra("Year", date.split("-")[0]);
                            }
                        }
                        intent.putExtra("Trader", trader);
                        intent.putExtra("AuctionId", item.getTransid());
                        intent.putExtra("LockDay", item.getLock());
                        mContext.startActivity(intent);
                    }
                });


                // tv_email's visibility follows isWhois. When isWhois is set, AgreementUtils fills
                // the view with the email tip.
                if (item.isWhois()) {
                    helper.setGone(R.id.tv_email, true);
                    AgreementUtils.showEmailTip(mContext, (TextView) helper.getView(R.id.tv_email));

                } else {

                    helper.setGone(R.id.tv_email, false);
                }

                // For list type "4", tv_status_email's visibility follows whether the status
                // contains the pending-confirmation text. Other list types leave it as the layout
                // or the recycled row had it.
                if (listType.equals("4")){
                    helper.setGone(R.id.tv_status_email, item.getStatus().contains("待确认"));
                }
                break;

            case 2:

                // The footer for the earliest year checked here says all data before that year has
                // loaded. Every other year's footer names only that year.
                if (item.getCurrentYear().equals("2013")) {
                    helper.setText(R.id.add_view, "2013年以前数据加载完毕");
                } else {
                    helper.setText(R.id.add_view, item.getCurrentYear() + "年数据加载完毕");
                }

                break;
        }

    }
}
