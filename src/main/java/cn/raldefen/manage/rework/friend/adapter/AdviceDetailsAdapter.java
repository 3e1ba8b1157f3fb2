/*
 * Binds one feedback-thread entry per row. Each row gets a label chosen by CommentType, a
 * formatted time, and a button that opens the entry's images in PhotoActivity. The entry text is
 * rendered through RichText after its paragraph tags are stripped.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.friend.models.AddTopicDetialsModel;
import cn.raldefen.manage.rework.photo.PhotoActivity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdviceDetailsAdapter extends MyCommonAdapter<AddTopicDetialsModel.DataBean.CommonData> {

    private DateUtils2 timeFormatter = new DateUtils2();

    public AdviceDetailsAdapter(Context context, int layoutId, @Nullable List<AddTopicDetialsModel.DataBean.CommonData> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final AddTopicDetialsModel.DataBean.CommonData  item) {

        // CommentType 1 selects the service-side reply label; any other value, including 0,
        // selects the customer reply label.
        holder.setText(R.id.tv_content,item.CommentType==1?"客服回复":"客户回复");
        holder.setText(R.id.tv_time,timeFormatter.formatUnixDateTimeSeconds(item.CommonTime));
        // setGone shows the image button only when the list has at least one entry, so null and
        // empty both hide it.
        holder.setGone(R.id.btn_content_value,item.getImages()!=null&&item.getImages().size()>0);
        holder.getView(R.id.btn_content_value).setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent=new Intent(holder.itemView.getContext(), PhotoActivity.class);
                // The item's image list is passed as the URL extra; because the button is hidden
                // without images, the activity is only opened with a non-empty list.
                intent.putStringArrayListExtra(PhotoActivity.EXTRA_URLS,item.getImages());
                holder.itemView.getContext().startActivity(intent);
            }
        });

        // Content must be non-null because contains is called on it directly. Tags are stripped
        // before the length check so that only text counts: "<p>hello</p>" becomes "hello", which
        // is 5 characters and so is right-aligned.
        String content = item.Content;
        if (content.contains("<p>")) {
            content = content.replace("<p>", "");
        }
        if (content.contains("</p>")) {
            content = content.replace("</p>", "");
        }


        //长文本左对齐，短文本右对齐
        if (content.length() > 16) {
            ((TextView) holder.getView(R.id.tv_content_value)).setGravity(Gravity.LEFT);
        } else {
            ((TextView) holder.getView(R.id.tv_content_value)).setGravity(Gravity.RIGHT);
        }

        com.zzhoujay.richtext.RichText.from(content).into((TextView) holder.getView(R.id.tv_content_value));

        // The text view is shown only when something is left after stripping, so a body of just
        // "<p></p>" hides it.
        holder.setGone(R.id.tv_content_value,!TextUtils.isEmpty(content));
    }

}
