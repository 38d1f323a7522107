/*
 * Drives the home screen's cast tab under Robolectric. The cast SDK reads its receivers from a
 * system property and records every cast in its played-media list, and the inner Media provider
 * serves MediaStore rows that the tests add. setUp resets all static cast state and rows, and
 * tearDown clears the property, the paid flag and the static video mode, so no test leaks into the
 * next. Most tests start from connected(), which opens the tab, searches, and links to the first
 * receiver.
 */
package flc.ast;

import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import appstate.CastState;
import cast.CastScreenManager;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.ProAudioActivity;
import flc.ast.activity.ProPicActivity;
import flc.ast.activity.ProVideoActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.ActivityProAudioBinding;
import flc.ast.databinding.ActivityProVideoBinding;
import flc.ast.databinding.FragmentPlayBinding;
import flc.ast.fragment.PlayFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The cast tab finds receivers, connects, and casts pictures, videos and audio. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * Set by castTab or by the first test; open and tab read it, so a screen must be built first.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Cast state is static and would survive the previous test, so it is cleared to start each
        // test unready and unconnected.
        CastState.ready = false;
        CastState.connected = false;
        CastState.deviceName = "";
        CastScreenManager.getInstance().bound = false;
        CastScreenManager.getInstance().connectedDevice = null;
        // Emptied so that assertCast sees only casts made in this test.
        LelinkSourceSDK.getInstance().getPlayedMedia().clear();
        Media.ROWS.clear();
        // Registers Media under the authority media, the one MediaStore Uris use, so the pickers'
        // queries reach ROWS.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @After
    public void tearDown() {
        // These are static too. The paid test sets SelVideoActivity.type to 1, which would
        // otherwise change the video picker in later tests.
        System.clearProperty(LelinkSourceSDK.RECEIVERS_PROPERTY);
        UserSysEventProxy.getInstance().setPaidForTest(false);
        SelVideoActivity.type = 0;
    }

    @Test
    public void tabStartsSdkAndSearchesOnce() {
        System.setProperty(LelinkSourceSDK.RECEIVERS_PROPERTY, "Living room");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Building the home screen already shows the SDK init dialog, before the cast tab is
        // opened.
        Dialog init = ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.cast_init_sdk), text(init));
        home.mDataBinding.tvCastTab.performClick();
        // Opening the tab must both mark the SDK ready and dismiss the init dialog.
        assertTrue(waitUntil(() -> CastState.ready && !init.isShowing()));
        FragmentPlayBinding b = tab();
        b.llSearch.performClick();
        Dialog searching = ShadowDialog.getLatestDialog();
        assertTrue(searching.isShowing());
        assertEquals(str(R.string.cast_searching), text(searching));
        // A second receiver is added now, so that a search started by the next click would list
        // two names.
        System.setProperty(LelinkSourceSDK.RECEIVERS_PROPERTY, "Living room;Bedroom");
        b.llSearch.performClick(); // still searching: ignored
        assertTrue(waitUntil(() -> !searching.isShowing()));
        // Only the first search's receiver is listed, which proves the click during the search
        // started nothing.
        assertEquals(List.of("Living room"), names(b.rvDeviceList));
        b.llSearch.performClick(); // the search ended: a new one runs
        assertTrue(waitUntil(() -> names(b.rvDeviceList).size() == 2));
    }

    @Test
    public void linkConnectsAndDisconnectClears() {
        FragmentPlayBinding b = connected();
        // The state line joins the casting label with the connected receiver's name.
        assertText(str(R.string.cast_screen_ing) + LelinkSourceSDK.DEFAULT_RECEIVER_NAME, b.tvState);
        assertEquals(View.VISIBLE, b.tvDisconnect.getVisibility());
        // The manager records the device after the screen has updated, hence the wait.
        assertTrue(waitUntil(() -> CastScreenManager.getInstance().connectedDevice != null));
        b.tvDisconnect.performClick();
        assertText(str(R.string.main_device_connect_fail), b.tvState);
        assertEquals(View.INVISIBLE, b.tvDisconnect.getVisibility());
        assertTrue(waitUntil(() -> CastScreenManager.getInstance().connectedDevice == null));
    }

    @Test
    public void mediaButtonsOpenOnlyWhileConnected() {
        FragmentPlayBinding b = castTab();
        // Before connecting, each media button starts no screen and shows the no-link toast.
        for (View button : new View[]{b.tvCastVideo, b.llCastPicture, b.llCastAudio}) {
            assertNull(open(button));
            assertEquals(str(R.string.main_no_link), latestToast());
        }
        search(b);
        connect(b);
        assertEquals(SelVideoActivity.class.getName(), open(b.tvCastVideo).getComponent().getClassName());
        // The plain video button opens the picker in mode 0; the paid button uses mode 1.
        assertEquals(0, SelVideoActivity.type);
        assertEquals(SelPicActivity.class.getName(), open(b.llCastPicture).getComponent().getClassName());
        assertEquals(SelAudioActivity.class.getName(), open(b.llCastAudio).getComponent().getClassName());
    }

    @Test
    public void picturesAreChosenAndCast() throws Exception {
        // A 10x40 picture and a 40x10 picture, so shows can tell them apart by their proportions.
        String tall = picture("tall.png", 10, 40), wide = picture("wide.png", 40, 10);
        Media.add("images", tall, 0);
        Media.add("images", wide, 0);
        SelPicActivity sel = start(SelPicActivity.class, open(connected().llCastPicture));
        RecyclerView list = sel.mDataBinding.rvPicList;
        // Before the storage grant, the picker only shows its permission tip and lists nothing.
        assertEquals(str(R.string.str_pic_qx_tip), latestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        grant(sel);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        row(list, 0).performClick();
        // A tap checks the row and a second tap unchecks it, swapping the check drawable between
        // the two resources.
        assertEquals(R.drawable.xuanzhong1, drawn(row(list, 0), R.id.iv_check));
        row(list, 0).performClick();
        assertEquals(R.drawable.xuanzhong, drawn(row(list, 0), R.id.iv_check));
        sel.mDataBinding.tvCast.performClick();
        // Casting with nothing checked only warns and starts no screen.
        assertEquals(str(R.string.sel_pic_tip), latestToast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        row(list, 1).performClick();
        row(list, 0).performClick();
        sel.mDataBinding.tvCast.performClick();
        ProPicActivity pro = start(ProPicActivity.class, shadowOf(sel).getNextStartedActivity());
        assertTrue(waitUntil(() -> shows(pro.mDataBinding.firstImage, true)));
        // Type 103 marks a picture cast; video casts use 102 and audio casts 101 below.
        assertCast(103, wide);
        // Tapping the second thumbnail switches both the shown picture and the cast to the tall
        // one.
        row(pro.mDataBinding.picList, 1).performClick();
        assertTrue(waitUntil(() -> shows(pro.mDataBinding.firstImage, false)));
        assertCast(103, tall);
    }

    @Test
    public void videosArePlayedAndCast() {
        // Durations of 65 s and 125 s show as 01:05 and 02:05 in the lists and the players.
        Media.add("video", "/sdcard/Movies/a.mp4", 65_000);
        Media.add("video", "/sdcard/Movies/b.mp4", 125_000);
        TestSupport.grantStorage();
        SelVideoActivity sel = start(SelVideoActivity.class, open(connected().tvCastVideo));
        RecyclerView list = sel.mDataBinding.rvVideoList;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        assertText("01:05", row(list, 0).findViewById(R.id.tv_video_duration));
        row(list, 0).performClick();
        assertEquals(R.drawable.xuanzhong1, drawn(row(list, 0), R.id.iv_check_2));
        row(list, 1).performClick();
        sel.mDataBinding.tvCast.performClick();
        ActivityProVideoBinding pro = start(ProVideoActivity.class, shadowOf(sel).getNextStartedActivity()).mDataBinding;
        assertText("01:05", pro.tvTotalTime);
        // The seek bar counts whole seconds, so 65000 ms gives a maximum of 65.
        assertEquals(65, pro.seekBar.getMax());
        assertEquals("/sdcard/Movies/a.mp4", shadowOf(pro.videoView).getVideoPath());
        assertCast(102, "/sdcard/Movies/a.mp4");
        // Moving the player makes its update task show 00:30 and set the seek bar to 30.
        pro.videoView.seekTo(30_000); // the player moved on
        assertTrue(waitUntil(() -> text(pro.tvCurrentTime).equals("00:30")));
        assertEquals(30, pro.seekBar.getProgress());
        // The play button toggles between pause and play.
        pro.ivPlay.performClick();
        assertFalse(pro.videoView.isPlaying());
        pro.ivPlay.performClick();
        assertTrue(pro.videoView.isPlaying());
        // Picking another row in the player's list reloads the player and casts the new file.
        row(pro.rvVideoList, 1).performClick();
        assertEquals("/sdcard/Movies/b.mp4", shadowOf(pro.videoView).getVideoPath());
        assertText("02:05", pro.tvTotalTime);
        assertCast(102, "/sdcard/Movies/b.mp4");
    }

    @Test
    public void audioIsPlayedAndCast() {
        Media.add("audio", "/sdcard/Music/a.mp3", 65_000);
        Media.add("audio", "/sdcard/Music/b.mp3", 125_000);
        TestSupport.grantStorage();
        SelAudioActivity sel = start(SelAudioActivity.class, open(connected().llCastAudio));
        RecyclerView list = sel.mDataBinding.rvAudioList;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        row(list, 0).performClick();
        assertEquals(R.drawable.vip_select, drawn(row(list, 0), R.id.iv_select));
        row(list, 1).performClick();
        sel.mDataBinding.tvCast.performClick();
        ActivityProAudioBinding pro = start(ProAudioActivity.class, shadowOf(sel).getNextStartedActivity()).mDataBinding;
        assertText("01:05", pro.tvTotalTime);
        assertEquals(65, pro.seekBar.getMax());
        assertCast(101, "/sdcard/Music/a.mp3");
        // The audio advances on its own while the test waits, until the time reads 00:02 and the
        // seek bar 2.
        assertTrue(waitUntil(() -> text(pro.tvCurrentTime).equals("00:02")));
        assertEquals(2, pro.seekBar.getProgress());
        row(pro.rvAudioList, 1).performClick();
        assertText("02:05", pro.tvTotalTime);
        assertCast(101, "/sdcard/Music/b.mp3");
    }

    @Test
    public void paidButtonsOpenOnlyWhenPaid() {
        FragmentPlayBinding b = castTab();
        // Without payment, the VIP video button and the link button start nothing.
        assertNull(open(b.llVipVideo));
        assertNull(open(b.llPlayLink));
        UserSysEventProxy.getInstance().setPaidForTest(true);
        assertEquals(SelVideoActivity.class.getName(), open(b.llVipVideo).getComponent().getClassName());
        assertEquals(1, SelVideoActivity.type);
        assertEquals(PlayLinkActivity.class.getName(), open(b.llPlayLink).getComponent().getClassName());
    }

    /** No media at all: each picker shows its empty view, and confirming nothing only warns. */
    @Test
    public void emptyLibrariesShowEmptyViewAndConfirmWarns() {
        TestSupport.grantStorage();
        FragmentPlayBinding b = connected();
        SelPicActivity pic = start(SelPicActivity.class, open(b.llCastPicture));
        // With storage granted but no rows, each picker hides its list and shows its empty view.
        assertEmpty(pic.mDataBinding.emptyView, pic.mDataBinding.rvPicList);
        SelVideoActivity video = start(SelVideoActivity.class, open(b.tvCastVideo));
        assertEmpty(video.mDataBinding.emptyView, video.mDataBinding.rvVideoList);
        video.mDataBinding.tvCast.performClick();
        assertEquals(str(R.string.sel_video_tip), latestToast());
        assertNull(shadowOf(video).getNextStartedActivity());
        SelAudioActivity audio = start(SelAudioActivity.class, open(b.llCastAudio));
        assertEmpty(audio.mDataBinding.emptyView, audio.mDataBinding.rvAudioList);
        audio.mDataBinding.tvCast.performClick();
        assertEquals(str(R.string.hint_please_select_audio), latestToast());
        assertNull(shadowOf(audio).getNextStartedActivity());
    }

    /**
     * Takes the screen through setup(), which creates, starts, resumes and shows it with the given
     * intent.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertEmpty(View emptyView, View list) {
        // The empty view appears only after loading, so the test waits for it; the list must then
        // be gone.
        assertTrue(waitUntil(() -> emptyView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());
    }

    private static void assertText(String expected, TextView view) {
        assertEquals(expected, text(view));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private FragmentPlayBinding castTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities(); // the files tab's storage request
        home.mDataBinding.tvCastTab.performClick();
        // The SDK start must finish before the tests search or connect.
        assertTrue(waitUntil(() -> CastState.ready));
        return tab();
    }

    private FragmentPlayBinding connected() {
        FragmentPlayBinding b = castTab();
        search(b);
        connect(b);
        return b;
    }

    private static void search(FragmentPlayBinding b) {
        b.llSearch.performClick();
        // Waits until at least one receiver is listed.
        assertTrue(waitUntil(() -> b.rvDeviceList.getAdapter().getItemCount() > 0));
    }

    private static void connect(FragmentPlayBinding b) {
        // Taps the link text inside the first receiver's row, not the row itself.
        row(b.rvDeviceList, 0).findViewById(R.id.linkText).performClick();
    }

    private FragmentPlayBinding tab() {
        // Finds the cast tab's fragment among the home screen's fragments; get throws if the tab
        // was never opened.
        return ((PlayFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlayFragment).findFirst().get()).mDataBinding;
    }

    /** Taps the button and returns the screen it started, or null. */
    private Intent open(View button) {
        button.performClick();
        // getNextStartedActivity consumes the intent, so each call sees only screens started since
        // the previous call.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The user grants the permissions the screen asked for. */
    private static void grant(Activity activity) {
        TestSupport.grantStorage();
        // Answers the screen's last permission request with every result 0, which is
        // PERMISSION_GRANTED, then drops any screen the grant started.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        shadowOf(activity).clearNextStartedActivities();
    }

    private static void assertCast(int type, String path) {
        List<LelinkPlayerInfo> played = LelinkSourceSDK.getInstance().getPlayedMedia();
        // Checks only the newest cast, so earlier casts in the same test don't matter; an empty
        // list throws.
        assertEquals(type, played.get(played.size() - 1).getType());
        assertEquals(path, played.get(played.size() - 1).getLocalPath());
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates holders only at layout, so the list is scrolled and laid out at
        // 1080x1920 first. A position that is still not laid out gives null, which throws a
        // NullPointerException.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i).findViewById(R.id.tv_device_name)));
        }
        return names;
    }

    private static int drawn(View row, int id) {
        // The shadow records the resource id that the drawable came from, so checks compare
        // resources rather than pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Whether the view shows a wide (else a tall) picture. */
    private static boolean shows(ImageView view, boolean wide) {
        Drawable d = view.getDrawable();
        // This reads as (width > height) == wide; a missing drawable matches neither case.
        return d != null && d.getIntrinsicWidth() > d.getIntrinsicHeight() == wide;
    }

    private static String picture(String name, int width, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // ImageIO writes a real PNG of the given size into external storage.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** The loading dialog's message. */
    private static String text(Dialog dialog) {
        // Expects the dialog's first content child to hold the message TextView as its second
        // child; another layout breaks these casts.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return text((TextView) content.getChildAt(1));
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** MediaStore as the test fills it: rows of "images", "video" and "audio" by column name. */
    public static class Media extends ContentProvider {
        /**
         * Keyed by the second path segment of a MediaStore Uri, for example images in
         * external/images/media.
         */
        static final Map<String, List<Map<String, Object>>> ROWS = new HashMap<>();

        static void add(String kind, String path, long duration) {
            // Every row gets size 1000 and the same modified date, and its display name is the
            // last part of the path.
            ROWS.computeIfAbsent(kind, k -> new ArrayList<>()).add(Map.of("_data", path, "_size", 1000L,
                    "duration", duration, "date_modified", 1_700_000_000L, "_display_name", new File(path).getName()));
            // The same duration goes to the metadata retriever and media player shadows, so the
            // list labels and the players agree.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
            // The player info takes the duration as an int and a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows keep their insertion order. The selection, its arguments and the sort order are
            // ignored, and an unknown kind gives an empty cursor.
            for (Map<String, Object> row : ROWS.getOrDefault(uri.getPathSegments().get(1), List.of())) {
                // Each projected column is filled from the row map; a column the row lacks becomes
                // null.
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
        }

        /**
         * Only query serves data; onCreate reports success, and the other operations change
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
