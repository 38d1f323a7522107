/*
 * Runs FileActivity under Robolectric, with its media queries answered by FakeMedia and its app
 * list drawn from a shadow package manager. The tests check which rows appear, which tab is
 * highlighted, how sorting reorders rows, the empty view, the loading dialog and what a tapped row
 * starts. Tests fill FakeMedia.ROWS through media and install packages through app, then call
 * open, which sets the static FileActivity.type before launch and waits for loading to end. shown
 * lays out the list so its rows can be read. ROWS and type are static and shared, so tearDown
 * empties and resets them after every test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.FileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {

    /** MediaStore stand-in: rows {path, name, size, mime, date in s}, newest first, by kind or file query. */
    public static class FakeMedia extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The second path segment picks the query: a media URI such as /external/images/...
            // gives images, and the file table gives file.
            String kind = uri.getPathSegments().get(1);
            // Sorting a copy, newest date first, leaves ROWS in insertion order so the _id
            // computed below stays stable.
            List<Object[]> rows = new ArrayList<>(ROWS);
            rows.sort((a, b) -> Long.compare((long) b[4], (long) a[4]));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] r : rows) {
                String mime = (String) r[3];
                // Media kinds match by MIME prefix, with images mapped to image/; video and audio
                // already fit. File queries match the exact path when the selection starts with
                // _data, and otherwise treat args as the list of allowed MIME types.
                boolean match = !kind.equals("file") ? mime.startsWith(kind.replace("images", "image") + "/")
                        : selection.startsWith("_data") ? r[0].equals(args[0]) : Arrays.asList(args).contains(mime);
                if (!match) continue;
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    // Only these columns carry data, and any other requested column gets 0L.
                    // indexOf finds the row by its array object, because the sorted copy holds the
                    // same references and array equality is identity.
                    row.add(column.equals("_id") ? ROWS.indexOf(r) + 1 : column.equals("_data") ? r[0]
                            : column.equals("_display_name") ? r[1] : column.equals("_size") ? r[2]
                            : column.equals("date_modified") ? r[4] : 0L);
                }
            }
            return cursor;
        }

        @Override public String getType(Uri uri) {
            // The last segment is read as a 1-based _id, so file/1 reports the first row's MIME
            // type. An id outside ROWS throws.
            return (String) ROWS.get(Integer.parseInt(uri.getLastPathSegment()) - 1)[3];
        }
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Text colour of the highlighted tab. Unselected labels carry the same colour at lower alpha,
     * as the first test checks.
     */
    private static final int ON = Color.parseColor("#181818");
    private ShadowPackageManager pm;

    @Before
    public void setUp() {
        TestSupport.grantStorage();
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    @After
    public void tearDown() {
        FakeMedia.ROWS.clear();
        // type is static, so a test that opened another kind would otherwise leave it set for the
        // next test.
        FileActivity.type = 0;
    }

    /** A file under external storage, indexed as MediaStore would (size in bytes, date in seconds). */
    static void media(String name, String mime, long size, long date) throws Exception {
        // The file is created empty. The size FakeMedia returns as _size comes from the row, not
        // from the file length, and the file's modified time is the same date converted to
        // milliseconds.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        new FileOutputStream(file).close();
        file.setLastModified(date * 1000L);
        FakeMedia.ROWS.add(new Object[]{file.getPath(), name, size, mime, date});
    }

    /** Starts FileActivity as OpenFileOnGrantedCallback does and waits for its list or empty view. */
    private static FileActivity open(int type) {
        // Set before the activity is built so the launch sees the chosen kind. The wait ends when
        // either an adapter is attached or the empty view shows, whichever the loaded result
        // produces.
        FileActivity.type = type;
        FileActivity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.mDataBinding.rvFileList.getAdapter() != null
                || activity.mDataBinding.emptyView.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The names the rows on screen show, top to bottom. */
    private static List<String> shown(FileActivity activity, int nameId) {
        RecyclerView rv = activity.mDataBinding.rvFileList;
        // A RecyclerView creates no child rows until it is measured and laid out. 1080 x 1920
        // pixels gives room for the rows these tests add, and only rows that fit that height are
        // returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void picturesAndVideosFromMediaStoreWithTheirTabHighlighted() throws Exception {
        // Type 0 lists only image MIME types, so c.mp4 is left out. b.png (date 200) comes before
        // a.jpg (date 100).
        media("a.jpg", "image/jpeg", 10, 100);
        media("b.png", "image/png", 20, 200);
        media("c.mp4", "video/mp4", 30, 300);
        FileActivity activity = open(0);
        assertEquals(Arrays.asList("b.png", "a.jpg"), shown(activity, R.id.tv_clean_file_name));
        assertEquals(ON, activity.mDataBinding.tvAllText.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.mDataBinding.viewAll.getVisibility());
        // The unselected label keeps the same dark colour with alpha 0x59.
        assertEquals(Color.parseColor("#59181818"), activity.mDataBinding.tvPhotoText.getCurrentTextColor());

        // tvPhoto loads the video list, so the wait is for the single mp4 row. viewAll then turns
        // INVISIBLE.
        activity.mDataBinding.tvPhoto.performClick();
        TestSupport.waitUntil(() -> activity.mDataBinding.rvFileList.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("c.mp4"), shown(activity, R.id.tv_clean_file_name));
        assertEquals(ON, activity.mDataBinding.tvPhotoText.getCurrentTextColor());
        assertEquals(View.INVISIBLE, activity.mDataBinding.viewAll.getVisibility());
    }

    @Test
    public void documentsOfTheFiveTypesAndAudio() throws Exception {
        // Type 2 queries the file table by MIME list. pdf, plain text and msword are listed newest
        // first as c.doc, b.txt, a.pdf, while the zip and the mp3 are left out.
        media("a.pdf", "application/pdf", 1, 100);
        media("b.txt", "text/plain", 1, 200);
        media("c.doc", "application/msword", 1, 300);
        media("d.zip", "application/zip", 1, 400);
        media("e.mp3", "audio/mpeg", 1, 500);
        FileActivity activity = open(2);
        assertEquals(Arrays.asList("c.doc", "b.txt", "a.pdf"), shown(activity, R.id.tv_clean_file_name));
        assertEquals(ON, activity.mDataBinding.tvVideoText.getCurrentTextColor());

        // tvDocument switches to audio, which leaves only e.mp3, and the highlight moves to
        // tvDocumentText.
        activity.mDataBinding.tvDocument.performClick();
        TestSupport.waitUntil(() -> activity.mDataBinding.rvFileList.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("e.mp3"), shown(activity, R.id.tv_clean_file_name));
        assertEquals(ON, activity.mDataBinding.tvDocumentText.getCurrentTextColor());
    }

    /** Installs a non-system app whose apk holds {@code size} bytes, with a launcher activity. */
    private void app(String pkg, String label, int size) throws Exception {
        // Real bytes are written so the apk at sourceDir has the given length, which the size sort
        // in sortPopupAndOrderButtonReorderApps depends on.
        File apk = new File(Environment.getExternalStorageDirectory(), pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[size]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = label;
        // installPackage registers the package. The ACTION_MAIN / CATEGORY_LAUNCHER filter on
        // pkg.Main is the component tappingAnAppRowLaunchesIt expects to be started.
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void installedAppsWithIconNameAndTheLoadingDialogClosed() throws Exception {
        // The apps are installed out of name order. containsAll is used because the list also
        // holds this app's own package unless it is flagged as system, as the empty-result test
        // does.
        app("com.example.beta", "Beta", 300);
        app("com.example.alpha", "Alpha", 100);
        FileActivity activity = open(4);
        // Type 4 shows a loading dialog while apps are gathered, so the test waits for the latest
        // dialog to close before reading rows.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> names = shown(activity, R.id.tv_file_name);
        assertTrue(names.containsAll(Arrays.asList("Alpha", "Beta")));
        // Each app row is expected to show a drawable in iv_file, and the first row is checked.
        assertNotNull(((ImageView) activity.mDataBinding.rvFileList.getChildAt(0).findViewById(R.id.iv_file)).getDrawable());
        assertEquals(ON, activity.mDataBinding.tvAudioText.getCurrentTextColor());
    }

    @Test
    public void emptyResultShowsTheEmptyViewAndTheAppDialogStillCloses() throws Exception {
        // With images only, the audio list opened by tvDocument is empty. The empty view then
        // shows and the list is GONE.
        media("a.jpg", "image/jpeg", 1, 100);
        FileActivity activity = open(0);
        activity.mDataBinding.tvDocument.performClick();
        TestSupport.waitUntil(() -> activity.mDataBinding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mDataBinding.rvFileList.getVisibility());

        // Flagging this app's own package as system leaves no non-system app, so the app list
        // opened by tvAudio comes back empty. The dialog must still close and the empty view show.
        pm.getInternalMutablePackageInfo("flc.ast").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        // Returning to tvAll first brings the list back, so the later empty state can only come
        // from the app load.
        activity.mDataBinding.tvAll.performClick();
        TestSupport.waitUntil(() -> activity.mDataBinding.rvFileList.getVisibility() == View.VISIBLE);
        activity.mDataBinding.tvAudio.performClick();
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.rvFileList.getVisibility());
    }

    /** Taps a label of the sort popup that the sort bar opened. */
    private static void sortBy(FileActivity activity, int labelId) {
        // The sort bar opens a PopupWindow, and the latest one recorded by the application shadow
        // holds the labels.
        activity.mDataBinding.llSort.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(labelId).performClick();
    }

    @Test
    public void sortPopupAndOrderButtonReorderFiles() throws Exception {
        // Dates and sizes run opposite ways: a.jpg is oldest and largest, and b.png is newest and
        // smallest. The list opens newest first.
        media("a.jpg", "image/jpeg", 30, 100);
        media("c.gif", "image/gif", 20, 200);
        media("b.png", "image/png", 10, 300);
        FileActivity activity = open(0);
        int name = R.id.tv_clean_file_name;
        assertEquals(Arrays.asList("b.png", "c.gif", "a.jpg"), shown(activity, name));
        // Choosing a key keeps the current direction, which is descending at first, so names run
        // c, b, a. ivTime then flips the direction to ascending.
        sortBy(activity, R.id.tvNameSort);
        assertEquals(Arrays.asList("c.gif", "b.png", "a.jpg"), shown(activity, name));
        activity.mDataBinding.ivTime.performClick();
        assertEquals(Arrays.asList("a.jpg", "b.png", "c.gif"), shown(activity, name));
        // The direction is still ascending: by date a, c, b, and by size b (10), c (20), a (30).
        // The extra label yields a, c, b for these rows, and the final flip makes the order
        // descending.
        sortBy(activity, R.id.tvDateSort);
        assertEquals(Arrays.asList("a.jpg", "c.gif", "b.png"), shown(activity, name));
        sortBy(activity, R.id.tvSizeSort);
        assertEquals(Arrays.asList("b.png", "c.gif", "a.jpg"), shown(activity, name));
        sortBy(activity, R.id.tvExtraSort);
        assertEquals(Arrays.asList("a.jpg", "c.gif", "b.png"), shown(activity, name));
        activity.mDataBinding.ivTime.performClick();
        assertEquals(Arrays.asList("b.png", "c.gif", "a.jpg"), shown(activity, name));
    }

    @Test
    public void sortPopupAndOrderButtonReorderApps() throws Exception {
        app("com.example.alpha", "Alpha", 100);
        app("com.example.beta", "Beta", 300);
        FileActivity activity = open(4);
        // Descending by apk size puts Beta (300 bytes) before Alpha (100), and flipping the order
        // reverses them. Positions are compared by indexOf because other packages share the list.
        sortBy(activity, R.id.tvSizeSort);
        List<String> names = shown(activity, R.id.tv_file_name);
        assertTrue(names.indexOf("Beta") < names.indexOf("Alpha"));
        activity.mDataBinding.ivTime.performClick();
        names = shown(activity, R.id.tv_file_name);
        assertTrue(names.indexOf("Alpha") < names.indexOf("Beta"));
    }

    /** Adds an activity of another app that views {@code mimeType}. */
    static void viewer(String mimeType) throws Exception {
        // Static and fetching its own package manager, so other tests in the package can call it.
        // The filter matches ACTION_VIEW with CATEGORY_DEFAULT for the given MIME type, which an
        // implicit view intent needs in order to resolve.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.View");
        pm.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(mimeType);
        pm.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void tappingAMediaRowOpensItsViewerWhenOneResolves() throws Exception {
        media("a.jpg", "image/jpeg", 1, 100);
        FileActivity activity = open(0);
        // Called only to lay out the list so getChildAt(0) returns a row.
        shown(activity, R.id.tv_clean_file_name);
        // With no activity that can view the image, the tap starts nothing.
        activity.mDataBinding.rvFileList.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        viewer("image/*");
        activity.mDataBinding.rvFileList.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("image/*", started.getType());
        assertEquals(Uri.parse("content://media/external/file/1"), started.getData());
    }

    @Test
    public void tappingADocumentOpensAViewerOrSaysThereIsNone() throws Exception {
        media("a.pdf", "application/pdf", 1, 100);
        FileActivity activity = open(2);
        shown(activity, R.id.tv_clean_file_name);
        // Without a pdf viewer, the activity shows the tip_no_reader toast and starts nothing.
        // Once a viewer is registered, the same tap starts it with the row's content URI.
        activity.mDataBinding.rvFileList.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.tip_no_reader), TestSupport.latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        viewer("application/pdf");
        activity.mDataBinding.rvFileList.getChildAt(0).performClick();
        assertEquals(Uri.parse("content://media/external/file/1"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void tappingAnAppRowLaunchesIt() throws Exception {
        app("com.example.alpha", "Alpha", 100);
        FileActivity activity = open(4);
        List<String> names = shown(activity, R.id.tv_file_name);
        // The row is found by name since the list order is not fixed. Tapping it starts the
        // component that app() registered with the launcher filter.
        activity.mDataBinding.rvFileList.getChildAt(names.indexOf("Alpha")).performClick();
        assertEquals(new ComponentName("com.example.alpha", "com.example.alpha.Main"),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
