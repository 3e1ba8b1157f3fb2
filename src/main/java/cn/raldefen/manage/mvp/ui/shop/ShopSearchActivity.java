/*
 * Lets the user type a shop search query and hands it back to the caller through setResult,
 * closing the screen. Recommended listings arrive in the "operateid" intent extra; when there are
 * any, they appear as tags, and the first one's domain becomes the input's hint. Tapping a tag
 * records an event and opens that listing's detail screen by type. Pressing Enter returns the
 * typed text, or the hint when the input is empty and recommendations are shown; cancel closes
 * without a result.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.adapter.ShopIntroductAdapter;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.FlowTagLayout;
import cn.raldefen.manage.views.OnTagClickListener;

import java.util.ArrayList;

public class ShopSearchActivity extends BaseMVPActivity {

    @BindView(R.id.tag_introduce)
    FlowTagLayout tagIntroduce;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.introduct_title)
    TextView introductTitle;
    /**
     * Recommended listings from the launching intent; they feed both the tag list and the hint.
     */
    private ArrayList<ShopSearchModel
            .DataBean
            .SearchdataBean
            .TranslistBean> items;


    private void init() {
        // Focus and the soft keyboard are requested 200 ms later through the view's message queue,
        // not at once.
        search.postDelayed(new Runnable() {
            @Override
            public void run() {
                search.requestFocus();
                InputMethodManager imm = (InputMethodManager) search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(search, 0);
            }
        }, 200);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the input holds text.
                if (TextUtils.isEmpty(s.toString()))
                    close.setVisibility(View.GONE);
                else
                    close.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to the key-down of Enter keeps one press from submitting twice.
                // Returning false lets the key event continue to other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    returnResult(search.getText().toString().trim());
                }
                return false;
            }
        });


        items = (ArrayList<ShopSearchModel
                .DataBean
                .SearchdataBean
                .TranslistBean>) getIntent().getSerializableExtra("operateid");
        // With at least one recommendation the title shows and tags may wrap to at most five
        // lines; otherwise the title is hidden, which later stops returnResult from using the
        // hint.
        if (null != items && items.size() > 0) {
            introductTitle.setVisibility(View.VISIBLE);
            search.setHint(items.get(0).getDomain());
            ShopIntroductAdapter adapter = new ShopIntroductAdapter(this);
            tagIntroduce.setAdapter(adapter);
            tagIntroduce.setMaxLine(5);
            tagIntroduce.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    // Routing matches the shop list grid: id as "DomainId", type 4 adds type "3",
                    // and any other type does nothing.
                    switch (items.get(position).getType()) {
                        case 1:
                            CommonFunction.recordEvent(ShopSearchActivity.this, "shop_recommend");
                            Intent intent = new Intent(ShopSearchActivity.this, ApriceDetailsActivity.class);
                            intent.putExtra("DomainId", items.get(position).getId());
                            startActivity(intent);
                            break;
                        case 4:
                            CommonFunction.recordEvent(ShopSearchActivity.this, "shop_recommend");
                            Intent intents = new Intent(ShopSearchActivity.this, BidDetailActivity.class);
                            intents.putExtra("DomainId", items.get(position).getId());
                            intents.putExtra("type", "3");
                            startActivity(intents);
                            break;
                        case 10:
                            CommonFunction.recordEvent(ShopSearchActivity.this, "shop_recommend");
                            Intent intent1 = new Intent(ShopSearchActivity.this, InquiryDetailActivity.class);
                            intent1.putExtra("DomainId", items.get(position).getId());
                            startActivity(intent1);
                            break;
                    }
                }
            });
            // Tags are loaded after the click listener is attached.
            adapter.onlyAddAll(items);
        } else
            introductTitle.setVisibility(View.GONE);
    }

    private void returnResult(String s) {
        Intent intent = new Intent();
        // Non-empty text is returned as typed. Empty text returns the hint, the first recommended
        // domain, only while the title is visible; otherwise it returns the empty string.
        intent.putExtra("operateid", TextUtils.isEmpty(s) ? introductTitle.getVisibility() == View.VISIBLE ?
                search.getHint().toString() : s : s);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() runs after the layout is set because it uses the search, close, tag and title
        // views.
        setLayoutWiewKnife(R.layout.activity_introduct_tag);
        hideTitleLayout();
        init();
    }


    @OnClick({R.id.close, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the input also hides the clear button at once.
            case R.id.close:
                search.setText("");
                close.setVisibility(View.GONE);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }


}
