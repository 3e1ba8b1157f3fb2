/*
 * Shows one domain transfer-in record, passed in the launching Intent under "model", and offers
 * the actions its status allows. onCreate reads the record and calls initData. initData colors and
 * labels the status, decides which of the two buttons appear, and records what the first button
 * does as a string tag. Clicks go through onViewClicked, which either opens TurnInReAddActivity or
 * asks the presenter to cancel the transfer or resend the email behind a loading dialog. The
 * presenter answers through cancel and send, which show a toast with the result and close the
 * screen on success.
 */
package cn.raldefen.manage.mvp.ui.turnin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CancelTurninModel;
import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel;
import cn.raldefen.manage.mvp.mvpview.turnid.TurnInDetailView;
import cn.raldefen.manage.mvp.presenter.turnin.TurnInDetailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;

public class TurnInDomainDetailActivity extends BaseMVPActivity<TurnInDetailPresenter> implements TurnInDetailView{
    @BindView(R.id.turnindomaindetail_tv_domain)
    TextView textViewDomain;
    @BindView(R.id.turndomaindetail_tv_status)
    TextView textViewStatus;
    @BindView(R.id.turnin_bt_2)
    Button button2;
    @BindView(R.id.turnin_bt_1)
    Button button1;

    /**
     * Set once in onCreate from the Intent extra. initData and both request methods read it
     * without a null check, so the extra must be present before initData runs.
     */
    private TurnDomainModel.DataBeanX.DataBean domainBean;

    @Override
    public TurnInDetailPresenter createPresenter() {
        return new  TurnInDetailPresenter();
    }

    /**
     * Text color depends on the sign of the status. Among non-negative statuses, 2 and 3 share one
     * color, 1, 4 and 7 share another, and every other value gets a third. Each negative status
     * from -1 to -9 gets one of two colors. Negatives below -9 keep the layout's color. The label
     * text always comes from the server's status name, not from the number.
     */
    private void initData() {
        textViewDomain.setText(domainBean.getDomainName());
        if (domainBean.getTransferStatus() >= 0){
            if (domainBean.getTransferStatus() == 2 || domainBean.getTransferStatus() == 3)
                textViewStatus.setTextColor(Color.parseColor("#333333"));
            else if (domainBean.getTransferStatus() == 4 || domainBean.getTransferStatus() == 7 || domainBean.getTransferStatus() == 1)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
            else textViewStatus.setTextColor(Color.parseColor("#999999"));
        }else {
            if (domainBean.getTransferStatus() == -1)
                textViewStatus.setTextColor(Color.parseColor("#ffb514"));
            else if (domainBean.getTransferStatus() == -2)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
            else if (domainBean.getTransferStatus() == -3)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
            else if (domainBean.getTransferStatus() == -4)
                textViewStatus.setTextColor(Color.parseColor("#ffb514"));
            else if (domainBean.getTransferStatus() == -5)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
            else if (domainBean.getTransferStatus() == -6)
                textViewStatus.setTextColor(Color.parseColor("#ffb514"));
            else if (domainBean.getTransferStatus() == -7)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
            else if (domainBean.getTransferStatus() == -8)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
            else if (domainBean.getTransferStatus() == -9)
                textViewStatus.setTextColor(Color.parseColor("#ff4f5a"));
        }
        textViewStatus.setText(domainBean.getTransferStatusName());
        // These are separate ifs rather than else-ifs, but their status sets do not overlap, so at
        // most one block runs. Any button not touched here keeps the visibility the layout gives
        // it. For statuses 0, 1, 2 and -2, the first button opens the edit screen.
        if (domainBean.getTransferStatus() == -2 || domainBean.getTransferStatus() == 1 || domainBean.getTransferStatus() == 0 || domainBean.getTransferStatus() == 2){
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button1.setText("修改转入信息");
            button1.setTag("reSubmit");
            button2.setText("取消转入");
        }
        // Status -8 gets the resend-confirmation-email action. onViewClicked sends any tag other
        // than reSubmit to resendEmail.
        if (domainBean.getTransferStatus() == -8){
            button1.setVisibility(View.VISIBLE);
            button1.setText("重发确认邮件");
            button1.setTag("reSend");
            button2.setVisibility(View.VISIBLE);
            button2.setText("取消转入");
        }
        // && binds tighter than ||, so this matches -9 or any status from -6 to -4. Here only the
        // cancel button is made visible.
        if (domainBean.getTransferStatus() == -9 || domainBean.getTransferStatus() >= -6 && domainBean.getTransferStatus() <= -4){
            button2.setVisibility(View.VISIBLE);
            button2.setText("取消转入");
        }
        // Status -3 labels the first button "retry" with tag retry. Because the tag is not
        // reSubmit, onViewClicked routes the click to resendEmail.
        if (domainBean.getTransferStatus() == -3){
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button2.setText("取消转入");
            button1.setText("重试");
            button1.setTag("retry");
        }
        // Only the cancel button is shown: let it fill the row
        if (button2.getVisibility() == View.VISIBLE && button1.getVisibility() == View.GONE){
            // Builds new TableRow params with full width, the button's existing height and zero
            // margins, so the lone cancel button spans the row.
            ViewGroup.LayoutParams params = button2.getLayoutParams();
            TableRow.LayoutParams layoutParams_button2 = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,params.height);
            layoutParams_button2.setMargins(0,0,0,0);
            button2.setLayoutParams(layoutParams_button2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_turnindomaindtail);
        setTitle("转入域名");
        domainBean = (TurnDomainModel.DataBeanX.DataBean) getIntent().getSerializableExtra("model");
        showBackButton(true);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation. A token cleared while this screen sat in the
        // background therefore closes it on return.
        if (UserInfo.TOKEN.equals(""))
            finish();
    }

    @OnClick({R.id.turnin_bt_2, R.id.turnin_bt_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.turnin_bt_1:
                // The tag was set by initData. reSubmit passes the transfer id to the edit screen
                // and closes this one, so the user does not return to stale data.
                if ("reSubmit".equals(button1.getTag().toString())){
                    Intent intent = new Intent(TurnInDomainDetailActivity.this,TurnInReAddActivity.class);
                    intent.putExtra("id", domainBean.getTransferInId());
                    startActivity(intent);
                    finish();
                }else {
                    resendEmail();
                }
                break;
            case R.id.turnin_bt_2:
                requestCancelTransfer();
                break;
        }
    }

    /**
     * 取消转入
     */
    private void requestCancelTransfer() {
        // The dialog cannot be dismissed by a touch outside it, and it is handed to the presenter
        // together with the domain name.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        presenter.cancelTurnin(dialog,domainBean.getDomainName());
    }

    /**
     * 重发邮件
     */
    private void resendEmail() {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The transfer id is turned into a string by concatenating it with an empty string.
        presenter.sendEmail(dialog,domainBean.getTransferInId()+"");
    }

    @Override
    public void cancel(CancelTurninModel data) {
        // Success shows a toast and closes the screen. Failure shows the server's getMsgX text and
        // leaves the screen open.
        if (data.getData().isFlag()){
            CommonFunction.showToast("取消成功");
            finish();
        }else CommonFunction.showToast(data.getData().getMsgX());
    }

    @Override
    public void send(SendEmailModel data) {
        // Only code 100000 leads to the check-your-mailbox toast and closes the screen. Any other
        // code shows the server's message.
        if (data.getData().getCode() == 100000){
            CommonFunction.showToast("发送成功,请前往邮箱查看");
            finish();
        }else CommonFunction.showToast(data.getData().getMsg());
    }
}
