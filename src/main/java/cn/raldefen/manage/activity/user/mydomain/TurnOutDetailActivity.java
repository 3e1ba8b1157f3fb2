/*
 * Shows one outgoing domain transfer, taken from the "model" extra, with its status text coloured
 * by the "color" extra. initData fills in the text and chooses the buttons from operType. The
 * second button always cancels the transfer. The first button's tag chooses between confirming the
 * transfer and sending a confirmation email. Each action shows a loading dialog that a touch
 * outside cannot cancel, calls the domain API with a subscription tied to the activity's
 * lifecycle, and toasts the server message. Only code 100000 closes the screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.AddTurnDomainModel;
import cn.raldefen.manage.model.user.mydomain.TurnOutDomainModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

public class TurnOutDetailActivity extends BaseActivity implements View.OnClickListener{
	private ImageTextView domainView;
	private TextView statusView,noticeTypeView,timeView;
	private Button firstButton,secondButton;
	private TurnOutDomainModel domainModel;
	/**
	 * Must be a string that Color.parseColor accepts; otherwise initData throws
	 * IllegalArgumentException.
	 */
	private String statusColor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutView(R.layout.activity_turnoutdetail);
		setTitle("转出域名");
		showBackButton(true);
		domainModel = (TurnOutDomainModel) getIntent().getSerializableExtra("model");
		statusColor = getIntent().getStringExtra("color");
		initView();
		// initView must run first, because initData writes into the views it finds.
		initData();
	}
	private void initData(){
		domainView.setText(domainModel.getDomainName());
		domainView.setLevel(domainModel.getLevel(),"","");
		noticeTypeView.setText(domainModel.getTipWayName());
		statusView.setTextColor(Color.parseColor(statusColor));
		statusView.setText(domainModel.getStatusName());
		timeView.setText(domainModel.getCreateTime());
		// An empty operType, or any value other than "1", "2" or "3", leaves both buttons as the
		// layout defines them.
		if (!TextUtils.isEmpty(domainModel.getOperType())) {
			switch (domainModel.getOperType()) {
				case "1":
					secondButton.setVisibility(View.VISIBLE);
					break;
				case "2":
					firstButton.setVisibility(View.VISIBLE);
					secondButton.setVisibility(View.VISIBLE);
					// onClick reads this tag: "sure" confirms the transfer, and any other tag
					// sends the confirmation email.
					firstButton.setTag("sure");
					break;
				case "3":
					firstButton.setVisibility(View.VISIBLE);
					secondButton.setVisibility(View.VISIBLE);
					firstButton.setText("发送确认邮件");
					firstButton.setTag("email");
					break;
			}
		}
		// When the cancel button is shown alone, it gets new LinearLayout params: full width, its
		// old height and zero margins, so it fills the row. With operType "1", for example, it
		// spans the whole width.
		if(secondButton.getVisibility()==View.VISIBLE&&firstButton.getVisibility()==View.GONE){
			ViewGroup.LayoutParams params = secondButton.getLayoutParams();
			ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
			params2.setMargins(0, 0, 0, 0);
			secondButton.setLayoutParams(params2);
		}
	}
	private void initView(){
		domainView = (ImageTextView) findViewById(R.id.turnoutdomaindetail_tv_domain);
		noticeTypeView = (TextView) findViewById(R.id.turnoutdomaindetail_tv_noticetype);
		statusView = (TextView) findViewById(R.id.turnoutdomaindetail_tv_status);
		timeView = (TextView) findViewById(R.id.turnoutdomaindetail_tv_time);
		firstButton = (Button) findViewById(R.id.turoutdetail_bt_1);
		secondButton = (Button) findViewById(R.id.turoutdetail_bt_2);
		firstButton.setOnClickListener(this);
		secondButton.setOnClickListener(this);
	}

	private void cancelTurnOut2(){
		Dialog dialog = CommonFunction.createLoadingDialogWithId(this,R.string.progress_tip);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Cancelling sends the user token and the transfer id.
		DomainApiClient.getDomainApi().cancelTurnOut(AppConstants.appKey, UserInfo.TOKEN, domainModel.getTransferOutId())
				.compose(RxTransformers.applyLifecycle(TurnOutDetailActivity.this))
				.subscribe(new DialogObserver<AddTurnDomainModel>(dialog) {
					@Override
					protected void onSuccess(AddTurnDomainModel model) {
						CommonFunction.showToast(model.getData().getMsgX());
						// Any other code leaves the screen open after showing the message, so the
						// user can try again.
						if(model.getData().getCodeX() == 100000){
							TurnOutDetailActivity.this.finish();
						}
					}
				});
	}

	private void sendConfirmEmail(){
		Dialog dialog = CommonFunction.createLoadingDialogWithId(this,R.string.progress_tip);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Unlike cancel and confirm, the email request sends UserInfo.EnameId rather than the
		// token.
		DomainApiClient.getDomainApi().sendEmail(AppConstants.appKey, domainModel.getTransferOutId(), UserInfo.EnameId)
				.compose(RxTransformers.applyLifecycle(TurnOutDetailActivity.this))
				.subscribe(new DialogObserver<AddTurnDomainModel>(dialog) {
					@Override
					protected void onSuccess(AddTurnDomainModel model) {
						CommonFunction.showToast(model.getData().getMsgX());
						if(model.getData().getCodeX() == 100000){
							TurnOutDetailActivity.this.finish();
						}
					}
				});
	}

	private void confirmTurnOut(){
		Dialog dialog = CommonFunction.createLoadingDialogWithId(this,R.string.progress_tip);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		DomainApiClient.getDomainApi().comfirmTurnOut(AppConstants.appKey, UserInfo.TOKEN, domainModel.getTransferOutId())
				.compose(RxTransformers.applyLifecycle(TurnOutDetailActivity.this))
				.subscribe(new DialogObserver<AddTurnDomainModel>(dialog) {
					@Override
					protected void onSuccess(AddTurnDomainModel model) {
						CommonFunction.showToast(model.getData().getMsgX());
						if(model.getData().getCodeX() == 100000){
							TurnOutDetailActivity.this.finish();
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.turoutdetail_bt_1:
				// With operType "2" the tag is "sure" and leads to confirmTurnOut; with "3" it is
				// "email" and leads to sendConfirmEmail.
				if(!TextUtils.isEmpty(firstButton.getTag().toString())) {
					if (firstButton.getTag().toString().equals("sure")) {
						confirmTurnOut();
					}else{
						sendConfirmEmail();
					}
				}
				break;
			case R.id.turoutdetail_bt_2:
				cancelTurnOut2();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An empty token means the session has ended, so the detail screen closes when it comes
		// back to the front.
		if(UserInfo.TOKEN.equals("")){
			finish();
		}
	}
}
