/*
 * Binds each domain entry into an adapter_mydomainlist row of a RecyclerView list: a check box,
 * the domain name with its level and lock flag, the expiry date and a colored status label.
 * convert runs for every bound row and hands the status label to bindStatus. The check state lives
 * on each data item. The box is reset from the item on every bind, and the item is updated on
 * every click. After each toggle, the optional listener set through setOnCheckClickListener is
 * told, with no arguments, that the selection changed.
 */
package cn.raldefen.manage.mvp.adapter.me;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.views.ImageTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DomainListAdapter extends BaseQuickAdapter<DomainListEntity.DataBeanX.DataBean, BaseViewHolder> {
    public DomainListAdapter(@Nullable List<DomainListEntity.DataBeanX.DataBean> data) {
        super(R.layout.adapter_mydomainlist, data);
    }

    /**
     * Text and color are chosen separately: the text comes from the status string and the color
     * from the numeric status code, so the two are never checked against each other. When the
     * string equals "交易", the label shows "正在交易" instead.
     */
    private void bindStatus(DomainListEntity.DataBeanX.DataBean item, TextView textView) {
        if (TextUtils.equals(item.getDomainMyStatusStr(), "交易"))
            textView.setText("正在交易");
        else
            textView.setText(item.getDomainMyStatusStr());

        // 根据状态码设置文字颜色
        switch (item.getDomainMyStatus()) {
            // Codes that share a color are grouped. For example, code 12 falls in the group with 3
            // and gets #0db789, while a code that is not listed, such as 8, reaches the default
            // #666666.
            case -1:
            case 9:
            case 10:
            case 16:
            case -2:
                textView.setTextColor(Color.parseColor("#FF0000"));
                break;
            case 6:
            case 15:
            case 1:
                textView.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
            case 7:
                textView.setTextColor(Color.parseColor("#f15a4a"));
                break;
            case 3:
            case 12:
                textView.setTextColor(Color.parseColor("#0db789"));
                break;
            case 4:
            case 5:
                textView.setTextColor(Color.parseColor("#ffb541"));
                break;
            case 11:
                textView.setTextColor(Color.parseColor("#0ab0fe"));
                break;
            case 13:
                textView.setTextColor(Color.parseColor("#ffb514"));
                break;

            default:
                textView.setTextColor(Color.parseColor("#666666"));
                break;
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final DomainListEntity.DataBeanX.DataBean item) {
        final CheckTextView checkBox = holder.getView(R.id.check_box);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The current view state is read before it is flipped, and the same flipped value
                // is written to the item. A later rebind of a recycled row therefore shows what
                // the user chose, because convert sets the box from item.isChecked.
                boolean checked = checkBox.isChecked();
                checkBox.setChecked(!checked);
                item.setChecked(!checked);
                // The field stays null until setOnCheckClickListener is called; this check lets
                // toggling work without a listener.
                if (null != checkClickListener)
                    checkClickListener.onCheckClick();
            }
        });
        ImageTextView tvDomain = holder.getView(R.id.tv_domain);
        tvDomain.setText(item.getDomainName());
        tvDomain.setLevel(item.getLevel(), item.getIsLock(), "");
        holder.setText(R.id.tv_time, DateUtils.formatTimestamp(item.getExpDate(), "yyyy-MM-dd"));

        TextView textView = holder.getView(R.id.tv_status);
        bindStatus(item, textView);

    }

    public interface onCheckClickListener {
        void onCheckClick();
    }

    private onCheckClickListener checkClickListener;

    public void setOnCheckClickListener(onCheckClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }


}
