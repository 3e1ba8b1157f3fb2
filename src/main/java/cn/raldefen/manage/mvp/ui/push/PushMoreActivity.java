/*
 * Shows the full list of domains handed over in the launching Intent. Each row gets the domain, a
 * lock-day badge and an expiry date in yyyy/MM/dd form. All data comes from the extras "size",
 * "domains" and "isLock", and nothing is loaded here. onCreate sets the layout and title, fills
 * the count header, then attaches a CommonAdapter over the received list.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class PushMoreActivity extends BaseActivity {
    @BindView(R.id.more_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_push_more);
        setTitle("更多域名");
        // The count arrives already as text, for example "5", and is shown after the label as
        // "(5)" in the blue color.
        String size = getIntent().getStringExtra("size");
        SpannableStringBuilder spannableStringBuilder =SpanUtils2.of("域名")
                .setText("("+size+")")
                .setForegroundColor(getResources().getColor(R.color.mine_tv_blue))
                .build();


        tvCount.setText(spannableStringBuilder);
        // The list comes back as a Serializable and is cast unchecked; ReceiverPushActivity passes
        // its full lock-info list under this key.
        List<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean> domains= (List<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean>) getIntent().getSerializableExtra("domains");
        final String isLock=getIntent().getStringExtra("isLock");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound with push_more_item, one per entry of the received list.
        CommonAdapter<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean> commonAdapter=new CommonAdapter<TradingPushDetailsModel.DataBean.DomainNameLockInfoBean>(this,R.layout.push_more_item,domains) {
            @Override
            protected void convert(ViewHolder holder, TradingPushDetailsModel.DataBean.DomainNameLockInfoBean domainNameLockInfoBean, int position, boolean flag) {
                ImageTextView domainName= (ImageTextView) holder.getView(R.id.domainName);
                TextView endData= (TextView) holder.getView(R.id.expire_data);
                domainName.setText(domainNameLockInfoBean.getDomain());
                // A lock flag of "2" with zero lock days shows the badge as 60. Otherwise the
                // badge is the lock-day count itself, so flag "1" with 0 days shows "0" and 15
                // days shows "15".
                if(isLock.equals("2")&&domainNameLockInfoBean.getLockDay()==0){
                    domainName.setImageText("60");
                }else{
                    domainName.setImageText(domainNameLockInfoBean.getLockDay()+"");
                }
                endData.setText(DateUtils.formatTimestamp(domainNameLockInfoBean.getExpDate(),"yyyy/MM/dd"));

            }
        };

        recyclerView.setAdapter(commonAdapter);
    }


}
