/*
 * Hosts the domain transfer-out screen as a two-page ViewPager: page 0 is the apply form and page
 * 1 is the transfer-out list. A radio button for each page mirrors the pager. Clicking a radio
 * moves the pager, and swiping a page checks the matching radio. Both paths record currentTab and
 * show heightView only on page 0. TurnDomainLogic builds the pages and owns their data, and
 * activity results and restarts are forwarded to it. The screen closes whenever the user token is
 * empty.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.user.mydomain.TurnDomainLogic;

public class TurnDomainActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener{
	private TurnDomainLogic logic;
	private ViewPager viewPager;
	private RadioButton contentRadio;
	private RadioButton contentListRadio;
	private View heightView;
	/**
	 * The tab to show again when the activity restarts; it is written by radio clicks, page swipes
	 * and result code 3.
	 */
	private int currentTab = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutView(R.layout.activity_turndomain);
		showBackButton(true);
		logic = new TurnDomainLogic(this);
		initView();
		// The pages are built only after initView has found viewPager; it must exist before
		// initPageViews uses it.
		logic.initPageViews(viewPager);
	}
	private void initView(){
		contentRadio = (RadioButton) findViewById(R.id.turndomian_rb_content);
		contentListRadio = (RadioButton) findViewById(R.id.turndomian_rb_contentlist);
		heightView = findViewById(R.id.turn_domain_height);
		setTitle(R.string.turndomain_turnOutTitle);
		contentRadio.setText(R.string.turndomain_applyOut);
		contentListRadio.setText(R.string.turndomain_turnOutList);
		viewPager = (ViewPager) findViewById(R.id.turndomain_vp);
		contentRadio.setOnClickListener(this);
		contentListRadio.setOnClickListener(this);
		viewPager.addOnPageChangeListener(this);
		// setChecked does not fire the click listener, so this only marks the first radio and does
		// not move the pager.
		contentRadio.setChecked(true);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 2 hands the returned domainGroup extra to the logic as email text;
		// requestCode is not looked at.
		if(resultCode==2){
			logic.setEmailText(data.getStringExtra("domainGroup"));
		}
		// Result code 3 selects the list tab for later restarts and has the logic reset its
		// transfer data.
		if(resultCode==3){
			currentTab=1;
			logic.resetTurnData();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.turndomian_rb_content:
			currentTab = 0;
			viewPager.setCurrentItem(0);
			heightView.setVisibility(View.VISIBLE);
            break;

		case R.id.turndomian_rb_contentlist:
			currentTab = 1;
			viewPager.setCurrentItem(1);
			heightView.setVisibility(View.GONE);
            break;
		default:
			break;
		}
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}
	@Override
	public void onPageSelected(int arg0) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Hides the soft keyboard on each page change, so a keyboard opened for the apply form
		// does not stay over the list.
		imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 2);
		// Checking a radio from here does not call onClick, so the pager is not told to move
		// again.
		switch (arg0) {
		case 0:
			currentTab = 0;
			contentRadio.setChecked(true);
			heightView.setVisibility(View.VISIBLE);
			break;
		case 1:
			currentTab = 1;
			contentListRadio.setChecked(true);
			heightView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// An empty token means the user is no longer logged in, so the screen closes instead of
		// reloading.
		if(UserInfo.TOKEN.isEmpty()){
			finish();
		}else{
			viewPager.setCurrentItem(currentTab);
			// Shows the remembered tab again and reloads the transfer list with the "normal"
			// argument.
			logic.getTuenInList("normal");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(UserInfo.TOKEN.isEmpty()){
			finish();
		}
	}
}
