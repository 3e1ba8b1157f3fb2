/*
 * Shows the saved withdrawal bank card passed in the "bankInfo" intent extra, with the account
 * number spaced into groups of four. A button opens BankInfoActivity in "fix" mode so the card can
 * be changed. A result code of 1 from that editor is handed on to this screen's caller, and this
 * screen then closes.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.me.models.WithDrawModel;

/**
 * @description 显示银行详细信息
 */

public class BankDetailActivity extends BaseActivity {


    @BindView(R.id.pay_name)
    TextView payName;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_accout)
    TextView bankAccout;
    @BindView(R.id.bank_addresss)
    TextView bankAddresss;

    /**
     * 增加银行卡空格
     */
    private StringBuffer formatAccountNumber(String bankNo) {
        // The loop runs over the growing buffer, so each inserted space itself fills a fifth
        // position: "1234567890" becomes "1234 5678 90".
        StringBuffer buffer = new StringBuffer(bankNo);
        for (int i = 0; i < buffer.length(); i++) {
            if ((i + 1) % 5 == 0) {
                buffer.insert(i, " ");
            }
        }
        return buffer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onViewClicked uses. Result 1 is forwarded so that the caller
        // sees it too.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_bank);
        setTitle(R.string.bank_info);
        showBackButton(true);

        // The extra is required: if it is absent, bankInfo is null and the setters below throw.
        WithDrawModel.DataBeanX.DataBean.WithdrawalBankInfoBean bankInfo =
                (WithDrawModel.DataBeanX.DataBean.WithdrawalBankInfoBean) getIntent().getSerializableExtra("bankInfo");
        payName.setText(bankInfo.getBankAccountName());
        bankName.setText(bankInfo.getBankNameDesc());
        bankAccout.setText(formatAccountNumber(bankInfo.getBankAccounts()));
        // Province, city and branch are joined with no separator.
        bankAddresss.setText(bankInfo.getProvince() + bankInfo.getCity() + bankInfo.getBankSubbranch());
    }


    /**
     * 设置银行卡
     */
    @OnClick(R.id.change_bank)
    public void onViewClicked() {
        Intent intent = new Intent(this, BankInfoActivity.class);
        intent.putExtra("type", "fix");
        startActivityForResult(intent, 1);
    }
}
