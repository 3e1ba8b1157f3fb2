/*
 * Binds each GoPackDomain to an item_pack_domain row, writing the domain name and its level into
 * the row's ImageTextView.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.views.ImageTextView;

import java.util.List;

public class PackLockAdapter extends CommonAdapter<GoPackDomain> {
    String lock;
    public PackLockAdapter(Context context, List<GoPackDomain> items,String lock) {
        super(context, R.layout.item_pack_domain, items);
        this.lock=lock;
    }

    @Override
    protected void convert(ViewHolder holder, GoPackDomain domain, int position,boolean isSelected) {
        ImageTextView imageTextView= holder.getView(R.id.pack_domain);
        imageTextView.setText(domain.getDomainName());
        // Every row receives the same lock string given to the constructor, with an empty third
        // argument.
        imageTextView.setLevel(domain.getLevel(),lock,"");
    }
}
