/*
 * Shows the domains in one package deal as a list. The domain list, count, trade type and lock-day
 * value all come from intent extras. The trade type and count become the screen title. The list
 * and the lock-day string go to a detail adapter.
 */
package cn.raldefen.manage.rework.domain.activity.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TableRow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.adapter.GoPackDetailAdapter;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;

import java.util.ArrayList;

public class GoPackDomainListActivity extends BaseActivity {
    @BindView(R.id.tab_pack_domain)
    TableRow tabPackDomain;
    @BindView(R.id.pack_domain_list)
    ListView packDomainList;
    private ArrayList<GoPackDomain> packDomains;

    private void getData() {
        packDomains = (ArrayList) getIntent().getSerializableExtra("packDomainList");
        String packNum = getIntent().getStringExtra("packNum");
        String transType = getIntent().getStringExtra("transType");
        String lockDay = getIntent().getStringExtra("lockDay");
        // Both extras may be sent as a string or an int. If the string is missing or empty, the
        // int form is used with a default of 0, so packNum is "0" when neither is sent.
        packNum = TextUtils.isEmpty(packNum) ? getIntent().getIntExtra("packNum", 0) + "" : packNum;
        lockDay = TextUtils.isEmpty(lockDay) ? getIntent().getIntExtra("lockDay", 0) + "" : lockDay;
        // Codes 11, 12 and 13 get fixed titles. For any other value, the text before a bracketed
        // suffix (ASCII or full-width) is kept and 打包 is put in front, so "Auction(x)" becomes
        // "打包Auction". A value with no bracket pair is kept whole.
        String title = transType.equals("11") ? "打包一口价" :
                transType.equals("12") ? "打包竞价" :
                        transType.equals("13") ? "打包拍卖会" :
                                transType.replaceAll("(.*)[（(].*[）)]", "打包$1");
        setTitle(title + "域名" + "(" + packNum + ")");
        packDomainList.setAdapter(new GoPackDetailAdapter(this, packDomains, lockDay));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_pack_domain);
        ButterKnife.bind(this);
        // getData fills packDomainList, so it must run after ButterKnife.bind has set that field.
        getData();
        showBackButton(true);
    }

}
