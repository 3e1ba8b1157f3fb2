/*
 * Lists sold-out domains passed in through the Intent extra "soldOutList", using
 * SoldOutParentAdapter in a linear list with dividers. onCreate inflates the view binding and sets
 * it as content before initRecyclerView, which reads the list view from that binding.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.databinding.ActivitySoldOutDomainBinding;
import cn.raldefen.manage.model.domain.SoldOutDomainModel;
import cn.raldefen.manage.mvp.presenter.domain.SoldOutDomainPresenter;
import cn.raldefen.manage.mvp.ui.push.adapter.SoldOutParentAdapter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SoldOutDomainActivity extends BaseMVPActivity<SoldOutDomainPresenter> {

    /**
     * Created in onCreate; initRecyclerView relies on it being set first.
     */
    private ActivitySoldOutDomainBinding binding;
    RecyclerView domainList;

    private List<SoldOutDomainModel> soldOutDomains = new ArrayList<>();

    private void initRecyclerView() {
        domainList = binding.soldOutRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(SoldOutDomainActivity.this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        domainList.setLayoutManager(layoutManager);
        // The list is not focusable in touch mode and has nested scrolling turned off, so it
        // neither takes focus on touch nor takes part in nested scrolling with a parent.
        domainList.setFocusableInTouchMode(false);
        domainList.setNestedScrollingEnabled(false);

        // Adds one divider decoration with a fixed color before the adapter is set.
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, Color.parseColor("#ffd5dfe6"), true);
        domainList.addItemDecoration(divider);

        // Replaces the empty starting list with the extra, which must be an ArrayList because it
        // is cast to one.
        soldOutDomains = (ArrayList<SoldOutDomainModel>) getIntent().getSerializableExtra("soldOutList");

        SoldOutParentAdapter soldOutParentAdapter = new SoldOutParentAdapter(this, soldOutDomains);
        domainList.setAdapter(soldOutParentAdapter);

    }



    @Override
    public SoldOutDomainPresenter createPresenter() {
        return new SoldOutDomainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoldOutDomainBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("下架的域名");
        showBackButton(true);
        // Runs last, once the binding and content view exist.
        initRecyclerView();
    }
}
