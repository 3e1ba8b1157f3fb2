/*
 * Shows a bottom popup with two linked wheels: the left lists province names and the right lists
 * the cities of the selected province. The chosen pair is reported through OnCityWheelViewListener
 * when confirm is tapped. The constructor inflates the layout and loads the province data at once
 * from a JSON string in shared preferences, so that data must be saved before construction.
 * Changing the province rebuilds the city list and resets the city to its first entry. Scroll and
 * change callbacks keep mCurrentProvice and mCurrentCity in step and enlarge the centred item's
 * text.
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
import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.model.user.userinfo.CityModel;
import cn.raldefen.manage.model.user.userinfo.ProvinceList;
import cn.raldefen.manage.rework.views.picker.adapter.CityWheelViewAdapter;
import cn.raldefen.manage.rework.views.picker.adapter.OnWheelChangedListener;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WheelView 控件二级联动
 */
public class CityWheelViewBuilder implements View.OnClickListener,OnWheelChangedListener,OnWheelScrollListener{

    /**
     * proviceView is the left wheel (R.id.personal) holding province names; cityView is the right
     * wheel (R.id.personal_info) holding the cities of the selected province.
     */
    private WheelView proviceView,cityView;
    private final InputMethodManager manager;
    private PopupWindow popupWindow;
    private final Context context;
    /**
     * Province names in the same order as provinceList, so one wheel index maps to both lists;
     * filled once in initProvinceData.
     */
    private List<String> proviceLists = new ArrayList<>();
    /**
     * Text sizes given to the adapters and used by setTextSize: maxSize for the selected item,
     * minSize for every other item.
     */
    private int maxSize = 16;
    private int minSize = 14;

    /**
     * Backing list of the city adapter, cleared and refilled whenever the province changes.
     */
    private List<String> cityLists = new ArrayList<>();
    private OnCityWheelViewListener listener;
    private CityWheelViewAdapter provinceAdapter;
    /**
     * Selections handed to the listener on confirm; kept current by onChanged and
     * onScrollingFinished.
     */
    private String mCurrentProvice,mCurrentCity;
    private List<ProvinceList> provinceList = new ArrayList<>();
    private CityWheelViewAdapter cityAdapter;
    private View showView;

    public CityWheelViewBuilder(Context context){

        this.context = context;
        manager = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
        // Data loading happens here in the constructor, so the stored address JSON is read when
        // the builder is created, not when it is shown.
        initWheelView();
    }

    /**
     * 创建弹窗
     */
    private void create(){

        // setShowView must be called before show; without an anchor the popup cannot be placed, so
        // this throws.
        if(showView == null ){
            throw new IllegalStateException("Please set the wheelview show view,use the method setShowView");
        }

        manager.hideSoftInputFromWindow(showView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        popupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化城市
     */
    private void initCityData(){

        // Takes the city array of the province at the province wheel's current index and copies
        // its entries into cityLists; with an empty array, get(0) below throws
        // IndexOutOfBoundsException.
        String city[] = provinceList.get(proviceView.getCurrentItem()).getCityList();
        cityLists.clear();
        cityLists.addAll(Arrays.asList(city));
        // A new adapter is built for each province, so the wheel shows the new list and the
        // selection restarts at index 0.
        cityAdapter = new CityWheelViewAdapter(context, cityLists, 0, maxSize, minSize);
        cityView.setViewAdapter(cityAdapter);

        mCurrentCity = cityLists.get(0);
        cityView.setCurrentItem(0);
        // Highlighting is posted to a later pass of the UI thread, so it runs after the adapter
        // has item views to restyle.
        cityView.post(() -> {
            setTextSize( (String) cityAdapter.getItemText(cityView.getCurrentItem()) , cityAdapter);
        });
    }

    /**
     * 初始化省
     */
    private void initProvinceData(){

        // Reads the province-city JSON saved under KEY_ADDRESS and parses it with Gson into
        // CityModel.
        String json = SPUtils.getInstance(CommonConstant.SpNames.NAME_ADDRESS).getString(CommonConstant.SpKeys.KEY_ADDRESS);
        CityModel cityModel = GsonUtils.fromJson(json, CityModel.class);

        provinceList = cityModel.getProvinceCityList();
        // The loop variable shadows the field of the same name; inside the loop it is a single
        // province entry.
        for(ProvinceList provinceList : provinceList){

            proviceLists.add(provinceList.getName());
        }
        provinceAdapter = new CityWheelViewAdapter(context, proviceLists, 0, maxSize, minSize);
        proviceView.setViewAdapter(provinceAdapter);

        // The first province is selected at start, and initCityData then selects that province's
        // first city.
        mCurrentProvice = proviceLists.get(0);
        proviceView.setCurrentItem(0);
        proviceView.post(() -> {
            setTextSize( (String) provinceAdapter.getItemText(proviceView.getCurrentItem()) , provinceAdapter);
        });
        initCityData();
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

        proviceView.setVisibleItems(7);
        cityView.setVisibleItems(7);

        proviceView.setItemDrawHeight(2.9f);
        cityView.setItemDrawHeight(2.9f);

        // Both wheels share this object as their listener; the callbacks tell them apart by
        // comparing the wheel reference.
        proviceView.addChangingListener(this);
        cityView.addChangingListener(this);
        proviceView.addScrollingListener(this);
        cityView.addScrollingListener(this);
        initProvinceData();
    }

    /**
     * 初始化弹窗
     */
    private void initWheelView(){

        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.view_paywheelview, null);
        // The popup fills the parent's width, wraps its height and takes focus; 0x50000000 gives
        // it a translucent black ARGB background.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);
        initView(view);
    }

    /**
     * 设置字体大小
     */
    private void setTextSize(String curriteItemText,CityWheelViewAdapter adapter) {

        // Compares each item view's text with the selected text: a match gets maxSize and dark
        // grey, every other view gets minSize and light grey; items with the same text are all
        // highlighted.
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
     * 设置监听
     */
    public CityWheelViewBuilder addCityWheelViewListener( OnCityWheelViewListener listener){

        // Must be set before confirm is tapped, since onClick calls the listener directly.
        this.listener = listener;
        return this;
    }


    @Override
    public void onScrollingStarted(WheelView wheelView) {

    }

    @Override
    public void onScrollingFinished(WheelView wheelView) {

        // Reads the item at the index where scrolling stopped, so the stored name matches the
        // wheel after a fling.
        if(wheelView == proviceView){
            mCurrentProvice = (String) provinceAdapter.getItemText(wheelView.getCurrentItem());
            setTextSize(mCurrentProvice,provinceAdapter);
        }else if(wheelView == cityView){
            mCurrentCity = (String) cityAdapter.getItemText(wheelView.getCurrentItem());
            setTextSize(mCurrentCity,cityAdapter);
        }
    }

    @Override
    public void onClick(View view) {

        // Taps on the backdrop, cancel and confirm all close the popup; only confirm reports a
        // result.
        popupWindow.dismiss();

        if(view.getId() == R.id.confirm){
            listener.onChanged(mCurrentProvice,mCurrentCity);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // Example: moving the province wheel from 0 to 2 sets mCurrentProvice to
        // proviceLists.get(2), reloads cityLists from provinceList.get(2), and resets mCurrentCity
        // to that province's first city.
        if(wheel == proviceView){
            mCurrentProvice = proviceLists.get(newValue);
            setTextSize(mCurrentProvice,provinceAdapter);
            initCityData();
        }else if(wheel == cityView){
            mCurrentCity = cityLists.get(newValue);
            setTextSize(mCurrentCity,cityAdapter);
        }
    }

    /**
     * 设置需要显示弹窗的view
     */
    public CityWheelViewBuilder setShowView(View view){

        // Returns this for chaining, e.g. new
        // CityWheelViewBuilder(ctx).setShowView(v).addCityWheelViewListener(l).show().
        this.showView = view;
        return this;
    }

    /**
     * 显示弹窗
     */
    public CityWheelViewBuilder show(){

        create();
        return this;
    }


    /**
     * Receives the names of the chosen province and city.
     */
    public interface OnCityWheelViewListener{

        void onChanged(String province, String city);
    }
}
