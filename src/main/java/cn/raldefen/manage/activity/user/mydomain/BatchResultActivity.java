/*
 * Shows one row per domain after a batch template change. The JSON extra is parsed by Gson into
 * PushTemplate.DataBeanX.DataBean items and shown in a RecyclerView through a BaseQuickAdapter
 * that sets the domain, the message and a color chosen by the code. The look-more button finishes
 * the screens above MainActivity and opens the domain list. The return button starts MainActivity
 * with the "toActivity" extra and closes this screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.databinding.ActivitySetPrivacyResultBinding;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.rework.me.models.PushTemplate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量修改模板的逐个域名结果：SetModelBatchActivity 把结果列表以 JSON 放在 "arg1"。
 * 成功（Code 100000）的信息显示为蓝色，其余为橙色。版式与隐私保护结果页相同。
 */
public class BatchResultActivity extends BaseActivity {

    /**
     * The code taken as success; any other value gets the orange color.
     */
    private static final int CODE_SUCCESS = 100000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the privacy-result layout, and its item layout below.
        ActivitySetPrivacyResultBinding binding = ActivitySetPrivacyResultBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("批量修改模板");
        showBackButton(true);

        List<PushTemplate.DataBeanX.DataBean> results = new Gson().fromJson(getIntent().getStringExtra("arg1"),
                new TypeToken<List<PushTemplate.DataBeanX.DataBean>>() {
                }.getType());
        // Gson returns null for a null or empty string, so a missing extra shows an empty list
        // instead of failing.
        if (results == null) {
            results = new ArrayList<>();
        }
        binding.resultRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.resultRecyclerview.setAdapter(new BaseQuickAdapter<PushTemplate.DataBeanX.DataBean, BaseViewHolder>(
                R.layout.adapter_privacy_result_item, results) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PushTemplate.DataBeanX.DataBean item) {
                helper.setText(R.id.tv_domain, item.getDn());
                helper.setText(R.id.tv_msg_result, item.getMsgX());
                // The color is chosen per row, so one list can mix success and failure rows.
                helper.setTextColor(R.id.tv_msg_result, getResources().getColor(
                        item.getCodeX() == CODE_SUCCESS ? R.color.color_bluef4 : R.color.color_organge43));
            }
        });

        binding.btnLookmore.setOnClickListener(v -> {
            // Closes every screen above MainActivity, then opens the domain list.
            List<Activity> activities = new ArrayList<>(application.getActivityList());
            for (Activity activity : activities) {
                // This activity is skipped so it can start the domain list before it finishes
                // itself.
                if (!(activity instanceof MainActivity) && activity != this) {
                    activity.finish();
                }
            }
            // GoDomainListActivity opens on top of MainActivity, which keeps running.
            startActivity(new Intent(this, GoDomainListActivity.class));
            finish();
        });
        binding.btnReturnmain.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // Extra read by MainActivity; the key and the value are the same string.
            intent.putExtra("toActivity", "toActivity");
            startActivity(intent);
            finish();
        });
    }
}
