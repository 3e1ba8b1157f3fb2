/*
 * Lists the domains of a transfer-out filter step in adapter_confirmycompany rows. isError is
 * fixed at construction. In error mode each row shows an alert icon and no checkbox. In normal
 * mode each row has a checkbox whose state is stored on its DataBean through onCheckedChanged.
 * Every row shows the domain followed by its error message in red, the item's level, and a refund
 * tip when topDiscount is positive. ViewHolder fields are filled by ButterKnife.
 */
package cn.raldefen.manage.adapter.user.mydomain;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.TurnOutFilterModel;
import cn.raldefen.manage.views.ImageTextView;

import java.util.ArrayList;

public class TurnOutFilterAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    private final Context context;
    /**
     * Applies to the whole list, not to single items.
     */
    private final boolean isError;//非正常状态
    private final ArrayList<TurnOutFilterModel.DataBeanX.DataBean> turnOutList;
    public TurnOutFilterAdapter(Context context, ArrayList<TurnOutFilterModel.DataBeanX.DataBean> turnOutList, boolean isError) {
        this.context = context;
        this.turnOutList = turnOutList;
        this.isError = isError;
    }

    @Override
    public int getCount() {
        return turnOutList.size();
    }

    @Override
    public Object getItem(int i) {
        return turnOutList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Either a new holder is bound through ButterKnife or the one saved in the recycled view's
        // tag is reused.
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_confirmycompany, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (isError) {
            //非正常状态
            holder.adapterPublicconfirmAlert.setVisibility(View.VISIBLE);//感叹号
            holder.adapterPublicconfirmCheckBoxId.setVisibility(View.GONE);//选中框
        } else {
            //正常状态
            holder.adapterPublicconfirmAlert.setVisibility(View.GONE);//感叹号
            holder.adapterPublicconfirmCheckBoxId.setVisibility(View.VISIBLE);//选中框
            // The tag is updated before setChecked, so a callback triggered by setChecked on a
            // recycled row writes to item i and not to the row's previous item.
            holder.adapterPublicconfirmCheckBoxId.setTag(i);
            holder.adapterPublicconfirmCheckBoxId.setOnCheckedChangeListener(this);
            // Restores the saved selection so recycled rows do not carry over another item's tick.
            holder.adapterPublicconfirmCheckBoxId.setChecked(turnOutList.get(i).isCheck());//初始化勾选状态
        }
        //域名内容
        holder.adapterPublicconfirmDomainNameId.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // Html renders the error message in red directly after the domain in a single text.
        holder.adapterPublicconfirmDomainNameId.setText(
                Html.fromHtml(turnOutList.get(i).getDomain() + "<font color=\"#F15A4A\">"
                        + turnOutList.get(i).getErrMsg() + "</font>"));
        holder.adapterPublicconfirmDomainNameId.setLevel(turnOutList.get(i).getLevel(), "", "");
        int topDiscount = turnOutList.get(i).getTopDiscount();
        // topDiscount 30 shows a tip to refund 30 元; zero or below hides it, which also clears the
        // tip from recycled rows.
        if (topDiscount > 0) {
            holder.tvTip.setVisibility(View.VISIBLE);
            holder.tvTip.setText("需退还已优惠金额" + topDiscount + "元");
        } else {
            holder.tvTip.setVisibility(View.GONE);
        }
        return view;

    }

    //监听器
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Reads the position stored at bind time. The listener is attached only in normal mode, so
        // error rows never reach here.
        int index = (int) compoundButton.getTag();
        turnOutList.get(index).setCheck(b);
    }

    /**
     * The fields are package-private so the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_publicconfirm_domainNameId)
        ImageTextView adapterPublicconfirmDomainNameId;
        @BindView(R.id.adapter_publicconfirm_checkBoxId)
        CheckBox adapterPublicconfirmCheckBoxId;
        @BindView(R.id.adapter_publicconfirm_deviderId)
        ImageView adapterPublicconfirmDeviderId;
        @BindView(R.id.adapter_publicconfirm_alert)
        ImageView adapterPublicconfirmAlert;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        ViewHolder(View view) {
            // Fills the @BindView fields from this row's view, through
            // TurnOutFilterAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
