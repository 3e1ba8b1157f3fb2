/*
 * Builds a full-screen bottom popup that lists saved quick filters as tags, or shows a not-set
 * panel when there are none. The constructor inflates the layout, wires the views and picks which
 * panel is visible. The tag adapter is created only when the list is non-empty. Tapping a tag
 * turns that filter's fields into extras for a search screen, while the list link hands the whole
 * list to a list screen. Each path closes the popup after starting its activity.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.adapter.TagAdapter;
import cn.raldefen.manage.mvp.ui.domain.TaoActivity;
import cn.raldefen.manage.rework.domain.activity.find.QuickListActivity;
import cn.raldefen.manage.rework.domain.models.QuickIdModel;
import cn.raldefen.manage.rework.domain.models.QuickListModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.FlowTagLayout;

import java.util.ArrayList;
import java.util.Calendar;

public class QuickPopuwindowBuilder implements View.OnClickListener {
    private Context context;
    private PopupWindow mPopupWindow;
    private TextView quickList;
    private LinearLayout notsetLayout;
    private ImageView close;
    private FlowTagLayout tagLayout;
    private TagAdapter<QuickListModel.DataBean> adapter;

    /**
     * The list is stored as given and is read by both tag clicks and the list link. A tag position
     * indexes straight into this list, so its order must match what the adapter was given.
     */
    private ArrayList<QuickListModel.DataBean> models;

    public QuickPopuwindowBuilder(Context context,ArrayList<QuickListModel.DataBean> models) {
        this.context = context;
        this.models=models;
        initPopuWindow();
    }

    private void findViews(View view) {
        notsetLayout = view.findViewById(R.id.quick_notSet);
        tagLayout = view.findViewById(R.id.set_flowlayout);
        close = view.findViewById(R.id.quick_close);
        quickList = view.findViewById(R.id.quick_list);
        close.setOnClickListener(this);
        quickList.setOnClickListener(this);
    }

    private void initFlowLayout() {
        adapter = new TagAdapter<>(context);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener((parent, view, position) -> {
            CommonFunction.recordEvent(context,"useQuickTab");
            QuickIdModel idModel = models.get(position).getModel().getIdModel();
            Intent intent = new Intent(context, TaoActivity.class);
            intent.putExtra("isNeedTypeItem", true);
            intent.putExtra("type",idModel.getTranstype());
            intent.putExtra("suffix",idModel.getSuffix());
            intent.putExtra("classification",idModel.getClassification());
            // An empty grouptwo is sent as -1. Any other value must parse as an int, or parseInt
            // throws NumberFormatException inside the click handler.
            if (idModel.getGrouptwo().isEmpty()){
                intent.putExtra("grouptwo",-1);
            }else {
                int grouptwo = Integer.parseInt(idModel.getGrouptwo());
                intent.putExtra("grouptwo",grouptwo);
            }
            intent.putExtra("groupthree",idModel.getGroupthree());
            intent.putExtra("bidpricestart",idModel.getBidpricestart());
            intent.putExtra("bidpriceend",idModel.getBidpriceend());
            intent.putExtra("domainlenstart",idModel.getDomainlenstart());
            intent.putExtra("domainlenend",idModel.getDomainlenend());
            intent.putExtra("keyword",idModel.getKeywork());
            intent.putExtra("which","2");
            intent.putExtra("skipword1",idModel.getExclude());
            intent.putExtra("skipstart1",idModel.getExcludeStart());
            intent.putExtra("skipend1",idModel.getExcluedEnd());
            // exptime is parsed the same way but with no empty check. The registration year is
            // converted into a list index rather than passed as text.
            intent.putExtra("exptime",Integer.parseInt(idModel.getExptime()));
            intent.putExtra("registertime",setRegYearSelect(idModel.getRegYear()));
            // parseBoolean yields true only for "true", in any letter case, so a missing or
            // different value sends false.
            intent.putExtra("keyWordStart",Boolean.parseBoolean(idModel.getKeyStart()));
            intent.putExtra("keyWordEnd",Boolean.parseBoolean(idModel.getKeyEnd()));
            context.startActivity(intent);
            mPopupWindow.dismiss();
        });
        // Tags are added only after the click listener is set, and they come from the same list
        // the listener reads.
        adapter.onlyAddAll(models);
    }

    private void initPopuWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_quick_tab, null);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);
        //设置阴影颜色
        ColorDrawable colorDrawable = new ColorDrawable(0x4C000000);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        mPopupWindow.setAnimationStyle(R.style.anim_bottom_top);
        findViews(view);
        // This must follow findViews, because it toggles the views found there.
        showLayout();
    }

    /**
     * 注册年份在选项列表中的下标，找不到时为 0（不限）
     * @return
     */
    private int setRegYearSelect(String regTime) {
        // Null becomes an empty string so the equals check below can run. An empty string matches
        // no entry, which gives index 0.
        if (TextUtils.isEmpty(regTime)) {
            regTime = "";
        }
        //获取当前年份
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        ArrayList<String> mList = new ArrayList<>();
        int index = 0;
        mList.add("不限");
        // After the first entry, the years run from last year down to 2004, so year y sits at
        // index currentYear - y. For example, 2004 gives currentYear - 2004. The current year
        // itself is absent and maps to 0.
        for (int i = year - 1; i >= 2004; i--) {
            mList.add(i + "");
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals(regTime)) {
                index = i;
                break;
            }
        }
        return index;
    }


    private void showLayout() {
        // In the empty branch, the list link's visibility is left as the layout sets it.
        if (models!=null&&models.size()>0){
            notsetLayout.setVisibility(View.GONE);
            tagLayout.setVisibility(View.VISIBLE);
            quickList.setVisibility(View.VISIBLE);
            initFlowLayout();
        }else {
            tagLayout.setVisibility(View.GONE);
            notsetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.quick_close:
                mPopupWindow.dismiss();
                break;
            case R.id.quick_list:
                Intent intent=new Intent(context, QuickListActivity.class);
                // The whole list goes in as one extra under "model", and the popup is closed once
                // the activity starts.
                intent.putExtra("model",models);
                context.startActivity(intent);
                mPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 展示到页面
     * @param view
     */
    public void show(View view) {
        // A null anchor is ignored. Otherwise the popup shows in the anchor's window at the bottom
        // with no offset.
        if (view != null) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }
}
