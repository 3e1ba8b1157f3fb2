/*
 * Lists domains page by page, either those expiring within the next thirty days or, depending on
 * an intent flag, those already expired, and sends the ones the user checks on to a renewal
 * screen. onCreate reads the flag, wires pull-to-refresh and load-more to the page counter, builds
 * the adapter over the shared domains list and asks the presenter for page 1. Results come back
 * through initData(SoonExpireDomainModel), which replaces the list or appends to it depending on
 * the current page. Checked state lives on each domain item, and the charge button reads it from
 * there.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.registerdomain.SoonExpireDomainModel;
import cn.raldefen.manage.mvp.mvpview.domain.SoonExpireView;
import cn.raldefen.manage.mvp.presenter.domain.SoonExpirePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.domain.activity.register.CartFilterActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ImageTextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 即将到期
 */
public class SoonExpireActivity extends BaseMVPActivity<SoonExpirePresenter> implements SoonExpireView {

    @BindView(R.id.soonexpire_lv)
    RecyclerView soonexpireLv;
    @BindView(R.id.soonexpire_bt_tocharge)
    Button buttonToCharge;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * current page
     */
    private int page = 1;
    CommonAdapter<SoonExpireDomainModel.DataBeanX.DataBean> adapter;
    /**
     * Backing list of the adapter. It is cleared on page 1 and appended to on later pages, so it
     * must remain the same instance the adapter was given.
     */
    private final List<SoonExpireDomainModel.DataBeanX.DataBean> domains = new ArrayList<>();
    //1是即将到期域名，其他是已过期域名
    private String status;

    /**
     * Builds the date range for the request. Status "1" asks for tomorrow through thirty days
     * ahead; any other status sends an empty start date and today as the end. status must already
     * have been read from the intent.
     */
    private void initData() {
        String begindate = "";
        String enddate = "";
        if (status.equals("1")) {
            begindate = CommonFunction.formatTimeMillis(System.currentTimeMillis() + 86400000L + "", "yyyy-MM-dd");//开始日期（明天）
            // The trailing L matters: 1000*60*60*24 is 86,400,000 as an int, and multiplying by
            // 30L in long arithmetic gives 2,592,000,000, which would overflow an int.
            enddate = CommonFunction.formatTimeMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 30L + "", "yyyy-MM-dd");//结束日期（当前后三十天）
        } else {
            enddate = CommonFunction.formatTimeMillis(System.currentTimeMillis() + "", "yyyy-MM-dd");
        }

        presenter.loadSoonExpire(page, begindate, enddate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_soonexpire);
        // The extra must be present, because it is compared with "1" here and again in initData
        // with no null check.
        status = getIntent().getStringExtra("extstatus");
        CommonFunction.logMessage("是否是到期域名提醒:" + status);
        if (status.equals("1")) {
            setTitle(R.string.soonexpire_title);
        } else {
            setTitle(R.string.soonexpire_title1);
        }

        showBackButton(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and the response handler sees page > 1 and
                // appends.
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the no-more-data state left by a short page and restarts from
                // page 1, so the response replaces the list.
                refreshLayout.resetNoMoreData();
                page = 1;
                initData();
            }
        });
        refresh.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        soonexpireLv.setLayoutManager(new LinearLayoutManager(this));
        soonexpireLv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new CommonAdapter<SoonExpireDomainModel.DataBeanX.DataBean>(this, R.layout.item_soon_expire, domains) {
            @Override
            protected void convert(ViewHolder holder, SoonExpireDomainModel.DataBeanX.DataBean domain, int position, boolean isLastItem) {
                ImageTextView domainName = (ImageTextView) holder.getView(R.id.domainName);
                domainName.setText(domain.getDomainName());
                domainName.setLevel(domain.getLevel(), "", "");
                holder.setText(R.id.expire_data, DateUtils.formatTimestamp(domain.getExpDate(), "yyyy-MM-dd"));

                CheckBox checkBox = (CheckBox) holder.getView(R.id.exprire_select);
                // The tag and the new listener are set before setChecked. On a recycled row, this
                // means the previous item's listener has already been replaced, so the restored
                // state is written only to this item's domain.
                checkBox.setTag(position);

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (checkBox.getTag().toString().equals(position + "")) {
                        domain.setCheck(isChecked);
                    }
                });
                checkBox.setChecked(domain.isCheck());
            }
        };
        soonexpireLv.setAdapter(adapter);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token closes the screen whenever it returns to the foreground.
        if (UserInfo.TOKEN.equals("")) {
            finish();
        }
    }


    @OnClick(R.id.soonexpire_bt_tocharge)
    public void onViewClicked() {
        // Builds a comma-joined name list and a name-to-level map from the checked items. For
        // example, checked x (level 1) and y (level 2) give "x,y," and {"x":1,"y":2}.
        StringBuilder sb = new StringBuilder();
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < domains.size(); i++) {
            SoonExpireDomainModel.DataBeanX.DataBean domain = domains.get(i);
            if (domain.isCheck()) {
                sb.append(domain.getDomainName());
                sb.append(",");
                map.put(domain.getDomainName(), domain.getLevel());
            }
        }
        if (TextUtils.isEmpty(sb.toString())) {
            CommonFunction.showToast("请选择要续费的域名");
        } else {
            // Drops the trailing comma left by the loop, so "x,y," becomes "x,y". Duplicate names
            // collapse in the map keys but stay in the string.
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
            String json = new Gson().toJson(map);
            Intent intent = new Intent(SoonExpireActivity.this, CartFilterActivity.class);
            intent.putExtra("domains", sb.toString());
            intent.putExtra("levels", json);
            startActivity(intent);
        }
    }

    @Override
    public SoonExpirePresenter createPresenter() {
        return new SoonExpirePresenter();
    }

    @Override
    public void initData(SoonExpireDomainModel soonExpireDomainModel) {
        // Page 1 replaces the list and ends the refresh animation; later pages only end the
        // load-more footer.
        if (page == 1) {
            domains.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        List<SoonExpireDomainModel.DataBeanX.DataBean> bean = soonExpireDomainModel.getData().getData();
        domains.addAll(bean);
        // An empty first page shows the no-data layout and skips notifying the adapter.
        if (domains != null && domains.size() <= 0 && page == 1) {
            isShowNoDataLayout(true);
        } else {
            // A page shorter than 20 is treated as the last. With 45 domains the pages hold 20, 20
            // and 5, and the third sets no-more-data. With exactly 40, the third page is empty and
            // stops loading the same way.
            if (bean.size() < 20) {
                refresh.setNoMoreData(true);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
