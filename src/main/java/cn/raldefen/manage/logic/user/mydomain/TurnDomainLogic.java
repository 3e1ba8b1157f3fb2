/*
 * Runs a two-page ViewPager screen for moving domains out: one page is a submit form and the other
 * is a paged list of transfer-out records. initPageViews builds the list page and wires refresh,
 * then asks the server whether transfer is enabled. The answer picks which layout becomes the
 * first page, after which showData builds the pager and loads page one of the list. Submitting
 * checks the agreement box and the domain text, asks the server to check the domains, merges
 * domain levels from a second request, and opens the filter screen for a result. The list loads 20
 * rows per page, merges levels the same way, and shares pageNum between refresh, load-more and the
 * adapter callbacks; initPageViews must run before any other public method.
 */
package cn.raldefen.manage.logic.user.mydomain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.mydomain.TurnOutDetailActivity;
import cn.raldefen.manage.activity.user.mydomain.TurnOutFilterActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mydomain.TurnOutDomainModel;
import cn.raldefen.manage.model.user.mydomain.TurnOutFilterModel;
import cn.raldefen.manage.model.user.mydomain.TurnOutListModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.adapters.PersonalDataViewPagerAdapter;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TurnDomainLogic implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnRefreshListener {

    /**
     * Request code passed to startActivityForResult when the filter screen is opened, so the host
     * activity can recognise that result.
     */
    public static final int STARTfILTER = 2;
    private final BaseActivity context;
    /**
     * Set only in initPageViews; every inflate call in this class depends on it.
     */
    private LayoutInflater layoutInflater;

    private View viewTurnList;
    /**
     * First pager page; showData replaces it with the form, the not-enabled notice or the error
     * layout, so it stays null until the status check has answered.
     */
    private View viewSubmitTurn;
    private ViewPager viewPager;

    private RadioGroup turnGroup;
    private TextView xieyiTextView;
    private RadioButton emailButton;
    private EditText emailEditText;
    private TableRow phoneData;
    private RadioButton phoneButton;
    private EditText phoneEditText;
    private CheckBox turnCheckBox;
    private Button buttonSubmit;

    private SmartRefreshLayout refresh;
    private RecyclerView content;
    private LinearLayout linearLayoutNoDataNoData;
    private LinearLayout linearLayoutNetworkError;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<TurnOutDomainModel> models;
    MyCommonAdapter adapter;
    /**
     * Next page to request: reset to 1 for non-load-more loads and incremented after each
     * successful load.
     */
    private int pageNum = 0;
    /**
     * Scratch value overwritten for every row in convert.
     */
    private String color;
    /**
     * 1 for email, 2 for phone, set in submitTurn just before the check request.
     */
    int tipway = 0;//转出方式,由于转出界面要传参给过滤界面

    public TurnDomainLogic(BaseActivity context) {
        this.context = context;
    }

    /**
     * Shows a loading dialog and asks judgeTransfer; "1" shows the form, "0" the not-enabled
     * notice and a failure the retry layout. Any other string only toasts, and the pager is then
     * never built.
     */
    private void getTransferStatus() {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(context, R.string.loading);
        dialog.show();
        DomainApiClient.getDomainApi().judgeTransfer(AppConstants.appKey, UserInfo.TOKEN).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DialogObserver<QuickInsertModel>(dialog) {
                    @Override
                    protected void onSuccess(QuickInsertModel model) {
                        if (model.getData().equals("1")) {
                            showData(1);
                        } else if (model.getData().equals("0")) {
                            showData(0);
                        } else {
                            CommonFunction.showToast("查询错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showData(2);
                    }
                });
    }


    /**
     * Inflates the form and binds its controls; a "turnDomains" intent extra, when present,
     * pre-fills the email field.
     */
    private void initTurnData() {
        viewSubmitTurn = layoutInflater.inflate(R.layout.layout_turnout, null);
        turnGroup = viewSubmitTurn.findViewById(R.id.turn_radioGroup);
        turnGroup.setOnCheckedChangeListener(this);
        emailButton = viewSubmitTurn.findViewById(R.id.email_button);
        phoneButton = viewSubmitTurn.findViewById(R.id.phone_button);
        emailEditText = viewSubmitTurn.findViewById(R.id.email_edittext);
        phoneData = viewSubmitTurn.findViewById(R.id.phone_data);
        phoneEditText = viewSubmitTurn.findViewById(R.id.phone_edittext);
        turnCheckBox = viewSubmitTurn.findViewById(R.id.turn_checkBox);
        xieyiTextView = viewSubmitTurn.findViewById(R.id.turn_xieyi);
        AgreementUtils.setAgreementText(context, xieyiTextView);
        String str = context.getIntent().getStringExtra("turnDomains");
        if (str != null) {
            emailEditText.setText(str);
        }
        buttonSubmit = viewSubmitTurn.findViewById(R.id.turn_submit);
        buttonSubmit.setOnClickListener(this);
    }

    /**
     * 0 means not enabled, 1 shows the form and 2 means network error. Each case then rebuilds the
     * pager and reloads the list, so a retry from showNetwork replaces the pager adapter again.
     */
    private void showData(int type) {
        switch (type) {
            case 0:
                showNodata();
                break;
            case 1:
                initTurnData();
                break;
            case 2:
                showNetwork();
                break;
        }
        initData();
        getTuenInList("normal");
    }

    private void showNetwork() {
        // The retry button here runs the whole status check again, which calls showData once more.
        viewSubmitTurn = layoutInflater.inflate(R.layout.layout_netstatserror, null);
        viewSubmitTurn.findViewById(R.id.netstat_refresh).setOnClickListener(v -> {
            CommonFunction.recordEvent(context, "netErrorRefresh");
            getTransferStatus();
        });
    }

    private void showNodata() {
        viewSubmitTurn = layoutInflater.inflate(R.layout.layout_nodata, null);
        TextView textView = viewSubmitTurn.findViewById(R.id.turnout_nodata);
        // Html.fromHtml lets the path to the web settings be shown in a different colour.
        textView.setText(Html.fromHtml("您还未开通在线获取域名密码服务，<br/>请前往<font color='#00adfe'>web端>用户管理>安全中心</font>开通。"));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * The agreement box is checked first, then the field that belongs to the checked radio button
     * is read. Only an exact empty string is rejected, so whitespace-only text is sent.
     */
    private void submitTurn() {
        if (!turnCheckBox.isChecked()) {
            CommonFunction.showAgreeCheckToast();
            return;
        }
        String turnOutDomains;
        if (phoneButton.isChecked()) {
            if (phoneEditText.getText().toString().equals("")) {
                CommonFunction.showToast("请输入域名");
                return;
            }
            turnOutDomains = phoneEditText.getText().toString();
            tipway = 2;
        } else {
            if (emailEditText.getText().toString().equals("")) {
                CommonFunction.showToast("请输入域名");
                return;
            }
            turnOutDomains = emailEditText.getText().toString();
            tipway = 1;
        }
        // The same raw text goes to getDomainLevel, so levels are looked up for exactly what was
        // checked.
        String domains = turnOutDomains;
        // The check request runs on the io scheduler; flatMap chains the level request so both
        // results reach the UI together.
        DomainApiClient.getDomainApi().checkTurnOutDomain(AppConstants.appKey, UserInfo.TOKEN,
                tipway, turnOutDomains).subscribeOn(Schedulers.io())
                .flatMap((Function<TurnOutFilterModel, ObservableSource<TurnOutFilterModel>>) model ->
                        DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domains).map(
                                levelList -> {
                                    // For each returned domain, the level list is scanned and the
                                    // first matching level is copied; domains with no match keep
                                    // their level. Example: data [a.com, b.cn] with levels
                                    // [b.cn→2] sets only b.cn to 2.
                                    ArrayList<TurnOutFilterModel.DataBeanX.DataBean> data = model.getData().getData();
                                    List<LevelList.DomainLevel> data1 = levelList.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        String domain = data.get(i).getDomain();
                                        for (int j = 0; j < data1.size(); j++) {
                                            if (domain.equals(data1.get(j).getDomain())) {
                                                data.get(i).setLevel(data1.get(j).getLevel());
                                                break;
                                            }
                                        }
                                    }
                                    return model;
                                }
                        )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<TurnOutFilterModel>() {
                    @Override
                    protected void onSuccess(TurnOutFilterModel model) {
                        // The checked list and the delivery way go to the filter screen; its
                        // result comes back to the host activity under STARTfILTER.
                        Intent intent = new Intent(context, TurnOutFilterActivity.class);
                        intent.putExtra("turnOutList", model.getData().getData());
                        intent.putExtra("sendType", tipway);
                        context.startActivityForResult(intent, STARTfILTER);
                    }
                });
    }

    /**
     * "normal" shows a non-cancelable dialog, while "refresh" and "loadMore" rely on the pull
     * header or footer. Any value except "loadMore" restarts at page 1, and each page asks for 20
     * rows.
     */
    public void getTuenInList(String tipWay) {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(context, R.string.progress_tip);
        dialog.setCancelable(false);
        if (tipWay.equals("normal")) {
            dialog.show();
        }
        if (!tipWay.equals("loadMore")) {
            pageNum = 1;
        }
        DomainApiClient.getDomainApi().getTurndomainList(AppConstants.appKey, UserInfo.TOKEN, pageNum, 20).
                subscribeOn(Schedulers.io()).flatMap((Function<TurnOutListModel, ObservableSource<TurnOutListModel>>) model -> {
            List<TurnOutDomainModel> data = model.getData().getData();
            if (data != null && !data.isEmpty()) {
                // Names are joined with commas and the trailing comma is cut: [a.com, b.com] gives
                // "a.com,b.com". A null or empty page skips the level request and passes the model
                // through.
                StringBuilder sb = new StringBuilder();
                for (TurnOutDomainModel model1 : data) {
                    sb.append(model1.getDomainName()).append(",");
                }
                String domains = sb.substring(0, sb.length() - 1);
                return DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domains).map(levelList -> {
                    List<LevelList.DomainLevel> levelList1 = levelList.getData();
                    // Same first-match level merge as in submitTurn, matched on domain name.
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < levelList1.size(); j++) {
                            if (data.get(i).getDomainName().equals(levelList1.get(j).getDomain())) {
                                data.get(i).setLevel(levelList1.get(j).getLevel());
                                break;
                            }
                        }
                    }
                    return model;
                });
            }
            return Observable.just(model);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<TurnOutListModel>(dialog) {
            @Override
            public void closeRefresh() {
                super.closeRefresh();
                KeyboardUtils2.finishRefresh(refresh, adapter);
            }

            @Override
            protected void onSuccess(TurnOutListModel model) {
                // Visibility is reset to the list first; the empty check below may then switch to
                // the no-data view.
                refresh.setVisibility(View.VISIBLE);
                linearLayoutNoDataNoData.setVisibility(View.GONE);
                linearLayoutNetworkError.setVisibility(View.GONE);
                if (models == null)
                    models = new ArrayList<>();
                // pageNum is still 1 only after a fresh load, so old rows are dropped; it then
                // becomes 2 so the next load-more asks for page 2.
                if (pageNum == 1)
                    models.clear();
                pageNum++;
                List<TurnOutDomainModel> page = model.getData().getData();
                if (page != null)
                    models.addAll(page);
                // The check is on the merged total, so an empty later page does not hide rows
                // already shown.
                if (models.size() <= 0) {
                    refresh.setVisibility(View.GONE);
                    linearLayoutNoDataNoData.setVisibility(View.VISIBLE);
                    linearLayoutNetworkError.setVisibility(View.GONE);
                }
                // The adapter is built once; later loads only notify it because models is the same
                // list.
                if (adapter == null) {
                    adapter = new MyCommonAdapter<TurnOutDomainModel>(context, R.layout.adapter_turnoutdomainlist, models) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, TurnOutDomainModel item) {
                            ImageTextView tv_domain = holder.getView(R.id.tuendomain_tv_domain);
                            tv_domain.setText(item.getDomainName());
                            tv_domain.setLevel(item.getLevel(), "", "");
                            // Amber is the default for any status not listed; statusColor repeats
                            // this mapping for the detail screen, so both switches must change
                            // together.
                            color = "#ffb514";
                            int status = item.getStatus();
                            switch (status) {
                                case 3:
                                    color = "#ff4f5a";
                                    break;
                                case 2:
                                    color = "#333333";
                                    break;
                                case 4:
                                    color = "#999999";
                                    break;
                                case 0:
                                    color = "#999999";
                                    break;
                            }
                            TextView textView = holder.getView(R.id.tuendomain_tv_status);
                            textView.setTextColor(Color.parseColor(color));
                            textView.setText(item.getStatusName());
                        }
                    };
                    // The clicked row's model and its status colour are passed to the detail
                    // screen.
                    adapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(context, TurnOutDetailActivity.class);
                        intent.putExtra("model", models.get(position));
                        intent.putExtra("color", statusColor(models.get(position).getStatus()));
                        context.startActivity(intent);
                    });
                    content.setAdapter(adapter);
                    adapter.setOnLoadMoreListener(() -> onLoadMore(), content);
                } else
                    adapter.notifyDataSetChanged();
                KeyboardUtils2.finishRefresh(refresh, adapter);
                // Load-more stays on only when the page came back full: 20 rows keeps it on, while
                // 7 rows or a null page turns it off.
                adapter.setEnableLoadMore(page != null && page.size() >= 20);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CommonFunction.showToast("网络请求失败");
                refresh.setVisibility(View.GONE);
                linearLayoutNoDataNoData.setVisibility(View.GONE);
                linearLayoutNetworkError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Page order is fixed: the submit page first, then the list. A new adapter is set each call,
     * using whatever viewSubmitTurn holds at that moment.
     */
    public void initData() {
        final List<View> views = new ArrayList<>();
        views.add(viewSubmitTurn);
        views.add(viewTurnList);
        viewPager.setAdapter(new PersonalDataViewPagerAdapter(views));
    }

    /**
     * Entry point: builds the list page, then starts the status check that builds the pager.
     */
    public void initPageViews(ViewPager viewPager) {
        //转入list
        this.viewPager = viewPager;
        layoutInflater = LayoutInflater.from(context);
        viewTurnList = layoutInflater.inflate(R.layout.layout_commonpulllistview2, null);
        refresh = viewTurnList.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);
        // Paging is driven by the adapter's load-more callback, so the refresh layout only handles
        // pull-down.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        content = viewTurnList.findViewById(R.id.content);
        content.setLayoutManager(new LinearLayoutManager(context));
        content.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));
        linearLayoutNoDataNoData = viewTurnList.findViewById(R.id.commonpulllistview_layout_nodata2);
        linearLayoutNetworkError = viewTurnList.findViewById(R.id.commonpulllistview_layout_neterror2);
        models = new ArrayList<>();
        // This retry button sits inside the list layout and reloads only the list, not the
        // transfer status.
        viewTurnList.findViewById(R.id.netstat_refresh).setOnClickListener(v -> {
            CommonFunction.recordEvent(context, "netErrorRefresh");
            getTuenInList("normal");
        });
        // The pager is only set up in showData, once this request answers.
        getTransferStatus();

    }

    /**
     * Hides the keyboard, then shows either the phone row or the email field; phoneButton is used
     * only for its window token.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(phoneButton.getWindowToken(), 0);
        if (checkedId == R.id.phone_button) {
            phoneData.setVisibility(View.VISIBLE);
            emailEditText.setVisibility(View.GONE);
        } else {
            phoneData.setVisibility(View.GONE);
            emailEditText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the submit button is routed here.
        switch (v.getId()) {
            case R.id.turn_submit: {
                submitTurn();
            }
            break;
        }
    }

    /**
     * Maps a status code to the hex colour string that the detail screen receives; statuses not
     * listed get amber.
     */
    private String statusColor(int status) {
        switch (status) {
            case 3:
                return "#ff4f5a";
            case 2:
                return "#333333";
            case 4:
            case 0:
                return "#999999";
            default:
                return "#ffb514";
        }
    }

    /**
     * Continues from the current pageNum without resetting it.
     */
    public void onLoadMore() {
        getTuenInList("loadMore");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getTuenInList("refresh");
    }

    /**
     * Works only after the form layout was inflated. Checking emailButton switches the visible
     * field back to email through onCheckedChanged if the phone option was selected.
     */
    public void resetTurnData() {
        emailButton.setChecked(true);
        emailEditText.setText("");
        phoneEditText.setText("");
        turnCheckBox.setChecked(false);
    }

    /**
     * Like resetTurnData, this expects the form layout to exist.
     */
    public void setEmailText(String domains) {
        emailEditText.setText(domains);
    }


}
