/*
 * Shows the per-domain outcome of a batch remove-from-market action. It loads nothing itself: the
 * list arrives as the "batchUnderMarketList" intent extra and is shown as a list of rows. Each row
 * shows the domain with its lock and pack badge, marked as success or failure. The layout must be
 * set in onCreate before initView looks up the recycler view.
 */
package cn.raldefen.manage.activity.user.shop;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class UnderMarketResultActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private CommonAdapter<UnderMarketGo.DataBean> adapter;
    private List<UnderMarketGo.DataBean> underMarketList;


    private void initView() {
        // The whole result list comes serialized in the intent; the adapter shows exactly these
        // entries.
        underMarketList = (List<UnderMarketGo.DataBean>) getIntent().getSerializableExtra("batchUnderMarketList");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter = new CommonAdapter<UnderMarketGo.DataBean>(this, R.layout.adapter_quickregisterdomainlist, underMarketList) {
            @Override
            protected void convert(ViewHolder holder, UnderMarketGo.DataBean bean, int position, boolean isOdd) {
                String domain = bean.getDomain();
                String num = bean.getNum();
                holder.setText(R.id.tv_domain, domain);
                String lockDay = bean.getLockDay();
                ImageTextView tvDomain = (ImageTextView) holder.getView(R.id.tv_domain);
                // Lock days and pack number from the entry are drawn as badges on the domain text.
                tvDomain.setLockAndPack(lockDay, num);
                // Only flag "1" counts as success: blue domain, dark state text and no result
                // line. Any other flag gives a grey domain, red state text and the entry's
                // message.
                if (underMarketList.get(position).getFlag().equals("1")) {
                    tvDomain.setTextColor(Color.parseColor("#12a0ea"));
                    holder.setTextColor(R.id.tv_state, Color.parseColor("#333333"));
                    holder.setText(R.id.tv_state, "下架成功");
                    // Visibility of tv_result is set in both branches because rows are recycled;
                    // otherwise a failure message could stay on a reused success row.
                    holder.setVisible(R.id.tv_result, false);
                } else {
                    tvDomain.setTextColor(Color.parseColor("#bbbbbb"));
                    holder.setTextColor(R.id.tv_state, Color.parseColor("#ff0000"));
                    holder.setText(R.id.tv_state, "下架失败");
                    holder.setVisible(R.id.tv_result, true);
                    holder.setText(R.id.tv_result, bean.getMsg());
                }

            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, whose findViewById needs this layout in place.
        setLayoutView(R.layout.activity_under_market_result);
        setTitle(R.string.undermarketresult_title);
        showBackButton(true);
        initView();
    }

}
