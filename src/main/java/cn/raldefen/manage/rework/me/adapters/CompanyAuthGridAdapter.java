/*
 * Fills a GridView with one radio button per company-type option, labelled with the option's name
 * and checked from its isCheck flag. Selection state lives in the bean list, so a changed flag
 * shows the next time the grid rebinds. getView reuses recycled cells through a ViewHolder2 kept
 * as the view tag.
 */
package cn.raldefen.manage.rework.me.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.me.models.CompanyType;

import java.util.List;

public class CompanyAuthGridAdapter extends BaseAdapter {
	private List<CompanyType.DataBean.OtherTypesBean> beanList;// 声明一个List
	private Context context;// 声明一个上下文对象

	class ViewHolder2 {
		RadioButton radioButton;
	}

	public CompanyAuthGridAdapter(List<CompanyType.DataBean.OtherTypesBean> beanList, Context context) {
		this.beanList =beanList;
		this.context = context;
	}

	// 获得数据数量
	public int getCount() {
		return beanList.size();
	}

	// 获得某个数据对象
	public Object getItem(int position) {
		return beanList.get(position);
	}

	// 获得某个数据对象ID
	public long getItemId(int position) {
		return position;
	}

	// 获得对应位置的视图
	public View getView(int position, View convertView, ViewGroup parent){
		ViewHolder2 viewHolder;
		// A new cell is inflated without a parent, and its radio button is cached in the tag.
		// Recycled cells read the button back from the tag instead.
		if(convertView==null){
			viewHolder=new ViewHolder2();
			convertView = LayoutInflater.from(context).inflate(R.layout.auth_gridview_item, null);
			viewHolder.radioButton=convertView.findViewById(R.id.rb_auth_other);
			convertView.setTag(viewHolder);
		}
		else {
			viewHolder=(ViewHolder2)convertView.getTag();
		}
		viewHolder.radioButton.setText(beanList.get(position).getName());
		// The checked state is set in both branches, so a recycled button never keeps another
		// position's state.
		if(beanList.get(position).isCheck()){
			viewHolder.radioButton.setChecked(true);
		}else{
			viewHolder.radioButton.setChecked(false);
		}
		return convertView;
	}


}
