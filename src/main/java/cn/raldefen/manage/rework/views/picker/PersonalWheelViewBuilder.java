/*
 * Shows a bottom popup for choosing a name from one of two string arrays. The left wheel selects
 * between the types "个人" and "企业", and the right wheel lists the names of that type. The
 * constructor inflates nothing: addPersonalWheelViewListener inflates the layout and fills the
 * wheels, and it must run before show. When both arrays have entries, the type wheel is shown and
 * switching it swaps the name list. Otherwise the type wheel is hidden and the right wheel shows
 * whichever array is non-empty. Confirm reports the name text, the type index and the name index.
 */
package cn.raldefen.manage.rework.views.picker;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.picker.adapter.OnWheelChangedListener;
import cn.raldefen.manage.rework.views.picker.adapter.SimpleWheelViewAdapter;

import java.util.ArrayList;

/**
 * 个人信息弹窗
 */
public class PersonalWheelViewBuilder implements View.OnClickListener,OnWheelChangedListener{

    /**
     * proviceView holds the two types and cityView holds the names of the selected type.
     */
    private WheelView proviceView,cityView;
    private final InputMethodManager manager;
    private PopupWindow popupWindow;
    private final Context context;
    private int maxSize = 16;
    private int minSize = 14;

    private SimpleWheelViewAdapter typeAdapter,nameAdapter;
    private OnPersonWheelViewListener listener;
    private View showView;
    /**
     * Type labels; index 0 selects the personal array and index 1 the company array, matching
     * onChanged.
     */
    private String[] types = {"个人","企业"};
    /**
     * Array currently shown on the name wheel: personal, company or an empty array.
     */
    private String[] names;
    private String[] personal,company;


    public PersonalWheelViewBuilder(Context context){

        this.context = context;
        // The popup is not built here; addPersonalWheelViewListener builds it.
        manager = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
    }

    /**
     * 创建弹窗
     */
    private void create(){

        if(showView == null ){
            try {
                throw new Exception("Please set the wheelview show view,use the method setShowView");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        manager.hideSoftInputFromWindow(showView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        popupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化View
     */
    private void initView(View view){

        proviceView = (WheelView) view.findViewById(R.id.personal);
        cityView = (WheelView)view.findViewById(R.id.personal_info);


        view.findViewById(R.id.pick_rel).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);

        // Seven rows visible per wheel, with the same item draw height on both.
        proviceView.setVisibleItems(7);
        cityView.setVisibleItems(7);

        proviceView.setItemDrawHeight(2.9f);
        cityView.setItemDrawHeight(2.9f);

        // Both wheels report to this object, and onChanged compares the wheel reference to tell
        // them apart.
        proviceView.addChangingListener(this);
        cityView.addChangingListener(this);
    }

    /**
     * 初始化控件
     */
    private void initWheelView(){

        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.view_paywheelview, null);
        // The popup fills the parent's width, wraps its height and takes focus, over a translucent
        // black ARGB background.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        initView(view);
    }

    /**
     * 设置文字大小
     */
    private void setTextSize(String curriteItemText,SimpleWheelViewAdapter adapter) {

        // The view whose text equals the selected text gets maxSize and dark grey; every other
        // view gets minSize and light grey.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {

            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxSize);
                textvew.setTextColor(0xff444444);
            } else {
                textvew.setTextSize(minSize);
                textvew.setTextColor(0xffb3b3b3);
            }
        }
    }

    /**
     * 添加监听
     */
    public PersonalWheelViewBuilder addPersonalWheelViewListener( String[] personal,String[] company, int typePostion, int namePostion, OnPersonWheelViewListener listener){

        this.listener = listener;
        // Both arrays are kept so onChanged can swap between them when the type wheel moves.
        this.personal = personal;
        this.company = company;

        // Inflating here means each call builds a fresh popup and fresh wheels.
        initWheelView();
        // Example: personal has 3 entries and company has none, so the type wheel is hidden, names
        // becomes personal, and typeAdapter is not created in this call.
        if(personal.length > 0 && company.length > 0){

            names = personal;
            // typePostion is passed to the adapter and set as the type wheel's current item.
            typeAdapter = new SimpleWheelViewAdapter(context, types, typePostion, maxSize, minSize);
            proviceView.setViewAdapter(typeAdapter);
            proviceView.setCurrentItem(typePostion);
        }else{

            if(personal.length > 0){

                names = personal;
            }else if (company.length > 0){
                names = company;
            }else{

                names = new String[0];
            }
            proviceView.setVisibility(View.GONE);
        }

        // namePostion is used as given, so it must be a valid index into the chosen names array.
        nameAdapter = new SimpleWheelViewAdapter(context, names, namePostion, maxSize, minSize);
        cityView.setViewAdapter(nameAdapter);
        cityView.setCurrentItem(namePostion);

        return this;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        if(wheel == proviceView){

            // Index 0 swaps in personal and index 1 swaps in company; the name wheel then gets a
            // new adapter starting at 0.
            if(newValue == 0){
                names = personal;
            }else if(newValue == 1){
                names = company;
            }
            nameAdapter = new SimpleWheelViewAdapter(context, names, 0, maxSize, minSize);
            cityView.setViewAdapter(nameAdapter);
            setTextSize( (String) this.typeAdapter.getItemText(wheel.getCurrentItem()) , this.typeAdapter);
        }else if(wheel == cityView){

            setTextSize((String) nameAdapter.getItemText(wheel.getCurrentItem()), nameAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        if(view.getId() == R.id.confirm){

            // Index read from the name wheel; it is reported as nameIndex.
            int typeCurrentItem = cityView.getCurrentItem();
            // typeAdapter stays null when no call has taken the both-arrays branch, and then
            // typeIndex is reported as 0.
            if(typeAdapter == null){
                listener.onChanged((String) nameAdapter.getItemText(typeCurrentItem),0,typeCurrentItem);
            }else{
                int currentItem = proviceView.getCurrentItem();
                listener.onChanged((String) nameAdapter.getItemText(typeCurrentItem),currentItem,typeCurrentItem);
            }
        }
    }

    /**
     * 设置需要显示弹窗的view
     */
    public PersonalWheelViewBuilder setShowView(View view){


        // Anchor for showAtLocation and source of the window token used to hide the keyboard.
        this.showView = view;
        return this;
    }

    public PersonalWheelViewBuilder show(){

        create();
        return this;
    }


    /**
     * Receives the name text, its type index within types, and its index within the array shown.
     */
    public interface OnPersonWheelViewListener{

        void onChanged(String name,int typeIndex,int nameIndex);
    }
}
