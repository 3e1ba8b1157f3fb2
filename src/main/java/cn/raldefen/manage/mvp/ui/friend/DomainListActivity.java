/*
 * Lets the user pick domains from a paged list of their own domains and send them, together with
 * the friend id from the enameId extra, to PushActivity. getData asks MyDomainPresenter for the
 * page in pageNum with any search filter. The result arrives in setDomainList, which replaces the
 * list on page 1, appends on later pages and then advances pageNum. Selection lives in each item's
 * checked flag, so the row, its checkbox, select-all and the next button all read and write the
 * same domainList entries. Single taps cap the selection at 50, and the next button refuses more
 * than 50.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.MyDomainView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.MyDomainPresenter;
import cn.raldefen.manage.mvp.ui.push.PushActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ClearEditText;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DomainListActivity extends BaseMVPActivity<MyDomainPresenter> implements OnRefreshListener, MyDomainView {
    @BindView(R.id.domainList_et_search)
    ClearEditText domainListEtSearch;
    @BindView(R.id.domainList_edtid_clear)
    ImageView domainListEdtidClear;
    @BindView(R.id.rv_domain_list)
    RecyclerView rvDomainList;
    @BindView(R.id.srl_domain_list)
    SmartRefreshLayout srlDomainList;
    @BindView(R.id.domainList_cb_all)
    CheckBox domainListCbAll;
    @BindView(R.id.domainList_bt_next)
    Button domainListBtNext;
    @BindView(R.id.layout_nodata_domain)
    LinearLayout llNodata;
    private String searchKeyword = "";
    /**
     * Page to request next; 1 means the response replaces the list, and setDomainList increments
     * it after every response it receives.
     */
    private int pageNum = 1;
    /**
     * The adapter renders this same list instance, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<DomainListEntity.DataBeanX.DataBean> domainList = new ArrayList<>();
    private MyCommonAdapter adapter;
    private String friendEnameId;
    /**
     * Filters sent with every request; only a search replaces them, so refresh and load-more keep
     * the last keyword.
     */
    private List<SearchModel> searchModels = new ArrayList<>();


    /*===============获取数据==============*/

    private void getData() {
        // order is always sent as 0; the filters travel separately from this map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("order", 0);
        presenter.loadDomainList(searchModels, map);
    }

    /*===============显示适配器==============*/
    private void initAdapter() {
        // Recreated each time a first page with data arrives, so the RecyclerView gets a fresh
        // adapter bound to domainList.
        adapter = new MyCommonAdapter<DomainListEntity.DataBeanX.DataBean>(this, R.layout.adapter_mydomain_operation_item,
                domainList) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, DomainListEntity.DataBeanX.DataBean item) {
                ImageTextView imageTextView = (ImageTextView) holder.getView(R.id.mydomainlist_adapter_tv_domain);
                imageTextView.setText(item.getDomainName());
                imageTextView.setTag(holder.getAdapterPosition());
                if (imageTextView.getTag().toString().equals(holder.getAdapterPosition() + ""))
                    imageTextView.setImageText(item.getIsLock());

                // The expiry timestamp is shown as year-month-day only.
                String endTime = DateUtils.formatTimestamp(item.getExpDate(), "yyyy-MM-dd");

                holder.setText(R.id.mydomainlist_adapter_tv_endtime, endTime)
                ;
                TextView textView = (TextView) holder.getView(R.id.mydomainlist_adapter_tv_status);
                setStatusTextColor(textView, item);
                CheckBox cb = (CheckBox) holder.getView(R.id.domain_adapter_cb);
                // The checkbox is reset from the item on every bind, because recycled rows keep
                // the previous item's state.
                if (item.isChecked()) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
                // Tapping anywhere on the row toggles the checkbox in code and then applies the
                // same cap as a direct tap on the box.
                holder.setOnClickListener(R.id.mydomain_lin_p, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb.setChecked(!cb.isChecked());
                        if (cb.isChecked()) {
                            // countChecked does not yet include this item, so with 50 already
                            // chosen the 51st is refused and its box is turned back off.
                            if (countChecked() >= 50) {
                                CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                                cb.setChecked(false);
                            } else {
                                item.setChecked(true);
                            }
                        } else {
                            item.setChecked(false);
                        }
                        // Unchecking any item also unticks select-all; that change fires the
                        // select-all listener, which clears the checked flag of every loaded item.
                        if (!cb.isChecked() && domainListCbAll.isChecked()) {
                            domainListCbAll.setChecked(false);
                        }
                    }
                });
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time onClick runs, the framework has already toggled the box, so
                        // isChecked is the new state.
                        if (cb.isChecked()) {
                            if (countChecked() >= 50) {
                                CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                                cb.setChecked(false);
                            } else {
                                item.setChecked(true);
                            }
                        } else {
                            item.setChecked(false);
                            if (domainListCbAll.isChecked()) {
                                domainListCbAll.setChecked(false);
                            }
                        }
                    }
                });

            }
        };

        rvDomainList.setAdapter(adapter);
        // Load-more from the adapter requests pageNum, which setDomainList has already moved past
        // the last page received.
        adapter.setOnLoadMoreListener(() -> {
            getData();
        }, rvDomainList);
    }

    /*===============设置域名的状态颜色==============*/
    private void setStatusTextColor(TextView textView, DomainListEntity.DataBeanX.DataBean item) {
        // The status text comes straight from the item; only its color depends on the code.
        int status = item.getDomainMyStatus();
        textView.setText(item.getDomainMyStatusStr());
        // The default color is set first, so any code without a case, such as 8, 10 or 14, keeps
        // it.
        textView.setTextColor(Color.parseColor("#666666"));
        switch (status) {
            //根据域名的状态来设置域名状态显示文字的颜色
            case -2:
                textView.setTextColor(Color.parseColor("#FF0000"));
                break;
            case -1:
                textView.setTextColor(Color.parseColor("#FF0000"));
                break;
            case 1:
                textView.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                textView.setTextColor(Color.parseColor("#f15a4a"));
                break;
            case 3:
                textView.setTextColor(Color.parseColor("#0db789"));
                break;
            case 4:
                textView.setTextColor(Color.parseColor("#ffb541"));

                break;
            case 5:
                textView.setTextColor(Color.parseColor("#ffb541"));

                break;
            case 6:
                textView.setTextColor(Color.parseColor("#333333"));

                break;
            case 7:
                textView.setTextColor(Color.parseColor("#f15a4a"));
                break;
            
            case 9:
                textView.setTextColor(Color.parseColor("#FF0000"));
                break;
            case 11:
                textView.setTextColor(Color.parseColor("#0ab0fe"));
                break;
            case 12:
                textView.setTextColor(Color.parseColor("#0db789"));
                break;
            case 13:
                textView.setTextColor(Color.parseColor("#ffb514"));
                break;
            case 15:
                textView.setTextColor(Color.parseColor("#333333"));
                break;
            
            
            case 16:
                textView.setTextColor(Color.parseColor("#FF0000"));
                break;
            

        }
    }

    /*=============搜索监听==============*/
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        //获取域名搜索框的内容，请求数据
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            // Only the Enter key-down acts, and returning false still lets the field handle the
            // key; a search replaces all filters with a single keyWord entry and restarts from
            // page 1.
            searchKeyword = domainListEtSearch.getText().toString();
            showDialog();
            searchModels.clear();
            SearchModel model = new SearchModel();
            model.uploadKey = "keyWord";
            model.uploadValue = searchKeyword;
            searchModels.add(model);
            pageNum = 1;
            getData();
        }
        return false;
    }

    /*===========记录选中的列表的数目=================*/
    private int countChecked() {
        // Scans every loaded item, including rows that are not currently visible.
        int count = 0;
        for (int i = 0; i < domainList.size(); i++) {
            if (domainList.get(i).isChecked()) {
                count++;
            }
        }
        return count;
    }

    public void init() {
        //根据keyword请求域名列表
        domainListEtSearch.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));
        // The layout handles only pull-to-refresh, while paging is driven by the adapter's
        // load-more.
        srlDomainList.setEnableLoadMore(false);
        srlDomainList.setEnableRefresh(true);
        srlDomainList.setOnRefreshListener(this);
        domainListCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Select-all flags every loaded item without the 50 cap that single taps apply.
                if (b) {
                    for (int i = 0; i < domainList.size(); i++) {
                        domainList.get(i).setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < domainList.size(); i++) {
                        domainList.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Used only when the chosen domains are passed on to PushActivity.
        friendEnameId = getIntent().getStringExtra("enameId");
        showDialog();
        getData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_domainlist);
        showBackButton(true);
        setTitle("选择域名");
        init();
    }

    @Override
    public void onError(String error, int type) {
        super.onError(error, type);
        // Stops the refresh and load-more indicators so a failed request does not leave them
        // running.
        KeyboardUtils2.finishRefresh(srlDomainList, adapter);
    }

    public void onLoadMore() {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so the response replaces the list; the search filter is kept.
        pageNum = 1;
        getData();
    }

    @Override
    public MyDomainPresenter createPresenter() {
        return new MyDomainPresenter();
    }

    @Override
    public void setDomainList(List<DomainListEntity.DataBeanX.DataBean> list) {
        // If select-all was ticked, unticking it here fires its listener, which clears the checked
        // flag of every item already loaded.
        domainListCbAll.setChecked(false);
        dismissDialog();
        llNodata.setVisibility(View.GONE);
        srlDomainList.finishLoadMore();
        srlDomainList.finishRefresh();
        // A first page with results builds a new adapter; an empty first page shows the empty view
        // and tells any existing adapter that the list is now empty.
        if (pageNum == 1) {
            domainList.clear();
            if (list.size() > 0) {
                domainList.addAll(list);
                initAdapter();
            } else {
                llNodata.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            if (list.size() > 0) {
                domainList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        KeyboardUtils2.finishRefresh(srlDomainList, adapter);
        // the adapter is only created once a page with data has arrived
        if (adapter != null) {
            // A page of fewer than 20 items is treated as the last one: 20 items keep load-more
            // on, while 7 turn it off.
            if (list.size() < 20) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        }
        // Incremented even after an empty page.
        pageNum++;
    }

    @OnClick({R.id.domainList_bt_next})
    public void onViewClicked() {
        // Collects the checked names as "a,b,"; the loop stops once the count passes 50, so i
        // reaches at most 51.
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        boolean isChoose = false;
        for (int j = 0; j < domainList.size(); j++) {
            if (domainList.get(j).isChecked()) {
                buffer.append(domainList.get(j).getDomainName() + ",");
                i++;
                isChoose = true;
                if (i > 50) {
                    break;
                }
            }
        }
        // No selection and more than 50 selections each show a toast; only a selection of 1 to 50
        // domains moves on.
        if (isChoose == false) {
            CommonFunction.showToastResource(R.string.selleing_tips);
        } else if (i > 50) {
            CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
        } else {
            Intent intent = new Intent(this, PushActivity.class);
            // The trailing comma is cut off, so "a.com,b.com," becomes "a.com,b.com".
            intent.putExtra("domains", buffer.toString().substring(0, buffer.length() - 1));
            intent.putExtra("friendEnameID", friendEnameId);
            startActivity(intent);
        }
    }

    /**
     * The remaining MyDomainView callbacks are not needed by this screen and do nothing.
     */
    @Override
    public void toDomainManager(String domainAddr, String price) {
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    public void setCanDo(DomainTemplate canDo) {
    }

    @Override
    public void setGroupInfo(List<SearchModel.ChildModel> childModelList) {
    }

    @Override
    public void setSuffixList(List<SearchModel.ChildModel> childModelList) {
    }
}
