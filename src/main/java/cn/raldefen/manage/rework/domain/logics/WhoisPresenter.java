/*
 * Runs a domain WHOIS lookup and renders it into views that the hosting activity hands over.
 * bindViews stores the views, shows the shared loading dialog and, when online, starts a chain: a
 * sensitive-word check, then the WhoisClient query, then the remote whois API if the local result
 * is missing or flagged as an error. Both sources are turned into a WhoisResultModel and drawn by
 * showWhoisResult, which then asks for the bid state and for suggestions under other suffixes.
 * bindRows must have supplied the table rows before a result reaches fillWhoisInfo, and the
 * activity must be a WhoisActivity because several callbacks cast it.
 */
package cn.raldefen.manage.rework.domain.logics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.BaseLogic;
import cn.raldefen.manage.model.WhoisModel;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRegisterActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.domain.adapter.CheckNewAdapter;
import cn.raldefen.manage.rework.domain.models.DomainCheckNew;
import cn.raldefen.manage.rework.domain.models.GoDomainRegisterModel;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.Trans;
import cn.raldefen.manage.rework.domain.models.WhoisResultModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.WhoisClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ForScrollListView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WhoisPresenter extends BaseLogic {

    /**
     * Set only by bindViews; fillWhoisInfo passes it to loadTrans and showWhoisResult passes it to
     * loadDomainSuggestions, so both follow-up requests use the searched name rather than the
     * domain text inside the result.
     */
    private String domainName;
    private LinearLayout regPhoneRow;
    private LinearLayout regTimeRow;
    private LinearLayout expireTimeRow;
    private LinearLayout upTimeRow;
    /**
     * These three rows are set by bindRows, not bindViews, and fillWhoisInfo dereferences them, so
     * they are null until bindRows has run.
     */
    private TableRow registrarRow;
    private TableRow statusRow;
    private TableRow nameServerRow;
    /**
     * Created lazily in resetResultViews and reused by every request here, so each success or
     * failure path dismisses it only when it exists and is showing.
     */
    private Dialog loadingDialog;
    private TextView errorText;
    private LinearLayout resultLayout;
    private LinearLayout whoisInfoLayout;
    private TextView domainText;
    private TextView registrarText;

    private TextView regTimeText;
    private TextView expireTimeText;
    private TextView updateTimeText;
    private TextView statusText;
    private TextView nameServerText;
    private TextView emailText;
    private TextView regOrgText;
    private TextView regNameText;
    private TextView regPhoneText;
    private Button bidButton;
    private LinearLayout emailRow;
    private LinearLayout regOrgRow;
    private LinearLayout regNameRow;
    private ImageView errorImage;
    private Button registerNowButton;
    private TextView messageText;
    private TextView resultTitle;
    /**
     * Hidden on each new search and shown again only when loadDomainSuggestions gets a non-empty
     * list.
     */
    ForScrollListView domainListView;

    public WhoisPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Code 10000 is read as success. When regStatus is "1" the not-registered text and register
     * button appear and the method continues to suggestions. "3" shows the reserved text, hides
     * both result panels and returns early, so no suggestions are loaded. Any other status fills
     * the detail rows, which also starts loadTrans, and then loads suggestions.
     */
    private void showWhoisResult(WhoisResultModel model) {
        // Recorded on every call, before the result is inspected, so failed lookups are counted
        // too.
        CommonFunction.recordEvent(activity, "fetchDomainInfo");
        if (model != null && model.getData() != null && model.getData().getCode() == 10000) {
            WhoisResultModel.DataBean.WhoisBean whois = model.getData().getWhois();
            if (model.getData().getCode() != 10000) {
                errorText.setVisibility(View.VISIBLE);

                errorText.setText(model.getData().getMsg());
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                return;
            }
            String regStatus = whois.getRegStatus();
            switch (regStatus) {
                case "1":
                    messageText.setVisibility(View.VISIBLE);
                    messageText.setText(R.string.searchresult_noregist);
                    registerNowButton.setVisibility(View.VISIBLE);
                    registerNowButton.setText(R.string.searchresult_registerNow);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    break;
                case "3":
                    errorText.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    messageText.setText(R.string.whois_keep);
                    whoisInfoLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.GONE);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    return;
                default:
                    fillWhoisInfo(whois);
                    break;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Runs after the dialog is dismissed for "1" and default statuses, and
            // loadDomainSuggestions dismisses the dialog again when its own request ends.
            loadDomainSuggestions(domainName);
        } else {
            errorText.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            // Prefers the server's message; if the data block or its msg is empty it falls back to
            // the generic search-failed string.
            if (model.getData() != null && !TextUtils.isEmpty(model.getData().getMsg())) {
                messageText.setText(model.getData().getMsg());
            } else {
                messageText.setText(R.string.searchresult_searchfial);
            }
            whoisInfoLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    /**
     * 重置结果View
     */
    private void resetResultViews() {
        // The dialog is built once and kept in the field, so later searches reuse it instead of
        // stacking new dialogs.
        if (loadingDialog == null) {
            loadingDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.loading);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Clears every result area so that output from a previous search cannot stay visible while
        // the new lookup runs.
        errorText.setText("");
        errorText.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        whoisInfoLayout.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        resultTitle.setVisibility(View.GONE);
        domainListView.setVisibility(View.GONE);
        // The keyboard is hidden through errorText's window token, which only needs to be some
        // view attached to the activity window.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(errorText.getWindowToken(), 0);
        }
    }

    /**
     * Each optional row is shown only when its field is non-empty, so a lookup with, say, no email
     * and no phone leaves those rows hidden rather than blank.
     */
    private void fillWhoisInfo(WhoisResultModel.DataBean.WhoisBean whois) {
        errorText.setVisibility(View.GONE);
        // Hidden up front and then set again by the phone check below, so the final state always
        // follows the current result.
        regPhoneRow.setVisibility(View.GONE);
        whoisInfoLayout.setVisibility(View.VISIBLE);
        domainText.setText(whois.getDomain());
        if (!TextUtils.isEmpty(whois.getEmail())) {
            emailRow.setVisibility(View.VISIBLE);
            emailText.setText(whois.getEmail());
        } else {
            emailRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(whois.getRegName())) {
            regNameRow.setVisibility(View.VISIBLE);
            regNameText.setText(whois.getRegName());
        } else {
            regNameRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(whois.getRegOrg())) {
            regOrgRow.setVisibility(View.VISIBLE);
            regOrgText.setText(whois.getRegOrg());
        } else {
            regOrgRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(whois.getUpTime())) {
            upTimeRow.setVisibility(View.VISIBLE);
            updateTimeText.setText(whois.getUpTime());
        } else {
            upTimeRow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(whois.getRegPhone())) {
            regPhoneRow.setVisibility(View.VISIBLE);
            regPhoneText.setText(whois.getRegPhone());
        } else {
            regPhoneRow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(whois.getRegistar())) {
            registrarRow.setVisibility(View.VISIBLE);
            registrarText.setText(whois.getRegistar());
        } else {
            registrarRow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(whois.getRegTime())) {
            regTimeRow.setVisibility(View.VISIBLE);
            regTimeText.setText(whois.getRegTime());
        } else {
            regTimeRow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(whois.getExpTime())) {
            expireTimeRow.setVisibility(View.VISIBLE);
            expireTimeText.setText(whois.getExpTime());
        } else {
            expireTimeRow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(whois.getStatus())) {
            statusRow.setVisibility(View.VISIBLE);
            // Status and name server arrive as comma-joined strings, for example from
            // convertWhoisModel, and are shown one entry per line.
            statusText.setText(commasToLines(whois.getStatus()));
        } else {
            statusRow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(whois.getNameServer())) {
            nameServerText.setText(commasToLines(whois.getNameServer()));
            nameServerRow.setVisibility(View.VISIBLE);
        } else {
            nameServerRow.setVisibility(View.GONE);
        }
        resultLayout.setVisibility(View.VISIBLE);
        // Only registered-domain results reach here, so the trading lookup runs only for domains
        // that already have an owner.
        loadTrans(domainName);
    }

    /**
     * Supplies the comma-separated suffix list sent to checkNew; for any argument it returns
     * com,cn,net,com.cn.
     */
    private String getDomainSuffixes(String currentTld) {
        return "com,cn,net,com.cn";
    }

    /**
     * Asks the trading API about the domain and, on code 10000, shows bidButton; other codes leave
     * the button as it was.
     */
    private void loadTrans(String domain) {
        Observable<Trans> listObs = DomainApiClient.getDomainApi().trans(AppConstants.appKey, domain);
        listObs.compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<Trans>() {
                    @Override
                    protected void onSuccess(Trans trans) {
                        if (trans.getCode() == 10000) {
                            bidButton.setVisibility(View.VISIBLE);
                            // A non-empty list whose first entry exists means an active listing,
                            // so the button reads as bid now; an empty list or a null first entry
                            // labels it as an entrust-to-buy request.
                            if (!trans.getData().isEmpty()) {
                                if (trans.getData().get(0) != null) {
                                    // The listing id and trans type go to WhoisActivity so its bid
                                    // button handler knows which listing to open; this cast fails
                                    // for any other activity type.
                                    bidButton.setText(R.string.searchresult_atoncebid);
                                    ((WhoisActivity) activity).setDomainId(trans.getData().get(0).getTid(), trans.getData().get(0).getTransType());
                                } else {
                                    bidButton.setText(R.string.searchresult_entrustTobuy);
                                }
                            } else {
                                bidButton.setText(R.string.searchresult_entrustTobuy);
                            }
                        }
                    }
                });
    }

    /**
     * Gate before any WHOIS query. A false flag lets the lookup proceed to queryLocalWhois; a true
     * flag stops the search and shows the system-busy text and toast instead of results.
     */
    private void checkWord(final String domain) {
        //检测敏感词
        Observable<WordCheckResult> observable = DomainApiClient.getDomainApi().wordCheck(domain, 2);
        observable.compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<WordCheckResult>() {
                    @Override
                    protected void onSuccess(WordCheckResult wordCheckResult) {
                        if (!wordCheckResult.getData().isFlag()) {
                            queryLocalWhois(domain);
                        } else {
                            CommonFunction.recordEvent(activity, "whoisErrorWord");
                            errorText.setVisibility(View.GONE);
                            messageText.setVisibility(View.VISIBLE);
                            messageText.setText(R.string.system_busy);
                            whoisInfoLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.GONE);
                            CommonFunction.showToastResource(R.string.system_busy);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    protected void onFail(String err, int code) {
                        super.onFail(err, code);
                        errorText.setVisibility(View.GONE);
                        messageText.setVisibility(View.VISIBLE);
                        messageText.setText(R.string.searchresult_searchfial);
                        whoisInfoLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.GONE);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Fallback query to the remote whois API, used when the local lookup fails. Network work runs
     * on the io scheduler and results arrive on the main thread, where they go to showWhoisResult.
     */
    private void queryWhois() {
        Observable<WhoisResultModel> observable = DomainApiClient.getDomainApi().whois(AppConstants.appKey, domainName);
        observable.subscribeOn(Schedulers.io())
                .onErrorResumeNext((ObservableSource<WhoisResultModel>) s -> emitEmptyWhois(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WhoisResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WhoisResultModel whoisResultModel) {
                showWhoisResult(whoisResultModel);
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(R.string.searchresult_searchfial);
                whoisInfoLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Splits on commas and joins with newlines, for example "ns1,ns2,ns3" becomes "ns1\nns2\nns3";
     * null or empty input gives "". A string without commas is returned unchanged.
     */
    private static String commasToLines(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            sb.append(split[i]);
            if (i != split.length - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Keeps at most the first 10 characters, so "abcdefghijkl" becomes "abcdefghij" and shorter
     * strings pass through; null or empty gives "".
     */
    private String formatDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            if (date.length() > 10) {
                date = date.substring(0, 10);
            }
        } else {
            return "";
        }
        return date;
    }

    /**
     * 查询是否有域名注册模版
     */
    private void checkTemplateAndRegister(String domain) {
        // 显示等待提示
        Dialog tempDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.loading);
        // This dialog is separate from loadingDialog and is handed to the DialogObserver below.
        tempDialog.show();

        DomainApiClient.getDomainApi().isHaveTemplate(AppConstants.appKey, UserInfo.TOKEN, "1")
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<QuickInsertModel>(tempDialog) {
                    @Override
                    protected void onSuccess(QuickInsertModel isHaveInfo) {
                        // Only a code of 10000 with data equal to the string "true" opens the
                        // confirm screen; another data value shows the no-template dialog, and
                        // another code shows the server message as a toast.
                        if (isHaveInfo.getCode() == 10000) {
                            if (isHaveInfo.getData().equals("true"))//有模版
                            {
                                Intent intent = new Intent(activity, ConfirmRegisterActivity.class);
                                // ConfirmRegisterActivity receives type "1" and the single domain
                                // under the "domains" key.
                                intent.putExtra("type", "1");
                                intent.putExtra("domains", domain);
                                activity.startActivity(intent);
                            } else//没有模版
                            {
                                KeyboardUtils2.showNoTemplateDialog(activity);
                            }
                        } else {
                            CommonFunction.showToast(isHaveInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Error fallback for queryWhois: the subscriber gets one default WhoisResultModel and then
     * completion.
     */
    private static void emitEmptyWhois(Observer s) {
        s.onNext(new WhoisResultModel());
        s.onComplete();
    }

    /**
     * Error fallback for the local query: a WhoisModel with its error flag set, so onLocalWhois
     * treats it like a failed lookup and switches to queryWhois.
     */
    private static void emitWhoisError(Observer s) {
        WhoisModel model = new WhoisModel();
        model.setError(true);
        model.setErrorMessage("查询失败");
        s.onNext(model);
        s.onComplete();
    }

    /**
     * A null model or one flagged as an error sends the search to the remote API; otherwise the
     * local result is converted and drawn directly.
     */
    private void onLocalWhois(WhoisModel model) throws Exception {
        if (model == null || model.isError()) {
            queryWhois();
        } else {
            showWhoisResult(convertWhoisModel(model));
        }
    }

    /**
     * Maps a local WhoisModel onto the remote result shape so showWhoisResult handles both
     * sources. Code is forced to 10000. Not-found maps to regStatus "1", reserved to "3", and
     * anything else to "2" with the detail fields copied.
     */
    private WhoisResultModel convertWhoisModel(WhoisModel whoisModel) {
        WhoisResultModel model = new WhoisResultModel();
        WhoisResultModel.DataBean dataBean = new WhoisResultModel.DataBean();
        dataBean.setCode(10000);
        model.setData(dataBean);
        WhoisResultModel.DataBean.WhoisBean whoisBean = new WhoisResultModel.DataBean.WhoisBean();
        dataBean.setWhois(whoisBean);
        // Not-found is checked before reserved, so a model with both flags set is shown as
        // registrable.
        if (whoisModel.isIsNotFound()) {
            //可注册
            whoisBean.setRegStatus("1");
        } else if (whoisModel.isIsReserved()) {
            //保留
            whoisBean.setRegStatus("3");
        } else {
            whoisBean.setRegStatus("2");
            whoisBean.setDomain(whoisModel.getDomain());
            whoisBean.setEmail(whoisModel.getRegistryEmail());
            // Dates are cut to their first 10 characters by formatDate before display.
            whoisBean.setExpTime(formatDate(whoisModel.getExpireDate()));
            whoisBean.setUpTime(formatDate(whoisModel.getUpdateDate()));
            whoisBean.setRegTime(formatDate(whoisModel.getRegDate()));
            StringBuilder sb = new StringBuilder();
            List<String> domainStatus = whoisModel.getDomainStatus();
            if (domainStatus != null && !domainStatus.isEmpty()) {
                for (String ds : domainStatus) {
                    sb.append(ds);
                    sb.append(",");
                }
                // Removes the trailing comma left by the loop, for example ["a","b"] builds "a,b,"
                // and ends as "a,b"; fillWhoisInfo later turns the commas into line breaks.
                sb.deleteCharAt(sb.length() - 1);
                whoisBean.setStatus(sb.toString());
            }

            // A new builder keeps status entries out of the name server string.
            sb = new StringBuilder();
            List<String> ns = whoisModel.getNameServer();
            if (ns != null && !ns.isEmpty()) {
                for (String item : ns) {
                    sb.append(item);
                    sb.append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                whoisBean.setNameServer(sb.toString());
            }
            whoisBean.setRegOrg(whoisModel.getRegistryOrg());
            whoisBean.setRegName(whoisModel.getRegistryName());
            whoisBean.setRegPhone(whoisModel.getRegistryPhone());
            whoisBean.setRegistar(whoisModel.getRegistrar());
        }

        return model;
    }

    /**
     * Local WHOIS lookup through WhoisClient. A failure is turned into an error-flagged model, and
     * observeOn makes onLocalWhois and its view updates run on the main thread.
     */
    private void queryLocalWhois(String domain) {
        WhoisClient.getInstance(activity)
                .query(domain)
                .onErrorResumeNext((ObservableSource<WhoisModel>) s -> emitWhoisError(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> onLocalWhois(model));
    }

    /**
     * 绑定控件到逻辑层
     */
    public void bindViews(String domain, TextView errorText, LinearLayout regPhoneRow, LinearLayout resultLayout, LinearLayout whoisInfoLayout, TextView domainText, TextView registrarText,
                          TextView regTimeText, TextView expireTimeText, TextView updateTimeText, TextView statusText, TextView nameServerText, TextView emailText, TextView regOrgText
            , TextView regNameText, TextView regPhoneText, Button bidButton, LinearLayout emailRow, LinearLayout regOrgRow, LinearLayout regNameRow, LinearLayout upTimeRow,
                          ImageView errorImage, Button registerNowButton, TextView messageText, TextView resultTitle, ForScrollListView domainListView, LinearLayout regTimeRow, LinearLayout expireTimeRow) {
        // All views are stored before resetResultViews runs, because that method touches
        // errorText, the result layouts, resultTitle and domainListView.
        this.domainName = domain;
        this.regPhoneRow = regPhoneRow;
        this.errorText = errorText;
        this.resultLayout = resultLayout;
        this.whoisInfoLayout = whoisInfoLayout;
        this.domainText = domainText;
        this.registrarText = registrarText;
        this.regTimeText = regTimeText;
        this.expireTimeText = expireTimeText;
        this.updateTimeText = updateTimeText;
        this.statusText = statusText;
        this.nameServerText = nameServerText;
        this.emailText = emailText;
        this.regOrgText = regOrgText;
        this.regNameText = regNameText;
        this.regPhoneText = regPhoneText;
        this.bidButton = bidButton;
        this.emailRow = emailRow;
        this.regOrgRow = regOrgRow;
        this.regNameRow = regNameRow;
        this.upTimeRow = upTimeRow;
        this.errorImage = errorImage;
        this.registerNowButton = registerNowButton;
        this.messageText = messageText;
        this.resultTitle = resultTitle;
        this.domainListView = domainListView;
        this.regTimeRow = regTimeRow;
        this.expireTimeRow = expireTimeRow;

        // This creates and shows loadingDialog; registerDomain calls show on it without a null
        // check, so bindViews must have run before it.
        resetResultViews();
        // Offline, no request is made and only the error text, image and register button are
        // shown; online, those are hidden and the lookup chain starts with the word check.
        if (!CommonFunction.isNetworkAvailable(activity)) {
            CommonFunction.showToast("网络连接失败，请检查!");
            errorImage.setVisibility(View.VISIBLE);
            registerNowButton.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("网络不给力");
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            errorImage.setVisibility(View.GONE);
            registerNowButton.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            checkWord(domain);
        }
    }

    /**
     * 绑定表格行
     */
    public void bindRows(TableRow registrarRow, TableRow statusRow, TableRow nameServerRow) {
        // Must run before a registered-domain result reaches fillWhoisInfo, which sets the
        // visibility of these rows.
        this.registrarRow = registrarRow;
        this.statusRow = statusRow;
        this.nameServerRow = nameServerRow;
    }

    /**
     * 加载域名推荐
     */
    public void loadDomainSuggestions(String d) {
        // Splits at the first dot, so "example.com.cn" gives name "example" and current suffix
        // "com.cn". The argument must contain a dot: indexOf gives -1 otherwise and substring(0,
        // -1) throws.
        int i = d.indexOf(".");
        String name = d.substring(0, i);
        String suffList = getDomainSuffixes(d.substring(i + 1));
        Observable<DomainCheckNew> observable = DomainApiClient.getDomainApi().checkNew(AppConstants.appKey, name, suffList);
        observable
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<DomainCheckNew>() {
                    @Override
                    protected void onSuccess(DomainCheckNew dcn) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // With code 10000 and a non-empty list a new adapter is attached each
                        // time; code 10000 with an empty list leaves the title and list hidden as
                        // resetResultViews left them.
                        if (dcn.getCode() == 10000) {
                            List<DomainCheckNew.DataBean> data = dcn.getData();
                            if (!data.isEmpty()) {
                                resultTitle.setVisibility(View.VISIBLE);
                                domainListView.setVisibility(View.VISIBLE);

                                CheckNewAdapter adapter = new CheckNewAdapter(activity, data);
                                domainListView.setAdapter(adapter);
                                // The adapter's row actions go to operaClickListener below, which
                                // routes them to registration or to WhoisActivity.
                                adapter.setOnOperaClick(operaClickListener);
                            }
                        } else {
                            resultTitle.setVisibility(View.GONE);
                            domainListView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFail(String err, int code) {
                        super.onFail(err, code);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 关闭加载提示对话框
     */
    public void dismissLoading() {
        // Lets the activity close the shared dialog itself, for example when the screen is leaving
        // while a request is still running.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Routes actions from suggestion rows: registration stays here through registerDomain, while
     * buy, whois and bid go to WhoisActivity, so the activity must be a WhoisActivity. Each action
     * except the whois click records an analytics event first.
     */
    private final CheckNewAdapter.OnOperaClick operaClickListener = new CheckNewAdapter.OnOperaClick() {
        @Override
        public void onRegistClick(final String d) {
            CommonFunction.recordEvent(activity, "whois_recommend_regist");
            registerDomain(d);
        }

        @Override
        public void onToBuy(String d) {
            CommonFunction.recordEvent(activity, "whois_recommend_buy");
            ((WhoisActivity) activity).toBuy(d);
        }

        @Override
        public void onWhoisClick(String d) {
            ((WhoisActivity) activity).toWhois(d);
        }

        @Override
        public void toBid(String domainId, String domainName, int transType) {
            CommonFunction.recordEvent(activity, "whois_recommend_bid");
            ((WhoisActivity) activity).toBid(domainId, domainName, transType);
        }
    };

    public void registerDomain(String domain) {
        // Registration needs a login token; with an empty one the user gets a toast and no request
        // is sent.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            CommonFunction.showToast("请先登录");
            return;
        }
        loadingDialog.show();
        Observable<GoDomainRegisterModel> checkDomain = DomainApiClient.getDomainApi().checkDomain(AppConstants.appKey, UserInfo.TOKEN, domain, "", 1);
        checkDomain.compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<GoDomainRegisterModel>() {
                    @Override
                    protected void onSuccess(GoDomainRegisterModel domainRegisterModel) {
                        loadingDialog.dismiss();
                        // Only the first domainData entry is read, because a single domain was
                        // sent; its codeX must equal 100000 before the template check runs, and
                        // any other value shows its msgX as a toast.
                        if (domainRegisterModel.getData().getDomainData().get(0).getCodeX() == 100000) {
                            checkTemplateAndRegister(domain);
                        } else {
                            loadingDialog.dismiss();
                            CommonFunction.showToast(domainRegisterModel.getData().getDomainData().get(0).getMsgX());
                        }
                    }

                    @Override
                    protected void onFail(String err, int code) {
                        super.onFail(err, code);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
