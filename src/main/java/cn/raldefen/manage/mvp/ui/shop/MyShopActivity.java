/*
 * Shows the signed-in user's shop: its avatar, name, seller rating bar and good rate, and the
 * counts of listings on sale by kind and of listings waiting for review or relisting. It also
 * holds entries to the related screens. Each onResume calls loadData, which starts three presenter
 * requests at once. Their answers arrive separately through getShopInfo, setTransNum and
 * setListNum, so each part of the screen fills in on its own. getShopInfo also keeps the whole
 * shop record in shopInfo, which the shop-page and settings entries pass on to the screens they
 * open.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.databinding.ActivityMyshopBinding;
import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopIndexView;
import cn.raldefen.manage.mvp.presenter.shop.ShopIndexPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.activities.mytrade.UnderMarketActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.WaitReviewDomainActivity;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的店铺: the user's shop card with its seller rating, the counts of its listings, and entries to
 * the shop page, the shop settings, publishing and the listings waiting for review or relisting.
 */
public class MyShopActivity extends BaseMVPActivity<ShopIndexPresenter> implements ShopIndexView {

    private ActivityMyshopBinding binding;
    /**
     * Null until the first getShopInfo call, so taps on the shop card or settings before then do
     * nothing.
     */
    private ShopInfoModel.DataBeanX shopInfo;

    private void initView() {
        binding.topInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (shopInfo == null) return;
                Intent intent = new Intent(MyShopActivity.this, GoShopIndexActivity.class);
                // The extra key is "shopInfo" here but "ShopInfo" for the settings screen; each
                // key must match what its receiving screen reads.
                intent.putExtra("shopInfo", shopInfo);
                startActivity(intent);
            }
        });
        binding.shopSetting.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (shopInfo == null) return;
                Intent intent = new Intent(MyShopActivity.this, ShopSettingActivity.class);
                intent.putExtra("ShopInfo", shopInfo);
                startActivity(intent);
            }
        });
        binding.publish.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // "shop" keeps the publish screen open after a successful submit.
                Intent intent = new Intent(MyShopActivity.this, PublicTradeActivity.class);
                intent.putExtra("which", "shop");
                startActivity(intent);
            }
        });
        binding.checkTab.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyShopActivity.this, WaitReviewDomainActivity.class));
            }
        });
        binding.waitTab.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyShopActivity.this, UnderMarketActivity.class));
            }
        });
        binding.tagSetting.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // Opens the tag list screen, which loads its own data, so no extra is passed.
                startActivity(new Intent(MyShopActivity.this, ShopTagManageActivity.class));
            }
        });
    }

    private void loadData() {
        // Only the shop request receives the loading dialog; the two count requests run without
        // it.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();
        presenter.loadShopInfo(dialog, UserInfo.EnameId, UserInfo.EnameId);
        presenter.loadTransNum();
        presenter.loadListNum();
    }

    @Override
    public void getShopInfo(ShopInfoModel.DataBeanX mData) {
        // Kept whole, wrapper included, because the shop-page and settings entries send this
        // object rather than the inner data.
        shopInfo = mData;
        ShopInfoModel.DataBeanX.DataBean data = mData.getData();
        ImageLoadUtils.setImageOrBackground(this, data.getShopinfo().getAvatar(), binding.shopIcon, R.drawable.noshopavatar);
        binding.shopName.setText(data.getShopinfo().getShopname());
        // Entry 0 of sellericon picks the bar (1 to 3) and entry 1 its star count.
        List<Integer> sellerIcon = data.getSellericon();
        // With fewer than two entries the bars keep their previous state. Example: [2, 4] shows
        // only sellerStar2, with four stars. A first entry outside 1 to 3 hides all three bars.
        if (sellerIcon != null && sellerIcon.size() > 1) {
            binding.sellerStar1.setVisibility(sellerIcon.get(0) == 1 ? View.VISIBLE : View.GONE);
            binding.sellerStar2.setVisibility(sellerIcon.get(0) == 2 ? View.VISIBLE : View.GONE);
            binding.sellerStar3.setVisibility(sellerIcon.get(0) == 3 ? View.VISIBLE : View.GONE);
            // All three bars get the same star count, so whichever one is visible shows it.
            binding.sellerStar1.setNumStars(sellerIcon.get(1));
            binding.sellerStar2.setNumStars(sellerIcon.get(1));
            binding.sellerStar3.setNumStars(sellerIcon.get(1));
        }
        // For a getSellergoodrate() of 98 the text reads "好评率：98%".
        binding.starText.setText("好评率：" + data.getSellergoodrate() + "%");
    }

    /**
     * The shop's listings on sale, by kind.
     */
    @Override
    public void setTransNum(TransNum.DataBean mData) {
        // Each count is shown as a plain number. For example, a getBuynow() of 0 still shows "0"
        // rather than hiding the view.
        binding.tvBid.setText(String.valueOf(mData.getBid()));
        binding.tvOnePrice.setText(String.valueOf(mData.getBuynow()));
        binding.tvInquiry.setText(String.valueOf(mData.getInquiry()));
    }

    @Override
    public void setListNum(ListNumResult.DataBean mData) {
        // getVerify feeds checkNum and getWait feeds waitNum, the counts beside the entries for
        // WaitReviewDomainActivity and UnderMarketActivity.
        binding.checkNum.setText(String.valueOf(mData.getVerify()));
        binding.waitNum.setText(String.valueOf(mData.getWait()));
    }

    @Override
    public void getSearchTag(SearchTagModel searchTagModel) {
    }

    @Override
    public void setShopView(ShopSearchModel shopSearchModel, ArrayList<SearchModel> mRecommends) {
    }

    @Override
    public void operate(OperationModel operationModel, int position) {
    }

    @Override
    public void getContact(UserInfoModel userInfoModel) {
    }

    @Override
    public ShopIndexPresenter createPresenter() {
        return new ShopIndexPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyshopBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("我的店铺");
        showBackButton(true);
        // initView only sets click handlers; data loading waits for onResume, which follows
        // onCreate.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings and listings change on the screens opened from here.
        loadData();
    }
}
