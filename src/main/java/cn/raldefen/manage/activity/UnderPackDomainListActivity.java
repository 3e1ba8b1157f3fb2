/*
 * Shows the domains of one package-sale listing. Everything comes from intent extras: the domain
 * list, the package count, the trade type code and the lock-day value. The trade type becomes a
 * readable title, and the list goes to UnderPackDetailAdapter.
 */
package cn.raldefen.manage.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TableRow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.adapter.UnderPackDetailAdapter;
import cn.raldefen.manage.rework.me.models.OnSaleInfo;

import java.util.ArrayList;

public class UnderPackDomainListActivity extends BaseActivity {

    @BindView(R.id.tab_pack_domain)
    TableRow tabPackDomain;
    @BindView(R.id.pack_domain_list)
    ListView packDomainList;

    private ArrayList<OnSaleInfo.DataBean.PackDomainsBean> packDomains;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, and binding must finish before
        // getData touches packDomainList.
        setLayoutView(R.layout.activity_pack_domain);
        ButterKnife.bind(this);
        getData();
        showBackButton(true);

    }


    @SuppressWarnings("unchecked")
    private void getData() {
        packDomains = (ArrayList<OnSaleInfo.DataBean.PackDomainsBean>) this.getIntent().getSerializableExtra("packDomainList");
        String packNum = this.getIntent().getStringExtra("packNum");
        String transType = this.getIntent().getStringExtra("transType");
        String lockDay = this.getIntent().getStringExtra("lockDay");

        // transType must be present, because a switch on a null String throws
        // NullPointerException.
        switch (transType) {
            case "11":
                transType = "打包一口价";
                break;
            case "12":
                transType = "打包竞价";
                break;
            case "13":
                transType = "打包拍卖会";
                break;
            default:
                // Handles other labels by removing a bracketed suffix and adding the package
                // prefix. For example, 竞价（普通） becomes 打包竞价. A label with no brackets does not
                // match and stays unchanged, without the prefix.
                transType = transType.replaceAll("(.*)[（(].*[）)]", "打包$1");
                break;
        }
        // For example, code 12 with packNum 5 gives the title 打包竞价域名(5).
        this.setTitle(transType + "域名(" + packNum + ")");
        UnderPackDetailAdapter adapter = new UnderPackDetailAdapter(this, packDomains, lockDay);
        packDomainList.setAdapter(adapter);

    }
}
