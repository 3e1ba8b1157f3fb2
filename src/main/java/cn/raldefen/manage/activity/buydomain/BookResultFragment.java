/*
 * Lists the per-domain results of a booking on one pager page. The owner passes the list through
 * newInstance as the "ResultData" argument. When the view is created, showResults copies that list
 * into the adapter's backing list and shows either the list or an empty placeholder. Each row
 * shows the domain and the reason next to a group-specific icon and colour. Two result codes also
 * show an action button that opens a follow-up booking screen and closes the host activity.
 */
package cn.raldefen.manage.activity.buydomain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.ErrorDomains;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.mvp.ui.book.EnsureBookActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.me.fragment.BasePageFragment;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookResultFragment extends BasePageFragment {

    private RecyclerView recyclerView;

    private MyCommonAdapter<ErrorDomains> adapter;

    /**
     * The same list instance backs the adapter, so showResults only needs to add items and notify.
     */
    private final List<ErrorDomains> results = new ArrayList<>();

    private View emptyView;

    /**
     * Group 1 and group 2 each get their own icon; every other group falls back to the default
     * icon.
     */
    private int iconForGroup(int group) {
        int d = R.drawable.icon_book_result_err;
        if (group == 1) d = R.drawable.icon_book_result_success;
        else if (group == 2) d = R.drawable.icon_book_result_fail;
        return d;
    }

    /**
     * Only group 1 gets the first colour; every other group, including 2, shares the second.
     */
    private int colorForGroup(int group) {
        return Color.parseColor(group == 1 ? "#3a9a24" : "#f93100");
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyCommonAdapter<ErrorDomains>(getActivity(), R.layout.item_book_result, results) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ErrorDomains errorDomains) {
                //设置域名
                final String domain = errorDomains.getDomain();
                holder.setText(R.id.tv_domain, domain);
                //设置图标及内容
                final TextView resultView = holder.getView(R.id.tv_result);
                resultView.setTextColor(colorForGroup(errorDomains.getGroup()));
                resultView.setText(errorDomains.getReason());
                // create() replaces the plain reason set just above, so the view ends up showing
                // the icon, a space, then the reason, in the colour already set.
                SpanUtils.with(resultView)
                        .appendImage(iconForGroup(errorDomains.getGroup()), SpanUtils.ALIGN_CENTER)
                        .setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(" " + errorDomains.getReason())
                        .create();
                //设置按钮动作
                final HKaiRoundTextView actionView = holder.getView(R.id.tv_action);
                actionView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        final Intent intent = new Intent();
                        // The button is visible only for the two codes handled here, since the
                        // binding below hides it for every other code, so a click always gets an
                        // intent with a target class.
                        switch (errorDomains.getCode()) {
                            case 100018:// 升级通道
                                intent.setClass(requireActivity(), EnsureBookActivity.class);
                                intent.putExtra("batchDomain", domain);
                                break;
                            case 100041:// 参与竞价,查看预定详情
                                intent.setClass(requireActivity(), BookDetailActivity.class);
                                intent.putExtra("domainName", domain);
                                break;
                        }
                        startActivity(intent);
                        // The host activity is closed so that going back from the follow-up screen
                        // skips the results.
                        requireActivity().finish();
                    }
                });
                //设置按钮文字
                switch (errorDomains.getCode()) {
                    case 100018:// 升级通道
                        actionView.setText("升级通道");
                        actionView.setVisibility(View.VISIBLE);
                        break;
                    case 100041:// 参与竞价,查看预定详情
                        actionView.setText("参与竞价");
                        actionView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        actionView.setVisibility(View.GONE);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showResults() {
        final List<ErrorDomains> list =
                (List<ErrorDomains>) getArguments().getSerializable("ResultData");
        // Expects the argument set by newInstance; the adapter built in initRecyclerView already
        // holds results, so only a notify is needed.
        results.addAll(list);

        // With an empty list, the RecyclerView is hidden and the no-data view shown; for example,
        // the "into" tab when no domain is in group 3.
        if (results.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
    }

    public static BookResultFragment newInstance(List<ErrorDomains> list) {
        BookResultFragment frag = new BookResultFragment();
        Bundle bundle = new Bundle();
        // The list is stored as a Serializable, so it must really be a serializable list, which an
        // ArrayList is.
        bundle.putSerializable("ResultData", (Serializable) list);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        recyclerView = v.findViewById(R.id.rv_result);
        recyclerView.addItemDecoration(new SpaceDecoration(20));
        emptyView = v.findViewById(R.id.coupon_layout_nodata);
        // The adapter is created before showResults fills its list and calls notifyDataSetChanged
        // on it.
        initRecyclerView();
        showResults();
    }
}
