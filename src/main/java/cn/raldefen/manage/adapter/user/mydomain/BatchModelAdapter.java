/*
 * Shows DomainsCheckBean results: beans with status true get a selectable domain row with lock
 * markers, and the rest get only an error line. Selection is stored on each bean. lockEnabled is
 * set through setLockEnabled, which rebinds every row. It decides whether checked rows show the
 * one-way lock image.
 */
package cn.raldefen.manage.adapter.user.mydomain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.me.models.PushCheck;
import cn.raldefen.manage.views.ImageTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchModelAdapter extends BaseQuickAdapter<PushCheck.DataBean.DomainsCheckBean, BaseViewHolder> {
    /**
     * Starts false, so no row shows the one-way lock image until setLockEnabled(true).
     */
    private boolean lockEnabled;

    public BatchModelAdapter(List<PushCheck.DataBean.DomainsCheckBean> data) {
        super(R.layout.adapter_changemodeltypelist, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PushCheck.DataBean.DomainsCheckBean item) {
        View llContent = helper.getView(R.id.ll_content);
        TextView tvError = helper.getView(R.id.tv_error);

        if (item.isStatus()) {
            ImageTextView itvDomain = helper.getView(R.id.tv_domain);
            itvDomain.setText(item.getDomain());//原域名
            itvDomain.setImageText(item.getIsLock());//是否有锁标志
            CheckTextView ctvItem = helper.getView(R.id.checkbox);//选择框
            ctvItem.setChecked(item.isChecked());
            // The second argument is true only when locking is enabled and this row is checked.
            itvDomain.showLockImage(item.getIsLock(), lockEnabled && ctvItem.isChecked());//是否显示单向锁

            // Recomputes the lock image after toggling so it appears or disappears at once,
            // without a rebind.
            ctvItem.setOnClickListener(v -> {
                ctvItem.toggle();
                item.setChecked(ctvItem.isChecked());
                itvDomain.showLockImage(item.getIsLock(), lockEnabled && ctvItem.isChecked());
            });
        } else {
            // Avoids repeating the domain: domain a.com with message "a.com failed" shows as is,
            // while message " failed" becomes "a.com failed".
            if (item.getMsgX().contains(item.getDomain())) {
                tvError.setText(item.getMsgX());
            } else {
                tvError.setText(item.getDomain() + item.getMsgX());
            }
        }
        // Exactly one of the two views is visible; setting both on every bind matters because
        // recycled rows may have shown the other state.
        llContent.setVisibility(item.isStatus() ? View.VISIBLE : View.GONE);
        tvError.setVisibility(item.isStatus() ? View.GONE : View.VISIBLE);
    }

    public void setLockEnabled(boolean enabled) {
        this.lockEnabled = enabled;
        // Rebinds all rows so the lock images follow the new flag.
        this.notifyDataSetChanged();
    }
}
