/*
 * Lets a logged-in user look up a shop by typing into the search box and pressing Enter. The text
 * watcher shows the clear icon only while the box has text, and clicking the icon empties the box.
 * On Enter, the trimmed text is sent with UserInfo.EnameId to the presenter. The answer arrives in
 * getShopInfo, which either reports that the shop is not open or opens GoShopIndexActivity and
 * closes this screen.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.shop.AddView;
import cn.raldefen.manage.mvp.presenter.shop.ShopInfoPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;

public class AddStoreAttentionActivity extends BaseMVPActivity<ShopInfoPresenter> implements AddView, View.OnKeyListener {
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.close)
    ImageView close;

    private void bindListeners(){
        search.setOnKeyListener(this);
        search.addTextChangedListener(new SearchTextWatcher());
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text shows the clear icon, even text made only of spaces; only an
            // empty box hides it.
            if("".equals(s.toString()))
            {
                close.setVisibility(View.GONE);
            }else{
                close.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_addstoreattention);
        setTitle(R.string.addStoreAttention_title);
        showBackButton(true);
        CommonFunction.requireLogin(this);
        bindListeners();
    }


    @Override
    public ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the key-down of Enter, so the matching key-up does not send a second
        // lookup.
        if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            String s = search.getText().toString().trim();
            // Blank or whitespace-only input shows a prompt instead of starting a lookup.
            if("".equals(s)){
                CommonFunction.showToastResource(R.string.myFriend_promptInfo3);
            }else{
                Dialog loadingDialog= CommonFunction.createLoadingDialogWithId(this,R.string.loading);
                presenter.loadShopInfo(loadingDialog,s, UserInfo.EnameId);
                // The keyboard is hidden only when a lookup was actually sent.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
            }
            // This log runs on every Enter press, whether or not a lookup was started.
            CommonFunction.logMessage("执行enter\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
        }
        // Returning false leaves the key event unconsumed, so the field's own handling of Enter
        // still runs.
        return false;
    }

    @Override
    public void getShopInfo(ShopInfoModel data) {
        // A shop status other than 1 shows a toast and keeps the user on this screen.
        if(data.getData().getData().getShopinfo().getStatus() != 1){
            CommonFunction.showToast("该用户未开启店铺");
        }else{
        Intent intent = new Intent(this, GoShopIndexActivity.class);
        intent.putExtra("shopInfo", data.getData());
        startActivity(intent);
        // Finishing right after the start means Back from the shop page does not return to this
        // search.
        finish(); }
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Setting empty text can also reach the watcher, and the direct hide makes sure the icon
        // is gone either way.
        search.setText("");
        close.setVisibility(View.GONE);
    }
}
