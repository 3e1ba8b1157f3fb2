/*
 * Shows the outcome of a batch domain booking as four swipeable tabs: all results, then results in
 * group 1, 2 and 3. The serialised BookResultModel from the intent supplies the domain list.
 * ResultPagerAdapter splits that list by group into one BookResultFragment per tab and writes each
 * count into its tab label. A radio button click selects its page, and a page swipe checks the
 * matching radio, so the two stay in step. Two footer actions either open the booking list or
 * simply close this screen.
 */
package cn.raldefen.manage.activity.buydomain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.model.buydomain.BookResultModel;
import cn.raldefen.manage.model.buydomain.ErrorDomains;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingDomainActivity;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class BookResultActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton allRadio, registrarRadio, renewRadio, intoRadio;

    /**
     * Filled from the intent in initData; the pager adapter's constructor reads it to build every
     * page.
     */
    private List<ErrorDomains> domains = new ArrayList<>();

    private ViewPager viewPager;

    private void initData() {
        // Cast without a null check, so the "result" extra has to carry a BookResultModel.
        BookResultModel resultModel = (BookResultModel) getIntent().getSerializableExtra("result");
        domains = resultModel.getData().getList();
    }

    private void initView() {
        allRadio = findViewById(R.id.coupon_allId);
        registrarRadio = findViewById(R.id.coupon_registrarId);
        renewRadio = findViewById(R.id.coupon_renewId);
        intoRadio = findViewById(R.id.coupon_intoId);
        viewPager = findViewById(R.id.coupon_viewPagerId);

        // Both footer buttons use debounced listeners, so a double tap does not start the booking
        // list twice.
        findViewById(R.id.look).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                startActivity(new Intent(BookResultActivity.this, MyGoBookingDomainActivity.class));
                finish();
            }
        });

        findViewById(R.id.rebook).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        // There are only four pages, so a limit of 4 keeps every fragment in memory while the user
        // swipes.
        viewPager.setOffscreenPageLimit(4);
        ResultPagerAdapter adapter = new ResultPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checking and then clicking the radio calls onClick, which asks for the page that
                // is already current. The ViewPager stays where it is, so the two do not keep
                // triggering each other.
                switch (i) {
                    case 0:
                        allRadio.setChecked(true);
                        allRadio.performClick();
                        break;
                    case 1:
                        registrarRadio.setChecked(true);
                        registrarRadio.performClick();
                        break;
                    case 2:
                        renewRadio.setChecked(true);
                        renewRadio.performClick();
                        break;
                    case 3:
                        intoRadio.setChecked(true);
                        intoRadio.performClick();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        allRadio.setOnClickListener(this);
        registrarRadio.setOnClickListener(this);
        renewRadio.setOnClickListener(this);
        intoRadio.setOnClickListener(this);
    }

    /**
     * Each radio id maps to a page index: all 0, registrar 1, renew 2, into 3. This order must
     * match the order the adapter adds fragments.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_allId:
                viewPager.setCurrentItem(0);
                break;
            case R.id.coupon_intoId:
                viewPager.setCurrentItem(3);
                break;
            case R.id.coupon_registrarId:
                viewPager.setCurrentItem(1);
                break;
            case R.id.coupon_renewId:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_book_result);
        setTitle("预订结果");
        // initData must come first: the adapter created in initView reads domains and the radio
        // buttons when it is built.
        initData();
        initView();
    }

    /**
     * Builds all four fragments once, in its constructor, and also sets the tab labels as a side
     * effect.
     */
    private class ResultPagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<BookResultFragment> fragments = new ArrayList<>();

        public ResultPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);

            // The "all" label is set outright, while the other three add their counts to the text
            // already in the layout.
            allRadio.setText("全部("+domains.size()+")");

            //全部
            fragments.add(BookResultFragment.newInstance(domains));
            //注册
            List<ErrorDomains> list = filterByGroup(1, registrarRadio);
            fragments.add(BookResultFragment.newInstance(list));
            //续费
            List<ErrorDomains> list2 = filterByGroup(2, renewRadio);
            fragments.add(BookResultFragment.newInstance(list2));
            //转入
            List<ErrorDomains> list3 = filterByGroup(3, intoRadio);
            fragments.add(BookResultFragment.newInstance(list3));
        }

        /**
         * A domain goes on a page only if its group exactly equals the page's group. For groups
         * [1, 1, 2, 4], the registrar label gets "(2)", renew "(1)" and into "(0)", and the
         * group-4 entry appears only under "all".
         */
        private List<ErrorDomains> filterByGroup(int group, TextView tv) {
            List<ErrorDomains> list = new ArrayList<>();
            for (int i = 0; i < domains.size(); i++) {
                if (domains.get(i).getGroup() == group) {
                    list.add(domains.get(i));
                }
            }
            // Adds to the existing text rather than replacing it, so each label gets its count
            // only once because the adapter is built only once.
            tv.setText(tv.getText() + "(" + list.size() + ")");
            return list;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
