/*
 * Binds account ledger entries into a paged RecyclerView: type 1 rows show one entry, and type 2
 * rows are a footer marking a year's data as fully loaded. The constructor registers one layout
 * per type, and convert branches on each item's getItemType. An entry row gets a time label
 * shortened by age, a title, a domain-or-description line and a signed amount whose sign and
 * colour follow the record type.
 */
package cn.raldefen.manage.rework.me.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.MyMultiItemAdapter;
import cn.raldefen.manage.rework.me.models.FinanceListResult;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class AccountDetailListAdapter extends MyMultiItemAdapter<FinanceListResult.DataBeanX.DataBean> {

    public AccountDetailListAdapter(Context context, List<FinanceListResult.DataBeanX.DataBean> data) {
        super(context, data);
        addItemType(1, R.layout.item_account_detail);
        addItemType(2, R.layout.footer_complete_view);
        // Load-more is asked for once three rows remain before the end, so the next page can
        // arrive before the footer is reached.
        setPreLoadNumber(3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FinanceListResult.DataBeanX.DataBean item) {

        switch (item.getItemType()) {

            case 1:
                TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                TextView tv_price = (TextView) helper.getView(R.id.tv_price);
                TextView tv_domain = (TextView) helper.getView(R.id.tv_domain);
                TextView tv_date = (TextView) helper.getView(R.id.tv_date);
                TextView tv_desc = (TextView) helper.getView(R.id.tv_desc);
                String createDate = String.valueOf(item.getCreataDate());
                String formatDown = DateUtils.formatTimestamp(createDate, "yyyy-MM-dd HH:mm");
                // The "yyyy-MM-dd HH:mm" text is trimmed by age. On the same day, the text from
                // index 10 keeps the space and "HH:mm". In the same year, the text from index 5
                // drops "yyyy-". Older entries show the full pattern. A createDate that is not a
                // long throws, is printed, and leaves tv_date's text unchanged.
                try {
                    if (DateUtils2.isSameDay(Long.parseLong(createDate))) {
                        tv_date.setText(formatDown.substring(10));
                    } else {
                        if (DateUtils2.isSameYear(Long.parseLong(createDate))) {
                            tv_date.setText(formatDown.substring(5));
                        } else {
                            tv_date.setText(DateUtils.formatTimestamp(createDate, "yyyy-MM-dd HH:mm"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_title.setText(item.getMark());
                String linkDomain = item.getLinkDomain();
                // The literal placeholder means no domain is linked, so the domain line is cleared
                // and the description moves to tv_desc. Otherwise the domain and description share
                // tv_domain as two coloured spans, and tv_desc is emptied.
                if (linkDomain.equals("未指定域名")) {
                    tv_domain.setText("");
                    tv_desc.setText(item.getFinDesc());
                    tv_desc.setVisibility(View.VISIBLE);
                } else {
                    SpanUtils.with(tv_domain)
                            .append(linkDomain).setForegroundColor(tv_domain.getContext().getResources().getColor(R.color.primary_blue))
                            .append(item.getFinDesc()).setForegroundColor(tv_domain.getContext().getResources().getColor(R.color.textcolor_gray9))
                            .create();
                    tv_desc.setText("");
                }

                // Record type 1 shows a minus sign and every other type shows a plus. Amounts with
                // a dot go through formatAmount, e.g. "3.5" gives "-3.50元". Whole amounts are
                // printed as given, e.g. "7" gives "-7元".
                if (item.getRecodeType() == 1) {
                    if (item.getMoney().contains(".")) {
                        tv_price.setText("-" + formatAmount((item.getMoney())));

                    } else {
                        tv_price.setText("-" + item.getMoney() + "元");

                    }
                    tv_price.setTextColor(0xFFF15A4A);
                } else {
                    if (item.getMoney().contains(".")) {
                        tv_price.setText("+" + formatAmount(item.getMoney()));

                    } else {
                        tv_price.setText("+" + item.getMoney() + "元");

                    }
                    tv_price.setTextColor(0xFF0DB789);
                }

                break;

            case 2:
                helper.setText(R.id.add_view, item.getCurrentYear() + "年数据加载完毕");
                break;
        }
    }

    /**
     * Rounds half up to two places, e.g. "12.345" becomes "12.35元" and "3.5"
     * becomes "3.50元". A non-numeric amount throws here.
     */
    private static String formatAmount(String amount) {
        BigDecimal bigDecimal = new BigDecimal(amount);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal + "元";
    }
}
