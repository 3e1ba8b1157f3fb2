/*
 * Lets the user pick one shop tag from a list the presenter loads, then apply or remove that tag
 * either for one domain or for a batch of domains passed in the intent. onCreate reads the
 * optional "list" extra into domainList, then runs initView before initData, because initData
 * shows the progressDialog that initView creates. The presenter reports back through setTagData,
 * showNodata and onError, and after a submit through setTagSuccess or cancelTagSuccess. Whether
 * domainList is null decides whether a result ends in a toast or in a batch result dialog. tagList
 * and checkedIndex are shared by the adapter's click handling and submitTag.
 */
package cn.raldefen.manage.activity.user.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.model.user.mytrade.SetTag;
import cn.raldefen.manage.model.user.mytrade.ShopTag;
import cn.raldefen.manage.mvp.mvpview.me.trade.SetDmTagView;
import cn.raldefen.manage.mvp.presenter.me.trade.SetDmTagPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.adapters.MyAlertDialogRvAdapter;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertListViewDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SetDomainTagActivity extends BaseMVPActivity<SetDmTagPresenter> implements SetDmTagView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_domain)
    ImageTextView tvDomain;
    @BindView(R.id.ll_domain)
    TableRow llDomain;

    private BaseQuickAdapter<ShopTag.DataBeanX.DataBean, BaseViewHolder> tagAdapter;
    /**
     * Backing list of the adapter; setTagData appends to it, and submitTag scans it for the
     * checked entry.
     */
    private final List<ShopTag.DataBeanX.DataBean> tagList = new ArrayList<>();
    String recordId = "";
    private String transType;
    private Dialog progressDialog;
    private String packNum;
    private ArrayList<SellerOnsale.DataBean.ListBean> domainList;


    private void initAdapter() {
        // Rows behave as a single-choice list: at most one tag is checked, and its adapter
        // position is kept in checkedIndex.
        tagAdapter = new BaseQuickAdapter<ShopTag.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_domain_tag, tagList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ShopTag.DataBeanX.DataBean tag) {
                helper.setText(R.id.tv_tag, tag.getTagname());
                ImageView checkView = helper.getView(R.id.iv_check);
                // Visibility is set from the model's check state on every bind, so a recycled row
                // never keeps the tick of the tag it showed before.
                setCheckVisible(checkView, tag.isCheck());

                helper.itemView.setOnClickListener(v -> onTagClicked(tag, checkView, helper, v));
            }

            /**
             * 选中样式
             */
            private void setCheckVisible(ImageView imageView, boolean isCheck) {
                imageView.setVisibility(isCheck ? View.VISIBLE : View.GONE);
            }

            /**
             * 标签点击事件
             */
            private void onTagClicked(ShopTag.DataBeanX.DataBean bean, ImageView imageView, @NonNull BaseViewHolder helper, View view) {
                // Tapping the tag that is already checked does nothing, so once a tag is chosen
                // the selection can move but never be cleared.
                if (bean.isCheck()) return;
                bean.setCheck(!bean.isCheck());
                setCheckVisible(imageView, bean.isCheck());
                // Example: the tag at position 2 is checked and the user taps position 5; tag 5 is
                // checked and shown, tag 2 is unchecked and redrawn through notifyItemChanged(2),
                // and checkedIndex becomes 5.
                if (checkedIndex != -1) {    //如果有选中其他标签项
                    tagList.get(checkedIndex).setCheck(false);
                    notifyItemChanged(checkedIndex);
                }
                // The layout position is used directly as an index into tagList, which holds while
                // the adapter shows tagList with no extra rows.
                checkedIndex = helper.getLayoutPosition();
            }
        };
    }

    /**
     * 记录前一个选中项
     */
    private int checkedIndex = -1;


    @Override
    public SetDmTagPresenter createPresenter() {

        return new SetDmTagPresenter();
    }

    private void initData() {
        recordId = getIntent().getStringExtra("Id");
        transType = getIntent().getStringExtra("transType");
        // Only in single-domain mode is the pack number read and shown on tvDomain, with lock
        // value "0".
        if (domainList == null) {
            packNum = getIntent().getStringExtra("packNum");
            tvDomain.setLockAndPack("0", packNum);
        }
        tvDomain.setText(getIntent().getStringExtra("Domain"));
        // The domain row stays visible only when the "Type" extra equals "SetOneDomain".
        if (!getIntent().getStringExtra("Type").equals("SetOneDomain")) {
            llDomain.setVisibility(View.GONE);
        }
        progressDialog.show();
        // The tag category sent is "2" when transType is "10" and "1" for any other value; Refresh
        // uses the same mapping.
        presenter.loadShopTag(transType.equals("10") ? "2" : "1");
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        CommonFunction.setDialogCancelFinish(this, progressDialog);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration());
        initAdapter();
        recyclerView.setAdapter(tagAdapter);
    }


    @Override
    public void setTagData(List<ShopTag.DataBeanX.DataBean> data) {
        // Hides the loading dialog and any no-data layout before the new tags are appended and the
        // list is redrawn.
        progressDialog.dismiss();
        isShowNoDataLayout(false);
        tagList.addAll(data);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNodata() {
        progressDialog.dismiss();
        isShowNoDataLayout(true);
    }

    @Override
    protected void Refresh() {
        super.Refresh();
        // Clears the network error layout that onError shows for flag 0, then reloads the tags
        // with the same category mapping as initData.
        isShowNetStatErrorLayout(false);
        presenter.loadShopTag(transType.equals("10") ? "2" : "1");
    }

    @Override
    public void setTagSuccess(List<SetTag.DataBean> data) {
        // Single-domain mode: only the first result entry is read; its flag decides between
        // showing its message and closing, or showing the failure toast and staying.
        if (domainList == null) {
            if (data.get(0).isFlag()) {
                CommonFunction.showToast(data.get(0).getMsg());
                finish();
            } else {
                CommonFunction.showToast("设置标签失败");
            }
        } else {
            // Batch mode: each result whose domain id equals a list entry's transId receives that
            // entry's domain name, pack number and lock value, so the dialog can show them;
            // results with no match keep their own fields.
            for (int i = 0; i < domainList.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    if (domainList.get(i).getTransId().equals(data.get(j).getDomainId())) {
                        data.get(j).setDomainname(domainList.get(i).getDomain());
                        data.get(j).setPackNum(domainList.get(i).getNum());
                        data.get(j).setLockDay(domainList.get(i).getLock());
                    }
                }
            }
            MyAlertListViewDialog.Builder builder = new MyAlertListViewDialog.Builder(this);
            builder.setTitle("批量操作");
            // The final 0 passed to the dialog adapter marks set results; cancelTagSuccess passes
            // 1 for cancel results.
            builder.setRvAdapter(new MyAlertDialogRvAdapter(this, data, 0));
            // Confirming returns result code 2 to the caller and closes the screen.
            builder.setPositiveButton("确定", this::onSetBatchConfirm);
            builder.create().show();
        }
    }

    @Override
    public void cancelTagSuccess(List<SetTag.DataBean> data) {
        if (domainList == null) {
            if (data.get(0).isFlag()) {
                CommonFunction.showToast(data.get(0).getMsg());
                finish();
            } else {
                CommonFunction.showToast("取消标签失败");
            }
        } else {
            for (int i = 0; i < domainList.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    if (domainList.get(i).getTransId().equals(data.get(j).getDomainId())) {
                        data.get(j).setDomainname(domainList.get(i).getDomain());
                        data.get(j).setPackNum(domainList.get(i).getNum());
                        data.get(j).setLockDay(domainList.get(i).getLock());
                    }
                }
            }
            MyAlertListViewDialog.Builder builder = new MyAlertListViewDialog.Builder(this);
            builder.setTitle("批量操作");
            builder.setRvAdapter(new MyAlertDialogRvAdapter(this, data, 1));
            builder.setPositiveButton("确定", this::onCancelBatchConfirm);
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_setdomaintag);
        setTitle(R.string.setdomaintag_title);
        // Null when the screen is opened for one domain; this null check chooses single or batch
        // behaviour in initData and in both result callbacks.
        domainList = (ArrayList<SellerOnsale.DataBean.ListBean>) getIntent().getSerializableExtra("list");
        showBackButton(true);
        initView();
        initData();
    }

    private void onSetBatchConfirm(DialogInterface dialog, int which) {
        setResult(2);
        finish();
    }

    private void onCancelBatchConfirm(DialogInterface dialog, int which) {
        setResult(2);
        finish();
    }

    @Override
    public void onError(String str, int flag) {
        super.onError(str, flag);
        progressDialog.dismiss();
        // Every error dismisses the loading dialog after the base handling; only flag 0 also shows
        // the network error layout that Refresh later clears.
        if (flag == 0) {
            isShowNetStatErrorLayout(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen closes whenever UserInfo.TOKEN is empty.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }


    @OnClick({R.id.btn_set_tag, R.id.btn_cancel_tag})
    public void onViewClicked(View view) {

        // The set button submits with 1 and the cancel button with 2; submitTag uses this to
        // choose the presenter call.
        switch (view.getId()) {
            case R.id.btn_set_tag:
                submitTag(1);
                break;
            case R.id.btn_cancel_tag:
                submitTag(2);
                break;
        }
    }


    private void submitTag(int i) {

        // tid stays "0" unless a checked tag is found, in which case it takes the value of the
        // first checked tag in tagList.
        String tid = "0";
        boolean flag = false;
        for (ShopTag.DataBeanX.DataBean tag : tagList) {
            if (tag.isCheck()) {
                tid = tag.getValue();
                flag = true;
                break;
            }
        }

        // With no tag checked only a toast appears and no request is sent.
        if (!flag) {
            CommonFunction.showToast("请选择标签");
        } else {
            // 1 calls setTag and any other value calls cancelTag, both with recordId and transType
            // from the intent.
            if (i == 1)
                presenter.setTag(recordId, transType, tid);
            else
                presenter.cancelTag(recordId, transType, tid);
        }

    }
}
