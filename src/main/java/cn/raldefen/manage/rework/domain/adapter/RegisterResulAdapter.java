/*
 * Fills one row per operation result in a quick-adapter list: the domain, the retry button's
 * visibility, the state text and colour, and an optional result line. Which form a row takes
 * depends on the result code. 100000 counts as success, 100204 as renewal success, and anything
 * else as failure, labelled by shop type. Taps on the retry button reach the adapter's child-click
 * listener.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.domain.models.RegisterResultModel;
import cn.raldefen.manage.views.ImageTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RegisterResulAdapter extends BaseQuickAdapter<RegisterResultModel, BaseViewHolder> {


    public RegisterResulAdapter(@Nullable List<RegisterResultModel> data) {
        super(R.layout.adapter_quickregisterdomainlist, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RegisterResultModel item) {
        ((ImageTextView) holder.getView(R.id.tv_domain)).setText(item.getDomain());

        Button btnRetry = (Button) holder.getView(R.id.btn_retry);
        // The retry button is shown only when the item's retry flag is set.
        btnRetry.setVisibility(item.isIsRetry() ? View.VISIBLE : View.GONE);

        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvResult = (TextView) holder.getView(R.id.tv_result);

        if (item.getCode() == 100000) {
            // 成功情况 分为注册和转接口
            tvState.setTextColor(mContext.getColor(R.color.primary_blue));
            // Shop type 14 in the success case shows fixed instruction text and a fixed state
            // instead of the server message.
            if (item.getShopType() == 14) {
                //转接口的话 需要显示转移密码
                tvResult.setVisibility(View.VISIBLE);
                tvResult.setText("转接口申请已提交，请前往PC【域名管理 - 转接口域名-等待转移密码】填写转移密码，完成转接口");
                tvState.setText("等待转移密码");
            } else {
                tvResult.setVisibility(View.GONE);
                tvState.setText(item.getMsg());
            }
        } else if (item.getCode() == 100204) {
            // 续费成功
            tvState.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.text_green, null));
            tvState.setText("续费申请提交成功");
            tvResult.setVisibility(View.GONE);
        } else {
            // 失败情况
            switch (item.getShopType()) {
                case 1:
                    tvState.setText("注册失败");
                    break;
                case 2:
                    tvState.setText("转入失败");
                    break;
                case 3:
                case 14:
                    tvState.setText("续费失败");
                    break;
                default:
                    tvState.setText(item.getMsg());
                    break;
            }
            // The colour is given as a raw ARGB int rather than a colour resource.
            tvState.setTextColor(-1159867);

            tvResult.setText(item.getMsg());
            // The message is always shown on the result line for failures, so for unlisted shop
            // types it appears twice.
            tvResult.setVisibility(View.VISIBLE);
        }
        // btn_retry is registered on every bind so that taps on it reach the adapter's child-click
        // listener.
        holder.addOnClickListener(R.id.btn_retry);
    }
}
