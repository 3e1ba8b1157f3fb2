/*
 * Shows one shop tag passed in the intent under "model": its name, status, tag type and trade
 * type, and which of the delete and edit buttons appear. Delete asks for confirmation, then calls
 * EditTagPresenter.deleteTag with a loading dialog; the presenter answers through operation, which
 * closes the screen on success. Edit opens AddorEditeTagActivity with the same tag and closes this
 * screen.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.shop.EditTagView;
import cn.raldefen.manage.mvp.presenter.shop.EditTagPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.ShopTagModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

public class ShopTagDetailActivity extends BaseMVPActivity<EditTagPresenter> implements EditTagView {


    @BindView(R.id.tag_name)
    TextView tagName;
    @BindView(R.id.tag_type)
    TextView tagType;
    @BindView(R.id.trade_type)
    TextView tradeType;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.fix)
    Button fix;
    /**
     * Read from the intent in initView; every later step assumes it is present.
     */
    private ShopTagModel.DataBeanX.DataBean shopTag;

    @Override
    public EditTagPresenter createPresenter() {
        return new EditTagPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_shoptagdetail);
        setTitle("店铺标签管理");
        showBackButton(true);
        initView();
    }

    private void initView() {
        shopTag = (ShopTagModel.DataBeanX.DataBean) getIntent().getSerializableExtra("model");
        // The status text is shown as it is and also drives button visibility below.
        status.setText(shopTag.getStatus());
        tagName.setText(shopTag.getTagname());
        // A value of 1 hides delete.
        if (shopTag.getValue() == 1) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        // Runs after the value check, so a status containing the under-review text hides both
        // buttons whatever the value is.
        if (shopTag.getStatus().contains("审核中")) {
            delete.setVisibility(View.GONE);
            fix.setVisibility(View.GONE);
        }

        // Tag type 1 is a custom tag labelled from tagtranstype: 1 gives auction, anything else
        // inquiry. Other types are system tags, labelled auction when value is 1 and otherwise
        // from the presenter's lists.
        if (shopTag.getTagtype() == 1) {
            tagType.setText("自定义标签");
            if (shopTag.getTagtranstype() == 1) {
                tradeType.setText("拍卖");
            } else {
                tradeType.setText("询价");
            }
        } else {
            tagType.setText("系统标签");
            if (shopTag.getValue() == 1) {
                tradeType.setText("拍卖");
            } else {
                String[] typeValues = presenter.getTradeTypeValues();
                String[] typeNames = presenter.getTradeTypes();
                // Trade values and names are parallel arrays matched by index: transtype 3 matches
                // the entry "3" and shows the name at the same position. Without a match the label
                // keeps its layout text; with several, the last one wins.
                for (int i = 0; i < typeValues.length; i++) {
                    if (typeValues[i].equals(shopTag.getTranstype() + "")) {
                        tradeType.setText(typeNames[i]);
                    }
                }
            }
        }
    }

    @Override
    public void operation(OperationModel operationModel) {
        // Success shows the server message or a default delete-success toast and closes; failure
        // shows the message or a default failure toast and stays.
        if (operationModel.getData().getFlag().equals("true")) {
            if (TextUtils.isEmpty(operationModel.getData().getMsgX())) {
                CommonFunction.showToast("删除成功");
            } else {
                CommonFunction.showToast(operationModel.getData().getMsgX());
            }
            this.finish();
        } else {
            if (TextUtils.isEmpty(operationModel.getData().getMsgX())) {
                CommonFunction.showToast("删除失败");
            } else {
                CommonFunction.showToast(operationModel.getData().getMsgX());
            }
        }
    }

    @OnClick({R.id.delete, R.id.fix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Only the positive button starts the delete, sending the tag id as a string.
                new MyAlertDialog.Builder(this).setTitle("提示").setMessage("确定删除该标签吗？")
                        .setNegativeButton("取消", null).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Dialog dialog = CommonFunction.createLoadingDialogWithMessage(ShopTagDetailActivity.this, "加载中...");
                        dialog.show();
                        presenter.deleteTag(dialog, shopTag.getId() + "");
                    }
                }).create().show();
                break;
            case R.id.fix:
                Intent intent = new Intent(this, AddorEditeTagActivity.class);
                intent.putExtra("model", shopTag);
                startActivity(intent);
                // Closing here means back from the editor does not return to this detail.
                this.finish();
                break;
        }
    }
}
