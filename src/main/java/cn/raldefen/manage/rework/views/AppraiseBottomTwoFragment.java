/*
 * Bottom-sheet dialog that collects a rating (resolved or not, and a satisfaction level from 1 to
 * 4) plus free-text feedback, then submits it. One of two factories fixes the mode through
 * arguments: newInstanceFromTopic marks topic mode, and newInstanceFromService passes only a talk
 * id. onCreateView reads those arguments before it hides the "resolved" question in topic mode.
 * Clicks on the option views update mDeal or mSatisfaction and their highlight through
 * setSelectStatus. gotoNext picks the topicsolve or wsevaluate request from the mode and dismisses
 * the sheet after a successful response.
 */
package cn.raldefen.manage.rework.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AppraiseBottomTwoFragment extends BottomSheetDialogFragment implements View.OnClickListener{
    /**
     * Argument keys shared by the factory methods and getIntentData().
     */
    public static final String TOPIC_ID = "topic_id";
    public static final String FROM_TOPIC = "from_topic";
    public static final String TALK_ID = "talk_id";
    public static final String TYPE_NUM = "type_num";
    Unbinder unbinder;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_apprise_close)
    ImageView mBtnClose;
    @BindView(R.id.btn_appraise_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_content_count)
    TextView mTvContentCount;

    @BindView(R.id.btn_resolved)
    TextView mBtnResolved;
    @BindView(R.id.btn_unresolved)
    TextView mBtnUnResolved;

    @BindView(R.id.btn_excellent)
    TextView mBtnExcellent;
    @BindView(R.id.btn_good)
    TextView mBtnGood;
    @BindView(R.id.btn_normal)
    TextView mBtnNormal;
    @BindView(R.id.btn_worse)
    TextView mBtnWorse;

    private int mDeal = 1;      //问题是否解决 1-解决 2-未解决
    private int mSatisfaction = 1;      //满意度 1-非常满意 2-比较满意 3-一般 4-不满意
    private String mTopicId = "";
    private int mTalkId = 0;
    private int mTypeNum = 0;
    /**
     * Set only through the FROM_TOPIC argument. It selects both the layout tweak in onCreateView
     * and the request sent in gotoNext.
     */
    private boolean mIsFromTopic = false;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the root element's XML are not applied
        // against a container.
        View view = inflater.inflate(R.layout.layout_dialog_appraise_two,null);
        unbinder = ButterKnife.bind(this, view);
        // Resets the selections to their defaults each time the view is created.
        mDeal = 1;
        mSatisfaction = 1;
        // Must run before the mIsFromTopic check below, which relies on the argument values it
        // loads.
        getIntentData();
        mBtnClose.setOnClickListener(v->dismiss());
        mBtnSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                gotoNext();
            }
        });

        mBtnResolved.setOnClickListener(this);
        mBtnUnResolved.setOnClickListener(this);
        mBtnExcellent.setOnClickListener(this);
        mBtnGood.setOnClickListener(this);
        mBtnNormal.setOnClickListener(this);
        mBtnWorse.setOnClickListener(this);

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Shows the length against 500. The counter turns red when the length reaches
                // 500 or more. Any shorter length uses the normal color.
                mTvContentCount.setText(content.length() + "/500");
                if (content.length() >= 500){
                    mTvContentCount.setTextColor(getResources().getColor(R.color.red_shape));
                }else {
                    mTvContentCount.setTextColor(getResources().getColor(R.color.color_black51));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // In topic mode the resolved/unresolved question is hidden, but mDeal keeps its default of
        // 1 and is still sent with the request.
        if (mIsFromTopic){
            view.findViewById(R.id.tv_question_one).setVisibility(View.GONE);
            view.findViewById(R.id.rg_question_one).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.tv_question_two)).setText("对我的服务是否满意呢？");
        }
        return view;
    }


    /**
     * Creates the dialog in topic mode: FROM_TOPIC is true and the topic id and type number are
     * stored for the topicsolve request.
     */
    public static AppraiseBottomTwoFragment newInstanceFromTopic(String topicId,int typeNum){
        Bundle args = new Bundle();
        AppraiseBottomTwoFragment fragment = new AppraiseBottomTwoFragment();
        args.putString(TOPIC_ID,topicId);
        args.putInt(TYPE_NUM,typeNum);
        args.putBoolean(FROM_TOPIC,true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the dialog in service mode. FROM_TOPIC is absent, so it reads as false and gotoNext
     * uses the wsevaluate path with this talk id.
     */
    public static AppraiseBottomTwoFragment newInstanceFromService(int talkId){
        Bundle args = new Bundle();
        AppraiseBottomTwoFragment fragment = new AppraiseBottomTwoFragment();
        args.putInt(TALK_ID,talkId);
        fragment.setArguments(args);
        return fragment;
    }

    private void getIntentData(){
        Bundle args = getArguments();
        if (args != null){
            // Bundle.getString returns null when the key is absent, as in service mode. The later
            // TextUtils.isEmpty check accepts null.
            mTopicId = args.getString(TOPIC_ID);
            mTypeNum = args.getInt(TYPE_NUM,0);
            mIsFromTopic = args.getBoolean(FROM_TOPIC,false);
            mTalkId = args.getInt(TALK_ID,0);
        }
    }

    /**
     * Sends the token, falling back to UUID when TOKEN is empty, together with the selections as
     * decimal strings and the typed text. On success it records an analytics event only when the
     * response flag is true, then always shows the server message and dismisses.
     */
    private void gotoNext(){
        //topicsolve
        String content = mEtContent.getText().toString();
        if (mIsFromTopic && !TextUtils.isEmpty(mTopicId)){
            DomainApiClient.getDomainApi().topicsolve(TextUtils.isEmpty(UserInfo.TOKEN)?UserInfo.UUID:UserInfo.TOKEN, mTopicId,""+mTypeNum,""+mDeal,""+mSatisfaction,content)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<ResultReturnModel>() {
                        @Override
                        protected void onSuccess(ResultReturnModel models) {
                            if (models.getData().isFlag()){
                                CommonFunction.recordEvent(getContext(), "cEvaluateTimes");
                            }
                            CommonFunction.showToast(models.getData().getMsgX());
                            dismiss();
                        }
                    });
        }else {
            // 聊天记录评价  wsevaluate
            if (!mIsFromTopic && mTalkId != 0){
                DomainApiClient.getDomainApi().wsevaluate(TextUtils.isEmpty(UserInfo.TOKEN)?UserInfo.UUID:UserInfo.TOKEN, UserInfo.UUID,""+mTalkId,""+mDeal,""+mSatisfaction,content)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(new DialogObserver<ResultReturnModel>() {
                            @Override
                            protected void onSuccess(ResultReturnModel models) {
                                if (models.getData().isFlag()){
                                    CommonFunction.recordEvent(getContext(), "cEvaluateTimes");
                                }
                                CommonFunction.showToast(models.getData().getMsgX());
                                dismiss();
                            }
                        });
            }else {
                // Reached when the mode's required id is missing, for example topic mode with an
                // empty topic id or service mode with talk id 0. The sheet closes without any
                // request.
                dismiss();
            }
        }

    }
    /**
     * isDeal picks the group to clear: the two resolved options or the four satisfaction options.
     * Every view in that group is reset to the unselected style before the tapped view is
     * highlighted, so exactly one option per group looks selected.
     */
    private void setSelectStatus(TextView textView,boolean isDeal){
        if (isDeal){
            mBtnResolved.setBackgroundResource(R.drawable.bg_appraise_select);
            mBtnResolved.setTextColor(getResources().getColor(R.color.gray_shape));
            mBtnUnResolved.setBackgroundResource(R.drawable.bg_appraise_select);
            mBtnUnResolved.setTextColor(getResources().getColor(R.color.gray_shape));
        }else {
            mBtnExcellent.setBackgroundResource(R.drawable.bg_appraise_select);
            mBtnExcellent.setTextColor(getResources().getColor(R.color.gray_shape));
            mBtnGood.setBackgroundResource(R.drawable.bg_appraise_select);
            mBtnGood.setTextColor(getResources().getColor(R.color.gray_shape));
            mBtnNormal.setBackgroundResource(R.drawable.bg_appraise_select);
            mBtnNormal.setTextColor(getResources().getColor(R.color.gray_shape));
            mBtnWorse.setBackgroundResource(R.drawable.bg_appraise_select);
            mBtnWorse.setTextColor(getResources().getColor(R.color.gray_shape));
        }
        textView.setBackgroundResource(R.drawable.bg_appraise_selected);
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Each case stores the numeric code for its option and highlights it. Ids not listed here
        // leave the state unchanged.
        switch (v.getId()){
            case R.id.btn_resolved:
                mDeal = 1;
                setSelectStatus(mBtnResolved,true);
                break;
            case R.id.btn_unresolved:
                mDeal = 2;
                setSelectStatus(mBtnUnResolved,true);
                break;
            case R.id.btn_excellent:
                mSatisfaction = 1;
                setSelectStatus(mBtnExcellent,false);
                break;
            case R.id.btn_good:
                mSatisfaction = 2;
                setSelectStatus(mBtnGood,false);

                break;
            case R.id.btn_normal:
                mSatisfaction = 3;
                setSelectStatus(mBtnNormal,false);
                break;
            case R.id.btn_worse:
                mSatisfaction = 4;
                setSelectStatus(mBtnWorse,false);
                break;
        }
    }
}
