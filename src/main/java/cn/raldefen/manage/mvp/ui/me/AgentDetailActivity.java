/*
 * Shows the detail of one brokered trade entrust. onCreate reads the record ID from the launching
 * Intent and asks EscrowAgentPresenter to load it, and beforeGet and afterGet show and dismiss a
 * progress dialog around the request. initEscrowInfo then fills the contact, price, fee and status
 * rows, hiding rows whose values are empty. It also builds a progress timeline from the operation
 * list, collapsed to two entries until the more row is tapped. onRestart reloads the same ID after
 * resetting the operation lists, onResume closes the page when no login token is present, and
 * clicks open the full domain list or the confirmation screen.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mytrade.EconomicTradeEnsureActivity;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.agent.AddAgencyResult;
import cn.raldefen.manage.model.user.mytrade.TradingEcoTradeDetailModel;
import cn.raldefen.manage.model.user.userinfo.BaseInfoEntity;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.AgentView;
import cn.raldefen.manage.mvp.presenter.me.escrowagent.EscrowAgentPresenter;
import cn.raldefen.manage.mvp.ui.me.escrowagent.MoreDomainActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 经纪交易-委托详情
 */
public class AgentDetailActivity extends BaseMVPActivity<EscrowAgentPresenter> implements AgentView {
    @BindView(R.id.progress_content)
    RecyclerView progressContent;
    @BindView(R.id.progress_view)
    LinearLayout progressView;
    @BindView(R.id.domain)
    ThreeTextLinearLayout domain;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tab_price)
    TableRow priceTab;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.ensure)
    Button ensure;
    @BindView(R.id.tv_more_agent)
    TextView tvMoreAgent;
    @BindView(R.id.ll_more)
    LinearLayout moreLayout;
    @BindView(R.id.accept)
    TextView accept;
    @BindView(R.id.tb_accept)
    TableRow tbAccept;
    @BindView(R.id.poundage)
    TextView poundage;
    @BindView(R.id.tb_poundage)
    TableRow tbPoundage;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.tb_other)
    TableRow tbOther;
    @BindView(R.id.tb_remark)
    TableRow tbRemark;
    @BindView(R.id.tb_phone)
    TableRow tbPhone;
    @BindView(R.id.tb_qq)
    TableRow tbQq;

    /**
     * Domain names of the record, kept so a tap on the domain row can pass the full list to
     * MoreDomainActivity.
     */
    private List<String> domains;
    /**
     * Record ID taken from the EcoId extra; onRestart reuses it to reload, and the confirm click
     * passes it on as eid.
     */
    private String ecoId;
    /**
     * Rows the timeline adapter actually shows: the first two operations while collapsed, or all
     * of them after ll_more is tapped. The adapter keeps this same list object, so the expand
     * handler clears and refills it in place rather than replacing it.
     */
    private List<TradingEcoTradeDetailModel.DataBean.OperationListBean> visibleOperations=new ArrayList<>();
    /**
     * Every operation of the record after in-place reversal, so index 0 is the entry drawn with
     * the current-state icon.
     */
    private List<TradingEcoTradeDetailModel.DataBean.OperationListBean> allOperations=new ArrayList<>();
    /**
     * User type from the record, forwarded to EconomicTradeEnsureActivity.
     */
    private int userType;
    /**
     * Shortens a 19-character timestamp of the form yyyy-MM-dd HH:mm:ss to MM-dd and HH:mm on two
     * lines, by taking characters 5 to 9 and 11 to 15; a string of any other length is returned
     * unchanged.
     */
    private String formatTime(String time){
        if (time.length()==19){
            return time.substring(5,10)+"\n"+time.substring(11,16);
        }
        return time;
    }
    /**
     * Timeline adapter, built anew on each initEscrowInfo call that has at least one operation;
     * the ll_more handler calls notifyDataSetChanged on it.
     */
    CommonAdapter<TradingEcoTradeDetailModel.DataBean.OperationListBean> adapter;

    private void getData() {
        ecoId = getIntent().getStringExtra("EcoId");
        presenter.loadEscrowDetail(ecoId);
    }
    /*按状态文字设置颜色*/
    private void setStatusText(TextView statusView, String statusText) {
        statusView.setText(statusText);
        // Matching is on the exact text: the four success or confirmed statuses are red, a failed
        // entrust is grey, and every other text, including unknown ones, falls to blue.
        switch (statusText) {
            //红色
            case  "委托成功":
            case  "双方已确认":
            case  "买家已确认":
            case  "卖家已确认":
                statusView.setTextColor(ContextCompat.getColor(this, R.color.textcolor_red4a));
                break;
            //灰色
            case  "委托失败":
                statusView.setTextColor(ContextCompat.getColor(this, R.color.textcolor_gray9));
                break;
            //蓝色
            default:
                statusView.setTextColor(ContextCompat.getColor(this, R.color.color_blue));
                break;
        }
    }

    @Override
    public void afterGet() {
        dismissDialog();
    }

    @Override
    public void beforeGet() {
        showDialog();
    }

    @Override
    public void initEscrowInfo(TradingEcoTradeDetailModel modelData) {
        domains = modelData.getData().getRecord().getDomainArr();
        domain.setDomains(domains);
        email.setText(modelData.getData().getRecord().getEmail());
        contact.setText(modelData.getData().getRecord().getUsername());
        mobile.setText(modelData.getData().getRecord().getMobile());
        String tel=modelData.getData().getRecord().getTelphone();
        // Optional rows such as phone, remark, accept time and QQ are set to GONE when their value
        // is empty, so the table closes up instead of showing a blank line.
        tbPhone.setVisibility(TextUtils.isEmpty(tel)?View.GONE:View.VISIBLE);
        phone.setText(tel);
        String status=modelData.getData().getRecord().getStatus();
        setStatusText(this.status,status);
        String price = modelData.getData().getRecord().getPrice();
        // The price row is also hidden when the price is the literal "--"; the text is still set
        // with a 元 suffix either way.
        priceTab.setVisibility(TextUtils.isEmpty(price)||price.equals("--")?View.GONE:View.VISIBLE);
        this.price.setText(String.format("%s元", price));
        // Fee and other price are turned into text with String.valueOf, and each row is hidden
        // when that text is empty, "0" or "--".
        String fee = String.valueOf(modelData.getData().getRecord().getFee());
        tbPoundage.setVisibility(TextUtils.isEmpty(fee)||fee.equals("0")||fee.equals("--")?View.GONE:View.VISIBLE);
        poundage.setText(String.format("%s元", fee));
        String otherPrice = String.valueOf(modelData.getData().getRecord().getOtherPrice());
        tbOther.setVisibility(TextUtils.isEmpty(otherPrice)||otherPrice.equals("0")||otherPrice.equals("--")?View.GONE:View.VISIBLE);
        other.setText(String.format("%s元", otherPrice));
        String remarkStr=modelData.getData().getRecord().getNote();
        tbRemark.setVisibility(TextUtils.isEmpty(remarkStr)?View.GONE:View.VISIBLE);
        remark.setText(remarkStr);
        time.setText(modelData.getData().getRecord().getCreatetime());
        String acceptStr=modelData.getData().getRecord().getAccepttime();
        tbAccept.setVisibility(TextUtils.isEmpty(acceptStr)?View.GONE:View.VISIBLE);
        accept.setText(acceptStr);
        // The title is the record's trade type followed by 交易.
        setTitle(modelData.getData().getRecord().getTtype()+"交易");
        String qqStr=modelData.getData().getRecord().getQq();
        tbQq.setVisibility(TextUtils.isEmpty(qqStr)?View.GONE:View.VISIBLE);
        qq.setText(qqStr);
        type.setText(modelData.getData().getRecord().getTranstype());
        // The confirm button appears only when the record's isShowButton flag is set.
        ensure.setVisibility(modelData.getData().getRecord().isIsShowButton() ? View.VISIBLE : View.GONE);
        userType=modelData.getData().getRecord().getUserType();
        allOperations=modelData.getData().getOperationList();
        if (allOperations==null){
            allOperations=new ArrayList<>();
        }
        // The model's list is reversed in place; afterwards position 0 is the row drawn with the
        // current-state icon and darker text.
        Collections.reverse(allOperations);
        // With no operations the method stops here, leaving progressView, the more row and the
        // adapter untouched.
        if (allOperations == null || allOperations.size() <= 0) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        // With more than two entries only the first two are shown and the more row appears; for
        // example, 5 operations show positions 0 and 1 until expanded. Two or fewer are shown in
        // full with the more row hidden. visibleOperations is appended to, not cleared, which is
        // why onRestart replaces it before reloading.
        if (allOperations.size()>2){
            visibleOperations.add(allOperations.get(0));
            visibleOperations.add(allOperations.get(1));
            moreLayout.setVisibility(View.VISIBLE);
        }else{
            moreLayout.setVisibility(View.GONE);
            visibleOperations.addAll(allOperations);
        }
        // Last index of the full list, captured so the adapter can find the final row once the
        // timeline is expanded.
        final int maxIndex=allOperations.size()-1;
        KeyboardUtils2.initRecyclerView(progressContent,this);
        adapter=new CommonAdapter<TradingEcoTradeDetailModel.DataBean.OperationListBean>(AgentDetailActivity.this, R.layout.adapter_econprogresslist, visibleOperations) {
            @Override
            protected void convert(ViewHolder holder, TradingEcoTradeDetailModel.DataBean.OperationListBean bean, int position, boolean isDelete) {
                View topLine = holder.getView(R.id.iv_topLine);
                // Timeline connectors: there is no line above the first row and none below the
                // last visible row. That row is position 1 while the more row is visible and
                // maxIndex after expansion; with 5 operations the bottom line disappears at 1 when
                // collapsed and at 4 when expanded.
                topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                if (moreLayout.getVisibility()  == View.VISIBLE) {
                    holder.getView(R.id.iv_bottomLine_end).setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_bottomLine_end).setVisibility(position == maxIndex ? View.INVISIBLE : View.VISIBLE);
                }
                ImageView imageView = (ImageView) holder.getView(R.id.iv_progress_agent);
                imageView.setImageResource(position == 0 ? R.mipmap.icon_state_now : R.mipmap.icon_state_past);
                holder.setText(R.id.tv_position_agent, bean.getName());
                String statusText = bean.getRemark();
                TextView statusTv = (TextView) holder.getView(R.id.tv_status_agent);
                statusTv.setText(statusText);
                // A failed step is drawn orange whatever its position; other steps use dark grey
                // for the first row and light grey for the rest.
                if (statusText.equals("委托失败")) {
                    statusTv.setTextColor(getResources().getColor(R.color.color_organe));
                } else {
                    statusTv.setTextColor(getResources().getColor(position == 0 ? R.color.textcolor_gray3 : R.color.textcolor_gray9));
                }
                holder.setText(R.id.tv_date_agent, formatTime(bean.getCreatetime()));
            }
        };
        progressContent.setAdapter(adapter);

    }

    @Override
    public void addSuccess(AddAgencyResult addAgencyResult, boolean isToHome) {

    }

    @Override
    public void setBaseInfo(BaseInfoEntity.DataBean baseInfo) {

    }

    @Override
    public EscrowAgentPresenter createPresenter() {
        return new EscrowAgentPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_agent_detail);
        showBackButton(true);
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fresh lists are needed because initEscrowInfo appends to visibleOperations; without them
        // a reload would repeat the earlier timeline entries.
        visibleOperations=new ArrayList<>();
        allOperations=new ArrayList<>();
        presenter.loadEscrowDetail(ecoId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //未登录时关闭页面
        if (TextUtils.isEmpty(UserInfo.TOKEN)){
            finish();
        }
    }

    @OnClick({R.id.domain, R.id.ensure, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.domain:
                // The full domain list is opened only when the domain view reports that it can be
                // clicked.
                if (domain.canClick()) {
                    Intent intent = new Intent(this, MoreDomainActivity.class);
                    intent.putStringArrayListExtra("domains", (ArrayList<String>) domains);
                    startActivity(intent);
                }
                break;
            case R.id.ensure:
                Intent intent = new Intent(AgentDetailActivity.this, EconomicTradeEnsureActivity.class);
                intent.putExtra("eid", ecoId);
                intent.putExtra("userType",userType);
                startActivity(intent);
                break;
            case R.id.ll_more:
                // Expanding hides the more row first, which also switches the adapter's
                // bottom-line rule from position 1 to maxIndex. It then refills the list the
                // adapter holds with every operation.
                moreLayout.setVisibility(View.GONE);
                visibleOperations.clear();
                visibleOperations.addAll(allOperations);
                adapter.notifyDataSetChanged();
                break;
        }
    }

}
