/*
 * Form for entering or changing the withdrawal bank card: payee, bank, account number typed twice,
 * region, and branch. Save runs checkAndSubmit, which stops with a toast at the first empty or
 * mismatched field and otherwise asks BankInfoLogic for an operation-protection check tagged
 * "bankinfo". When that check returns through onActivityResult with RESULT_OK, its tag reaches
 * handlerProtectOperate, which saves the data with the spaces removed from the account number. The
 * pickers for payee, bank and region are handed to the logic object.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.me.logics.BankInfoLogic;
import cn.raldefen.manage.rework.me.models.BankInfoModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.FocusClearListener;
import cn.raldefen.manage.utils.TextLimitWatcher;
import cn.raldefen.manage.views.AccountEditText;

public class BankInfoActivity extends BaseActivity   {
    @BindView(R.id.payee)
    TextView payee;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_accout)
    AccountEditText bankAccout;
    @BindView(R.id.childbank_info)
    EditText childbankInfo;
    @BindView(R.id.province_name)
    TextView provinceName;
    @BindView(R.id.account_close)
    ImageView accountClose;
    @BindView(R.id.childbank_close)
    ImageView childbankClose;
    @BindView(R.id.payTab)
    TableRow payTab;
    @BindView(R.id.ensure_bank_accout)
    AccountEditText ensureBankAccout;
    @BindView(R.id.ensure_account_close)
    ImageView ensureAccountClose;

    /**
     * Launch mode from the "type" extra: empty means a new card and any value, such as "fix",
     * means a change. It only decides the title.
     */
    private String type;
    /**
     * Created in onCreate and used by the click handlers and the save path.
     */
    BankInfoLogic logic;



    /**
     * 检查并提交数据
     */
    private void checkAndSubmit() {
        // Checks run in screen order and return at the first failure, so each save attempt shows
        // at most one toast. Any exception thrown during the checks also ends the attempt, without
        // a message.
        try {
            //检查收款人
            if(payee.getText().toString().equals("")){
                CommonFunction.showToast("请选择收款人");
                return;
            }

            //检查银行名称
            if(bankName.getText().toString().equals("")){
                CommonFunction.showToast("请选择银行名称");
                return;
            }

            //检查银行账号
            if(bankAccout.getText().toString().equals("")){
                CommonFunction.showToast("请输入银行账号");
                return;
            }
            // The trimmed input must be 7 to 43 characters, each a whitespace, a digit or '|' as
            // the class is written. Spaces are allowed here and are stripped only when saving.
            if (!bankAccout.getText().toString().trim().matches("^[\\s|\\d]{7,43}$")) {
                CommonFunction.showToast("请输入6-35位正确的银行账号");
                return;
            }
            if(ensureBankAccout.getText().toString().equals("")){
                CommonFunction.showToast("请确认银行账号");
                return;
            }
            //检查省市县
            if(provinceName.getText().toString().equals("")){
                CommonFunction.showToast("请选择省份城市");
                return;
            }
            //检查支行信息
            if (childbankInfo.getText().toString().trim().equals("")) {
                CommonFunction.showToast("请输入开户行");
                return;
            }

            //校验保存银行账号
            if(!bankAccout.getText().toString().trim().equals(ensureBankAccout.getText().toString().trim())){
                CommonFunction.showToast("银行账号两次输入不一致，请重新输入");
                return;
            }
        } catch (Exception e) {
            return;
        }
        //以上都没有错误，将进行保护操作确认
        logic.checkOperation(this, "F301", "F301", "operateProtecConfig", "bankinfo");

    }

    @Override
    public void handlerProtectOperate(String type) {
        super.handlerProtectOperate(type);
        // Only the "bankinfo" tag saves. It sends the payee, the account with all spaces removed,
        // and the branch text; bank name and region are not passed in this call.
        switch (type) {
            case "bankinfo":
                logic.saveBankInfo2(payee.getText().toString(), bankAccout.getText().toString().trim().replace(" ", ""), childbankInfo.getText().toString());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //检查是否为保护操作返回
        if (resultCode == RESULT_OK) {
            String type = data.getStringExtra("TAG");
            handlerProtectOperate(type);
        }
    }

    public void init() {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            setTitle(R.string.set_bank_info);
        } else {
            setTitle(R.string.change_bank_info);
        }
        // Each input is paired with its clear icon: the watcher and the focus listener drive the
        // icon, and tapping the icon empties the field in onViewClicked.
        bankAccout.addTextChangedListener(new TextLimitWatcher(accountClose));
        bankAccout.setOnFocusChangeListener(new FocusClearListener(bankAccout, accountClose));
        ensureBankAccout.setOnFocusChangeListener(new FocusClearListener(ensureBankAccout, ensureAccountClose));
        ensureBankAccout.addTextChangedListener(new TextLimitWatcher(ensureAccountClose));

        childbankInfo.setOnFocusChangeListener(new FocusClearListener(childbankInfo, childbankClose));
        childbankInfo.addTextChangedListener(new TextLimitWatcher(childbankClose));
    }






    /**
     * 填写银行信息下方的收款人信息
     */
    public void fillPayee(BankInfoModel.DataBean obj) {
        // When there is exactly one verified name in total, the payee row is shown as fixed and
        // cannot be tapped to pick another. A user name is preferred over a company name as the
        // default, and with no names at all the field stays empty.
        int nameCount = obj.getVerifyCompanyNameList().size() + obj.getVerifyUserNameList().size();
        if (nameCount == 1) {
            payTab.setBackgroundResource(R.color.TextColorWhite);
            payee.setClickable(false);
        }

        if (obj.getVerifyUserNameList().size() > 0) {
            payee.setText(obj.getVerifyUserNameList().get(0));
        } else if (obj.getVerifyCompanyNameList().size() > 0) {
            payee.setText(obj.getVerifyCompanyNameList().get(0));
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setLayoutWiewKnife(R.layout.activity_bankinfo);
        // logic must exist before any click reaches onViewClicked.
        logic = new BankInfoLogic(this);
        showBackButton(true);
        init();
    }


    /**
     * One handler serves all eight clickable ids, and the generated binding class wires it up.
     */
    @OnClick({R.id.payee, R.id.bank_name, R.id.account_close, R.id.ensure_account_close, R.id.childbank_close, R.id.province_name, R.id.cancel, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payee:
                //收款人
                logic.showPersonalPicker(payee);
                break;
            case R.id.bank_name:
                logic.showBankPicker(bankName);
                break;
            case R.id.account_close:
                bankAccout.setText("");
                break;
            case R.id.childbank_close:
                childbankInfo.setText("");
                break;
            case R.id.ensure_account_close:
                ensureBankAccout.setText("");
                break;
            case R.id.province_name:
                logic.showCityPicker(provinceName);
                break;
            // Cancel closes the screen without saving.
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                checkAndSubmit();
                break;
        }
    }
}
