/*
 * Lists per-domain results of a batch tag operation inside a dialog. Mode 0 reports setting a tag,
 * and any other mode reports cancelling one. Each row shows the domain name, lock and pack markers
 * for packs other than "1", and a success or failure text coloured by the item's flag.
 */
package cn.raldefen.manage.rework.me.adapters;

import android.content.Context;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mytrade.SetTag;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class MyAlertDialogRvAdapter extends CommonAdapter<SetTag.DataBean> {


    private List<SetTag.DataBean> dataList;
    private int mode;

    public MyAlertDialogRvAdapter(Context context,  List<SetTag.DataBean> list,int mode) {
        super(context, R.layout.layout_myalertlist_item, list);
        // This is the same list handed to the base adapter. convert reads rows from it by position
        // rather than through its item argument.
        this.dataList=list;
        this.mode=mode;
    }

    @Override
    protected void convert(ViewHolder holder, SetTag.DataBean cTradeCenter, int position, boolean b) {

        ImageTextView tvDomain = holder.getView(R.id.tvMyAlertListItemLeft);
        TextView tvRightPriceStatus = holder.getView(R.id.tvMyAlertListItemRight);
        tvDomain.setText(dataList.get(position).getDomainname());
        String level="";
        String pack="";
        level=dataList.get(position).getLockDay();
        pack=dataList.get(position).getPackNum();
        // Lock and pack markers are added only when the pack number is not "1". A pack of "1"
        // leaves the domain text plain. getPackNum must be non-null here.
        if (!dataList.get(position).getPackNum().equals("1")){
            tvDomain.setLockAndPack(level,pack);
        }
        // Only the wording differs between modes. In both modes, isFlag true gives the success
        // text and false gives the failure text in a different colour.
        if (mode==0){

            if (dataList.get(position).isFlag()){
                tvRightPriceStatus.setText("设置成功");
                tvRightPriceStatus.setTextColor(0xFF333333);
            }else {
                tvRightPriceStatus.setText("设置失败");
                tvRightPriceStatus.setTextColor(0xFFF15A4A);

            }

        }else {
            if (dataList.get(position).isFlag()){
                tvRightPriceStatus.setText("取消标签成功");
                tvRightPriceStatus.setTextColor(0xFF333333);
            }else {
                tvRightPriceStatus.setText("取消标签失败");
                tvRightPriceStatus.setTextColor(0xFFF15A4A);

            }

        }

    }

}
