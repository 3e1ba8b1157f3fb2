/*
 * Shows a swipeable, full-screen gallery of image URLs passed in the launching Intent, with a
 * "current/total" counter and a close button. onCreate binds the views, loadUrls reads the URL
 * list, then initAdapter builds the pager and wires the listeners. That order matters because
 * initAdapter reads both urls and the bound views. The counter tracks the selected page through
 * currentPosition, which only the page listener changes.
 */
package cn.raldefen.manage.rework.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.tools.SingleClickListener;

import java.util.ArrayList;

public class PhotoActivity extends AppCompatActivity {
    /**
     * Intent extra key; the value must be a String ArrayList put with putStringArrayListExtra.
     */
    public static final String EXTRA_URLS = "url";

    private ViewPager viewPager;
    private TextView pageCountView;
    /**
     * Stays null when there is no Intent or no extra, yet initAdapter calls urls.size(), so
     * callers must always supply the list.
     */
    private ArrayList<String> urls;
    private ImageView closeButton;
    private PhotoAdapter adapter;
    /**
     * Zero-based index of the shown page; it starts at 0, so the first page is shown first.
     */
    private int currentPosition;

    private void loadUrls() {
        Intent intent = getIntent();
        if (intent != null) urls = intent.getStringArrayListExtra(EXTRA_URLS);
    }

    private void initAdapter() {
        adapter = new PhotoAdapter(this, urls);
        viewPager.setAdapter(adapter);
        // A limit equal to the list size keeps every page alive, so images are not reloaded when
        // swiping back; with 5 URLs, up to 5 pages are kept on each side.
        viewPager.setOffscreenPageLimit(urls.size());
        // The counter is one-based: position 0 of 3 URLs shows "1/3".
        pageCountView.setText((currentPosition + 1) + "/" + urls.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                pageCountView.setText((currentPosition + 1) + "/" + urls.size());
            }
        });
        // A debounced click on the close icon ends the screen.
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override public void singleClick(View v) {
                PhotoActivity.this.finish();
            }
        });
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        viewPager = findViewById(R.id.view_pager);
        pageCountView = findViewById(R.id.tv_count);
        closeButton = findViewById(R.id.img_finish);

        loadUrls();
        initAdapter();
    }
}
