/*
 * Binds one list row for each entry of sendList, showing the domain from list at the same index
 * above an expandable details area with a price field and a description field. Typing writes
 * straight back into the matching PublicApriceSendModel, so the sendList passed in holds the
 * entered prices and descriptions. A row's complete flag and error icon follow its price and date.
 * Leaving the description field sends the text to a word-check service and masks any word that the
 * service reports. Clicking a row header opens that row and closes every other row, and with
 * exactly one domain the details are always shown.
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
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class PublicInquiryAdapter extends BaseAdapter {

    /**
     * Supplies only the domain name and lock days for each row. It is indexed by the same position
     * as sendList, so it needs at least as many entries as sendList.
     */
    private List<PublicDomainModel> list;
    private List<PublicApriceSendModel> sendList;
    private Activity context;
    /**
     * Set only in the constructor, when list has exactly one entry. It then keeps the details area
     * open in getView whatever the row's open state.
     */
    private boolean flag;
    /**
     * Only stored and handed back through the setters and getters below; nothing in this adapter
     * reads them.
     */
    private String[] data, time, poundge;
    /**
     * Chosen through setlock and passed to showLockImage for every row.
     */
    private boolean isSetPrevent;

    public PublicInquiryAdapter(Activity context, List<PublicDomainModel> list,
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
     * Clears the open state on every model so that getView collapses every row, which leaves at
     * most one open row once the caller reopens one.
     */
    private void setAllItemCloss() {
        for (int i = 0; i < sendList.size(); i++) {
            sendList.get(i).setOpen(false);
        }
    }

    /**
     * Binds the description field to sendList entry posi. The position is stored as the field's
     * tag so that a watcher left over from an earlier binding of a recycled view can tell the
     * field now belongs to another row and skip the write.
     */
    private void setDesc(PublicInquiryViewHolder holder, int posi) {
        holder.descEdit.setTag(posi);
        holder.descEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the description at 100 characters: pasting 120 characters keeps the first
                // 100 and puts the cursor at the end. The setText call re-enters this watcher, but
                // the text is then exactly 100 long, so it stops there.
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
                // Writes the text into the model only while the field still shows row posi.
                if (holder.descEdit.getTag().toString().equals(posi + "")) {
                    sendList.get(posi).setTransdesc(s.toString());
                }
            }
        });
        // On losing focus, check the description for forbidden words and mask them
        holder.descEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String desc = holder.descEdit.getText().toString().trim();
                // Empty or blank text is not sent for checking.
                if (TextUtils.isEmpty(desc)) {
                    return;
                }
                DomainApiClient.getDomainApi().wordCheckFrom(desc, 5).compose(RxTransformers.applySchedulers()).subscribe(new DialogObserver<WordCheckResult>() {
                    @Override
                    protected void onSuccess(WordCheckResult result) {
                        // Masking happens only when the service flags the text and the reported
                        // word really occurs in the text that was sent.
                        if (result.getData().isFlag()) {
                            String word = result.getData().getWord();
                            if (!TextUtils.isEmpty(word) && desc.contains(word)) {
                                String wordStar = PhoneUtils.replaceWithStars(desc, word);
                                // If the field still shows this row, setting its text lets the
                                // text watcher store the masked description. If the view was
                                // recycled for another row, the model is updated directly so the
                                // other row's field is left alone.
                                if (holder.descEdit.getTag().toString().equals(posi + "")) {
                                    holder.descEdit.setText(wordStar);
                                } else {
                                    sendList.get(posi).setTransdesc(wordStar);
                                }
                                CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
                            }
                        }
                    }
                });
            }
        });
        // Filling the field after the listeners are attached runs the watchers once. That writes
        // the same text back to the model and applies the 100-character cap.
        holder.descEdit.setText(sendList.get(posi).getTransdesc());
    }

    /**
     * Binds the price field and its summary text to sendList entry posi, tagging the field with
     * the position for the same recycled-view check that the description uses.
     */
    private void setPrice(PublicInquiryViewHolder holder, int posi) {
        holder.priceEdit.setTag(posi);
        holder.priceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.priceEdit.getTag().toString().equals(posi + "")) {
                    // True only when the typed text differs from the stored price. Refilling the
                    // field during binding leaves it false, so a rebind alone never clears the
                    // row's complete flag.
                    boolean edited = !sendList.get(posi).getTransmoney().equals(holder.priceEdit.getText().toString());
                    sendList.get(posi).setTransmoney(holder.priceEdit.getText().toString());
                    if (s.toString().equals("")) {
                        holder.priceText.setText(s.toString());
                    } else if (s.toString().trim().equals("0")) {
                        holder.priceEdit.setText("");
                    } else {
                        // The summary shows the price with the 元 suffix, for example 500 becomes
                        // 500元.
                        holder.priceText.setText(holder.priceEdit.getText().toString() + "元");
                    }
                    // A row counts as complete only with a non-empty price and a date other than
                    // the "请选择" placeholder. An edit that leaves it incomplete clears the flag.
                    if (sendList.get(posi).getTransmoney().equals("")
                            || sendList.get(posi).getTransdate().equals("请选择")) {
                        if (edited) {
                            sendList.get(posi).setAllWrite(false);
                            holder.errorIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sendList.get(posi).setAllWrite(true);
                        holder.errorIcon.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Filling the field after the watcher is attached fires it once; because the text equals
        // the stored price, edited is false in that run.
        if (sendList.get(posi).getTransmoney().equals("")) {
            holder.priceText.setText("");
            holder.priceEdit.setText("");
        } else {
            holder.priceText.setText(sendList.get(posi).getTransmoney() + "元");
            holder.priceEdit.setText(sendList.get(posi).getTransmoney());
        }
    }

    @Override
    public int getCount() {
        // Row count follows sendList, not list.
        return sendList.size();
    }

    @Override
    public Object getItem(int position) {
        return sendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    public String[] getData() {
        return data;
    }

    public String[] getPoundge() {
        return poundge;
    }

    public String[] getTime() {
        return time;
    }

    /**
     * Reuses the holder cached on convertView when there is one. Every call re-attaches the
     * listeners and refreshes all row state from the models, since a recycled view still shows
     * whatever row it last held.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PublicInquiryViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_publicinquirylist, null);
            holder = new PublicInquiryViewHolder();
            holder.priceText = (TextView) convertView.findViewById(R.id.public_adapter_inquiry_tv_price);
            holder.domainView = (ImageTextView) convertView.findViewById(R.id.public_adapter_inquiry_Domain);
            holder.errorIcon = (ImageView) convertView.findViewById(R.id.public_adapter_inquiry_img_error);
            holder.downIcon = (ImageView) convertView.findViewById(R.id.public_adapter_inquiry_img_down);
            holder.detailsLayout = (LinearLayout) convertView
                    .findViewById(R.id.public_adapter_inquiry_ll_details);
            holder.priceEdit = (EditText) convertView.findViewById(R.id.public_adapter_inquiry_edt_price);
            holder.descEdit = (EditText) convertView
                    .findViewById(R.id.public_adapter_inquiry_edt_jianjie);
            holder.allLayout = (LinearLayout) convertView.findViewById(R.id.public_adapter_inquiry_ll_all);
            holder.lineView = (ImageView) convertView.findViewById(R.id.aptert_line);
            convertView.setTag(holder);
        } else {
            holder = (PublicInquiryViewHolder) convertView.getTag();
        }

        // The error icon starts from the row's complete flag; a non-empty price overrides it at
        // the end of this method.
        if (sendList.get(position).isAllWrite()) {
            holder.errorIcon.setVisibility(View.GONE);
        } else {
            holder.errorIcon.setVisibility(View.VISIBLE);
        }
        // Only the last row shows the bottom line.
        if (position == sendList.size() - 1) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        setPrice(holder, position);
        setDesc(holder, position);
        // Clicking the header closes all rows and then reopens this one unless it was already
        // open, so a click on the open row just collapses it. The list is then redrawn from the
        // open flags.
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
        // With a single domain the details area stays open even if the row is marked closed.
        if (flag) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.downIcon.setBackgroundResource(R.drawable.icon_grayup);
        }
        holder.domainView.setText(list.get(position).getDomain());

        holder.domainView.setTag(position);
        if (holder.domainView.getTag().toString().equals(position + "")) {
            // The lock-day value drives both the badge text and the lock image, which is shown in
            // the mode chosen through setlock.
            holder.domainView.setImageText(list.get(position).getLockDay());
            if (isSetPrevent) {
                holder.domainView
                        .showLockImage(list.get(position).getLockDay(), true);
            } else {
                holder.domainView
                        .showLockImage(list.get(position).getLockDay(), false);
            }
        }

        // In this adapter a non-empty price alone hides the error icon, even if the date is still
        // the placeholder.
        if (!sendList.get(position).getTransmoney().equals("")) {
            holder.errorIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public void setPoundge(String[] poundge) {
        this.poundge = poundge;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    /**
     * Stores the lock display mode and redraws every visible row with it.
     */
    public void setlock(boolean isSetPrevent) {
        this.isSetPrevent = isSetPrevent;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's views on convertView through setTag so that recycled views skip findViewById.
     */
    class PublicInquiryViewHolder {
        private EditText priceEdit, descEdit;
        private TextView priceText;
        private ImageTextView domainView;
        private ImageView errorIcon, downIcon, lineView;
        private LinearLayout detailsLayout, allLayout;

    }
}
