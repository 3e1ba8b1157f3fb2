/*
 * Shows a paged list of the user's identity-card verification records and lets the user add,
 * delete or re-verify them. Pull-to-refresh reloads page 1 through the presenter, and load-more
 * asks for the next page; getDataSuccess clears the list on page 1 and appends otherwise. The
 * delete and re-verify buttons store selectedPosition and call presenter.goOperateValidateWithTips
 * with the tag "delete" or "18". onActivityResult handles request code 9999 by reading a "TAG"
 * extra: "18" opens the re-verify screen and "delete" sends the delete. The add button first asks
 * the presenter for the account's protection and phone state, and opens the add screen only when
 * both are set.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.mvp.mvpview.me.setting.IdentityVdView;
import cn.raldefen.manage.mvp.presenter.me.setting.IdentityVerifyPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.MyAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份证认证管理列表
 */
public class IdentityValidateActivity extends BaseMVPActivity<IdentityVerifyPresenter> implements IdentityVdView {
    public static final int REVALIDATE_CODE = 18;
    /**
     * A single loading dialog used by every request in this screen; it is shown before each
     * presenter call and dismissed in onError, getDataFail, getDataSuccess, delSuccess, delFail
     * and verifySuccess.
     */
    private Dialog progressDialog;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The 1-based page last requested. onRefresh resets it to 1 and onLoadMore increments it
     * before the call; the failure callbacks step it back. For example, with pages 1 and 2 loaded,
     * load-more asks for 3, and a failure returns it to 2 so the next load-more asks for 3 again.
     */
    private int pageIndex=1;
    /**
     * The adapter is built over this same list, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<VerifyIdentityEntity.DataBean.ListBean>dataList=new ArrayList<>();
    private BaseQuickAdapter<VerifyIdentityEntity.DataBean.ListBean,BaseViewHolder> adapter;

    /**
     * The adapter position of the row whose delete or re-verify button was pressed last;
     * onActivityResult reads dataList at this index once the check returns.
     */
    private int selectedPosition=0;

    /**
     * Id of the record whose delete request is in flight, as text.
     */
    private String deletingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, because initView uses refreshLayout and recyclerView,
        // which IdentityValidateActivity_ViewBinding fills from this layout's views.
        setLayoutWiewKnife(R.layout.activity_base_list);
        setTitle(R.string.identityvalidate_title);
        showRightButton(true);
        setRightButtonDrawables(R.drawable.icon_add);
        initView();
    }



    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this,R.string.progress_tip);
        // The dialog cannot be closed by tapping outside it, so it stays up until a callback
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        SpaceDecoration spaceDecoration = new SpaceDecoration(20);
        spaceDecoration.setPaddingEdgeSide(false);
        recyclerView.addItemDecoration(spaceDecoration);

        // Both listeners show the dialog and call the same presenter method; only the page number
        // differs. Results come back through getDataSuccess, getDataFail or onError.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                progressDialog.show();
                presenter.loadIdentityData(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                progressDialog.show();
                // The pre-increment passes the new page number to the presenter; getDataFail and
                // onError undo it when that page fails.
                presenter.loadIdentityData(++pageIndex);
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<VerifyIdentityEntity.DataBean.ListBean, BaseViewHolder>(R.layout.adapter_id_validatelist, dataList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VerifyIdentityEntity.DataBean.ListBean item) {

                  // The position is read when the row is bound, and the click listeners below
                  // capture it. A click therefore uses the position the row had at its last bind.
                  int position=helper.getLayoutPosition();
                  String expStatuString=item.getExpStatus();
                  // The expiry tip appears only on the first row, and only when its status text
                  // contains one of the two "expiring soon" phrases. It is hidden explicitly
                  // otherwise, because a recycled row view keeps its previous visibility.
                  if (position==0&&expStatuString!=null&&(expStatuString.contains("即将到期")||expStatuString.contains("即将过期")))
                  {
                      helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                  }else {
                      helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                  }

                  helper.setText(R.id.tv_name,item.getName());
                  // The ID number is shown with its last six characters replaced by six asterisks.
                  // An 18-character number keeps its first 12.
                  helper.setText(R.id.tv_id,item.getIdCard().substring(0,item.getIdCard().length()-6)+"******");

                  long  exDate=item.getExpDate();
                  // The color is reset to gray before the branches run, so a recycled row that was
                  // red does not stay red. Three cases follow. A date above 0 with a real status
                  // (not empty and not "--") shows the date and status in red. A date with an
                  // empty status shows only the date. Anything else shows the status text, or "--"
                  // when it is empty. A date with status "--" therefore shows just "--".
                  helper.setTextColor(R.id.tv_time,getResources().getColor(R.color.textcolor_gray3));
                  if (exDate>0&&!TextUtils.isEmpty(expStatuString)&&!expStatuString.equals("--")){
                      helper.setText(R.id.tv_time, "有效期至" + DateUtils2.formatUnixDateDash(exDate) + " " + expStatuString);
                      helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.textcolor_red4a));
                  }
                  else if (exDate>0&&TextUtils.isEmpty(expStatuString))
                  { helper.setText(R.id.tv_time, "有效期至" + DateUtils2.formatUnixDateDash(exDate) ); }
                  else {
                      helper.setText(R.id.tv_time, TextUtils.isEmpty(expStatuString) ? "--" : expStatuString);
                  }

                  // In this adapter, setGone shows the view when the condition is true and sets it
                  // to GONE otherwise. The listener below is attached only while the button is
                  // visible.
                  helper.setGone(R.id.delete,item.getIsAllowDelete()==1);//是否显示删除
                  if (helper.getView(R.id.delete).getVisibility()==View.VISIBLE){
                          helper.setOnClickListener(R.id.delete, new SingleClickListener() {
                              @Override
                              public void singleClick(View view) {
                                  // The permission is checked again at click time, and a toast is
                                  // shown instead when deletion is not allowed.
                                  if (item.getIsAllowDelete()!=1)
                                  {
                                      CommonFunction.showToastResource(R.string.emailvalidate_nodelete);
                                          return;
                                  }
                                  selectedPosition=position;
                                  // Nothing is deleted here. The tag "delete" is the value
                                  // onActivityResult checks for request 9999 before calling
                                  // presenter.deleteIdentity.
                                  presenter.goOperateValidateWithTips(UserInfo.TOKEN,"V101","V101","operateProtecConfig","delete", "", false);
                              }
                          });
                      }

                      // setVisible switches between visible and invisible, so the re-verify button
                      // keeps its space in the row even when hidden.
                      helper.setVisible(R.id.btn_auth,item.getIsAllowReplace()==1);//是否显示重新认证
                      // Only failed records (status 3) get the button that shows the failure
                      // reason. Every other status hides it.
                      if (item.getVerifyStatus()==3)
                      {
                          helper.setVisible(R.id.btn_action, true);
                          helper.setOnClickListener(R.id.btn_action, new SingleClickListener() {

                              @Override
                              public void singleClick(View view) {
                                  CommonFunction.recordEvent(IdentityValidateActivity.this,"identityLoseReson");

                                  // The reason dialog covers 80% of the screen width and ignores
                                  // outside taps, so the img_close button is its only way to
                                  // close.
                                  new TDialog.Builder(getSupportFragmentManager())
                                          .setLayoutRes(R.layout.dialog_look_reson_layout)
                                          .setGravity(Gravity.CENTER)
                                          .setScreenWidthAspect(IdentityValidateActivity.this, 0.8f)
                                          .setCancelableOutside(false)
                                          .addOnClickListener(R.id.img_close)
                                          .setOnBindViewListener(viewHolder -> {
                                              ((TextView)viewHolder.getView(R.id.tv_reson)).setText(item.getVerifyMessage());//获取失败原因
                                          })
                                          .setOnViewClickListener((viewHolder, view1, tDialog) -> {
                                              switch (view1.getId()) {
                                                  case R.id.img_close:
                                                      tDialog.dismiss();
                                                      break;
                                              }
                                          })
                                          .create()
                                          .show();

                              }
                          });

                      }else {
                          helper.setVisible(R.id.btn_action, false);
                      }


                      TextView btnAuth = helper.getView(R.id.btn_auth);
                      btnAuth.setClickable(true);
                      btnAuth.setTag(position);
                      btnAuth.setOnClickListener(new SingleClickListener() {
                          @Override
                          public void singleClick(View view) {
                              selectedPosition=position;
                              // The tag "18" passed here is the value onActivityResult maps to
                              // opening AddIdentityValidateActivity in re-verify mode.
                              presenter.goOperateValidateWithTips(UserInfo.TOKEN,"U301","U301","operateProtecConfig","18", "", false);
                          }
                      });


                      int i=item.getVerifyStatus();

                      // Maps the verification status to a label and color: 1 is under review, 2 is
                      // passed, 3 is failed, 6 is pre-review passed, and 7 is expired. Any other
                      // code leaves the text and color the view already had.
                      switch (i){
                          case 3:
                              helper.setTextColor(R.id.tv_status, 0xfff15a4a);//审核失败
                              helper.setText(R.id.tv_status, "审核失败");
                              break;
                          case 2:
                              helper.setTextColor(R.id.tv_status,0xff666666);//已验证
                              // A passed record (status 2) adds a "bound" suffix when its isBound
                              // flag is 1.
                              if (dataList.get(position).getIsBound()==1)
                              {
                                  helper.setText(R.id.tv_status, "认证通过(已绑定)");
                              }else {
                                  helper.setText(R.id.tv_status, "认证通过");
                              }

                              break;
                          case 1:
                              helper.setTextColor(R.id.tv_status, 0xff12a0ea);//审核中
                              helper.setText(R.id.tv_status, "审核中");
                              break;
                          case 6:
                              helper.setTextColor(R.id.tv_status,0xff666666);// 预审核
                              helper.setText(R.id.tv_status,"预审核通过");
                              break;
                          case 7:
                              helper.setTextColor(R.id.tv_status,0xff666666);// 已失效
                              helper.setText(R.id.tv_status,"已失效");
                              break;
                          default:
                              break;

                      }


            }
        };

        recyclerView.setAdapter(adapter);
    }



    /**
     * Loads the page in pageIndex as it stands, so callers that want a reload reset it to 1 first,
     * as Refresh does.
     */
    private void initData() {
        progressDialog.show();
        presenter.loadIdentityData(pageIndex);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful check (request 9999), the "TAG" extra decides the action. "18"
        // serializes the selected record to JSON and opens the add screen in re-verify mode, using
        // request code 16. "delete" sends the delete for the selected record.
        if (requestCode==9999&&resultCode==RESULT_OK){
            String tag=data.getStringExtra("TAG");

            if (tag.equals("18"))
            {
                    VerifyIdentityEntity.DataBean.ListBean oldBean=dataList.get(selectedPosition);
                    Intent intent =new Intent(this,AddIdentityValidateActivity.class);
                    intent.putExtra("reValidateData",new Gson().toJson(oldBean));
                    intent.putExtra("identityId",""+oldBean.getId());
                    intent.putExtra("isReValidate",true);
                    intent.putExtra("isBound",oldBean.getIsBound());
                    intent.putExtra("isRealName", false);
                    startActivityForResult(intent, 16);
            }else  if (tag.equals("delete")){
                    progressDialog.show();
                    // The id is saved as text so that delSuccess can find the row by id, even if
                    // positions have shifted since the request was sent.
                    deletingId=""+dataList.get(selectedPosition).getId();
                    presenter.deleteIdentity(dataList.get(selectedPosition).getId(), selectedPosition);
            }
        } else if (requestCode == 16) {
                adapter.notifyDataSetChanged();
        }else {
              if (resultCode==RESULT_OK)
                {
                    refreshLayout.    autoRefresh();
                }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected void Refresh() {
        // Reloads the list from page 1 and shows the loading dialog.
        super.Refresh();
        progressDialog.show();
        pageIndex=1;
        initData();
    }

    @Override
    public void onError(String error, int from) {
        super.onError(error, from);
        progressDialog.dismiss();
        // A failed load-more gives its page number back.
        if (refreshLayout.getState()==RefreshState.Loading&&pageIndex>1) pageIndex--;
        finishLoading();
        // Only from == 0 switches to the network-error layout. For other values, just the refresh
        // and loading spinners stop.
        if (from == 0)
            isShowNetStatErrorLayout(true);
    }

    @Override
    public void doWhenNoOperate(String tag,String token) {

    }

    @Override
    public void getDataFail() {
        finishLoading();
        progressDialog.dismiss();
        // The empty layout appears when the first page failed or nothing is loaded yet. A failed
        // later page over existing rows leaves them shown.
        isShowNoDataLayout(pageIndex==1||dataList.isEmpty());
        if (pageIndex>1) pageIndex--;
    }

    @Override
    public void getDataSuccess(List<VerifyIdentityEntity.DataBean.ListBean> data) {
        progressDialog.dismiss();
        // Page 1 replaces the list and turns load-more back on. A page with fewer than 20 items
        // marks the end. For example, 20 items leave load-more enabled, while 7 items stop it.
        if(pageIndex==1) {
            dataList.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if(data.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        dataList.addAll(data);
        isShowNoDataLayout(dataList.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delSuccess(int position) {
        progressDialog.dismiss();
        try{
            // The deleted record is found by its id; if it is no longer in the list nothing is
            // removed, and the list is redrawn either way.
            for (int k=0;k<dataList.size();k++){
                if ((""+dataList.get(k).getId()).equals(deletingId)){
                    dataList.remove(k);
                    break;
                }
            }
        }catch (Exception e){
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void delFail() {
        progressDialog.dismiss();
        CommonFunction.showToastText("删除失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing token closes the screen. Otherwise autoRefresh starts a pull-to-refresh, which
        // runs onRefresh and reloads page 1 each time the screen returns to the foreground.
        if(UserInfo.TOKEN.isEmpty())
            IdentityValidateActivity.this.finish();
        else {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public IdentityVerifyPresenter createPresenter() {
        return new IdentityVerifyPresenter();
    }

    /**
     * 结束刷新和加载
     */
    private void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // The add flow begins with a status check. Its answer arrives in verifySuccess, which
        // either opens the add screen or blocks it.
        progressDialog.show();
        presenter.checkVerified();

    }

    @Override
    public void verifySuccess(VerifyInfo.DataBean data) {
        progressDialog.dismiss();
        // Operation protection is checked before phone binding, so only one prompt shows at a
        // time. The add screen opens only when both flags equal 1. Each prompt can only be closed
        // by its buttons, and its positive button opens the matching settings screen.
        if (data.getIsSetOperateProtect()!=1)
        {
            new MyAlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您还没有设置操作保护，请设置操作保护后再进行操作！")
                    .setCancelable(false)
                    .setPositiveButton("去设置", (dialogInterface, i) -> {
                        goUseProtectionSetting(dialogInterface,i);
                    })
                    .setNegativeButton("取消",null)
                    .create().show();
            return;
        }
        if (data.getIsMobileVerified()!=1){
            new MyAlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您还没有进行手机绑定，请先绑定手机后再进行操作！")
                    .setCancelable(false)
                    .setPositiveButton("去绑定", (dialogInterface, i) -> {
                        goMobileBindSetting(dialogInterface, i);
                    })
                    .setNegativeButton("取消",null)
                    .create().show();
            return;
        }
        startActivity(new Intent(this, AddIdentityValidateActivity.class));
    }

    private void goUseProtectionSetting(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(IdentityValidateActivity.this, UseProtectionActivity.class));
    }
    private void goMobileBindSetting(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(IdentityValidateActivity.this, MobileBidActivity.class));

    }
}
