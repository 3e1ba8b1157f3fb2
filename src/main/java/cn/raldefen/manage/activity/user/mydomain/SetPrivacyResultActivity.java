/*
 * Shows the outcome of a privacy request for each domain. It reads the ticked domains and the
 * server's failure map from the intent, and marks each domain found in the map as not waiting,
 * with that entry's message. The list colours each message by that flag. One button closes every
 * tracked activity except MainActivity and opens GoDomainListActivity. The other returns to
 * MainActivity.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.mvp.ui.me.domain.GoDomainListActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.me.models.DomainPrivacyResult;

import java.util.HashMap;
import java.util.List;

public class SetPrivacyResultActivity extends BaseActivity {


    @BindView(R.id.result_recyclerview)
    RecyclerView resultRecyclerview;
    @BindView(R.id.btn_lookmore)
    Button btnLookmore;
    @BindView(R.id.btn_returnmain)
    Button btnReturnmain;

    private List<DomainListEntity.DataBeanX.DataBean> domains;
    private CommonAdapter<DomainListEntity.DataBeanX.DataBean> resultAdapter;
    /**
     * Keyed by domain name and matched against lower-cased bean names in initView.
     */
    private HashMap<String, DomainPrivacyResult.DataBean.FailDataBean> failData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_set_privacy_result);
        setTitle("设置域名隐私保护");
        initView();
    }


    private void initView() {
        resultRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both extras come from SetPrivacyActivity.addPrivacySuccess, and the loop below
        // dereferences both.
        domains = (List<DomainListEntity.DataBeanX.DataBean>) getIntent().getSerializableExtra("domains");
        failData = (HashMap<String, DomainPrivacyResult.DataBean.FailDataBean>) getIntent().getSerializableExtra("failData");

        for (DomainListEntity.DataBeanX.DataBean bean : domains) {
            // The comparison lower-cases only the bean name, so "Example.COM" matches the key
            // "example.com". Beans not found in the map keep the isWaiting and waitingMsg values
            // they arrived with.
            if (failData.containsKey(bean.getDomainName().toLowerCase())) {
                bean.isWaiting = false;
                bean.waitingMsg = failData.get(bean.getDomainName().toLowerCase()).getMsg();
            }
        }


        resultAdapter = new CommonAdapter<DomainListEntity.DataBeanX.DataBean>(this, R.layout.adapter_privacy_result_item, domains) {
            @Override
            protected void convert(ViewHolder holder, DomainListEntity.DataBeanX.DataBean dataBean, int position, boolean isScrolling) {
                String domainName = dataBean.getDomainName();
                // Names longer than 20 characters keep their first 14 characters plus "..." plus
                // everything from the first dot. For example, "averyveryverylongdomainname.com"
                // (31 characters) becomes "averyveryveryl" + "..." + ".com".
                if (domainName.length() > 20) {
                    domainName = domainName.substring(0, 14) + "..." + domainName.substring(domainName.indexOf("."), domainName.length());
                }
                holder.setText(R.id.tv_domain, domainName);
                TextView tv_msg_result = (TextView) holder.getView(R.id.tv_msg_result);

                // Waiting entries use one colour and entries marked failed in initView use
                // another.
                if (dataBean.isWaiting) {
                    tv_msg_result.setTextColor(getResources().getColor(R.color.color_bluef4));
                } else
                    tv_msg_result.setTextColor(getResources().getColor(R.color.color_organge43));

                tv_msg_result.setText(dataBean.waitingMsg);
            }
        };
        resultRecyclerview.setAdapter(resultAdapter);
    }


    @OnClick({R.id.btn_lookmore, R.id.btn_returnmain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lookmore:

                // Every activity in the application's list except MainActivity is finished, so the
                // domain list opens directly above the main screen.
                List<Activity> activities = application.getActivityList();
                for (Activity activity : activities) {
                    if (!(activity instanceof MainActivity)) {
                        activity.finish();
                    }
                }
                Intent intent = new Intent(SetPrivacyResultActivity.this, GoDomainListActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_returnmain:

                // MainActivity is started with a "toActivity" extra, and this screen then
                // finishes.
                Intent mainintent = new Intent(SetPrivacyResultActivity.this, MainActivity.class);
                mainintent.putExtra("toActivity", "toActivity");
                startActivity(mainintent);
                finish();
                break;
        }
    }
}
