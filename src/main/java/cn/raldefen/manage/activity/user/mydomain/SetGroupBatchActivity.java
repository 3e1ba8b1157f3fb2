/*
 * Screen for assigning a group to a batch of domains. onCreate sets the layout, looks up the
 * views, builds GroupSetLogic around the list and the group name view, then passes the "domain"
 * intent extra to that logic. The submit button hands the work to the same logic object. initView
 * must run before the logic is built, because the logic receives the views it finds.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.logic.user.mydomain.GroupSetLogic;

public class SetGroupBatchActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private Button btnSubmit;
    private TextView tvGroupName;

    private GroupSetLogic logic;

    private void initData() {
        // getStringExtra gives null when the extra is absent, and that value is passed to the
        // logic unchanged.
        String domainString = getIntent().getStringExtra("domain");
        logic.showDomains(domainString);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btnSubmit = findViewById(R.id.setGroupbatch_btn_submit);
        tvGroupName = findViewById(R.id.setGroupbatch_tv_groupName);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logic is read at click time, so it is already set even though this listener is
                // attached before the constructor call in onCreate.
                logic.submitGroup();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_set_group_batch);
        setTitle("设置分组");
        showBackButton(true);
        initView();
        logic = new GroupSetLogic(this, recyclerView, tvGroupName);
        initData();

    }
}
