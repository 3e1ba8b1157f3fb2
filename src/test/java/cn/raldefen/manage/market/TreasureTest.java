/*
 * Drives the premium-domain screen: the first class's list must show its own domains and no other
 * class's, and switching the class radio swaps the list. Clicking a domain must start the detail
 * screen, which is then built from that same Intent and must load its registrar. Each step waits,
 * because adapters and texts stay empty until the asynchronous loads come back.
 */
package cn.raldefen.manage.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.domain.TreasureActivity;
import cn.raldefen.manage.mvp.ui.domain.TreasureDetailActivity;

/** Premium domains by class, and a domain's detail (TreasureActivity from the home grid). */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Forces a measure and layout at 1080 wide and up to 8000 tall so the RecyclerView binds child
     * views for its rows. Without it the list has no children, and the collected text would be
     * empty.
     */
    static String shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return MarketTestSupport.texts(list);
    }

    @Test
    public void classesListTheirDomainsAndOpenTheDetail() {
        TreasureActivity treasure = Robolectric.buildActivity(TreasureActivity.class).setup().get();
        RecyclerView list = treasure.findViewById(R.id.rv_treasure);
        // The adapter is set only once data has arrived, so reading the rows before this would see
        // nothing.
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        String first = shown(list);
        // The first load shows the default class only, so tea.com, which belongs to another class,
        // must be absent.
        assertTrue(first, first.contains("单字母") && first.contains("a.cn") && first.contains("双数字") && !first.contains("tea.com"));

        ((RadioButton) treasure.findViewById(R.id.cb_collection)).setChecked(true);
        // The list is laid out and read again on each poll until the other class's domain shows
        // up.
        AppTestSupport.waitFor(() -> shown(list).contains("tea.com"));
        assertTrue(!shown(list).contains("a.cn"));

        View domain = MarketTestSupport.find(list, "tea.com");
        ((View) domain.getParent()).performClick();
        Intent next = shadowOf(treasure).getNextStartedActivity();
        assertEquals(TreasureDetailActivity.class.getName(), next.getComponent().getClassName());
        // Building the detail from the captured Intent carries over whatever extras the list put
        // into it.
        TreasureDetailActivity detail = Robolectric.buildActivity(TreasureDetailActivity.class, next).setup().get();
        TextView registrar = detail.findViewById(R.id.treasuredetail_tv_registercom);
        AppTestSupport.waitFor(() -> registrar.getText().length() > 0);
        assertEquals("Stub Registrar", registrar.getText().toString());
    }
}
