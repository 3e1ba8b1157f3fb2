/*
 * Drives a batch listing form in which each row edits one PublicApriceSendModel from items, paired
 * by index with the PublicDomainModel in domains. Each row shows a fixed 1 yuan starting price, an
 * expandable details panel, date and time wheel pickers, a reserve price field and a description
 * field. Every edit is written straight back into the item at that position, so the items list
 * holds the form's state and rebinding reads it back. Rows act as an accordion through
 * closeAllItems plus a full rebind, except when only one domain was given. Callers should set the
 * option arrays and add at least one price entry before users type a reserve of 200 or more,
 * because the first entry of priceList is read then.
 */
package cn.raldefen.manage.adapter.user.mytrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.model.user.mydomain.Conf;
import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.model.user.mytrade.PublicDomainModel;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class EasySellAdapter extends CommonAdapter<PublicApriceSendModel> {

    private final Activity activity;
    /**
     * Indexed by adapter position alongside items, so it must be at least as long as items.
     */
    private final List<PublicDomainModel> domains;
    private final List<PublicApriceSendModel> items;
    /**
     * Filled through addPrices; only the first entry's price is used, as the flow price shown once
     * a valid reserve is typed.
     */
    List<Conf.DataBean> priceList;
    /**
     * Reserve prices below this are rejected: the field is cleared and the item's rtPrice is
     * stored as 0.
     */
    private final long minPrice = 200;
    private String[] dateOptions, extraOptions, timeOptions;
    /**
     * Set once in the constructor when exactly one domain is passed; it forces that row's details
     * panel open on every bind.
     */
    private boolean singleDomain;
    /**
     * Raised only by a date choice in the wheel picker and cleared by the date watcher, so a date
     * set during binding does not mark the row complete.
     */
    private boolean dateChanged = false;
    /**
     * Position of the row whose reserve field has focus, or -1 when none has; the reserve watcher
     * updates price state only for this row, so text set while binding leaves the model alone.
     */
    private int focusedPosition = -1;

    private boolean lockEnabled;

    public EasySellAdapter(Activity mActivity, int layoutResId, List<PublicDomainModel> datas, List<PublicApriceSendModel> items) {
        super(mActivity, layoutResId, items);
        this.items = items;
        this.activity = mActivity;
        this.domains = datas;
        if (datas.size() == 1) {
            singleDomain = true;
        }
        priceList = new ArrayList<>();
    }

    public String[] getDateOptions() {
        return dateOptions;
    }

    public String[] getTimeOptions() {
        return timeOptions;
    }

    public void addPrices(List<Conf.DataBean> prices) {
        priceList.addAll(prices);
    }

    public void setDateOptions(String[] dateOptions) {
        this.dateOptions = dateOptions;
    }

    public void setExtraOptions(String[] extraOptions) {
        this.extraOptions = extraOptions;
    }

    public void setTimeOptions(String[] timeOptions) {
        this.timeOptions = timeOptions;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, PublicApriceSendModel publicApriceSendModel, int position, boolean measure) {
        holder.setIsRecyclable(false);
        final ImageView bottomLine = holder.getView(R.id.adapter_public_line);
        TextView priceTypeTop = holder.getView(R.id.adapter_public_tv_priceType_top);
        TextView price = holder.getView(R.id.public_adapter_aprice_tv_price);
        final ImageTextView tvDomain = holder.getView(R.id.public_adapter_aprice_Domain);
        final TextView time = holder.getView(R.id.public_adapter_aprice_tv_time);
        final TextView startTime = holder.getView(R.id.public_adapter_aprice_tv_startTime);
        final TextView endTime = holder.getView(R.id.public_adapter_aprice_tv_endtTime);
        final ImageView allwriteImg = holder.getView(R.id.public_adapter_aprice_img_error);
        final ImageView dropImg = holder.getView(R.id.public_adapter_aprice_img_down);
        LinearLayout llDetails = holder.getView(R.id.public_adapter_aprice_ll_details);
        final EditText edDesc = holder.getView(R.id.public_adapter_aprice_edt_jianjie);
        LinearLayout llAll = holder.getView(R.id.public_adapter_aprice_ll_all);
        TextView priceType = holder.getView(R.id.adapter_public_tv_priceType);
        TableRow trBidding = holder.getView(R.id.adapter_public_tab_price_bidding);
        ImageView imgBidding = holder.getView(R.id.adapter_public_img_price_bidding);

        final EditText edRetain = holder.getView(R.id.ed_retain);
        LinearLayout llFlowpatting = holder.getView(R.id.ll_flowpatting);
        TextView tvFlowPatting = holder.getView(R.id.tv_flowpatting_price);
        TextView tvRule = holder.getView(R.id.tv_rtrule);
        TableRow trRetain = holder.getView(R.id.tr_rtPrice);

        // The warning icon stays visible until the item is marked fully filled in, which happens
        // when a real date is picked.
        if (items.get(position).isAllWrite()) {
            allwriteImg.setVisibility(View.GONE);
        } else {
            allwriteImg.setVisibility(View.VISIBLE);
        }
        time.setVisibility(View.VISIBLE);
        //根据日期是否选择，显示时间文本
        if (items.get(position).getTransdate().equals("请选择")) {
            // While the date is still the "请选择" placeholder only the time is shown; otherwise the
            // text is the date, a space, then the time.
            time.setText(items.get(position).getTranstime());
        } else {
            time.setText(items.get(position).getTransdate() + " " + items.get(position).getTranstime());
        }

        // Every row uses the same fixed 1 yuan starting price, and the bidding row is always
        // hidden.
        price.setText("1元");
        priceTypeTop.setText("起拍价:");
        priceType.setText("起拍价:");
        imgBidding.setVisibility(View.GONE);
        trBidding.setVisibility(View.GONE);

        trRetain.setVisibility(View.VISIBLE);
        Long rtPrice = items.get(position).getRtPrice();
        // A stored reserve of 0 means no reserve, so the field is left empty rather than showing
        // "0".
        if (rtPrice != 0L) {
            edRetain.setText(rtPrice + "");
        } else {
            edRetain.setText("");
        }
        // The flow price panel is restored from the model, so it survives the rebinds caused by
        // pickers and row toggles.
        if (items.get(position).isSetProtect()) {
            llFlowpatting.setVisibility(View.VISIBLE);
            tvFlowPatting.setText(items.get(position).getFlowPattingPrice() + "");
        } else {
            llFlowpatting.setVisibility(View.GONE);
            tvFlowPatting.setText("");
        }

        // Only the last row draws the bottom line.
        if (position == items.size() - 1)
            bottomLine.setVisibility(View.VISIBLE);//最后一个item时显示底部黑线
        else {
            bottomLine.setVisibility(View.GONE);//不是最后一个item时隐藏底部黑线
        }

        //设置简介输入监听
        handleDescriptionInputFilter(edDesc, position);

        //为每个item绑定点击事件
        llAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //如果点击的item是打开的，再点击就要关闭
                if (items.get(position).isOpen()) {
                    // Closing every item before opening the tapped one keeps at most one panel
                    // open; tapping an open row just closes everything.
                    closeAllItems();
                } else {
                    //否则打开此item且关闭所有item
                    closeAllItems();
                    items.get(position).setOpen(true);
                }
                // A full rebind is needed because the other rows' panels may have changed too.
                notifyDataSetChanged();
            }

        });
        //根据item的isopen切换显示
        if (items.get(position).isOpen()) {
            //文本框及下拉图标切换
            llDetails.setVisibility(View.VISIBLE);
            dropImg.setBackgroundResource(R.drawable.icon_grayup);
        } else {
            llDetails.setVisibility(View.GONE);
            dropImg.setBackgroundResource(R.drawable.icon_graydown);
        }
        //一个域名时，展开
        if (singleDomain) {
            // With a single domain this overrides isOpen, so the lone row can't be collapsed.
            llDetails.setVisibility(View.VISIBLE);
            dropImg.setBackgroundResource(R.drawable.icon_grayup);
        }
        //显示所选时间
        startTime.setText(items.get(position).getTransdate());
        endTime.setText(items.get(position).getTranstime());

        //日期
        startTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Validates the pending reserve before the picker opens, because choosing a value
                // rebinds every row; for example a typed 150 shows the toast, clears the field and
                // stores rtPrice 0.
                if (!TextUtils.isEmpty(edRetain.getText().toString())) {
                    if (Long.parseLong(edRetain.getText().toString().trim()) < minPrice) {
                        CommonFunction.showToast("保留价最低200起设");
                        edRetain.setText("");
                        items.get(position).setRtPrice(0L);
                    }
                }
                //展示日期选择
                showWheelPicker(1, dateOptions, position, "交易结束时间", startTime, items.get(position).getDataposition());
            }
        });
        //时间
        endTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edRetain.getText().toString())) {
                    if (Long.parseLong(edRetain.getText().toString().trim()) < minPrice) {
                        CommonFunction.showToast("保留价最低200起设");
                        edRetain.setText("");
                        items.get(position).setRtPrice(0L);
                    }
                }
                // Type 2 selects the time, preselecting the stored timeposition; the title is the
                // same as the date picker's.
                showWheelPicker(2, timeOptions, position, "交易结束时间", endTime, items.get(position).getTimeposition());
            }
        });

        String domain = domains.get(position).getDomain();
        tvDomain.setText(domain);
        //域名绑定tag
        tvDomain.setTag(position);
        if (tvDomain.getTag().toString().equals("" + position)) {
            // The lock icon uses the domain's lockDay plus the adapter-wide lockEnabled flag.
            tvDomain.showLockImage(domains.get(position).getLockDay(), lockEnabled);
        }

        //设置进来的数据
        startTime.setText(items.get(position).getTransdate());
        endTime.setText(items.get(position).getTranstime());

        // The last date watcher is kept as a tag under this view's own id and removed first, so
        // rebinding the same view does not stack watchers.
        Object oldWatcher = startTime.getTag(R.id.public_adapter_aprice_tv_startTime);
        if (oldWatcher instanceof TextWatcher) {
            startTime.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher dateWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Only a date picked from the wheel counts; if the picked value is still the
                // placeholder the row stays incomplete.
                if (dateChanged) {
                    if (!items.get(position).getTransdate().equals("请选择")) {
                        allwriteImg.setVisibility(View.GONE);
                        items.get(position).setAllWrite(true);
                    }
                    dateChanged = false;
                }
            }
        };
        startTime.addTextChangedListener(dateWatcher);
        startTime.setTag(R.id.public_adapter_aprice_tv_startTime, dateWatcher);

        edRetain.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Both branches record the row on gaining focus; the outer check reads the view's
                // live focus state.
                if (edRetain.hasFocus()) {
                    //记录输入框的位置
                    focusedPosition = position;
                }
                // On losing focus the row is forgotten first, so the setText below no longer
                // updates price state through the watcher.
                if (!hasFocus) {
                    focusedPosition = -1; //失去焦点时清除记录的位置
                    if (!TextUtils.isEmpty(edRetain.getText().toString())) {
                        if (Long.parseLong(edRetain.getText().toString().trim()) < minPrice) {
                            CommonFunction.showToast("保留价最低200起设");
                            edRetain.setText("");
                            items.get(position).setRtPrice(0L);
                        }
                    }
                    // The keyboard is hidden whenever the reserve field loses focus, whether or
                    // not the value was rejected.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(edRetain.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    focusedPosition = position;
                }
            }
        });

        edRetain.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared; the setText re-runs this watcher with empty text.
                if (s.toString().trim().equals("0")) {
                    edRetain.setText("");
                }
                // The raw text is stored in rtInput before any range check; empty text is handled
                // below.
                if (!TextUtils.isEmpty(s.toString())) {
                    items.get(position).setRtInput(s.toString());
                }

                // Edits in rows without focus are ignored, which skips the setText calls made
                // while binding.
                if (focusedPosition == position) {
                    // Typing 250 gives 250 >= 200: the panel shows priceList's first price, which
                    // is stored as the flow price, rtPrice becomes 250 and protection is switched
                    // on unless the domain view already reports it.
                    if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) >= minPrice) {
                        llFlowpatting.setVisibility(View.VISIBLE);
                        long flowPattingPrice = priceList.get(0).getPrice();
                        tvFlowPatting.setText(flowPattingPrice + "");
                        items.get(position).setFlowPattingPrice(Long.parseLong(tvFlowPatting.getText().toString().trim()));
                        items.get(position).setRtPrice(Long.parseLong(edRetain.getText().toString().trim()));
                        if (!tvDomain.isSetProtect()) {
                            items.get(position).setSetProtect(true);
                        }
                    } else {
                        // Typing "25" lands here: 25 < 200 stores rtPrice 0, while empty text
                        // clears rtInput and leaves rtPrice as it was.
                        if (TextUtils.isEmpty(s.toString())) {
                            items.get(position).setRtInput("");
                        }
                        if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) < minPrice) {
                            items.get(position).setRtPrice(0L);
                        } else if (!TextUtils.isEmpty(s.toString())) {
                            items.get(position).setRtPrice(Long.parseLong(s.toString()));
                        }
                        // Dropping below the minimum also turns protection off on both the domain
                        // view and the item, and clears the flow price.
                        if (tvDomain.getTag().toString().equals("" + position)) {
                            tvDomain.setSetProtect(false);
                            items.get(position).setSetProtect(false);
                        }
                        llFlowpatting.setVisibility(View.GONE);
                        items.get(position).setFlowPattingPrice(0L);
                    }
                }
            }
        });

        /**
         * 跳转至帮助页面
         */
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //事件统计:点击保留价
                CommonFunction.recordEvent(activity, "clickRetain");
                // An analytics event is recorded, then the same reserve check runs before the
                // rules page opens.
                if (!TextUtils.isEmpty(edRetain.getText().toString())) {
                    if (Long.parseLong(edRetain.getText().toString().trim()) < minPrice) {
                        CommonFunction.showToast("保留价最低200起设");
                        edRetain.setText("");
                        items.get(position).setRtPrice(0L);
                    }
                }
                // The rules page is shown in ActivitierDetailsActivity, which gets the page
                // address and title as extras.
                Intent intent = new Intent(activity, ActivitierDetailsActivity.class);
                intent.putExtra("url", "https://help.example/faq/88/易拍易卖");
                intent.putExtra("title", "保留价规则");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 处理简介输入，失去焦点时（异步）检查输入简介是否合法
     */

    private void handleDescriptionInputFilter(final EditText etInputDescription, final int position) {
        // The tag holds the row's position, and the watcher checks it before writing into the
        // model.
        etInputDescription.setTag(position);

        etInputDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //简介最多100字
                if (s.toString().length() > 100) {
                    // Text over 100 characters is cut back to 100 with the cursor at the end; the
                    // setText runs this watcher again, and the second pass sees exactly 100 and
                    // stops.
                    etInputDescription.setText(s.toString().substring(0, 100));
                    etInputDescription.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description is saved into the item only while the view's tag still matches
                // the position this watcher was made for.
                if (etInputDescription.getTag().toString().equals(position + ""))
                    items.get(position).setTransdesc(s.toString());
            }
        });
        // Losing focus sends the description to the word check.
        etInputDescription.setOnFocusChangeListener((v, hasFocus) -> checkWord(etInputDescription, v, hasFocus));
        // Set after the watcher is attached, so the stored description is written back to the item
        // unchanged.
        etInputDescription.setText(items.get(position).getTransdesc());
    }


    private void checkWord(EditText etInputDescription, View v, boolean hasFocus) {
        // Runs only when focus is lost and the trimmed text isn't empty; the reply goes to
        // WordCheckCallback, which may rewrite this field.
        if (!hasFocus) {
            String content = etInputDescription.getText().toString().trim();
            if (TextUtils.isEmpty(content))
                return;
            DomainApiClient.getDomainApi().wordCheckFrom(content, 5)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new WordCheckCallback(this, content, etInputDescription));
        }
    }

    /**
     * 关闭所有item
     */
    private void closeAllItems() {
        // Clears isOpen on every item; callers rebind afterwards so the panels follow.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setOpen(false);
        }
    }


    /**
     * 显示滚轮选择器，type为1选择日期，为2选择时间
     */
    private void showWheelPicker(final int type, final String[] options, final int position, String title, final TextView tv, int selectedIndex) {

        // Opens a wheel of options anchored to tv with arrow icons, preselecting selectedIndex;
        // each change writes both the option text and its index into the item, then rebinds.
        new WheelViewBuild(activity).setShowView(tv, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(options, selectedIndex, new WheelViewBuild.OnWheelViewChangeListener() {
                    @Override
                    public void onChanged(int index) {
                        switch (type) {
                            case 1: {
                                items.get(position).setTransdate(options[index]);
                                // Raised before the text changes so the date watcher sees it and
                                // marks the row complete.
                                dateChanged = true;
                                tv.setText(options[index]);
                                items.get(position).setDataposition(index);
                                notifyDataSetChanged();
                                break;
                            }
                            case 2: {
                                items.get(position).setTranstime(options[index]);
                                tv.setText(options[index]);
                                items.get(position).setTimeposition(index);
                                notifyDataSetChanged();
                                break;
                            }

                        }
                    }
                }).show();
    }

    /**
     * Toggles how lock icons are drawn and rebinds every row so all of them pick up the change.
     */
    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
        this.notifyDataSetChanged();
    }
}
