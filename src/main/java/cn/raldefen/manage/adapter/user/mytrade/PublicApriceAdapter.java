/*
 * Shows one expandable row per entry of sendList, taking the domain name and lock days from the
 * entry at the same index in list. Each row binds a price field, a description field and two
 * picker-driven date and time labels, and writes every edit back into its PublicApriceSendModel,
 * so the caller reads results from the same sendList it passed in. Tapping a row header closes all
 * rows and opens the tapped one unless it was already open, then redraws. The picker contents come
 * from setData and setTime and must be set before a picker is opened.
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

import java.util.List;

public class PublicApriceAdapter extends BaseAdapter {
    private Activity context;
    private List<PublicDomainModel> list;
    /**
     * Kept only for callers through its getter and setter; getView reads each row's saved picker
     * index from sendList instead.
     */
    private int dataPosition = 0;
    private int timePosition = 0;
    /**
     * Picker contents: time feeds the time label's wheel and data feeds the date label's wheel;
     * both stay null until their setters are called.
     */
    private String[] time;
    private String[] data;
    /**
     * Only stored and returned; no row binding reads it.
     */
    private String[] poundge;
    /**
     * Decided once in the constructor; when true every row's details are shown expanded whatever
     * its open state.
     */
    private boolean flag;
    private List<PublicApriceSendModel> sendList;
    /**
     * Raised by a date pick just before the label text changes, then cleared by the date watcher,
     * so only picker-driven date changes re-check completeness.
     */
    private boolean timeChange = false;
    /**
     * Passed to showLockImage for every row; changed through setlock, which also redraws.
     */
    private boolean isSetPrevent;

    /**
     * getCount uses sendList while getView also reads list at the same position, so both lists are
     * expected to line up index by index and be at least as long as sendList.
     */
    public PublicApriceAdapter(Activity context, List<PublicDomainModel> list, List<PublicApriceSendModel> sendList) {
        super();
        this.sendList = sendList;
        this.context = context;
        this.list = list;
        // For example a single domain gives flag true and its row never collapses; the flag is not
        // recomputed if the lists change later.
        if (list.size() == 1) {
            flag = true;
        }
    }

    /**
     * Clears the open state of every row; callers then open at most one row and call
     * notifyDataSetChanged so the views follow.
     */
    private void setAllItemCloss() {
        for (int i = 0; i < sendList.size(); i++) {
            sendList.get(i).setOpen(false);
        }
    }

    /**
     * Rebinds the description field for a possibly recycled holder; the old watcher must be
     * removed first, or the watcher of the row this view showed before would keep firing alongside
     * the new one.
     */
    private void setDesc(final ViewHolder2 holder, final int position) {
        holder.descEdit.setTag(position);
        holder.descEdit.removeTextChangedListener(holder.descWatcher);
        holder.descEdit.addTextChangedListener(holder.descWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts input to 100 characters, e.g. pasting 120 keeps the first 100 with the
                // cursor at the end; the setText re-enters this watcher with exactly 100, so it
                // does not loop.
                if (s.toString().length() > 100) {
                    holder.descEdit.setText(s.toString().substring(0, 100));
                    holder.descEdit.setSelection(100);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This tag check lets only the watcher whose position matches the current tag
                // write to sendList.
                if (holder.descEdit.getTag().toString().equals(position + "")) {
                    sendList.get(position).setTransdesc(s.toString());
                }
            }

        });
        // When the description loses focus, check it for blocked words and strip them
        holder.descEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                if (!arg1) {
                    // Trimmed text captured at blur time; an empty value skips the word check
                    // entirely.
                    final String text = holder.descEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    DomainApiClient.getDomainApi()
                            .wordCheckFrom(text,
                                    5)
                            .compose(RxTransformers
                                    .applySchedulers())
                            .subscribe(new DialogObserver<WordCheckResult>(
                            ) {
                                @Override
                                protected void onSuccess(WordCheckResult result)
                                {
                                    // Only a flagged result with a non-empty word leads to a
                                    // change; otherwise the text is left as typed.
                                    if
                                    (result.getData().
                                            isFlag()) {
                                        String word = result.getData().getWord();
                                        if (!(TextUtils.isEmpty
                                                (word))) {
                                            // If the view has since been recycled for another row,
                                            // the cleaned text is stored directly in this row's
                                            // model instead of touching the view.
                                            if (text.contains(word
                                            ) && !holder.descEdit.getTag().toString().equals(position + "")) {
                                                sendList.get(position).setTransdesc(PhoneUtils.removeWord(text, word));
                                                CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
                                            } else if (text.contains(word
                                            ) && text.equals(holder.descEdit.getText().toString().trim())) {
                                                String
                                                        temp = PhoneUtils.removeWord(text, word);
                                                holder.descEdit.setText(temp);
                                                CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
                                            }
                                        }
                                    }
                                }
                            });
                }
            }
        });
        // Runs after the watcher is attached and the tag set, so it also writes the same
        // description back into the model.
        holder.descEdit.setText(sendList.get(position).getTransdesc());
    }

    /**
     * Same rebinding scheme as setDesc, for the price field and its read-only label.
     */
    private void setPrice(final ViewHolder2 holder, final int position) {
        holder.priceEdit.setTag(position);
        holder.priceEdit.removeTextChangedListener(holder.priceWatcher);
        holder.priceEdit.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void
            onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most 9 characters, e.g. "1234567890" becomes "123456789" with a toast;
                // the shortened setText re-enters the watcher below the limit.
                if ((s.length() > 9)) {
                    holder.priceEdit.setText(s.toString().substring(0, 9));
                    holder.priceEdit.setSelection(9);
                    CommonFunction.showToast("价格上限为10亿");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the watcher for the position in the tag may write, so other rows' prices
                // are not overwritten.
                if (holder.priceEdit.getTag().toString().equals(position + "")) {
                    // Compared against the previously stored amount before overwriting it, so a
                    // rebind that sets the same text counts as not edited and leaves the error
                    // icon alone.
                    boolean edited = !sendList.get(position).getTransmoney().equals(holder.priceEdit.getText().toString());
                    sendList.get(position).setTransmoney(holder.priceEdit.getText().toString());
                    if (s.toString().equals("")) {
                        holder.priceText.setText(s.toString());
                    } else {
                        // A lone "0" is cleared; that setText re-enters the watcher with empty
                        // text, which stores "" and empties the label.
                        if (s.toString().trim().equals("0")) {
                            holder.priceEdit.setText("");
                        } else {
                            holder.priceText.setText(holder.priceEdit.getText().toString() + "元");
                        }
                    }
                    // A row counts as complete once it has an amount and a date other than the
                    // placeholder "请选择". An edited amount that leaves it incomplete sets allWrite
                    // back to false.
                    if (!(sendList.get(position).getTransmoney().equals("") || sendList.get(position).getTransdate().equals("请选择"))) {
                        sendList.get(position).setAllWrite(true);
                        holder.errorImage.setVisibility(View.GONE);
                    } else if (edited) {
                        sendList.get(position).setAllWrite(false);
                        holder.errorImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Filling the field fires the watcher with a matching tag, storing the same amount again
        // and keeping the label as amount plus "元".
        if (sendList.get(position).getTransmoney().equals("")) {
            holder.priceText.setText("");
            holder.priceEdit.setText("");
        } else {
            holder.priceText.setText(sendList.get(position).getTransmoney() + "元");
            holder.priceEdit.setText(sendList.get(position).getTransmoney());
        }
    }

    /**
     * Opens a wheel over contents starting at defaultItem; type 1 updates the row's date and its
     * saved index, type 2 the row's time and its saved index, and any other type changes nothing.
     */
    private void showSpecialNamedialog(final int type, final String[] contents, final int position, String title, final TextView view, int defaultItem) {

        new WheelViewBuild(context).setShowView(view, R.drawable.icon_gragup, R.drawable.icon_gragdown).setSingleChoiceItems(contents, defaultItem, new WheelViewBuild.OnWheelViewChangeListener() {
            @Override
            public void onChanged(int item) {
                switch (type) {
                    case 1:
                        sendList.get(position).setTransdate(contents[item]);
                        // Must be set before view.setText, because that text change triggers the
                        // date watcher added in getView, which acts only while timeChange is true.
                        timeChange = true;
                        view.setText(contents[item]);
                        sendList.get(position).setDataposition(item);
                        break;
                    case 2:
                        sendList.get(position).setTranstime(contents[item]);
                        view.setText(contents[item]);
                        sendList.get(position).setTimeposition(item);
                        break;
                    default:
                        break;
                }
            }
        }).show();

    }


    /**
     * Row count comes from sendList; list is only read at the same positions.
     */
    @Override
    public int getCount() {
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

    public String[] getPoundge() {
        return poundge;
    }

    public String[] getTime() {
        return time;
    }

    public int getTimePosition() {
        return timePosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            // Inflated without a parent; the holder is kept in the view's tag for later reuse.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.adapter_publicapricelist, null);
            holder = new ViewHolder2();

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
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // The error icon mirrors the model's allWrite flag each time the row is drawn.
        if (sendList.get(position).isAllWrite()) {
            holder.errorImage.setVisibility(View.GONE);
        } else {
            holder.errorImage.setVisibility(View.VISIBLE);

        }
        setPrice(holder, position);
        setDesc(holder, position);
        holder.allLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Tapping an open row closes all rows; tapping a closed one closes the rest and
                // opens it, so at most one row is open.
                if (sendList.get(position).isOpen()) {
                    setAllItemCloss();
                } else {
                    setAllItemCloss();
                    sendList.get(position).setOpen(true);
                }
                notifyDataSetChanged();
            }
        });
        if (sendList.get(position).isOpen()) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downImage.setBackgroundResource(R.drawable.icon_grayup);
        } else {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.downImage.setBackgroundResource(R.drawable.icon_graydown);
        }
        // Applied after the open state so a single-row list stays expanded even when its model
        // says closed.
        if (flag) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downImage.setBackgroundResource(R.drawable.icon_grayup);
        }
        holder.startTimeText.setText(sendList.get(position).getTransdate());
        holder.endTimeText.setText(sendList.get(position).getTranstime());

        // A final copy so the listeners below can reach this row's views; holder itself is
        // reassigned and cannot be captured.
        final ViewHolder2 holderCopy = holder;
        holder.startTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The wheel starts at the index last picked for this row, which the picker stores
                // back into the model.
                showSpecialNamedialog(1, data, position, "交易结束时间", holderCopy.startTimeText, sendList.get(position).getDataposition());
            }
        });
        holder.endTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showSpecialNamedialog(2, time, position, "交易结束时间", holderCopy.endTimeText, sendList.get(position).getTimeposition());
            }
        });
        holder.domainView.setText(list.get(position).getDomain());
        holder.domainView.setTag(position);
        if (holder.domainView.getTag().toString().equals(position + "")) {
            holder.domainView.setImageText(list.get(position).getLockDay());
            // The lock image is drawn from the domain's lock days, with the current lock setting
            // as the second argument.
            if (isSetPrevent) {
                holder.domainView.showLockImage(list.get(position).getLockDay(), true);
            } else {
                holder.domainView.showLockImage(list.get(position).getLockDay(), false);
            }
        }
        // Replaced on each bind like the other watchers, so only the watcher for the current
        // position reacts to the date label.
        holder.startTimeText.removeTextChangedListener(holder.dateWatcher);
        holder.startTimeText.addTextChangedListener(holder.dateWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only marks the row complete, never incomplete; clearing timeChange stops later
                // text changes from re-checking until the next date pick.
                if (timeChange) {
                    if (!(sendList.get(position).getTransmoney().equals("") || sendList.get(position).getTransdate().equals("请选择"))) {
                        holderCopy.errorImage.setVisibility(View.GONE);
                        sendList.get(position).setAllWrite(true);
                    }
                    timeChange = false;
                }
            }
        });


        return convertView;
    }


    /**
     * Setters other than setlock do not redraw; new arrays are used the next time a picker opens.
     */
    public void setData(String[] data) {
        this.data = data;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    public void setPoundge(String[] poundge) {
        this.poundge = poundge;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    /**
     * Redraws all rows so each lock image reflects the new setting.
     */
    public void setlock(boolean isSetPrevent) {
        this.isSetPrevent = isSetPrevent;
        notifyDataSetChanged();
    }

    /**
     * Besides the row's views, holds the last watcher added to each text view so a rebind can
     * remove it before adding a new one.
     */
    class ViewHolder2 {
        LinearLayout allLayout;
        TextView priceText;
        EditText priceEdit;
        EditText descEdit;
        ImageView downImage;
        ImageView errorImage;
        LinearLayout detailsLayout;
        ImageTextView domainView;
        TextView startTimeText;
        TextView endTimeText;
        TextWatcher priceWatcher;
        TextWatcher descWatcher;
        TextWatcher dateWatcher;
    }
}
