/*
 * Shows a two-column table of bid price increments or deposit amounts, with the header texts and
 * the data list both chosen by the "number" intent extra. onCreate sets the layout and back button
 * and then calls initView, which reads one of the lists held in static UserInfo fields. It binds
 * that list to the ListView through one of three adapters, and the booking cases also pass a
 * currency label to theirs. Only case 3 fetches its list from the server when the cached list is
 * null, through loadConfig, which stores the result back in UserInfo so later openings make no
 * request.
 */
package cn.raldefen.manage.activity.buydomain;

import android.content.ContentValues;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.adapter.buydomain.BookTheMarginOfIncreaseAdapter;
import cn.raldefen.manage.adapter.buydomain.BookTheRateOfIncreaseAdapter;
import cn.raldefen.manage.adapter.buydomain.TheRateOfIncreaseAdapter;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.AddPriceModel;
import cn.raldefen.manage.model.buydomain.BookMarginModel;
import cn.raldefen.manage.model.buydomain.BookRateModel;
import cn.raldefen.manage.model.user.ConfigModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseHelper;

/**
 * 投标保证金金额和投标增价幅度
 */
public class TheRateOfIncreaseActivity extends BaseActivity {

    private TextView leftTextView;
    private TextView rightTextView;
    private ListView listView;
    /**
     * Bound in cases 1 to 3 and shown through TheRateOfIncreaseAdapter.
     */
    private List<AddPriceModel> dataList;//投标列表数据
    /**
     * Set only in cases 4 and 5.
     */
    private List<BookRateModel> bookRateList;//预订列表增幅
    /**
     * Set only in cases 6 and 7.
     */
    private List<BookMarginModel> bookMarginList;//预订列表保证金
    /**
     * Currency label passed to the booking adapters: "美元" for the dollar cases 4 and 6, "元" for
     * the RMB cases 5 and 7.
     */
    private String currencyUnit;

    /**
     * An absent extra reads as 0, and 0 or any value outside 1 to 7 falls to default, leaving the
     * title, the headers and the list unset.
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.theRateOfIncrease_list);
        leftTextView = (TextView) findViewById(R.id.increase_tv_left);
        rightTextView = (TextView) findViewById(R.id.increase_tv_right);
        listView.isEnabled();
        int number = getIntent().getIntExtra("number", 0);
        switch (number) {
            case 1: {//投标增价幅度
                this.setTitle(R.string.title_activity_bidding_increase);
                leftTextView.setText(R.string.bidding_increase_details_left);
                rightTextView.setText(R.string.bidding_increase_details_right);
                dataList = UserInfo.addpriceList;
                listView.setAdapter(new TheRateOfIncreaseAdapter(this, dataList));
                break;
            }
            case 2: {//投标保证金
                this.setTitle(R.string.title_activity_bidding_bond);
                leftTextView.setText(R.string.bidding_bond_details_left);
                rightTextView.setText(R.string.bidding_bond_details_right);
                // A null cached list returns after the headers are set, so the list stays empty;
                // unlike case 3, no request is made.
                if (UserInfo.boodList == null) {
                    return;
                }
                dataList = UserInfo.boodList;
                listView.setAdapter(new TheRateOfIncreaseAdapter(this, dataList));
                break;
            }
            case 3: {//接拍投标保证金
                this.setTitle(R.string.title_activity_bidding_bond);
                leftTextView.setText(R.string.bidding_bond_details_left);
                rightTextView.setText(R.string.bidding_bond_details_right);
                // Null means the config has not been loaded yet; loadConfig fills the list
                // asynchronously and binds its own adapter, so initView returns without binding.
                if (UserInfo.scheduleboodList == null) {
                    loadConfig();
                    return;
                }
                dataList = UserInfo.scheduleboodList;
                listView.setAdapter(new TheRateOfIncreaseAdapter(this, dataList));
                break;
            }
            case 4: {//预定增幅（美元）
                this.setTitle(R.string.title_activity_bidding_increase);
                leftTextView.setText(R.string.bidding_increase_details_left);
                rightTextView.setText(R.string.bidding_increase_details_right);
                bookRateList = UserInfo.bookAddPriceDollarLevelList;
                currencyUnit = "美元";
                listView.setAdapter(new BookTheRateOfIncreaseAdapter(this, bookRateList, currencyUnit));
                break;
            }
            case 5: {//预定增幅（人民币）
                this.setTitle(R.string.title_activity_bidding_increase);
                leftTextView.setText(R.string.bidding_increase_details_left);
                rightTextView.setText(R.string.bidding_increase_details_right);
                bookRateList = UserInfo.bookAddPriceRmbLevelList;
                currencyUnit = "元";
                listView.setAdapter(new BookTheRateOfIncreaseAdapter(this, bookRateList, currencyUnit));
                break;
            }
            case 6: {//预定保证金（美元）
                this.setTitle(R.string.title_activity_bidding_bond);
                leftTextView.setText(R.string.bidding_bond_details_left);
                rightTextView.setText(R.string.bidding_bond_details_right);
                // Same early return as case 2: headers shown, empty list, no request.
                if (UserInfo.bookIceMoneyDollarList == null) {
                    return;
                }
                bookMarginList = UserInfo.bookIceMoneyDollarList;
                currencyUnit = "美元";
                listView.setAdapter(new BookTheMarginOfIncreaseAdapter(this, bookMarginList, currencyUnit));
                break;
            }
            case 7: {//预订保证金（人民币）
                this.setTitle(R.string.title_activity_bidding_bond);
                leftTextView.setText(R.string.bidding_bond_details_left);
                rightTextView.setText(R.string.bidding_bond_details_right);
                // Same early return as case 6, for the RMB list.
                if (UserInfo.bookIceMoneyRmbList == null) {
                    return;
                }
                bookMarginList = UserInfo.bookIceMoneyRmbList;
                currencyUnit = "元";
                listView.setAdapter(new BookTheMarginOfIncreaseAdapter(this, bookMarginList, currencyUnit));
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 接拍投标配置参数
     */
    public void loadConfig() {
        // Requests the transaction config with the app key and the argument "0"; the lifecycle
        // transformer ties the subscription to this activity, and the result arrives in onSuccess.
        DomainApiClient.getDomainApi().getTransConfig(AppConstants.appKey, "0")
                       .compose(RxTransformers.applyLifecycle(this))
                       .subscribe(new DialogObserver<ConfigModel>() {
                           @Override
                           protected void onSuccess(ConfigModel configModel) {
                               // A null data list leaves the screen empty and caches nothing.
                               if (configModel.getData() != null) {
                                   // The list is stored as JSON before its ranges are split, so
                                   // the saved copy has no rangeStr values.
                                   String confDetail = new Gson().toJson(configModel.getData());
                                   CommonFunction.getPreferencesEditor().putString(AppConstants.bondPriceKey, confDetail)
                                                 .apply();
                                   ContentValues values = new ContentValues();
                                   values.put("isUpdateSuccess", "true");
                                   // Marks the "freezBeta" row of confUpdateStatus as updated once
                                   // the preferences hold the new config.
                                   new DatabaseHelper().update("confUpdateStatus", values,
                                                                                "confname=?", new String[] { "freezBeta" });
                                   List<AddPriceModel> configList = configModel.getData();
                                   // Every entry except the last splits its range on '-', e.g.
                                   // "0-100" becomes ["0", "100"]; the last keeps its whole range
                                   // as a single element, e.g. "500+" becomes ["500+"]. An empty
                                   // list skips the loop and binds an empty adapter.
                                   for (int i = 0; i < configList.size(); i++) {
                                       if (i == configList.size() - 1) {
                                           String[] rangeStr = new String[] { configList.get(i).getRange() };
                                           configList.get(i).setRangeStr(rangeStr);
                                       } else {
                                           String[] split = configList.get(i).getRange().split("-");
                                           configList.get(i).setRangeStr(split);
                                       }
                                   }
                                   // Cached so the next opening of case 3 binds directly in
                                   // initView.
                                   UserInfo.scheduleboodList = configList;
                                   // Bound here rather than in initView because the response
                                   // arrives after initView has returned.
                                   listView.setAdapter(new TheRateOfIncreaseAdapter(TheRateOfIncreaseActivity.this, configList));
                               }
                           }
                       });
    }

    /**
     * The layout has to be set before initView, whose findViewById calls look up views in it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_the_rate_of_increase);
        showBackButton(true);

        initView();
    }

}
