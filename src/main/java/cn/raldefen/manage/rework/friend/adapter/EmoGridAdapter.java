/*
 * Shows one page of an emoji grid. The full emoji list is cut into pages of eight, and mIndex
 * picks the slice this adapter covers. Every grid position is shifted by mIndex * 8 to reach the
 * real entry. Each cell is sized from the given width, loads its image with Glide and shows its
 * description.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class EmoGridAdapter extends BaseAdapter {
    private Context context;
    private List<YiEmoEntity.DataBean.EmoBean> emoList;
    private LayoutInflater lfInflater;
    private int mIndex;
    /**
     * Page size used by getCount, getItem, getItemId and getView to offset positions.
     */
    private int mPagerMaxSize=8;
    private int itemWidth;

    public EmoGridAdapter(Context context, List<YiEmoEntity.DataBean.EmoBean> emoList, int index, int width) {
        this.context = context;
        this.emoList = emoList;
        this.mIndex=index;
        lfInflater = LayoutInflater.from(context);
        this.itemWidth=width;
    }

    @Override
    public int getCount() {
        // A full page returns 8 and the last page returns the remainder: with 20 emojis, page 0
        // gives 8 and page 2 gives 20 - 16 = 4. mIndex is expected to stay within the pages, since
        // an index past the end of the list makes the subtraction negative.
        return emoList.size()<=(mIndex+1)*mPagerMaxSize?emoList.size()-mIndex*mPagerMaxSize:mPagerMaxSize;
    }

    @Override
    public Object getItem(int position) {
        return emoList.get(position+mIndex*mPagerMaxSize);
    }

    @Override
    public long getItemId(int position) {
        return position+mIndex*mPagerMaxSize;
    }

    /**
     * Maps a grid position to its index in the full list; for example, position 3 on page 2 is 19.
     */
    public int getRealPosition(int position){
        return position+mIndex*mPagerMaxSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = lfInflater.inflate(R.layout.item_talk_emo, parent, false);

        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        // Cell height equals the width passed in (in pixels, as LayoutParams use), and the icon is
        // half that in both directions, so a 200-pixel cell gets a 100 by 100 icon.
        layoutParams1.height= itemWidth;
        view.setLayoutParams(layoutParams1);

        ImageView iv = (ImageView) view.findViewById(R.id.iv_talk_emo);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height=itemWidth/2;
        layoutParams.width=itemWidth/2;
        iv.setLayoutParams(layoutParams);

        TextView tv = (TextView) view.findViewById(R.id.tv_talk_emo);
        int realPosition = position + mIndex * mPagerMaxSize;
        YiEmoEntity.DataBean.EmoBean emoBean = emoList.get(realPosition);

        Glide.with(context).load(emoBean.getUrl()).into(iv);
        tv.setText(emoBean.getDesc());

        return view;
    }
}
