/*
 * Shows how many domains the user follows that are still in trade or have ended, and how many
 * shops they follow, and opens the matching list screen when a row is tapped. onCreate inflates
 * the binding and wires the three rows. Every onResume asks the presenter for the counts, and the
 * presenter answers through initNum, which writes them into the rows. The two trade rows open the
 * same screen and differ only in the tradeType extra they pass.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.raldefen.manage.databinding.MyattentionActivityBinding;
import cn.raldefen.manage.model.user.shop.FavNumModel;
import cn.raldefen.manage.mvp.mvpview.shop.MyAttentionView;
import cn.raldefen.manage.mvp.presenter.shop.MyAttentionPresenter;
import cn.raldefen.manage.mvp.ui.me.MyAttentTransactionActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.tools.SingleClickListener;

/**
 * 我的关注: followed domains in trade and after it, and followed shops, each with its count.
 */
public class MyAttentionActivity extends BaseMVPActivity<MyAttentionPresenter> implements MyAttentionView {

    /**
     * Set in onCreate before initView, so the click handlers and initNum can rely on it.
     */
    private MyattentionActivityBinding binding;

    /**
     * Shared by both trade rows; the opened screen receives "trading" or "endTrade" under the key
     * "tradeType".
     */
    private void openTransactions(String tradeType) {
        Intent intent = new Intent(this, MyAttentTransactionActivity.class);
        intent.putExtra("tradeType", tradeType);
        startActivity(intent);
    }

    private void initView() {
        binding.trading.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                openTransactions("trading");
            }
        });
        binding.endTrade.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                openTransactions("endTrade");
            }
        });
        binding.attentionShop.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyAttentionActivity.this, MyAttentStoreActivity.class));
            }
        });
    }

    /**
     * The count is the first line and the label the second, which the presenter styles smaller.
     */
    @Override
    public void initNum(FavNumModel favNumModel) {
        FavNumModel.DataBean data = favNumModel.getData();
        // For getTrans() of 5 the text is "5", then "交易中" on the next line.
        presenter.styleTextAfterNewline(binding.trading, data.getTrans() + "\n交易中");
        presenter.styleTextAfterNewline(binding.endTrade, data.getEnd() + "\n已结束");
        // The shop count is plain text in its own view, with no smaller label styling.
        binding.attentionShopnum.setText(String.valueOf(data.getShop()));
    }

    @Override
    public MyAttentionPresenter createPresenter() {
        return new MyAttentionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyattentionActivityBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("我的关注");
        showBackButton(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested here rather than in onCreate, so the counts are fetched again each time the
        // screen comes back to the front, including on return from the lists opened here.
        presenter.loadFavNum();
    }
}
