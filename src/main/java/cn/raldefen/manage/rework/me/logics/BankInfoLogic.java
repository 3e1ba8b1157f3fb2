/*
 * Loads and saves the user's bank payee details for a BankInfoActivity and backs its three
 * pickers. The constructor starts loadBankInfo, whose success fills the bank name array, the
 * name-to-code map, the two verified-name arrays and the stored province and city. The pickers
 * then update bankIndex, the personal indices and province/city as the user chooses. saveBankInfo2
 * reads all of that shared state, so it must only run after a successful load, and on success it
 * ends the activity with result 1.
 */
package cn.raldefen.manage.rework.me.logics;

import android.app.Dialog;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.me.activities.account.BankInfoActivity;
import cn.raldefen.manage.rework.me.models.BankInfoModel;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.CityWheelViewBuilder;
import cn.raldefen.manage.rework.views.picker.PersonalWheelViewBuilder;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.Map;

public class BankInfoLogic extends ProtectGuard {

    private BankInfoActivity activity;
    /**
     * Filled only by loadBankInfo and null until that load succeeds; the personal picker takes
     * these arrays as its item source.
     */
    private String verifyUserNames[];
    private String verifyCompanyNames[];
    private String bankNames[];
    /**
     * Index into bankNames of the chosen bank; it starts at 0, so saving without opening the bank
     * picker sends the first name's code.
     */
    private int bankIndex = 0;
    /**
     * Created on the first showCityPicker call and reused afterwards, so its listener stays tied
     * to the view passed that first time.
     */
    private CityWheelViewBuilder cityPicker;
    private Map<String, Integer> bankCodeMap;

    public int personalFirstIndex = 0, personalSecondIndex;
    public String province;
    public String city;

    public BankInfoLogic(BankInfoActivity activity) {
        this.activity = activity;
        loadBankInfo();
    }

    private String[] keySetArray(Map<String, Integer> map) {
        // The array follows the map's iteration order; showBankPicker and saveBankInfo2 both index
        // this one array, which keeps bankIndex pointing at the same name.
        return map.keySet().toArray(new String[]{});
    }

    private void setCityText(TextView view, String first, String ends) {
        // The two parts are joined with no separator, e.g. "A" and "B" show as "AB", but are
        // stored apart for saveBankInfo2.
        view.setText(first + ends);
        province = first;
        city = ends;
    }

    public void showPersonalPicker(TextView view) {
        new PersonalWheelViewBuilder(activity)
                .setShowView(view)
                .addPersonalWheelViewListener(verifyUserNames, verifyCompanyNames, personalFirstIndex, personalSecondIndex, (value, isPersonal, lastIndex) -> {
                    view.setText(value);
                    personalFirstIndex = isPersonal;
                    personalSecondIndex = lastIndex;
                })
                .show();
    }

    public void showCityPicker(TextView view) {
        if (cityPicker == null)
            cityPicker = new CityWheelViewBuilder(activity)
                    .setShowView(view)
                    .addCityWheelViewListener((first, ends) -> setCityText(view, first, ends));

        cityPicker.show();
    }

    public void loadBankInfo() {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.loading);
        dialog.show();
        DomainApiClient.getDomainApi().getBankInfo(AppConstants.CLIENT_FLAG, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<BankInfoModel>(dialog) {
                    @Override
                    protected void onSuccess(BankInfoModel model) {
                        bankNames = keySetArray(model.getData().getBankListConfig());
                        bankCodeMap = model.getData().getBankListConfig();
                        verifyUserNames = model.getData().getVerifyUserNameList().toArray(new String[]{});
                        verifyCompanyNames = model.getData().getVerifyCompanyNameList().toArray(new String[]{});
                        activity.fillPayee(model.getData());
                        // Seeding province and city from the saved record means a save without
                        // touching the city picker resends the stored location.
                        province = model.getData().getBankInfo().getProvince();
                        city = model.getData().getBankInfo().getCity();
                    }
                });
    }

    public void saveBankInfo2(String bankAccountName, String card, String bankSubbranch) {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(activity, R.string.loading);
        dialog.show();
        // bankNames[bankIndex] gives the name key and bankCodeMap turns it into the Integer code
        // the API takes; both come from the same getBankListConfig map.
        DomainApiClient.getDomainApi().saveBankInfo(AppConstants.CLIENT_FLAG, UserInfo.TOKEN, bankAccountName, card, bankCodeMap.get(bankNames[bankIndex]), bankSubbranch, province, city)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<ResultReturnModel>(dialog) {
                    @Override
                    protected void onSuccess(ResultReturnModel model) {
                        // Only result code 10000 counts as saved; any other code logs the failure
                        // event and shows a save-failed toast, leaving the activity open.
                        if (model.getData().getCodeX() == 10000) {
                            CommonFunction.showToast("保存成功");
                            CommonFunction.recordEvent(activity, "bankInfoSucess");
                            activity.setResult(1);
                            activity.finish();
                        } else {
                            CommonFunction.recordEvent(activity, "bankInfoFail");
                            CommonFunction.showToast("保存失败");
                        }

                    }
                });
    }

    public void showBankPicker(TextView view) {
        new WheelViewBuild(activity)
                .setShowViewNoRes(view)
                .setSingleChoiceItems(bankNames, bankIndex, selectedIndex -> {
                    bankIndex = selectedIndex;
                    // selectedIndex indexes the same bankNames array handed to the wheel, so
                    // bankIndex and the shown name stay in step.
                    view.setText(bankNames[selectedIndex]);
                })
                .show();
    }

}
