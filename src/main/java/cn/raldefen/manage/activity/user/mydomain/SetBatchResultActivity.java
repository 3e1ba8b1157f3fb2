/*
 * Confirms that a batch operation was submitted. showType uses the "type" extra to choose the
 * title and the status line. The domain button finishes the screens above MainActivity and opens
 * the domain list. The home button starts MainActivity with the "toActivity" extra and closes this
 * screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.databinding.ActivitySetBatchResultBinding;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量操作提交成功：批量解析（type "jiexi"）、批量修改 DNS（"dns"）、批量修改模板（"model"）之后打开，
 * 可去我的域名或回首页。
 */
public class SetBatchResultActivity extends BaseActivity {

    /**
     * Kept as a field because showType writes the status text after onCreate has inflated the
     * layout.
     */
    private ActivitySetBatchResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBatchResultBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        showBackButton(true);
        // Runs after the layout is set, because showType writes into the binding.
        showType(getIntent().getStringExtra("type"));

        binding.btnDomain.setOnClickListener(v -> openDomainList());
        binding.btnBackHome.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("toActivity", "toActivity");
            startActivity(intent);
            finish();
        });
    }

    private void showType(String type) {
        if ("jiexi".equals(type)) {
            setTitle("批量解析");
            binding.tvStatus.setText("批量解析提交成功");
        } else if ("dns".equals(type)) {
            setTitle("批量修改DNS");
            binding.tvStatus.setText("DNS修改提交成功");
        } else {
            setTitle("批量修改模板");
            binding.tvStatus.setText("模板修改提交成功");
        }
    }

    /**
     * Closes every screen above MainActivity, then opens the domain list.
     */
    private void openDomainList() {
        // Works on a copy, so changes to the application's activity list do not disturb the loop.
        List<Activity> activities = new ArrayList<>(application.getActivityList());
        for (Activity activity : activities) {
            // This activity is skipped so it can start the domain list before it finishes itself.
            if (!(activity instanceof MainActivity) && activity != this) {
                activity.finish();
            }
        }
        startActivity(new Intent(this, GoDomainListActivity.class));
        finish();
    }
}
