/*
 * Checks the device tab of HomeActivity under Robolectric: four tabs with custom views, one page
 * fragment per tab, and a rule that tabs 1 to 3 open once for free and afterwards only when the
 * user system reports paid. setUp plants battery, storage, build, settings and Wi-Fi values,
 * clears the free-use preferences and the paid flag, then opens the tab and keeps its
 * DeviceFragment. Each test drives the tabs through select, which clicks and then drains the main
 * looper. It reads pages through page, assertShown, assertTab and value, all keyed by tab index 0
 * to 3.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.fragment.DeviceFragment;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

import stark.common.basic.event.usersys.UserSysEventProxy;

/** The device tab: the overview page, the three pages paid after one free use, the tab icons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceTabTest {

    /**
     * Normal icons by tab position. assertTab expects an unselected tab's icon to be created from
     * the resource here, and a selected tab's icon from SEL_ICONS at the same index.
     */
    private static final int[] ICONS = {R.drawable.selector_device_home, R.drawable.selector_device_device,
            R.drawable.selector_device_system, R.drawable.selector_device_network};
    private static final int[] SEL_ICONS = {R.drawable.icon_device_home_sel, R.drawable.icon_device_device_sel,
            R.drawable.icon_device_system_sel, R.drawable.icon_device_network_sel};

    private Application app;
    /**
     * Set in setUp. It stays null if the home screen holds no DeviceFragment, and every test then
     * fails on first use.
     */
    private DeviceFragment device;

    /** What a phone has and Robolectric lacks: a battery broadcast, storage figures, a Wi-Fi connection. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The free-use counts live in this preferences file, so clearing it makes each test start
        // with every paid tab's free use unspent.
        app.getSharedPreferences("stark_user_sys_free_uses", Context.MODE_PRIVATE).edit().clear().commit();
        // The paid flag is held by a singleton that outlives a single test, so it is forced off
        // here and again in tearDown.
        UserSysEventProxy.getInstance().setPaidForTest(false);
        // Sent sticky so the page still receives it when it registers later. Level 40 of scale 50
        // is 80%, and temperature 245 in tenths of a degree is 24.5, which the overview test
        // matches as 2x°C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_TEMPERATURE, 245));
        // 64 MB of 4 KB blocks, 16 MB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16384, 4096, 4096);
        // The Device page echoes these build fields back. Build.SERIAL and the version fields are
        // left as Robolectric reports them, so the tests compare against Build directly.
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setManufacturer("Acme Inc");
        ShadowBuild.setDevice("acme_one");
        ShadowBuild.setBoard("acmeboard");
        ShadowBuild.setType("user");
        ShadowBuild.setFingerprint("acme/one/one:15/AP1/1:user/release-keys");
        // ANDROID_ID is expected back verbatim as the device id on the Device page.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The Network page's Wi-Fi name and address are expected from the WifiManager connection
        // info, so both are set on it.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        // Four raw bytes, which the Network page must render as the dotted address 192.0.2.7.
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, 0, 2, 7}));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // One connected Wi-Fi NetworkInfo is stored both for TYPE_WIFI lookups and as the active
        // network, so either query reports Wi-Fi connected.
        NetworkInfo wifiNet = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNet);
        shadowOf(cm).setActiveNetworkInfo(wifiNet);

        // setup() runs the activity to resumed. Clicking the device tab switches the shown
        // fragment, and idling the main looper lets that transaction and its posted work finish
        // before the fragment list is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvDeviceTab.performClick();
        ShadowLooper.idleMainLooper();
        // If several DeviceFragment instances are present, the last one in the manager's list is
        // kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment) {
                device = (DeviceFragment) f;
            }
        }
    }

    @After
    public void tearDown() {
        // secondUseIsUnpaid sets the flag to true, and without this reset it would carry into the
        // next test.
        UserSysEventProxy.getInstance().setPaidForTest(false);
    }

    /** Four tabs with title and icon; the first selected, its page showing this device's figures. */
    @Test
    public void firstTabShowsOverview() {
        TabLayout tabs = device.mDataBinding.tlDeviceTab;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Home", "Device", "System", "Network"};
        for (int i = 0; i < 4; i++) {
            // Each tab uses a custom view whose tvTab text holds the title. assertTab then checks
            // that only the first tab carries the selected look.
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText());
            assertTab(i, i == 0);
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        assertShown(0);

        View page = page(0);
        assertEquals("acme_one", value(page, R.string.lbl_device));
        assertEquals(Build.VERSION.RELEASE, value(page, R.string.lbl_android_version));
        // registerStats gave 16384 blocks of 4096 bytes, 64 MB in all, with 4096 blocks (16 MB)
        // free. So 48 MB are used, and the bar shows 48 / 64 = 75.
        assertEquals("48MB/64MB", value(page, R.string.lbl_storage));
        assertEquals(75, ((ProgressBar) page.findViewById(R.id.pbStorage)).getProgress());
        // Each core has its own label, looked up by resource name. getIdentifier gives 0 for an
        // unknown name and getString then throws, so all eight labels must exist. Only a range is
        // asserted, not exact frequencies.
        for (int core = 1; core <= 8; core++) {
            int mhz = Integer.parseInt(value(page, app.getResources().getIdentifier("lbl_cpu_core_" + core, "string", "flc.ast")));
            assertTrue("core " + core + ": " + mhz, mhz >= 1000 && mhz <= 1499);
        }
        // 80 is 40 / 50 from the battery broadcast. The temperature pattern accepts any value from
        // 20 to 29, so 24.5 rounded either way passes.
        assertEquals("Battery: 80%", value(page, R.string.lbl_battery));
        assertEquals(80, ((ProgressBar) page.findViewById(R.id.pbBattery)).getProgress());
        assertTrue(value(page, R.string.lbl_temperature).matches("Temperature: 2\\d°C"));
        // The qualifiers give 360 x 640 dp at xhdpi, two pixels per dp, hence 720 x 1280. The
        // expected text keeps two spaces before the rate.
        assertEquals("720 x 1280  60Hz", value(page, R.string.lbl_display));
    }

    /** Tabs 2-4: the first use of each is free and shows its page with the selected icon and this device's facts. */
    @Test
    public void paidPagesShowOnFreeUse() {
        // The first selection of tab 1 spends its free use, so the page must show.
        select(1);
        assertShown(1);
        assertTab(1, true);
        View page = page(1);
        assertEquals("Acme", value(page, R.string.lbl_brand));
        assertEquals("Acme", value(page, R.string.lbl_brand_name));
        assertEquals("Acme Inc", value(page, R.string.lbl_manufacturer));
        assertEquals("acme_one", value(page, R.string.lbl_device));
        assertEquals("acmeboard", value(page, R.string.lbl_board));
        assertEquals("user", value(page, R.string.lbl_build_type));
        assertEquals("9774d56d682e549c", value(page, R.string.lbl_device_id));
        assertEquals(Build.SERIAL, value(page, R.string.lbl_serial));
        assertEquals("acme/one/one:15/AP1/1:user/release-keys", value(page, R.string.lbl_fingerprint));
        // With the active network set to Wi-Fi, the type label reads NETWORK_WIFI.
        assertEquals("NETWORK_WIFI", value(page, R.string.lbl_network_type));
        // The expected address is whatever NetworkUtils reports in this environment. An empty
        // result is expected to appear as the tips5 text.
        String ip = NetworkUtils.getIPAddress(true);
        assertEquals(TextUtils.isEmpty(ip) ? app.getString(R.string.tips5) : ip, value(page, R.string.lbl_ip_address));

        select(2);
        assertShown(2);
        assertTab(2, true);
        page = page(2);
        assertEquals("user", value(page, R.string.lbl_build_type));
        assertEquals(Build.VERSION.RELEASE, value(page, R.string.lbl_android_version));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), value(page, R.string.lbl_api_level));

        select(3);
        assertShown(3);
        assertTab(3, true);
        page = page(3);
        // Both access rows are expected to read the access string, and the mobile state the
        // connected string, although only a Wi-Fi network was registered.
        assertEquals(app.getString(R.string.access), value(page, R.string.lbl_wifi_access));
        assertEquals("HomeNet", value(page, R.string.lbl_wifi_name));
        assertEquals("192.0.2.7", value(page, R.string.lbl_wifi_ip));
        assertEquals(app.getString(R.string.access), value(page, R.string.lbl_mobile_access));
        assertEquals(app.getString(R.string.connected), value(page, R.string.lbl_mobile_state));
        // Here an empty address falls back to tips2 rather than tips5.
        assertEquals(TextUtils.isEmpty(ip) ? app.getString(R.string.tips2) : ip, value(page, R.string.lbl_mobile_ip));
    }

    /** After its free use a page answers unpaid and the shown page stays; once paid it shows again. */
    @Test
    public void secondUseIsUnpaid() {
        // Visiting tab 1 and returning spends its free use. The second tap is refused, so page 0
        // stays shown and tab 1 keeps its normal look.
        select(1);
        select(0);
        assertShown(0);
        select(1);
        assertShown(0);
        assertTab(1, false);

        // Going through tab 2 first makes the next tap on tab 1 a change of tab rather than a
        // repeat. Tab 2's own first visit is free anyway.
        UserSysEventProxy.getInstance().setPaidForTest(true);
        select(2);
        select(1);
        assertShown(1);
        assertTab(1, true);
    }

    /** Leaving a tab gives it back its normal icon and half-transparent background. */
    @Test
    public void unselectedTabRestoresNormalLook() {
        // Tab 2's free use lets the selection go through, so tab 0 must lose its selected look.
        select(2);
        assertTab(0, false);
        select(0);
        assertTab(2, false);
        assertTab(0, true);
        assertShown(0);
    }

    /**
     * Clicks the tab's own view as a user would, then drains the main looper so the page switch
     * and any posted updates finish before asserting.
     */
    private void select(int index) {
        device.mDataBinding.tlDeviceTab.getTabAt(index).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pages come from DeviceFragment.getFragments in tab order, and getView is null until the page
     * has been created.
     */
    private View page(int index) {
        return DeviceFragment.getFragments(device).get(index).getView();
    }

    /**
     * A page counts as shown only if its fragment is not hidden and its root view is VISIBLE.
     * Exactly the given index must pass, and every other index must fail.
     */
    private void assertShown(int index) {
        for (int i = 0; i < 4; i++) {
            Fragment f = DeviceFragment.getFragments(device).get(i);
            assertEquals("page " + i, i == index, !f.isHidden() && f.getView().getVisibility() == View.VISIBLE);
        }
    }

    /**
     * getCreatedFromResId names the resource the icon drawable was built from. The background must
     * be a ColorDrawable: opaque white when selected, white with alpha 0x80 otherwise. Any other
     * drawable type fails the cast.
     */
    private void assertTab(int index, boolean selected) {
        View tab = device.mDataBinding.tlDeviceTab.getTabAt(index).getCustomView();
        ImageView icon = tab.findViewById(R.id.imgTab);
        assertEquals("tab " + index + " icon", selected ? SEL_ICONS[index] : ICONS[index],
                shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("tab " + index + " background", selected ? 0xFFFFFFFF : 0x80FFFFFF,
                ((ColorDrawable) tab.findViewById(R.id.sllTab).getBackground()).getColor());
    }

    /** The value shown beside the label with the given text. */
    private String value(View root, int label) {
        // The label is found by its displayed text, and the value is taken as child 1 of the
        // label's parent. So each row must be a group whose second child is the value's TextView,
        // and a missing label fails with its text.
        TextView found = find(root, app.getString(label));
        assertTrue("label " + app.getString(label), found != null);
        return ((TextView) ((ViewGroup) found.getParent()).getChildAt(1)).getText().toString();
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the string.
     * contentEquals compares any CharSequence, so styled text matches too. Returns null when
     * nothing in the tree matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
