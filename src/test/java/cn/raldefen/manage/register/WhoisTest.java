/*
 * Robolectric tests that open WhoisActivity for the domain passed in the "domainName" extra and
 * check the record it shows and where its button leads. The server is started once for the class,
 * and a user is signed in before each test. Each activity test builds its screen through whois(),
 * waits on a view state that changes once the reply is shown, and then asserts on view text or on
 * the intent a click started. The last test drives CheckNewAdapter's row recycling directly, with
 * no activity.
 */
package cn.raldefen.manage.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.ui.domain.ConfirmRegisterActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.domain.activity.register.WhoisActivity;
import cn.raldefen.manage.rework.domain.adapter.CheckNewAdapter;
import cn.raldefen.manage.rework.domain.models.DomainCheckNew;

/** A domain's WHOIS record from the WHOIS server, with a link to its listing or to registering it. */
@RunWith(RobolectricTestRunner.class)
public class WhoisTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Runs before each test, so every activity built below starts with a signed-in user.
     */
    @Before
    public void signIn() {
        AppTestSupport.signIn();
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist and its
     * loading has begun when this returns.
     */
    private static WhoisActivity whois(String domain) {
        return Robolectric.buildActivity(WhoisActivity.class, new Intent().putExtra("domainName", domain)).setup().get();
    }

    @Test
    public void registeredDomainShowsRecordAndListing() {
        WhoisActivity page = whois("stubdemo.com");
        Button bid = page.findViewById(R.id.whois_btn_add2cart);
        // The label is compared only after it becomes the bid string, so the assertions below read
        // the record as shown after the reply, not the initial layout.
        AppTestSupport.waitFor(() -> bid.getText().toString().equals(page.getString(R.string.searchresult_atoncebid)));
        // Upper-casing makes the check pass whatever case the view shows the name in.
        assertEquals("STUBDEMO.COM", ((TextView) page.findViewById(R.id.whois_tv_domain)).getText().toString().toUpperCase());
        // Read from the WHOIS server's reply, which the parser strips of every space.
        assertEquals("StubRegistrar", ((TextView) page.findViewById(R.id.whois_tv_register)).getText().toString());
        assertEquals("演示米铺", ((TextView) page.findViewById(R.id.whois_tv_contectName)).getText().toString());
        // stubdemo.com is sold at a fixed price: the button opens that listing.
        bid.performClick();
        // The click's started intent is identified both by its target class and by the listing id
        // "501" in the "DomainId" extra.
        Intent listing = DomainSearchTest.next(page);
        assertEquals(ApriceDetailsActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("501", listing.getStringExtra("DomainId"));
    }

    @Test
    public void freeDomainOffersRegistration() {
        WhoisActivity page = whois("whoisfree.net");
        // For a free domain the btn_requery view acts as the register button, so the test waits
        // for it to become VISIBLE before reading its label.
        Button register = page.findViewById(R.id.btn_requery);
        AppTestSupport.waitFor(() -> register.getVisibility() == View.VISIBLE);
        assertEquals("立即注册", register.getText().toString());
        register.performClick();
        Intent confirm = DomainSearchTest.next(page);
        assertEquals(ConfirmRegisterActivity.class.getName(), confirm.getComponent().getClassName());
        // The domain reaches the confirmation screen unchanged, as the "domains" string extra.
        assertEquals("whoisfree.net", confirm.getStringExtra("domains"));
    }

    @Test
    public void dateOnlyRecordKeepsWholeDate() {
        // The expiry for z.com is a bare date, and the assertion requires all of "2030-05-01" to
        // be shown with nothing cut off.
        WhoisActivity page = whois("z.com");
        TextView expiry = page.findViewById(R.id.whois_tv_register_timeout);
        // Empty text means the reply has not been shown yet.
        AppTestSupport.waitFor(() -> expiry.getText().length() > 0);
        assertEquals("2030-05-01", expiry.getText().toString());
    }

    @Test
    public void recycledSuggestionRowDropsWhoisLink() {
        // Gson parses two rows: a.com with Status 3 and a.cn with Status 1.
        List<DomainCheckNew.DataBean> rows = new Gson().fromJson("[{\"DomainName\":\"a.com\",\"Status\":3,\"Msg\":\"去买\"},"
                + "{\"DomainName\":\"a.cn\",\"Status\":1,\"Msg\":\"注册\"}]", new TypeToken<List<DomainCheckNew.DataBean>>() { }.getType());
        CheckNewAdapter adapter = new CheckNewAdapter(RuntimeEnvironment.getApplication(), rows);
        // Row 0 is inflated fresh (convertView null) and then passed back as convertView for row
        // 1, the way a list recycles a row.
        View row = adapter.getView(0, null, null);
        adapter.getView(1, row, null);
        // After the row is rebound to the Status 1 entry, tv_descrip must have no click listener
        // left over from the Status 3 entry.
        assertFalse(row.findViewById(R.id.tv_descrip).hasOnClickListeners());
    }
}
