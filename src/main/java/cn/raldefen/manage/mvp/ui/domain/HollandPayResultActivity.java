/*
 * Shows the outcome of one or more purchases passed in through the launching intent, listing each
 * item with its price, a success or failure label and, for failures, a message. onCreate sets the
 * layout, gathers the items from the intent extras into one list, and then hands that list to a
 * RecyclerView adapter. The presenter is a stub with an empty model, so nothing is loaded
 * remotely. Leaving through the back button sets a shared reload flag.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class HollandPayResultActivity extends BaseMVPActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Items shown, in order: the single "data" extra first, then the entries of the "list" extra.
     * The adapter renders this very list instance.
     */
    private List<HollandPayNew.DataBean> dataList;
    private HollandPayNew.DataBean selectedData;
    private List<HollandPayNew.DataBean> selectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_holland_pay_result);
        setTitle("购买结果");
        initData();
        // initData must run first, because initView hands dataList to the adapter and would
        // otherwise pass null.
        initView();
    }

    @Override
    public BasePresenter createPresenter() {
        // Presenter and model have no behaviour, and the lifecycle provider methods are empty
        // because this screen fetches nothing.
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return new MVPModel() {
                    @Override
                    public void setProvider(LifecycleProvider<ActivityEvent> provider) {

                    }

                    @Override
                    public void removeProvider() {

                    }
                };
            }
        };
    }

    @Override
    public void onBackButtonPress() {
        super.onBackButtonPress();
        // The flag is set after the base back handling, so code that reads the shared flag knows
        // the list should be reloaded.
        AppConstants.hollandListNeedsReload = true;
    }

    private void initData() {
        dataList = new ArrayList<>();
        selectedData = (HollandPayNew.DataBean) getIntent().getSerializableExtra("data");
        if (selectedData != null) {
            dataList.add(selectedData);
        }
        // Both extras are optional, and with neither present the list stays empty. An item sent
        // through both extras appears twice.
        selectedList = (List<HollandPayNew.DataBean>) getIntent().getSerializableExtra("list");
        if (selectedList != null && !selectedList.isEmpty()) {
            dataList.addAll(selectedList);
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonAdapter<HollandPayNew.DataBean>(this,
                R.layout.adapter_hollandbid_pay_result, dataList) {
            @Override
            protected void convert(ViewHolder holder, HollandPayNew.DataBean item, int position, boolean isLastItem) {
                TextView tv_domain = (TextView) holder.getView(R.id.tv_domain);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_result = (TextView) holder.getView(R.id.tv_result);
                TextView tv_fail_reason = (TextView) holder.getView(R.id.tv_fail_reason);

                tv_domain.setText(item.getDomain());
                // The price gets a ¥ prefix, so a price of 88 shows as ¥88.
                tv_price.setText("¥" + item.getPrice());
                tv_result.setText(item.isFlag() ? "购买成功" : "购买失败");
                Resources resources = HollandPayResultActivity.this.getResources();
                tv_result.setTextColor(item.isFlag() ?
                        resources.getColor(R.color.pay_result_success) : resources.getColor(R.color.color_organe));

                // On success the failure reason is hidden, but its text is still set, so a
                // recycled row never keeps another item's message.
                tv_fail_reason.setVisibility(item.isFlag() ? View.GONE : View.VISIBLE);
                tv_fail_reason.setText(item.getMsg());
            }
        });
    }
}
