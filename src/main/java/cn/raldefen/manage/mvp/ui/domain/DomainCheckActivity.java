package cn.raldefen.manage.mvp.ui.domain;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.constant.StatusHelper;
import cn.raldefen.manage.databinding.ActivityDomainCheckBinding;
import cn.raldefen.manage.mvp.mvpview.domain.DomainCheckView;
import cn.raldefen.manage.mvp.presenter.domain.DomainCheckPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 打包域名被墙检测: lists the pack's domains (extra "arg1", an ArrayList of GoPackDomain) and checks
 * each one's wall status in turn. A row whose check failed can be tapped to check it again.
 */
public class DomainCheckActivity extends BaseMVPActivity<DomainCheckPresenter> implements DomainCheckView {

    private ActivityDomainCheckBinding binding;
    private final List<GoPackDomain> domains = new ArrayList<>();
    /**
     * Wall status per row, in step with domains: 0 not checked yet, 1 normal, 2 blocked, 3 failed.
     */
    private final List<Integer> statuses = new ArrayList<>();
    /**
     * Rows waiting for a check. The presenter reports one status at a time, so only the head of the
     * queue is in flight.
     */
    private final LinkedList<Integer> pending = new LinkedList<>();
    private BaseQuickAdapter<GoPackDomain, BaseViewHolder> adapter;

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<GoPackDomain, BaseViewHolder>(R.layout.item_domain_check, domains) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, GoPackDomain item) {
                int position = helper.getAdapterPosition();
                int status = statuses.get(position);
                helper.setText(R.id.tv_url, item.getDomainName());
                TextView tvStatus = helper.getView(R.id.tv_status);
                tvStatus.setText(StatusHelper.INSTANCE.statusLabel(status));
                tvStatus.setTextColor(StatusHelper.INSTANCE.statusColor(status));
                StatusHelper.INSTANCE.setEnabledForStatus(tvStatus, status);
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!pending.contains(position)) {
                            enqueue(position);
                        }
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        List<GoPackDomain> packDomains = (List<GoPackDomain>) getIntent().getSerializableExtra("arg1");
        if (packDomains != null) {
            domains.addAll(packDomains);
        }
        for (int i = 0; i < domains.size(); i++) {
            statuses.add(0);
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < domains.size(); i++) {
            enqueue(i);
        }
    }

    private void enqueue(int position) {
        pending.add(position);
        // Only the first queued row starts a request; the others follow from getWallStatus.
        if (pending.size() == 1) {
            presenter.checkDomain(domains.get(position).getDomainName());
        }
    }

    @Override
    public void getWallStatus(int status) {
        if (pending.isEmpty()) {
            return;
        }
        int position = pending.removeFirst();
        statuses.set(position, status);
        adapter.notifyItemChanged(position);
        if (!pending.isEmpty()) {
            presenter.checkDomain(domains.get(pending.getFirst()).getDomainName());
        }
    }

    @Override
    public DomainCheckPresenter createPresenter() {
        return new DomainCheckPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDomainCheckBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("被墙检测");
        showBackButton(true);
        initView();
        initData();
    }
}
