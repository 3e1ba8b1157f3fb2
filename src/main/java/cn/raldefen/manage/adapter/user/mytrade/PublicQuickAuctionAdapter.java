/*
 * Binds one row for each sendList entry of a quick-auction form: the domain from list at the same
 * index, and a collapsible details area with a date picker, a time picker and a description field.
 * Picks from the wheel dialog are written into the matching PublicApriceSendModel together with
 * the chosen index, so the dialog reopens on that choice. A date pick raises timeChange before it
 * updates the start-time text, and the text watcher on that view uses the flag to mark the row
 * complete when a price is set and the model's fix flag holds. Description edits are routed
 * through jianjieposition, the position of the focused description field. Leaving that field sends
 * the text to the word-check service, and any reported word is masked.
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

public class PublicQuickAuctionAdapter extends BaseAdapter {

    /**
     * Indexed in step with sendList; supplies the domain name and lock days for each row.
     */
    private List<PublicDomainModel> list;
    private List<PublicApriceSendModel> sendList;
    private Activity context;
    /**
     * Set only when the constructor gets exactly one domain; it keeps every row's details open.
     */
    private boolean flag;
    /**
     * Choices offered by the date picker and the time picker respectively, set through setData and
     * setTime.
     */
    private String[] data, time;
    /**
     * Only stored and returned through their setters and getters; the per-row selections live in
     * each model's dataposition and timeposition.
     */
    private int dataPosition = 0, timePosition = 0;
    private int tagPosition = -1;
    /**
     * Position of the row whose description field has focus, or -1 when none has. Only that row's
     * watcher writes the description to its model.
     */
    private int jianjieposition = -1;
    /**
     * Raised by a date pick just before the start-time text changes, and lowered by the start-time
     * watcher once it has handled that change.
     */
    private boolean timeChange = false;
    private boolean isChange, isSetPrevent;

    public PublicQuickAuctionAdapter(Activity context, List<PublicDomainModel> list,
                                     List<PublicApriceSendModel> sendList) {
        super();
        this.sendList = sendList;
        this.context = context;
        this.list = list;
        if (list.size() == 1) {
            flag = true;
        }
    }

    /**
     * Clears the open flag on every model, leaving at most one row open once the caller reopens
     * one.
     */
    private void setAllItemCloss() {
        for (int i = 0; i < sendList.size(); i++) {
            sendList.get(i).setOpen(false);
        }
    }

    /**
     * Opens a wheel dialog over items with index preselected. tag selects the field: 1 stores the
     * pick as the row's date and its index as dataposition, and 2 stores it as the time and
     * timeposition; any other value changes nothing. Each pick also updates tag_show and redraws
     * the list.
     */
    private void showSpecialNamedialog(final int tag, final String[] items, final int position, String title,
                                       final TextView tag_show, int index) {
        new WheelViewBuild(context).setShowView(tag_show, R.drawable.icon_gragup, R.drawable.icon_gragdown).
                setSingleChoiceItems(items, index, new WheelViewBuild.OnWheelViewChangeListener() {
                    @Override
                    public void onChanged(int indexs) {
                        switch (tag) {
                            case 1:
                                sendList.get(position).setTransdate(items[indexs]);
                                // Set before tag_show.setText, because that call fires the
                                // start-time watcher, which only checks completeness while this
                                // flag is up.
                                timeChange = true;
                                tag_show.setText(items[indexs]);
                                sendList.get(position).setDataposition(indexs);
                                notifyDataSetChanged();
                                break;
                            case 2:
                                // A time pick leaves timeChange down, so a time pick on its own
                                // never marks the row complete.
                                sendList.get(position).setTranstime(items[indexs]);
                                tag_show.setText(items[indexs]);
                                sendList.get(position).setTimeposition(indexs);
                                notifyDataSetChanged();
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public int getCount() {
        // Row count follows sendList.
        return sendList.size();
    }

    @Override
    public Object getItem(int position) {
        return sendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String[] getData() {
        return data;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    public String[] getTime() {
        return time;
    }

    public int getTimePosition() {
        return timePosition;
    }

    /**
     * Rebinds all row state from the models on each call, since a recycled convertView still shows
     * the row it last held.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PublicQuickAuctionViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_publicquickauctionlist, null);
            holder = new PublicQuickAuctionViewHolder();
            holder.lineView = (ImageView) convertView.findViewById(R.id.adapter_public_line);
            holder.domainView = (ImageTextView) convertView.findViewById(R.id.public_adapter_quick_Domain);
            holder.startTimeView = (TextView) convertView
                    .findViewById(R.id.public_adapter_quick_tv_startTime);
            holder.endTimeView = (TextView) convertView.findViewById(R.id.public_adapter_quick_tv_endtTime);
            holder.errorIcon = (ImageView) convertView.findViewById(R.id.public_adapter_quick_img_error);
            holder.downIcon = (ImageView) convertView.findViewById(R.id.public_adapter_quick_img_down);
            holder.detailsLayout = (LinearLayout) convertView
                    .findViewById(R.id.public_adapter_quick_ll_details);
            holder.descEdit = (EditText) convertView.findViewById(R.id.public_adapter_quick_edt_jianjie);
            holder.allLayout = (LinearLayout) convertView.findViewById(R.id.public_adapter_quick_ll_all);
            holder.timeView = (TextView) convertView.findViewById(R.id.public_adapter_quick_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (PublicQuickAuctionViewHolder) convertView.getTag();
        }

        // The error icon is hidden only when the row is complete and its fix flag is also set.
        if (sendList.get(position).isAllWrite()
                && sendList.get(position).isFix()) {
            holder.errorIcon.setVisibility(View.GONE);
        } else {
            holder.errorIcon.setVisibility(View.VISIBLE);
        }

        holder.timeView.setVisibility(View.VISIBLE);
        // While the date is still the 请选择 placeholder only the time is shown. Otherwise date and
        // time are joined by one space, so date D and time T give "D T".
        if (sendList.get(position).getTransdate().equals("请选择")) {
            holder.timeView.setText(sendList.get(position).getTranstime());
        } else {
            holder.timeView.setText(sendList.get(position).getTransdate() + " "
                    + sendList.get(position).getTranstime());
        }

        // Only the last row shows the bottom line.
        if (position == sendList.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        // Clicking the header collapses every row and reopens this one unless it was already open,
        // so clicking an open row just closes it.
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
        if (sendList.get(position).isOpen()) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downIcon.setBackgroundResource(R.drawable.icon_grayup);
        } else {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.downIcon.setBackgroundResource(R.drawable.icon_graydown);
        }
        // With a single domain the details area is always shown.
        if (flag) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downIcon.setBackgroundResource(R.drawable.icon_grayup);
        }

        holder.startTimeView.setText(sendList.get(position).getTransdate());
        holder.endTimeView.setText(sendList.get(position).getTranstime());
        holder.startTimeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The date picker offers data and starts on the row's saved dataposition.
                showSpecialNamedialog(1, data, position, "交易结束时间", holder.startTimeView,
                        sendList.get(position).getDataposition());
            }
        });
        holder.endTimeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The time picker offers time and starts on the row's saved timeposition.
                showSpecialNamedialog(2, time, position, "交易结束时间", holder.endTimeView,
                        sendList.get(position).getTimeposition());
            }
        });

        holder.domainView.setText(list.get(position).getDomain());
        holder.domainView.setTag(position);
        if (holder.domainView.getTag().toString().equals(position + "")) {
            // Lock days set the badge text and, with the mode from setlock, the lock image.
            holder.domainView.setImageText(list.get(position).getLockDay());
            if (isSetPrevent) {
                holder.domainView.showLockImage(list.get(position).getLockDay(), true);
            } else {
                holder.domainView.showLockImage(list.get(position).getLockDay(), false);
            }
        }

        holder.startTimeView.setText(sendList.get(position).getTransdate());
        holder.endTimeView.setText(sendList.get(position).getTranstime());

        holder.descEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (holder.descEdit.hasFocus()) {
                    jianjieposition = position;
                }
                if (!hasFocus) {
                    jianjieposition = -1;
                } else {
                    jianjieposition = position;
                }
            }
        });
        // A recycled view still carries the watcher from its previous row. Removing it first
        // leaves exactly one start-time watcher, bound to the current position.
        if (holder.startTimeWatcher != null) {
            holder.startTimeView.removeTextChangedListener(holder.startTimeWatcher);
        }
        holder.startTimeWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only on a change caused by a date pick. The row is marked complete and its
                // error icon hidden when the price is non-empty, the date is not the 请选择
                // placeholder and the fix flag is set; this watcher never clears the flag.
                // timeChange is lowered in every case.
                if (timeChange) {
                    if (sendList.get(position).getTransmoney().equals("")
                            || sendList.get(position).getTransdate().equals("请选择")) {

                    } else {
                        if (!sendList.get(position).getTransmoney().equals("")) {
                            if (sendList.get(position).isFix()) {
                                holder.errorIcon.setVisibility(View.GONE);
                                sendList.get(position).setAllWrite(true);
                            }
                        }
                    }
                    timeChange = false;
                }
            }
        };
        holder.startTimeView.addTextChangedListener(holder.startTimeWatcher);
        // Filled before this binding's description watcher is attached. Watchers from earlier
        // bindings of a recycled view stay attached, but each writes only when its own row holds
        // focus.
        holder.descEdit.setText(sendList.get(position).getTransdesc());
        holder.descEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only when this row's field has focus, so text set programmatically while
                // this row's field lacks focus never reaches the model.
                if (jianjieposition == position) {
                    sendList.get(jianjieposition).setTransdesc(s.toString());
                }
            }
        });

        // On losing focus, check the description for forbidden words and mask them
        holder.descEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Records which row's description field has focus, which gates the description
            // watcher.
            jianjieposition = hasFocus ? position : -1;
            if (!hasFocus) {
                String desc = holder.descEdit.getText().toString().trim();
                // Blank text is not sent for checking.
                if (TextUtils.isEmpty(desc)) {
                    return;
                }
                DomainApiClient.getDomainApi().wordCheckFrom(desc, 5).compose(RxTransformers.applySchedulers()).subscribe(new DialogObserver<WordCheckResult>() {
                    @Override
                    protected void onSuccess(WordCheckResult result) {
                        if (result.getData().isFlag()) {
                            String word = result.getData().getWord();
                            // Masking happens only when the service flags the text and the
                            // reported word really occurs in the text that was sent.
                            if (!TextUtils.isEmpty(word) && desc.contains(word)) {
                                String wordStar = PhoneUtils.replaceWithStars(desc, word);
                                // The masked text is always stored in the model. The field itself
                                // is updated only when this view still shows the same row, which
                                // is checked through the domain view's position tag.
                                sendList.get(position).setTransdesc(wordStar);
                                if (holder.domainView.getTag().equals(position)) {
                                    holder.descEdit.setText(wordStar);
                                }
                                CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
                            }
                        }
                    }
                });
            }
        });
        return convertView;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    /**
     * Stores the lock display mode and redraws every visible row.
     */
    public void setlock(boolean isSetPrevent) {
        this.isSetPrevent = isSetPrevent;
        notifyDataSetChanged();
    }

    /**
     * Cached on each row view through setTag. It also keeps the current start-time watcher so the
     * next binding can detach it.
     */
    class PublicQuickAuctionViewHolder {
        private TextView startTimeView, endTimeView, timeView;
        private ImageView errorIcon, downIcon, lineView;
        private EditText descEdit;
        private TextWatcher startTimeWatcher;
        private LinearLayout detailsLayout, allLayout;
        private ImageTextView domainView;
    }
}
