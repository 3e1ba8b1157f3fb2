/*
 * Binds one list row per domain for a special-price listing form. Each row's user input lives in a
 * parallel list of send models, which getView reads and the row's listeners write back to. That
 * list is indexed by the same positions as the domain list, so it must hold at least as many
 * entries. Rows open accordion-style, and a one-domain list keeps its details shown. Date and time
 * come from a wheel dialog over the arrays given through setData and setTime, descriptions are
 * capped at 100 characters and word-checked on focus loss, and the error marker clears once topic
 * and date are chosen.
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
import android.widget.TableRow;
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

public class PublicSpecialAdapter extends BaseAdapter {
    /**
     * Domain entries; their count sets the row count, and they supply each row's domain name and
     * lock days.
     */
    private List<PublicDomainModel> list;

    /**
     * Per-row form state, read and written by position; getItem returns these rather than the
     * domain entries.
     */
    private List<PublicApriceSendModel> sendList;

    private Activity context;
    /**
     * Passed as the second argument to showLockImage for every row, and changed through setlock.
     */
    private boolean isSetPrevent;
    /**
     * Only stored and returned through the accessors; the wheel dialogs start from each send
     * model's own dataposition and timeposition instead.
     */
    private int dataPosition = 0;
    private int timePosition = 0;
    /**
     * Choice arrays for the date and time wheels, handed to the dialog as they stand when a row's
     * date or time text is tapped, so they should be set through setData and setTime first.
     */
    private String[] data, time;
    /**
     * Set just before the date wheel writes the start-time text, so the start-time watcher can
     * tell the change came from the picker; the watcher clears it again.
     */
    private boolean timeChange = false;
    private boolean specialChange = false;
    /**
     * True when the domain list had exactly one entry at construction, which keeps that row's
     * details expanded whatever its open state; later size changes do not update it.
     */
    private boolean flag;

    public PublicSpecialAdapter(Activity context, List<PublicDomainModel> list,
                                List<PublicApriceSendModel> sendList) {
        this.sendList = sendList;
        this.context = context;
        this.list = list;
        if (list.size() == 1) {
            flag = true;
        }

    }

    /**
     * Clears the open state of every send model; the row click handler calls it before opening a
     * row, so at most one row is open.
     */
    private void setAllItemCloss() {
        for (int i = 0; i < sendList.size(); i++) {
            sendList.get(i).setOpen(false);
        }
    }

    /**
     * Rebinds the description field of a possibly recycled view to this position. The tag records
     * which position the view now shows. The old watcher is detached so it cannot write into
     * another row's model. The new watcher caps the text and copies it into the send model. The
     * last setText loads the stored description, and through the new watcher writes the same value
     * back.
     */
    private void setDesc(final ViewHolder2 holder, final int position) {
        holder.descEdit.setTag(position);
        holder.descEdit.removeTextChangedListener(holder.descWatcher);
        holder.descWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over 100 characters is cut to its first 100 with the cursor at the end;
                // pasting 120 characters leaves 100. That setText re-enters this watcher with 100
                // characters, which then passes the check.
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
                // Stores the text only if the field still shows this position, so a view recycled
                // for another row cannot overwrite this model.
                if (holder.descEdit.getTag().toString().equals(position + "")) {
                    sendList.get(position).setTransdesc(s.toString());
                }
            }
        };
        holder.descEdit.addTextChangedListener(holder.descWatcher);

        // Check the description for forbidden words once the field loses focus
        holder.descEdit.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                final String text = holder.descEdit.getText().toString().trim();
                // Empty or whitespace-only text is not sent for checking.
                if (TextUtils.isEmpty(text))
                    return;
                // The check runs asynchronously with the text and position captured when focus
                // left, so the reply may arrive after the view was recycled; that is why the tag
                // is tested again before touching the field.
                DomainApiClient.getDomainApi()
                        .wordCheckFrom(text, 5)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(new DialogObserver<WordCheckResult>() {
                            @Override
                            protected void onSuccess(WordCheckResult data) {
                                // The text is replaced only when the response is flagged and the
                                // returned word is non-empty and present in the text. While the
                                // field still shows this row, that setText fires the watcher, so the
                                // filtered text is also stored in the model; otherwise it is stored
                                // in the model directly.
                                if (data.getData().isFlag()) {
                                    String word = data.getData().getWord();
                                    if (!TextUtils.isEmpty(word) && text.contains(word)) {
                                        String s = PhoneUtils.removeWord(text, word);
                                        if (holder.descEdit.getTag().toString().equals(position + "")) {
                                            holder.descEdit.setText(s);
                                        } else {
                                            sendList.get(position).setTransdesc(s);
                                        }
                                        CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
                                    }
                                }
                            }
                        });
            }
        });
        holder.descEdit.setText(sendList.get(position).getTransdesc());
    }

    /**
     * Opens a single-choice wheel over data, starting at itemShow and anchored on model with up
     * and down arrow icons. Type 1 writes the chosen entry as the row's transaction date and its
     * index as dataposition, type 2 writes the time and timeposition, and any other type changes
     * nothing.
     */
    private void showSpecialNamedialog(final int type, final String[] data, final int position, String tvTitle,
                                       final TextView model, int itemShow) {
        WheelViewBuild mWheelViewBuild = new WheelViewBuild(context)
                .setShowView(model, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(data, itemShow, new WheelViewBuild.OnWheelViewChangeListener() {

                    @Override
                    public void onChanged(int index) {
                        switch (type) {
                            case 1:
                                sendList.get(position).setTransdate(data[index]);
                                // Must be set before model.setText below, because when model is
                                // the start-time text that setText runs the start-time watcher,
                                // which checks this flag.
                                timeChange = true;
                                model.setText(data[index]);
                                sendList.get(position).setDataposition(index);
                                // Rebinds all rows so the combined time text and the error marker
                                // reflect the new choice.
                                notifyDataSetChanged();
                                break;
                            case 2:
                                sendList.get(position).setTranstime(data[index]);
                                model.setText(data[index]);
                                sendList.get(position).setTimeposition(index);
                                notifyDataSetChanged();

                                break;
                        }
                    }
                });
        mWheelViewBuild.show();

    }

    @Override
    public int getCount() {
        // Row count follows the domain list, not sendList.
        return list.size();
    }

    public String[] getData() {
        return data;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    @Override
    public Object getItem(int arg0) {
        return sendList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    public String[] getTime() {
        return time;
    }

    public int getTimePosition() {
        return timePosition;
    }

    /**
     * Inflates and caches the row views on first use, and otherwise reuses the holder from the
     * view's tag. Every listener and watcher is reattached on each bind, so they close over the
     * current position rather than the one the recycled view last showed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int tempPosition = position;
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.adapter_publicapricelist, null);
            holder.priceTypeTopText = (TextView) convertView.findViewById(R.id.adapter_public_tv_priceType_top);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.public_adapter_aprice_tv_price);
            holder.domainView = (ImageTextView) convertView
                    .findViewById(R.id.public_adapter_aprice_Domain);
            holder.startTimeText = (TextView) convertView
                    .findViewById(R.id.public_adapter_aprice_tv_startTime);
            holder.endTimeText = (TextView) convertView
                    .findViewById(R.id.public_adapter_aprice_tv_endtTime);
            holder.errorImage = (ImageView) convertView
                    .findViewById(R.id.public_adapter_aprice_img_error);
            holder.downImage = (ImageView) convertView
                    .findViewById(R.id.public_adapter_aprice_img_down);
            holder.detailsLayout = (LinearLayout) convertView
                    .findViewById(R.id.public_adapter_aprice_ll_details);
            holder.priceEdit = (EditText) convertView
                    .findViewById(R.id.public_adapter_aprice_edt_price);
            holder.descEdit = (EditText) convertView
                    .findViewById(R.id.public_adapter_aprice_edt_jianjie);
            holder.allLayout = (LinearLayout) convertView
                    .findViewById(R.id.public_adapter_aprice_ll_all);
            holder.priceTypeText = (TextView) convertView.findViewById(R.id.adapter_public_tv_priceType);
            holder.biddingRow = (TableRow) convertView
                    .findViewById(R.id.adapter_public_tab_price_bidding);
            holder.specialText = (TextView) convertView
                    .findViewById(R.id.public_adapter_aprice_tv_special);
            holder.specialRow = (TableRow) convertView
                    .findViewById(R.id.adapter_public_tab_special);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.public_adapter_aprice_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // The error marker stays visible until the send model is marked fully written.
        if (sendList.get(position).isAllWrite()) {
            holder.errorImage.setVisibility(View.GONE);
        } else {
            holder.errorImage.setVisibility(View.VISIBLE);
        }
        // With no date chosen yet the row shows only the time; otherwise it shows date and time
        // joined by a space, so date D and time T give "D T".
        if (sendList.get(position).getTransdate().equals("请选择")) {
            holder.timeText.setText(sendList.get(position).getTranstime());
        } else {
            holder.timeText.setText(sendList.get(position).getTransdate() + " "
                    + sendList.get(position).getTranstime());
        }
        // Fixed for every row here: the special row and time text are shown, the bidding row is
        // hidden, and the price and both price labels are constant.
        holder.specialRow.setVisibility(View.VISIBLE);
        holder.priceText.setText("1元");
        holder.priceTypeTopText.setText("起拍价:");
        holder.priceTypeText.setText("起拍价:");
        holder.biddingRow.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.VISIBLE);
        holder.specialText.setText(sendList.get(position).getTranstopic());
        // Tapping an open row closes all rows; tapping a closed one closes all and opens it.
        // Either way the whole list is rebound so every row redraws its expanded state.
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
            holder.downImage.setBackgroundResource(R.drawable.icon_grayup);

        } else {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.downImage.setBackgroundResource(R.drawable.icon_graydown);
        }
        // 如果是单个域名展开
        if (flag) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downImage.setBackgroundResource(R.drawable.icon_grayup);
        }

        // Runs on every bind so the description field's tag, watcher and focus listener all refer
        // to this position.
        setDesc(holder, position);
        holder.startTimeText.setText(sendList.get(position).getTransdate());
        holder.endTimeText.setText(sendList.get(position).getTranstime());

        final ViewHolder2 finalHolder = holder;
        final int finalPosition = position;
        final ViewHolder2 finalHolder1 = holder;
        holder.startTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the date wheel on the current data array, preselecting the index this row
                // picked last.
                showSpecialNamedialog(1, data, finalPosition, "交易结束时间", finalHolder.startTimeText, sendList.get(position).getDataposition());

            }
        });
        holder.endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the time wheel on the time array, preselecting this row's last time index.
                showSpecialNamedialog(2, time, finalPosition, "交易结束时间", finalHolder1.endTimeText, sendList.get(position).getTimeposition());
            }
        });

        holder.domainView.setText(list.get(position).getDomain());
        holder.domainView.setTag(position);
        if (holder.domainView.getTag().toString().equals(position + "")) {
            // Lock days feed both the image text and the lock image; isSetPrevent is passed
            // through unchanged to showLockImage.
            holder.domainView.setImageText(list.get(position).getLockDay());
            if (isSetPrevent) {
                holder.domainView.showLockImage(list.get(position).getLockDay(), true);
            } else {
                holder.domainView.showLockImage(list.get(position).getLockDay(), false);
            }
        }
        holder.startTimeText.setText(sendList.get(position).getTransdate());
        holder.endTimeText.setText(sendList.get(position).getTranstime());

        // The old watcher is removed before the new one is added, so a recycled view carries a
        // single start-time watcher, bound to this position.
        holder.startTimeText.removeTextChangedListener(holder.startTimeWatcher);
        holder.startTimeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a change made through the date wheel counts, since timeChange is set only
                // there. When topic and date have both moved past the "请选择" placeholder, the row
                // is marked fully written and its marker hidden; otherwise the row is left as it
                // was. The flag is cleared either way.
                if (timeChange) {
                    if (!sendList.get(tempPosition).getTranstopic().equals("请选择") && !sendList.get(tempPosition).getTransdate().equals("请选择")) {
                        finalHolder.errorImage.setVisibility(View.GONE);
                        sendList.get(tempPosition).setAllWrite(true);
                    }
                    timeChange = false;
                }
            }
        };
        holder.startTimeText.addTextChangedListener(holder.startTimeWatcher);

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
     * Updates the flag passed to each row's lock image and rebinds all rows to apply it.
     */
    public void setlock(boolean preventBackorder) {
        isSetPrevent = preventBackorder;
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views, plus the watchers currently attached to its description and
     * start-time fields, so the next bind can detach them before attaching new ones.
     */
    class ViewHolder2 {
        TextView priceTypeTopText;
        TextView specialText;
        TextView timeText;
        TableRow specialRow;
        TextView priceText;
        ImageTextView domainView;
        TextView startTimeText, endTimeText;

        ImageView errorImage, downImage;
        LinearLayout detailsLayout;
        EditText priceEdit, descEdit;
        LinearLayout allLayout;
        TableRow biddingRow;
        TextView priceTypeText;
        TextWatcher descWatcher, startTimeWatcher;

    }
}
