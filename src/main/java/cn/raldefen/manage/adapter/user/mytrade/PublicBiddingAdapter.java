/*
 * Drives a list of domains being put up for public bidding, where each row pairs the domain in
 * `list` with the editable sale entry in `sendList` at the same index. `getView` reuses rows
 * through `ViewHolder2`, and `setPrice` and `setDesc` attach text watchers that copy edits back
 * into `sendList`. Each watcher checks the view's tag against its position, so a recycled row
 * never writes into another row's entry. A price is checked against
 * `CommonFunction.getPriceBounds` when its field loses focus, and a description is checked
 * remotely with `wordCheckFrom`. `setData` and `setTime` must be called before a date or time cell
 * is tapped, because their arrays feed the wheel picker.
 */
package cn.raldefen.manage.adapter.user.mytrade;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.model.user.mytrade.PublicDomainModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.ImageTextView;

import java.util.HashMap;
import java.util.List;

public class PublicBiddingAdapter extends BaseAdapter {
    /**
     * Caches one row's child views together with the watchers currently attached to them. Keeping
     * the watchers lets a rebind remove the old one before adding a new one, so a recycled row
     * stops writing into the position it showed before.
     */
    class ViewHolder2 {
        EditText priceEdit;
        EditText descEdit;
        TextView priceText;
        ImageView errorImage;
        ImageView downImage;
        LinearLayout detailsLayout;
        ImageTextView domainView;
        LinearLayout allLayout;
        TextView startTimeText;
        TextView endTimeText;
        TextView priceTypeText;
        TextView priceTypeTopText;
        TextView timeText;
        TextWatcher descWatcher;
        TextWatcher priceWatcher;
        TextWatcher dateWatcher;
    }

    private Activity context;
    private List<PublicApriceSendModel> sendList;
    private List<PublicDomainModel> list;
    /**
     * `data` holds the options for the date wheel and `time` those for the time wheel; both stay
     * null until `setData` and `setTime` are called.
     */
    private String[] data;
    private String[] time;
    /**
     * Set when the adapter was built with a one-entry domain list; `getView` then always shows the
     * details section, whatever the row's open state.
     */
    private boolean flag;
    /**
     * `isSetPrevent` picks the lock-image mode passed to `showLockImage` and is set through
     * `setlock`. `isChange` is set by any price edit and cleared on focus loss, so validation runs
     * at most once per edit, and this one flag is shared by all rows.
     */
    private boolean isSetPrevent, isChange;
    /**
     * Only kept and returned by the setters and getters below; `getView` reads each row's picker
     * indexes from `sendList` instead.
     */
    private int dataPosition = 0, timePosition = 0;

    /**
     * Set when the date wheel picks a value and cleared by the next date watcher that sees a
     * start-time text change.
     */
    private boolean dateChange = false;

    public PublicBiddingAdapter(Activity context, List<PublicDomainModel> list, List<PublicApriceSendModel> sendList) {
        this.sendList = sendList;
        this.context = context;
        this.list = list;
        // The size is checked only here, so later changes to `list` do not update `flag`.
        if (list.size() == 1) flag = true;
    }

    /**
     * Closes every row; the row click handler calls this first, so at most one row is open at a
     * time.
     */
    private void setAllItemCloss() {
        for (int i = 0; i < sendList.size(); i++) {
            sendList.get(i).setOpen(false);
        }
    }

    private void setDesc(final ViewHolder2 holder, final int position) {
        // The tag records the position this field is bound to now, and the watchers and the check
        // callback compare against it.
        holder.descEdit.setTag(position);
        // Without this removal, watchers would pile up on the recycled field and each old one
        // would keep firing.
        if (holder.descWatcher != null) {
            holder.descEdit.removeTextChangedListener(holder.descWatcher);
        }
        holder.descWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the text at 100 characters, e.g. pasting 120 keeps the first 100 with the
                // cursor at the end. The `setText` call fires the watcher again with text that now
                // passes the check.
                if (s.toString().length() > 100) {
                    holder.descEdit.setText(s.toString().substring(0, 100));
                    holder.descEdit.setSelection(100);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                // The tag shows which position the view is bound to now, so a write for another
                // position is skipped.
                if (holder.descEdit.getTag().toString().equals(position + "")) {
                    sendList.get(position).setTransdesc(s.toString());
                }
            }
        };
        holder.descEdit.addTextChangedListener(holder.descWatcher);

        // On focus loss the trimmed text is sent to `wordCheckFrom` with the argument 5; empty
        // text sends no request.
        holder.descEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获取焦点
                } else {//失去焦点
                    final String text = holder.descEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    DomainApiClient.getDomainApi().wordCheckFrom(text, 5)
                            .compose(RxTransformers.applySchedulers())
                            .subscribe(new DialogObserver<WordCheckResult>() {
                                @Override
                                protected void onSuccess(WordCheckResult result) {
                                    // When the check flags the text and the returned word occurs
                                    // in it, the word is removed with `PhoneUtils.removeWord`. If
                                    // the field still shows this position, `setText` lets the
                                    // watcher store the result; otherwise the entry is written
                                    // directly, since the field now belongs to another row.
                                    if (result.getData().isFlag()) {
                                        String word = result.getData().getWord();
                                        if (!TextUtils.isEmpty(word) && text.contains(word)) {
                                            String result1 = PhoneUtils.removeWord(text, word);
                                            if (holder.descEdit.getTag().toString().equals(position + "")) {
                                                holder.descEdit.setText(result1);
                                            } else {
                                                sendList.get(position).setTransdesc(result1);
                                            }
                                            CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
                                        }
                                    }
                                }
                            });
                }
            }
        });
        // Runs after the watcher is attached and the tag is set, so the watcher stores the entry's
        // own text back unchanged.
        holder.descEdit.setText(sendList.get(position).getTransdesc());
    }

    /**
     * 交易时间
     *
     * @param type       1 日期；2 时间
     * @param data       可选项
     * @param position   列表位置
     * @param title      标题
     * @param txt        显示所选项的控件
     * @param selectItem 默认选中项
     */
    private void showSpecialNamedialog(final int type, final String[] data,
                                       final int position, String title, final TextView txt, int selectItem) {

        WheelViewBuild wvb = new WheelViewBuild(context);
        wvb.setShowView(txt, R.drawable.icon_gragup, R.drawable.icon_gragdown);
        // The wheel opens on `selectItem`, and each change is applied at once.
        wvb.setSingleChoiceItems(data, selectItem, new WheelViewBuild.OnWheelViewChangeListener() {

            @Override
            public void onChanged(int f) {
                // Type 1 stores the date and its index and sets `dateChange` before `setText`, so
                // the date watcher on `txt` sees the flag when the text changes. Type 2 stores the
                // time. Any other type does nothing. `notifyDataSetChanged` rebinds the rows so
                // the summary line and error icon refresh.
                switch (type) {
                    case 1:
                        sendList.get(position).setTransdate(data[f]);
                        dateChange = true;
                        txt.setText(data[f]);
                        sendList.get(position).setDataposition(f);
                        notifyDataSetChanged();
                        break;
                    case 2:
                        sendList.get(position).setTranstime(data[f]);
                        txt.setText(data[f]);
                        sendList.get(position).setTimeposition(f);
                        notifyDataSetChanged();
                        break;
                }
            }
        }).show();
    }

    @Override
    public int getCount() {
        // The count comes from `sendList`, but `getView` also reads `list` at the same index, so
        // `list` needs at least as many entries.
        return sendList.size();
    }

    public String[] getData() {
        return data;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    @Override
    public Object getItem(int position) {
        return sendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's position serves as its id.
        return position;
    }

    public String[] getTime() {
        return time;
    }

    public int getTimePosition() {
        return timePosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Inflates and looks up the children only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_publicapricelist, null);
            holder = new ViewHolder2();
            holder.priceTypeTopText = convertView.findViewById(R.id.adapter_public_tv_priceType_top);
            holder.priceText = (TextView) convertView.findViewById(R.id.public_adapter_aprice_tv_price);
            holder.domainView = (ImageTextView) convertView.findViewById(R.id.public_adapter_aprice_Domain);
            holder.startTimeText = (TextView) convertView.findViewById(R.id.public_adapter_aprice_tv_startTime);
            holder.endTimeText = (TextView) convertView.findViewById(R.id.public_adapter_aprice_tv_endtTime);
            holder.errorImage = (ImageView) convertView.findViewById(R.id.public_adapter_aprice_img_error);
            holder.downImage = (ImageView) convertView.findViewById(R.id.public_adapter_aprice_img_down);
            holder.detailsLayout = (LinearLayout) convertView.findViewById(R.id.public_adapter_aprice_ll_details);
            holder.priceEdit = (EditText) convertView.findViewById(R.id.public_adapter_aprice_edt_price);
            holder.descEdit = (EditText) convertView.findViewById(R.id.public_adapter_aprice_edt_jianjie);
            holder.allLayout = (LinearLayout) convertView.findViewById(R.id.public_adapter_aprice_ll_all);
            holder.priceTypeText = convertView.findViewById(R.id.adapter_public_tv_priceType);
            holder.timeText = convertView.findViewById(R.id.public_adapter_aprice_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // Binding price and description first reattaches their watchers for this position before
        // any other state is set.
        setPrice(holder, position);
        setDesc(holder, position);

        // The error icon is hidden only when the row is fully filled in and the price passed
        // getPriceBounds.
        if (sendList.get(position).isAllWrite() && sendList.get(position).isFix()) {
            holder.errorImage.setVisibility(View.GONE);
        } else {
            holder.errorImage.setVisibility(View.VISIBLE);
        }

        // When the date is still the placeholder "请选择" only the time is shown; otherwise date and
        // time are joined by a space, e.g. date D and time T give "D T".
        holder.timeText.setVisibility(View.VISIBLE);
        if (sendList.get(position).getTransdate().equals("请选择")) {
            holder.timeText.setText(sendList.get(position).getTranstime());
        } else {
            holder.timeText.setText(sendList.get(position).getTransdate() + " " + sendList.get(position).getTranstime());
        }

        // Clicking the open row closes all rows, and clicking a closed row closes the others and
        // opens it. The redraw then applies the new states.
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendList.get(position).isOpen()) {
                    setAllItemCloss();
                } else {
                    setAllItemCloss();
                    sendList.get(position).setOpen(true);
                }
                notifyDataSetChanged();
            }
        });

        holder.priceTypeTopText.setText("起拍价:");
        holder.priceTypeText.setText("起拍价");
        if (sendList.get(position).isOpen()) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downImage.setBackgroundResource(R.drawable.icon_grayup);
        } else {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.downImage.setBackgroundResource(R.drawable.icon_graydown);
        }

        // A single-domain adapter always shows the details, overriding the open state set just
        // above.
        if (flag) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downImage.setBackgroundResource(R.drawable.icon_grayup);
        }

        holder.startTimeText.setText(sendList.get(position).getTransdate());
        holder.endTimeText.setText(sendList.get(position).getTranstime());
        final ViewHolder2 clickHolder = holder;
        // The handlers capture the final `position` and holder, and they preselect the row's
        // stored wheel index from `sendList`.
        holder.startTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpecialNamedialog(1, data, position, "交易结束时间", clickHolder.startTimeText, sendList.get(position).getDataposition());
            }
        });
        holder.endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpecialNamedialog(2, time, position, "交易结束时间", clickHolder.endTimeText, sendList.get(position).getTimeposition());
            }
        });

        // The domain name and lock days come from `list`, and `isSetPrevent` selects the
        // lock-image mode.
        holder.domainView.setText(list.get(position).getDomain());
        holder.domainView.setTag(position);
        if (holder.domainView.getTag().toString().equals(position + "")) {
            holder.domainView.setImageText(list.get(position).getLockDay());
            if (isSetPrevent) {
                holder.domainView.showLockImage(list.get(position).getLockDay(), true);
            } else {
                holder.domainView.showLockImage(list.get(position).getLockDay(), false);
            }
        }

        // The date watcher marks the row complete after a picker date change once the price is
        // non-empty, the date is chosen and the price passed validation. It clears `dateChange` so
        // that later text changes are ignored.
        if (holder.dateWatcher != null) {
            holder.startTimeText.removeTextChangedListener(holder.dateWatcher);
        }
        holder.dateWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (dateChange) {
                    if (!sendList.get(position).getTransmoney().equals("") && !sendList.get(position).getTransdate().equals("请选择") && !sendList.get(position).getTransmoney().equals("") && sendList.get(position).isFix()) {
                        clickHolder.errorImage.setVisibility(View.GONE);
                        sendList.get(position).setAllWrite(true);
                    }
                    dateChange = false;
                }
            }
        };
        holder.startTimeText.addTextChangedListener(holder.dateWatcher);

        return convertView;
    }

    public void setData(String data[]) {
        this.data = data;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    /**
     * Binds the price field, its label and the focus-loss validation for one row.
     */
    public void setPrice(final ViewHolder2 holder, final int position) {
        holder.priceEdit.setTag(position);
        if (holder.priceWatcher != null) {
            holder.priceEdit.removeTextChangedListener(holder.priceWatcher);
        }
        holder.priceWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the price at 9 digits, e.g. a 10th digit typed after "123456789" is dropped
                // and the toast shown.
                if (s.length() > 9) {
                    holder.priceEdit.setText(s.toString().substring(0, 9));
                    holder.priceEdit.setSelection(9);
                    CommonFunction.showToast("价格上限为10亿");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (holder.priceEdit.getTag().toString().equals(position + "")) {
                    isChange = true;
                    // Compared before the overwrite, so rebinding with the stored text does not
                    // count as an edit and does not reset `allWrite`.
                    boolean edited = !sendList.get(position).getTransmoney().equals(holder.priceEdit.getText().toString());
                    sendList.get(position).setTransmoney(holder.priceEdit.getText().toString());
                    // Empty text clears the label, and "0" clears the field, which re-enters this
                    // watcher with empty text. Any other value gets the "元" suffix in the label.
                    if (s.toString().equals("")) {
                        holder.priceText.setText(s.toString());
                    } else if (s.toString().trim().equals("0")) {
                        holder.priceEdit.setText("");
                    } else {
                        holder.priceText.setText(holder.priceEdit.getText().toString() + "元");
                    }
                    // A row is complete once it has a price and a chosen date. An incomplete row
                    // is marked incomplete only after a real edit, so rebinding leaves its state
                    // alone.
                    if (!sendList.get(position).getTransmoney().equals("") && !sendList.get(position).getTransdate().equals("请选择")) {
                        sendList.get(position).setAllWrite(true);
                        holder.errorImage.setVisibility(View.GONE);
                    } else if (edited) {
                        sendList.get(position).setAllWrite(false);
                        holder.errorImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        holder.priceEdit.addTextChangedListener(holder.priceWatcher);
        holder.priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { // 获取焦点
                } else { // 失去焦点
                    // Runs only if a price was edited since the last focus loss, then clears the
                    // flag before validating.
                    if (isChange) {
                        isChange = false;
                        // 失去焦点进行数据验证
                        if (holder.priceEdit.getTag().toString().equals(position + "")) {
                            if (!sendList.get(position).getTransmoney().equals("")) {
                                // getPriceBounds returns isFix. When isFix is false it also returns
                                // minPrice and maxPrice, which the toast offers as the nearest
                                // valid prices.
                                HashMap<String, Object> map = CommonFunction.getPriceBounds(Long.parseLong(sendList.get(position).getTransmoney()));
                                // The result is saved as `isFix`, which `getView` and the date
                                // watcher also require before they hide the error icon.
                                boolean fix = (boolean) map.get("isFix");
                                sendList.get(position).setFix(fix);
                                if (!fix) {// 不合法
                                    long maxPrice = (long) map.get("maxPrice");
                                    long minPrice = (long) map.get("minPrice");
                                    CommonFunction.showToast(sendList.get(position).getDomian() + "起拍价不符合规则，建议出价" + minPrice + "元或" + maxPrice + "元");
                                    holder.errorImage.setVisibility(View.VISIBLE);
                                } else {// 合法
                                    if (!sendList.get(position).getTransmoney().equals("") && !sendList.get(position).getTransdate().equals("请选择")) {
                                        sendList.get(position).setAllWrite(true);
                                        holder.errorImage.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Filling both the label and the field from the entry fires the watcher, which sees an
        // unchanged value because the tag already matches.
        if (sendList.get(position).getTransmoney().equals("")) {
            holder.priceText.setText("");
            holder.priceEdit.setText("");
        } else {
            holder.priceText.setText(sendList.get(position).getTransmoney() + "元");
            holder.priceEdit.setText(sendList.get(position).getTransmoney());
        }
    }

    public void setTime(String time[]) {
        this.time = time;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    /**
     * Stores the lock mode and redraws every row so that each domain view picks it up.
     */
    public void setlock(boolean isSetPrevent) {
        this.isSetPrevent = isSetPrevent;
        notifyDataSetChanged();
    }
}
