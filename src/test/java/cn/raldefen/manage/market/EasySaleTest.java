package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.domain.EasySaleListFragment;
import cn.raldefen.manage.mvp.ui.domain.GoEasySaleActivity;
import cn.raldefen.manage.rework.domain.models.TopicData;
import cn.raldefen.manage.rework.views.picker.WheelView;

/** Easy-sale topic lists (GoEasySaleActivity, as the home grid opens it). */
@RunWith(RobolectricTestRunner.class)
public class EasySaleTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /** The domains on each topic page loaded so far, in page order. */
    @SuppressWarnings("unchecked")
    static List<List<String>> pages(GoEasySaleActivity easy) {
        List<List<String>> out = new ArrayList<>();
        for (Fragment f : easy.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof EasySaleListFragment) || f.getView() == null) continue;
            RecyclerView list = f.getView().findViewById(R.id.shop_list);
            List<String> domains = new ArrayList<>();
            if (list.getAdapter() != null) {
                for (Object item : ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData()) {
                    domains.add(((TopicData.DataBeanX.DataBean.TransListBean) item).getDomain());
                }
            }
            out.add(domains);
        }
        return out;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTopicListsItsAuctions() {
        Intent intent = new Intent().putExtra("number", 1).putExtra("transType", 7);
        GoEasySaleActivity easy = Robolectric.buildActivity(GoEasySaleActivity.class, intent).setup().get();
        TabLayout tabs = easy.findViewById(R.id.easysale_tablayout);
        AppTestSupport.waitFor(() -> pages(easy).size() == 2 && !pages(easy).get(0).isEmpty() && !pages(easy).get(1).isEmpty());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            labels.add(((TextView) tab.findViewById(R.id.easysale_tag_name)).getText() + "" + ((TextView) tab.findViewById(R.id.easysale_tag_num)).getText());
        }
        // startone.cn, a 竞价 tagged 精品短米 as well, is not of the screen's type (7, 简单交易).
        assertEquals(List.of("精品短米(2)", "低价好米(2)"), labels);
        assertEquals(List.of(List.of("easyone.com", "easyboth.net"), List.of("easytwo.cn", "easyboth.net")), pages(easy));
        // 今天结束 on the 时间 wheel leaves out every listing, each ending later: no topic is left to show.
        easy.getRightButton().performClick();
        View wheel = shadowOf(easy.getApplication()).getLatestPopupWindow().getContentView();
        WheelView time = wheel.findViewById(R.id.id_province);
        AppTestSupport.layOut(wheel);
        // A slow finger, half a pixel a move, drags 今天结束 up into the band.
        long t = SystemClock.uptimeMillis();
        float fingerX = time.getWidth() / 2f, fingerY = time.getHeight() / 2f;
        time.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fingerX, fingerY, 0));
        for (int i = 1; i <= 90; i++) {
            time.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fingerX, fingerY - i / 2f, 0));
        }
        time.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, fingerX, fingerY - 45, 0));
        assertEquals(1, time.getCurrentItem());
        // The chosen 今天结束, drawn in the chosen colour, lies in the band at the wheel's middle.
        AppTestSupport.layOut(wheel);
        Bitmap drawn = Bitmap.createBitmap(time.getWidth(), time.getHeight(), Bitmap.Config.ARGB_8888);
        time.draw(new Canvas(drawn));
        int pixels = 0, sum = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (drawn.getPixel(x, y) == 0xff333333) {
                    pixels++;
                    sum += y;
                }
            }
        }
        assertTrue(pixels > 0 && Math.abs(sum / pixels - time.getHeight() / 2) < 6);
        wheel.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitFor(() -> easy.findViewById(R.id.base_lin_nodatatip).isShown());
        // The note takes the content area: the old topics' tabs no longer show below it.
        AppTestSupport.layOut(easy.getWindow().getDecorView());
        assertFalse(tabs.getGlobalVisibleRect(new Rect()));
    }
}
