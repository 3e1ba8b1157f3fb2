/*
 * Lists the domain names passed in the "domains" string-list extra, one row each with a vertical
 * divider between rows, and shows their count in the title. It makes no presenter calls; all of
 * its data comes from the launching intent.
 */
package cn.raldefen.manage.mvp.ui.me.escrowagent;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.presenter.MVPPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;

import java.util.ArrayList;

/**
 * 更多域名列表
 */

public class MoreDomainActivity extends BaseMVPActivity<MVPPresenter> {

    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    @Override
    public MVPPresenter createPresenter() {
        return new MVPPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_more_domain);
        // The extra must be present, because its size is read for the title straight away.
        ArrayList<String> domains = getIntent().getStringArrayListExtra("domains");
        setTitle("更多域名("+ domains.size()+"个)");
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        rvMore.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // Each row sets only the domain text from the list as it was passed.
        CommonAdapter adapter = new CommonAdapter<String>(this, R.layout.item_more_domain, domains) {
            @Override
            protected void convert(ViewHolder holder, String s, int position, boolean isScrolling) {
                holder.setText(R.id.tv_domain_more,s);
            }
        };
        rvMore.setAdapter(adapter);
    }
}
