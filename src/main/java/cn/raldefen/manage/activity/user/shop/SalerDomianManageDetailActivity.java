/*
 * Shows the detail of one domain listing the user is selling. From it the user can withdraw the
 * listing, change its fixed price or open tag settings. onCreate reads the listing type, lock days
 * and pack size from the intent and derives a query type, then initView shapes the layout. onStart
 * asks the presenter for the detail, which comes back through getDetailDataSuccessful, storing
 * saleInfo and abandonMoney for the click handlers, or through getDetailDataFail. To withdraw,
 * confirmUnderMarket calls presenter.goOperate with tag "underM". The operate step returns through
 * doWhenNoOperate, either directly or through onActivityResult, which then calls
 * presenter.underMarket. On success, underMarketSuccess opens the result screen and finishes.
 */
package cn.raldefen.manage.activity.user.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.UnderPackDomainListActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.ModifyOnePriceModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.OnSaleView;
import cn.raldefen.manage.mvp.presenter.trade.OnSalePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.me.activities.mytrade.ModifyOnePriceActivity;
import cn.raldefen.manage.rework.me.models.OnSaleInfo;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;

public class SalerDomianManageDetailActivity extends BaseMVPActivity<OnSalePresenter> implements OnSaleView {
   @BindView(R.id.selledomainmanage_tv_domain)
   ImageTextView textViewDomain;
   @BindView(R.id.selledomainmanage_tv_trdetype)
   ImageTextView textViewTradeType;
   @BindView(R.id.selledomainmanage_tv_startprice)
   TextView textViewStartPrice;
   @BindView(R.id.selledomainmanage_tv_newprice)
   TextView textViewNewPrice;
   @BindView(R.id.selledomainmanage_tv_leader)
   TextView textViewLeader;
   @BindView(R.id.selledomainmanage_tv_lefttime)
   TextView textViewLeftTime;
   @BindView(R.id.selledomainmanage_bt)
   Button button;
   @BindView(R.id.selledomainmanage_tv_tag)
   TextView textViewTag;
   @BindView(R.id.selledomainmanage_tr)
   TableRow tableRow;
   @BindView(R.id.selledomainmanage_tr_domain)
   TableRow domainRow;
   @BindView(R.id.sellingdomaindetail_lefttimetip)
   TextView textViewLeftTimeTip;
   @BindView(R.id.onselermanager_lin_aprice)
   LinearLayout linearLayout;
   @BindView(R.id.sellerdomainmanage_pricetype)
   TextView textViewpriceType;
   @BindView(R.id.threetextlayout_line)
   View line;
   @BindView(R.id.threetextlayout)
   ThreeTextLinearLayout threeTextLayout;
   @BindView(R.id.selledomainmanage_reserve_ll)
   LinearLayout reservePriceLayout;
   @BindView(R.id.selledomainmanage_tv_reserveprice)
   TextView reservePriceTv;
   @BindView(R.id.rl_desc)
   RelativeLayout rlDesc;
   @BindView(R.id.selledomainmanage_tv_desc)
   TextView tvDesc;
   @BindView(R.id.tv_descstatus)
   TextView tvDescStatus;
   @BindView(R.id.btn_modify)
   Button btnModify;
   /**
    * Read from the intent in initView, before onStart's first initData sends it with the detail
    * request, and later sent with the withdrawal request.
    */
   private String auditListId;
   private String domainType;
   /**
    * "0" for listing types "1" and "4", "1" for type "10", and left null for any other type.
    */
   private String queryType;
   private String lockDay;
   /**
    * Domain count as a string. "1" means a single domain, and any other value is parsed with
    * Integer.parseInt, so it must be numeric.
    */
   private String packNum;
   /**
    * Null until the first successful detail load. openDomainTagSetting checks for this, and
    * openModifyPrice relies on it having been loaded.
    */
   private OnSaleInfo.DataBean saleInfo;
   /**
    * Penalty for withdrawing. It stays 0 for fixed-price trade types, and then confirmUnderMarket
    * skips the confirmation dialog.
    */
   private float abandonMoney = 0.0F;
   /**
    * Created in initView. It must exist before initData, onError or doWhenNoOperate call show or
    * dismiss on it.
    */
   private Dialog progressDialog;

   /**
    * Shows the loading dialog and hands it to the presenter together with the request.
    */
   private void initData() {
      this.progressDialog.show();
      this.presenter.loadOnSaleDetail(this.progressDialog, this.auditListId, this.queryType);
   }

   /**
    * Called from onCreate only after domainType and packNum are set. Both are dereferenced here,
    * so a missing intent extra throws NullPointerException.
    */
   private void initView() {
      this.progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
      CommonFunction.setDialogCancelFinish(this, this.progressDialog);
      this.auditListId = this.getIntent().getStringExtra("AuditListId");
      if (this.packNum.equals("1")) {
         this.domainRow.setVisibility(View.VISIBLE);
         this.threeTextLayout.setVisibility(View.GONE);
         this.line.setVisibility(View.GONE);
      } else {
         this.domainRow.setVisibility(View.GONE);
         this.threeTextLayout.setVisibility(View.VISIBLE);
         this.line.setVisibility(View.VISIBLE);
         // Packs of 2 or 3 get a plain white background. Larger packs get a pressable selector,
         // matching the click listener that getDetailDataSuccessful adds only when packNum is
         // above 3. For example, "5" gets the selector.
         if (Integer.parseInt(this.packNum) <= 3) {
            this.threeTextLayout.setBackgroundResource(R.drawable.textcolor_white);
         } else {
            this.threeTextLayout.setBackgroundResource(R.drawable.press_funcolum_selector);
         }
      }

      // Separate ifs rather than else-if, but domainType can match only one of "1" and "10".
      if (this.domainType.equals("1")) {
         this.linearLayout.setVisibility(View.GONE);
         this.textViewpriceType.setText("一口价");
         this.btnModify.setVisibility(View.VISIBLE);
      }

      if (this.domainType.equals("10")) {
         this.linearLayout.setVisibility(View.GONE);
         this.textViewpriceType.setText("最低价");
         this.textViewLeftTimeTip.setText("报价次数");
      }

   }

   /**
    * The lock day comes from the first pack domain, so the list must be non-empty, which the
    * caller checks. getDetailDataSuccessful has already copied the listing's lock day into every
    * entry.
    */
   private void openPackDomainList(OnSaleInfo.DataBean saleInfo, View view) {
      Intent intent;
      (intent = new Intent(this, UnderPackDomainListActivity.class)).putExtra("packDomainList", (Serializable)saleInfo.getPackDomains());
      intent.putExtra("packNum", saleInfo.getPackNum() + "");
      intent.putExtra("transType", saleInfo.getTransType());
      intent.putExtra("lockDay", saleInfo.getPackDomains().get(0).getLockDay());
      this.startActivity(intent);
   }

   /**
    * Positive-button handler of the penalty dialog. It ignores its arguments and makes the same
    * goOperate call as the no-penalty path.
    */
   private void submitUnderMarket(DialogInterface dialogInterface, int which) {
      this.presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "operateProtecConfig", "underM");
   }

   private static void onCancelClicked(DialogInterface dialogInterface, int which) {
   }

   /**
    * Builds a one-item list with hasOpen true and IS_BATCH false, so the price screen edits only
    * this listing, keyed by its audit list id.
    */
   private void openModifyPrice() {
      ModifyOnePriceModel model = new ModifyOnePriceModel();
      model.setPrice(String.valueOf(this.saleInfo.getBidPrice()));
      model.setDomain(this.saleInfo.getDomainName());
      model.setDesc(this.saleInfo.getDesc());
      model.setTransId(this.saleInfo.getAuditListId());
      model.setHasOpen(true);
      ArrayList list = new ArrayList();
      list.add(model);
      Intent intent;
      (intent = new Intent(this, ModifyOnePriceActivity.class)).putParcelableArrayListExtra("MODIFY_LIST", list);
      intent.putExtra("IS_BATCH", false);
      intent.putExtra("IS_SHOW_ID", this.saleInfo.getSellerShow());
      this.startActivity(intent);
   }

   private void openDomainTagSetting() {
      // If the detail has not loaded, a toast is shown and the screen closes instead of opening
      // settings with no domain.
      if (this.saleInfo != null) {
         Intent intent;
         (intent = new Intent(this, SetDomainTagActivity.class)).putExtra("Domain", this.saleInfo.getDomainName());
         intent.putExtra("Id", this.saleInfo.getAuditListId());
         intent.putExtra("Type", "SetOneDomain");
         intent.putExtra("transType", this.domainType);
         intent.putExtra("packNum", this.packNum);
         this.startActivity(intent);
      } else {
         CommonFunction.showToast("网络不给力，请重试");
         this.finish();
      }
   }

   private void confirmUnderMarket() {
      // A positive penalty needs confirmation. For example, 50.0 is turned into the string "50.0"
      // and formatted with formatDecimalSafe to 0 decimals for the message.
      if (this.abandonMoney > 0.0F) {
         (new MyAlertDialog.Builder(this)).setTitle("提示").setMessage("域名已经有人出价，下架需要扣除" + CommonFunction.formatDecimalSafe("" + this.abandonMoney, 0) + "元违约金 ，是否继续？").setCancelable(false).setPositiveButton("继续", (dialog, which) -> this.submitUnderMarket(dialog, which)).setNegativeButton("取消", (dialog, which) -> onCancelClicked(dialog, which)).create().show();
      } else {
         this.presenter.goOperate(UserInfo.TOKEN, "S100", "S100", "operateProtecConfig", "underM");
      }

   }

   @OnClick({R.id.btn_modify, R.id.selledomainmanage_bt, R.id.selledomainmanage_tr})
   public void onViewClicked(View view) {
      switch(view.getId()) {
      case R.id.btn_modify:
         this.openModifyPrice();
         break;
      case R.id.selledomainmanage_bt:
         this.confirmUnderMarket();
         break;
      case R.id.selledomainmanage_tr:
         this.openDomainTagSetting();
      }

   }

   @Override
   protected void Refresh() {
      super.Refresh();
      this.initData();
   }

   @Override
   public void doWhenNoOperate(String tag, String token) {
      if (tag.equals("underM")) {
         this.progressDialog.show();
         this.presenter.underMarket(this.progressDialog, this.auditListId, this.domainType);
      }

   }

   @Override
   public void getDetailDataFail(String message) {
      // The screen cannot work without the detail, so a failed load shows the message and closes
      // it.
      CommonFunction.showToast(message);
      this.finish();
   }

   @Override
   public void getDetailDataSuccessful(OnSaleInfo.DataBean data) {
      this.saleInfo = data;
      if (this.packNum.equals("1")) {
         this.textViewDomain.setText(data.getDomainName());
      } else {
         // Copies the listing's lock day, as a string, into each pack domain, so
         // openPackDomainList can read it from the first entry.
         for(int i = 0; i < data.getPackDomains().size(); ++i) {
            data.getPackDomains().get(i).setLockDay(data.getLockDay() + "");
         }

         this.threeTextLayout.setGoDomainNames(data);
         // Packs larger than 3 open the full domain list on tap, and only if the list has entries.
         if (Integer.parseInt(this.packNum) > 3 && !data.getPackDomains().isEmpty()) {
            this.threeTextLayout.setOnClickListener(view -> this.openPackDomainList(data, view));
         }
      }

      TextView leaderView = this.textViewLeader;
      String text;
      if ("".equals(data.getLeader())) {
         text = "暂无人出价";
      } else {
         text = data.getLeader();
      }

      leaderView.setText(text);
      // Type "10" shows the bid count with the "次" suffix instead of the time left, matching the
      // label initView set for that type.
      if (!this.domainType.equals("10")) {
         this.textViewLeftTime.setText(data.getLeftTime());
      } else {
         this.textViewLeftTime.setText(data.getBidCount() + "次");
      }

      // Latest price: an empty leader shows a grey "-", a positive bid is formatted, and zero or
      // less shows blank. Single domains get a "元" suffix. Packs go through formatUnitPrice with
      // packNum.
      if (data.getLeader().isEmpty()) {
         this.textViewNewPrice.setText("-");
         this.textViewNewPrice.setTextColor(this.getResources().getColor(R.color.textcolor_gray3));
      } else if (Float.parseFloat(data.getBidPrice() + "") > 0.0F) {
         text = this.packNum.equals("1") ? CommonFunction.formatDecimalSafe(data.getBidPrice() + "", 0) + "元" : CommonFunction.formatUnitPrice(CommonFunction.formatDecimalSafe(data.getBidPrice() + "", 0), this.packNum);
         this.textViewNewPrice.setText(text);
      } else {
         this.textViewNewPrice.setText("");
      }

      // Start price uses the asking price, except for type "10", which shows the bid price with
      // "元" whatever the pack size.
      if (!this.domainType.equals("10")) {
         text = this.packNum.equals("1") ? CommonFunction.formatDecimalSafe(data.getAskingPrice() + "", 0) + "元" : CommonFunction.formatUnitPrice(CommonFunction.formatDecimalSafe(data.getAskingPrice() + "", 0), this.packNum);
         this.textViewStartPrice.setText(text);
      } else {
         text = CommonFunction.formatDecimalSafe(data.getBidPrice() + "", 0) + "元";
         this.textViewStartPrice.setText(text);
      }

      this.textViewTag.setText(this.saleInfo.getTags());
      // Only trade types without the fixed-price label carry a withdrawal penalty.
      if (!data.getTransType().contains("一口价")) {
         this.abandonMoney = this.saleInfo.getAbandonMoney();
      }

      this.textViewTradeType.setText(data.getTransType());
      this.textViewDomain.setLevel(data.getLevel(), data.getLockDay() + "", "");
      // A reserve price of 0 hides the whole reserve row.
      this.reservePriceLayout.setVisibility(data.getReservePrice() == 0 ? View.GONE : View.VISIBLE);
      this.reservePriceTv.setText(data.getReservePrice() == 0 ? "" : data.getReservePrice() + "元");
      // The withdraw button is hidden for auction-session listings, or when the cancel flag is
      // false. The check below also hides it once the left-time text contains "结束".
      this.button.setVisibility(data.getTransType().contains("拍卖会") || !data.getCancelTransFlag() ? View.GONE : View.VISIBLE);
      if (this.textViewLeftTime.getText().toString().contains("结束")) {
         this.button.setVisibility(View.GONE);
      }

      // Status "2" shows a non-empty description and clears the status label. Any other status
      // hides the description and shows the status text.
      if (data.getVerifyStatus().equals("2")) {
         if (!TextUtils.isEmpty(data.getDesc())) {
            this.tvDesc.setText(data.getDesc());
            this.tvDesc.setVisibility(View.VISIBLE);
            this.tvDescStatus.setText("");
         }
      } else {
         this.tvDesc.setText("");
         this.tvDesc.setVisibility(View.GONE);
         TextView statusView = this.tvDescStatus;
         if (data.getVerifyStatus().equals("1")) {
            text = "审核中";
         } else if (data.getVerifyStatus().equals("2")) {
            text = "审核通过";
         } else {
            text = "审核失败";
         }

         statusView.setText(text);
      }

      // Trade type code "23" hides the modify button, even when initView showed it for type "1".
      if (data.getTransTypeInt().equals("23")) {
         this.btnModify.setVisibility(View.GONE);
      }

   }

   @Override
   public OnSalePresenter createPresenter() {
      return new OnSalePresenter();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Result code -1 is Activity.RESULT_OK. The returned intent's "TAG" extra goes through the
      // same path as the presenter callback.
      if (requestCode == 9999 && resultCode == -1) {
         this.doWhenNoOperate(data.getStringExtra("TAG"), UserInfo.TOKEN);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setLayoutWiewKnife(R.layout.activity_sellerdomianmanagedetail);
      this.setTitle(R.string.sellerdomainmanage_title);
      this.showBackButton(true);
      // The extra key is read exactly as spelled, so callers must use the same key.
      this.domainType = this.getIntent().getStringExtra("doaminType");
      if (!this.domainType.equals("1") && !this.domainType.equals("4")) {
         if (this.domainType.equals("10")) {
            this.queryType = "1";
         }
      } else {
         this.queryType = "0";
      }

      this.lockDay = this.getIntent().getStringExtra("LockDay");
      this.packNum = this.getIntent().getStringExtra("PackNum");
      this.initView();
   }

   @Override
   public void onError(String message, int what) {
      super.onError(message, what);
      this.progressDialog.dismiss();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Finishes when the user has no login token, for example after logging out on another
      // screen.
      if (UserInfo.TOKEN.isEmpty()) {
         this.finish();
      }

   }

   @Override
   protected void onStart() {
      super.onStart();
      // Loads on every start, so coming back from the price or tag screens shows fresh data.
      if (UserInfo.TOKEN.isEmpty()) {
         this.finish();
      } else {
         this.initData();
      }

   }

   @Override
   public void underMarketFail(String message) {
      CommonFunction.showToast(message);
   }

   @Override
   public void underMarketSuccess(UnderMarketGo.DataBean bean) {
      Intent intent;
      // Wraps the single result in a list under the batch key, adding the lock day from the
      // intent, so the result screen can treat it like a batch.
      ArrayList list = new ArrayList();
      bean.setLockDay(this.lockDay);
      list.add(bean);
      (intent = new Intent(this, UnderMarketResultActivity.class)).putExtra("batchUnderMarketList", list);
      this.startActivity(intent);
      CommonFunction.showToast(bean.getMsg());
      // Result code 600 tells the calling screen that the listing was withdrawn, before this
      // screen closes.
      this.setResult(600);
      this.finish();
   }
}
