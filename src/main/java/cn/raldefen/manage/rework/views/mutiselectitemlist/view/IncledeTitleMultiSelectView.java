/*
 * A collapsible, titled section of selectable options. init inflates a title-row layout, has
 * MultiSelectBuilder fill it with a MultiSelectGridView and its adapter, and then hides the grid.
 * Tapping the title row opens the grid and the optional text input and collapses every sibling of
 * the same type in the parent. The adapter reports selection changes through resultChange, and the
 * input's text watcher rebuilds the summary shown in the result TextView from the typed text and
 * the checked model names. With the attrs constructor, init is skipped unless attrs is null, so
 * the caller must set the fields through the setters and then call build().
 */
package cn.raldefen.manage.rework.views.mutiselectitemlist.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.mutiselectitemlist.adapter.MultiSelectAdapter;
import cn.raldefen.manage.rework.views.mutiselectitemlist.builder.MultiSelectBuilder;
import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;

import java.util.ArrayList;

public class IncledeTitleMultiSelectView extends LinearLayout implements View.OnClickListener, MultiSelectAdapter.ResultChangeListener {
    /**
     * Whether the free-text input is shown together with the grid and included in the result text.
     */
    private boolean mHasEditView;

    public boolean ismHasEditView() {
        return mHasEditView;
    }

    private Context mContext;
    private TextView mTitle;
    private TextView mResult;
    private ImageView mArraw;
    private EditText mInput;
    private TableRow mTitleRow;
    private MultiSelectBuilder mMultiSelectBuilder;

    private MultiSelectGridView mGridview;

    /**
     * Collapses this section. The grid and arrow are changed only when the grid exists, so this
     * can also be called on a sibling that has not been built yet.
     */
    public void hideItem(){
        if(mHasEditView){
            mInput.setVisibility(GONE);
        }
        if(mGridview!=null){
            mGridview.setVisibility(GONE);
            mArraw.setImageResource(R.drawable.icon_graydown);
        }
    }

    /**
     * Every sibling is hidden first, this one included, and this one is then reopened, so at most
     * one section per parent stays expanded.
     */
    private void closeOtherSameView() {
        shrinkSameLevelView();
        showItem();
    }

    public void showItem() {
        mGridview.setVisibility(VISIBLE);
        if(mHasEditView){
            mInput.setVisibility(VISIBLE);
        }
        mArraw.setImageResource(R.drawable.icon_grayup);
    }

    /**
     * The option list shared with the builder; resultChange replaces it with the list the adapter
     * reports.
     */
    private ArrayList<MultiSelectModel> mModels;
    private int mNumberColumn;
    private boolean mMultiOrNot;
    private boolean mHasUnlimit;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public TextView getmTitle() {
        return mTitle;
    }

    public void setmTitle(TextView mTitle) {
        this.mTitle = mTitle;
    }

    public TextView getmResultView() {
        return mResult;
    }

    public void setmResultView(TextView mResult) {
        this.mResult = mResult;
    }

    public EditText getmInput() {
        return mInput;
    }

    public void setmInput(EditText mInput) {
        this.mInput = mInput;
    }

    public MultiSelectGridView getmGridview() {
        return mGridview;
    }

    public void setmGridview(MultiSelectGridView mGridview) {
        this.mGridview = mGridview;
    }

    public ArrayList<MultiSelectModel> getmModels() {
        return mModels;
    }

    public void setmModels(ArrayList<MultiSelectModel> mModels) {
        this.mModels = mModels;
    }

    public int getmNumberColumn() {
        return mNumberColumn;
    }

    public void setmNumberColumn(int mNumberColumn) {
        this.mNumberColumn = mNumberColumn;
    }

    public boolean ismMultiOrNot() {
        return mMultiOrNot;
    }

    public void setmMultiOrNot(boolean mMultiOrNot) {
        this.mMultiOrNot = mMultiOrNot;
    }

    public boolean ismHasUnlimit() {
        return mHasUnlimit;
    }

    public void setmHasEditView(boolean mHasEditView) {
        this.mHasEditView = mHasEditView;
    }

    public void setmHasUnlimit(boolean mHasUnlimit) {
        this.mHasUnlimit = mHasUnlimit;
    }

    public ItemOpenListener getmItemListener() {
        return mItemListener;
    }

    public void setmItemListener(ItemOpenListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    private ItemOpenListener mItemListener;

    public interface ItemOpenListener {
        void itemOpen();
    }

    /**
     * The arguments are stored before init runs, because init and initParams read these fields to
     * build the grid.
     */
    public IncledeTitleMultiSelectView(Context context, ArrayList<MultiSelectModel> models, int number_column, boolean multi_or_not, boolean has_unlimit, boolean hasEdit) {
        super(context);
        mContext = context;
        mModels = models;
        mNumberColumn = number_column;
        mMultiOrNot = multi_or_not;
        mHasUnlimit = has_unlimit;
        mHasEditView = hasEdit;
        init();
    }

    public IncledeTitleMultiSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // When the view is inflated from XML, building waits for the caller to set fields and call
        // build().
        if(null == attrs){
            init();
        }
    }

    /**
     * Everything below depends on the fields holding their final values; running it again through
     * build() adds a second inflated root.
     */
    private void init(){
        initParams();
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //inflate view
        View root = LayoutInflater.from(mContext).inflate(R.layout.multiselect_withtitle, null);
        // Inflating with a null parent drops the root's own layout params, so they are set here
        // before addView.
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMultiSelectBuilder = new MultiSelectBuilder(mContext);
        // The builder adds the grid to the inflated root and creates the adapter that getmAdpter
        // returns further down.
        mMultiSelectBuilder.setWithoutXmlWay(mModels, mNumberColumn, (ViewGroup) root, mMultiOrNot, mHasUnlimit).buildWithoutXml();
        addView(root);
        //show or hide edittext
        mInput = root.findViewById(R.id.input_content);
        if (mHasEditView) {
            mInput.setVisibility(VISIBLE);
        } else {
            mInput.setVisibility(GONE);
        }
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String menu_result = "";
                if (mModels != null) {
                    for (int i = 0; i < mModels.size(); i++) {
                        if (mModels.get(i).isChecked()) {
                            // An empty string means nothing has been appended yet, so the first
                            // name is added without a leading comma.
                            if (menu_result.equals("")) {
                                menu_result += mModels.get(i).getName();
                            } else {
                                menu_result += "," + mModels.get(i).getName();
                            }
                        }
                    }
                }
                String inputText = s.toString();
                String result;
                if(menu_result.equals("")){
                    result = inputText;
                }else{
                    result = inputText + "," + menu_result;
                }
                if(result.equals("")){
                    mResult.setText("不限");
                }else{
                    mResult.setText(result);
                }
            }
        });
        mInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of an Enter press hides the keyboard, so it acts once per
                // press.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mInput.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning false lets the EditText still handle the key in its default way.
                return false;
            }
        });

        //open or close grid view
        mTitleRow = root.findViewById(R.id.titlerow);
        mTitleRow.setOnClickListener(this);
        mArraw = root.findViewById(R.id.arraw);
        mTitle = root.findViewById(R.id.title);
        mResult = root.findViewById(R.id.result);
        mArraw.setImageResource(R.drawable.icon_graydown);
        // The grid is taken from the builder rather than looked up by id, because the builder
        // created it.
        mGridview = mMultiSelectBuilder.getmGridView();
        // Registering here routes every selection change from the adapter to resultChange.
        mMultiSelectBuilder.getmAdpter().setmResultChangeListener(this);
        //gone gridview
        mGridview.setVisibility(GONE);
    }

    private void initParams() {
        // Column counts of -1 or 0 fall back to 2.
        if (mNumberColumn == -1 || mNumberColumn == 0) {
            mNumberColumn = 2;
        }
    }

    private void shrinkSameLevelView() {
        // The parent is cast to ViewGroup, so the view has to be attached to a parent before this
        // runs.
        ViewGroup ll = (ViewGroup) getParent();
        for (int i = 0; i < ll.getChildCount(); i++) {
            View view = ll.getChildAt(i);
            if (view instanceof IncledeTitleMultiSelectView) {
                IncledeTitleMultiSelectView view1 = (IncledeTitleMultiSelectView) view;
                view1.hideItem();
            }
        }
    }

    public void build() {
        init();
    }

    @Override
    public void onClick(View v) {
        // The id check keeps this handler tied to the title row, the only view it is registered
        // on.
        if (v.getId() == R.id.titlerow) {
            if (mGridview.getVisibility() == VISIBLE) {
                if(mHasEditView){
                    mInput.setVisibility(GONE);
                }
                mGridview.setVisibility(GONE);
                mArraw.setImageResource(R.drawable.icon_graydown);
            } else {
                // Collapses the siblings and reopens this section before itemOpen fires, so the
                // listener sees the final state.
                closeOtherSameView();
                if (mItemListener != null) {
                    mItemListener.itemOpen();
                }
                mGridview.setVisibility(VISIBLE);
                if(mHasEditView){
                    mInput.setVisibility(VISIBLE);
                }
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides any soft keyboard still open from another section's input when this
                // section expands.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                mArraw.setImageResource(R.drawable.icon_grayup);
            }
        }
    }

    /**
     * Clears the adapter's selection and, when the input is shown, its text. Clearing the text
     * fires afterTextChanged, which rebuilds the result from mModels.
     */
    public void reset() {
        MultiSelectAdapter adapter = (MultiSelectAdapter) getmGridview().getAdapter();
        adapter.reset();
        if(mHasEditView){
            mInput.setText("");
        }
    }

    public void setResultTitle() {
        // Without the input, the result is just the checked names. Unlike the text watcher, an
        // empty selection leaves the result blank instead of showing "不限".
        if (!mHasEditView) {
            String menu_result = "";
            for (int i = 0; i < mModels.size(); i++) {
                if (mModels.get(i).isChecked()) {
                    menu_result += mModels.get(i).getName() + ",";
                }
            }
            // menu_result is still the starting "" when nothing was appended, so the trailing
            // comma is cut only when at least one name was added.
            if (menu_result != "") {
                menu_result = menu_result.substring(0, menu_result.length() - 1);
            }
            mResult.setText(menu_result);
        } else {
            String menu_result = "";
            for (int i = 0; i < mModels.size(); i++) {
                if (mModels.get(i).isChecked()) {
                    menu_result += mModels.get(i).getName() + ",";
                }
            }
            if (menu_result != "") {
                menu_result = menu_result.substring(0, menu_result.length() - 1);
            }
            String inputText = mInput.getText().toString();
            // The typed text comes first. Example: "abc" typed with A checked gives "abc,A"; with
            // nothing checked it gives "abc".
            if(inputText.equals("")){
                mResult.setText(menu_result);
            }else{
                if(menu_result.equals("")){
                    mResult.setText(mInput.getText().toString());
                }else{
                    mResult.setText((mInput.getText().toString() + "," + menu_result));
                }
            }
        }
    }

    public MultiSelectAdapter getmAdapter() {
        return mMultiSelectBuilder.getmAdpter();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setHint(String hint) {
        mInput.setHint(hint);
    }

    /**
     * The adapter that is attached to the grid does the matching of the string to items.
     */
    public void setSelect(String s) {
        MultiSelectAdapter adapter = (MultiSelectAdapter) getmGridview().getAdapter();
        adapter.setSelect(s);
    }

    @Override
    public void resultChange(ArrayList<MultiSelectModel> models) {
        mModels = models;
        setResultTitle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
