/*
 * Walks the address pickers over the city data that cacheCityData stores before each test.
 * Robolectric does not carry a result from one screen back to the screen that started it, so each
 * result is handed back with receiveResult, innermost screen first. Country row 0, province row 1
 * and city row 0 give CN / 北京 / 北京 with result code 129. In the district picker, one row opens
 * AreaStreetActivity and returns district and street, while another returns the district alone.
 */
package cn.raldefen.manage.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCityActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaProvinceActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaStreetActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;

/** Pick an address: country, province, city; or district and street of a city. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void cityData() throws Exception {
        AccountTestSupport.signInCarol();
        AccountTestSupport.cacheCityData();
    }

    /** Taps the row at the position once the list holds it; gives the intent the screen started, if any. */
    private static void tap(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The rows arrive after setup, so the test waits until the adapter holds more than
        // position items: position 1 needs at least 2.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // row lays the list out at 1080×1920 so the view holder for that position exists before it
        // is clicked.
        AccountTestSupport.row(list, position).performClick();
    }

    @Test
    public void picksCountryProvinceCityAndDistrict() {
        AreaCountryActivity country = Robolectric.buildActivity(AreaCountryActivity.class).setup().get();
        tap(country, 0);
        Intent toProvince = shadowOf(country).getNextStartedActivity();
        AreaProvinceActivity province = Robolectric.buildActivity(AreaProvinceActivity.class, toProvince).setup().get();
        tap(province, 1);
        Intent toCity = shadowOf(province).getNextStartedActivity();
        AreaCityActivity city = Robolectric.buildActivity(AreaCityActivity.class, toCity).setup().get();
        tap(city, 0);
        // City to province first, then province to country, so the country's result contains the
        // choices made below it.
        shadowOf(province).receiveResult(toCity, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        shadowOf(country).receiveResult(toProvince, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        // 129 is the code the country screen sets when it passes the chain's answer on.
        assertEquals(129, shadowOf(country).getResultCode());
        Intent address = shadowOf(country).getResultIntent();
        assertEquals("CN", address.getStringExtra("country_code"));
        assertEquals("北京", address.getStringExtra("province_name"));
        assertEquals("北京", address.getStringExtra("city_name"));
        // the district step of that city, as the template form opens it
        Intent districts = new Intent().putExtra("province", address.getStringExtra("province_name")).putExtra("city", address.getStringExtra("city_name"));
        // The district screen is given the province and city names the chain returned, as the
        // template form gives them.
        AreaTownActivity town = Robolectric.buildActivity(AreaTownActivity.class, districts).setup().get();
        // Row 1 of Beijing's districts returns its name straight away, without a street step.
        tap(town, 1);
        assertEquals("朝阳区", shadowOf(town).getResultIntent().getStringExtra("town_key"));
    }

    @Test
    public void picksDistrictAndStreet() {
        Intent intent = new Intent().putExtra("province", "福建").putExtra("city", "厦门");
        AreaTownActivity town = Robolectric.buildActivity(AreaTownActivity.class, intent).setup().get();
        tap(town, 0);
        Intent toStreet = shadowOf(town).getNextStartedActivity();
        assertEquals(AreaStreetActivity.class.getName(), toStreet.getComponent().getClassName());
        AreaStreetActivity street = Robolectric.buildActivity(AreaStreetActivity.class, toStreet).setup().get();
        tap(street, 1);
        // The street result goes back to the district screen, which then sets RESULT_OK with both
        // names.
        shadowOf(town).receiveResult(toStreet, shadowOf(street).getResultCode(), shadowOf(street).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(town).getResultCode());
        assertEquals("思明区", shadowOf(town).getResultIntent().getStringExtra("town_key"));
        assertEquals("中华街道", shadowOf(town).getResultIntent().getStringExtra("street_key"));
        // A district without streets is the answer itself.
        AreaTownActivity again = Robolectric.buildActivity(AreaTownActivity.class, intent).setup().get();
        // A new district screen is used so its result cannot be the one left by the street step
        // above.
        tap(again, 2);
        assertEquals("集美区", shadowOf(again).getResultIntent().getStringExtra("town_key"));
    }
}
