/*
 * Drives the Files tab of HomeActivity through its widgets and checks the results on the storage
 * root. It covers listing after the permission grant, the sort and order controls, the add popup
 * (relist, import, new folder, new text file, paste), the per-row popup (copy, move, rename,
 * delete), row taps and the category buttons. Each test first calls start() or open(), which fill
 * activity and b. The helpers then click views, idle the main looper and read the list back from
 * the adapter. Static fields and the stored copy path outlive a test, so tearDown resets them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.FileActivity;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home tab (HomeActivity → Files → HomeFragment) used as a new user would. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The tests write into this directory and expect the fragment's listing to be exactly its
     * contents.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private FragmentHomeBinding b;

    /**
     * Resets the static fields and the preference that the screens keep across activity instances.
     * Without this, a copy path, a stored folder, a FileActivity type or fake media rows left by
     * one test would change what the next test sees.
     */
    @After
    public void tearDown() {
        SPUtils.getInstance("").remove("copy_file");
        LocalFileActivity.sPath = null;
        LocalPlayActivity.sVideoPath = null;
        MoveActivity.sPath = null;
        FileActivity.type = 0;
        FileActivityTest.FakeMedia.ROWS.clear();
    }

    @Test
    public void listsStorageRootOnceStoragePermissionIsGranted() throws IOException {
        file("notes.txt", 5, 1_600_000_000_000L);
        new File(root, "Docs").mkdirs();
        open();
        // Storage is not granted yet, so opening the tab must ask for it. Until the grant the list
        // must stay empty, and a pause/resume cycle must not list the folder either.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        assertTrue(names().isEmpty());
        controller.pause().resume();
        assertTrue(names().isEmpty());

        TestSupport.grantStorage();
        // A fresh int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        idle();
        // names() follows adapter order, which depends on the sort, so it is sorted before the
        // comparison.
        assertEquals(Arrays.asList("Docs", "notes.txt"), sorted(names()));
        View row = row(names().indexOf("notes.txt"));
        assertEquals("notes.txt", text(row, R.id.tv_clean_file_name));
        assertEquals(R.drawable.txt, shadowOf(((ImageView) row.findViewById(R.id.iv_clean_file)).getDrawable()).getCreatedFromResId());
        // The row's size view holds the modification time in this pattern. The expected text is
        // formatted in the host's default time zone, so the check holds on any machine.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1_600_000_000_000L)), text(row, R.id.tv_clean_file_size));
        assertEquals(View.GONE, b.tvEmpty.getVisibility());
    }

    @Test
    public void addPopupRootRelistsStorageRootAndEmptyViewShowsForEmptyFolder() throws IOException {
        // With nothing in the storage root the empty view is visible. A file written after start
        // is not shown until the storage-root popup item lists the folder again, which also hides
        // the empty view.
        start();
        assertEquals(View.VISIBLE, b.tvEmpty.getVisibility());
        file("late.txt", 1, 0);
        popup(b.ivAdd, R.id.tvStorageRoot);
        assertEquals(Arrays.asList("late.txt"), names());
        assertEquals(View.GONE, b.tvEmpty.getVisibility());
    }

    @Test
    public void tappingARowOpensFolderVideoViewerOrTellsNoReader() throws Exception {
        new File(root, "Music").mkdirs();
        // Registers the fake media provider under the authority "media". The tap on report.pdf
        // then finds its row there and opens the content URI of row 1.
        Robolectric.setupContentProvider(FileActivityTest.FakeMedia.class, "media");
        FileActivityTest.media("report.pdf", "application/pdf", 1, 0);
        FileActivityTest.viewer("application/pdf");
        file("clip.mp4", 1, 0);
        file("photo.jpg", 1, 0);
        file("data.bin", 1, 0);
        Intent viewer = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(root, "photo.jpg")), "image/*");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.View";
        // Gives photo.jpg's view intent an activity to resolve to. data.bin has none, so its tap
        // must start nothing and show the no-reader toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(viewer, info);
        start();

        // Folders open LocalFileActivity and videos open LocalPlayActivity, each receiving its
        // path through a static field, which is why tearDown clears those fields.
        row(names().indexOf("Music")).performClick();
        assertEquals(LocalFileActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(new File(root, "Music").getPath(), LocalFileActivity.sPath);
        row(names().indexOf("clip.mp4")).performClick();
        assertEquals(LocalPlayActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(new File(root, "clip.mp4").getPath(), LocalPlayActivity.sVideoPath);
        row(names().indexOf("photo.jpg")).performClick();
        assertEquals("image/*", next().getType());
        row(names().indexOf("report.pdf")).performClick();
        assertEquals(Uri.parse("content://media/external/file/1"), next().getData());
        row(names().indexOf("data.bin")).performClick();
        assertNull(next());
        toast(R.string.tip_no_reader);
    }

    @Test
    public void sortLabelsGiveTheOrderTheyNameAndOrderButtonReverses() throws IOException {
        file("b.txt", 30, 1_000_000L);
        file("a.txt", 10, 3_000_000L);
        file("c.txt", 20, 2_000_000L);
        start();
        // The order of the first, unsorted listing, kept to check the extra sort item against.
        List<String> listing = names();

        // Worked data: sizes b=30, a=10, c=20 and times b < c < a. Name sort starts descending (c,
        // b, a), and the order button flips it to ascending, which later sorts keep: date gives b,
        // c, a and size gives a, c, b. A second flip makes the list descending (b, c, a); all
        // three files are .txt, so the type sort leaves that order. The extra item brings back the
        // first listing order.
        popup(b.llSort, R.id.tvNameSort);
        label(R.string.name_sort);
        assertEquals(Arrays.asList("c.txt", "b.txt", "a.txt"), names());
        b.ivOrder.performClick();
        assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), names());
        popup(b.llSort, R.id.tvDateSort);
        label(R.string.date_sort);
        assertEquals(Arrays.asList("b.txt", "c.txt", "a.txt"), names());
        popup(b.llSort, R.id.tvSizeSort);
        assertEquals(Arrays.asList("a.txt", "c.txt", "b.txt"), names());
        b.ivOrder.performClick();
        popup(b.llSort, R.id.tvTypeSort);
        label(R.string.type_sort);
        assertEquals(Arrays.asList("b.txt", "c.txt", "a.txt"), names());
        popup(b.llSort, R.id.tvExtraSort);
        assertEquals(listing, names());
    }

    @Test
    public void importCopiesThePickedMediaIntoTheFolderAndRelists() throws IOException {
        // The picked file sits in the app's cache dir, outside the listed folder, so only the
        // import copy can put pick.jpg into the root.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        start();
        popup(b.ivAdd, R.id.tvImport);
        // The import item starts a picker for result. Replying with RESULT_OK and a file URI
        // completes it as a picker would, after which the copy and the relist happen.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals(3, new File(root, "pick.jpg").length());
        assertEquals(Arrays.asList("pick.jpg"), names());
    }

    @Test
    public void newFolderAndNewTextFileAreCreatedAndListed() {
        start();
        popup(b.ivAdd, R.id.tvAddFolder);
        input("Photos");
        assertTrue(new File(root, "Photos").isDirectory());
        toast(R.string.create_folder_succ);
        popup(b.ivAdd, R.id.tvAddText);
        input("todo");
        assertTrue(new File(root, "todo.txt").isFile());
        toast(R.string.create_txt_succ);
        assertEquals(Arrays.asList("Photos", "todo.txt"), sorted(names()));
    }

    @Test
    public void pasteCopiesTheStoredFileIntoTheFolderOnce() throws IOException {
        // The stored path points into Docs, so the paste must create report.txt in the root with
        // the same 2 bytes.
        File stored = new File(root, "Docs/report.txt");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), new byte[]{7, 7});
        SPUtils.getInstance("").put("copy_file", stored.getPath());
        start();
        popup(b.ivAdd, R.id.tvPaste);
        assertEquals(2, new File(root, "report.txt").length());
        toast(R.string.paste_succ);
        assertEquals(Arrays.asList("Docs", "report.txt"), sorted(names()));
        // After a paste the stored path is cleared to an empty string, so a second paste finds
        // nothing to copy.
        assertEquals("", SPUtils.getInstance("").getString("copy_file"));
    }

    @Test
    public void rowPopupCopyStoresThePathAndMoveIsGoneOnReturn() throws IOException {
        file("m.txt", 1, 0);
        file("stay.txt", 1, 0);
        new File(root, "Docs").mkdirs();
        start();
        // Copy only saves the row's path under copy_file and shows a centred toast; no file is
        // written until a paste.
        rowPopup(names().indexOf("m.txt"), R.id.tvDuplicate);
        assertEquals(new File(root, "m.txt").getPath(), SPUtils.getInstance("").getString("copy_file"));
        toast(R.string.str_file_copy_success);
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        rowPopup(names().indexOf("m.txt"), R.id.tvMove);
        assertEquals(MoveActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(new File(root, "m.txt").getPath(), MoveActivity.sPath);
        // MoveActivity reads MoveActivity.sPath. Tapping Docs enters that folder and ivCut moves
        // the file there. The home list is refreshed on resume and no longer holds m.txt.
        MoveActivity mover = Robolectric.buildActivity(MoveActivity.class).setup().get();
        LocalFileActivityTest.row(mover.mDataBinding.rvFileList, "Docs").performClick();
        mover.mDataBinding.ivCut.performClick();
        controller.pause().resume();
        assertEquals(Arrays.asList("Docs", "stay.txt"), sorted(names()));
    }

    @Test
    public void rowPopupRenameKeepsTheExtension() throws IOException {
        file("old.txt", 1, 0);
        new File(root, "Docs").mkdirs();
        start();
        rowPopup(names().indexOf("old.txt"), R.id.tvRename);
        // Only the name part is replaced: old.txt renamed with "new" becomes new.txt, while a
        // folder takes the typed name as it is.
        input("new");
        assertTrue(new File(root, "new.txt").isFile());
        rowPopup(names().indexOf("Docs"), R.id.tvRename);
        input("Work");
        assertEquals(Arrays.asList("Work", "new.txt"), sorted(names()));
    }

    @Test
    public void rowPopupDeleteConfirmsThenDeletesInTheBackgroundAndRelists() throws IOException {
        file("a.txt", 1, 0);
        file("b.txt", 1, 0);
        start();
        rowPopup(names().indexOf("a.txt"), R.id.tvErase);
        // The first dialog is the confirmation. After confirming, a second, separate progress
        // dialog must be showing while a.txt still exists, which shows that the deletion runs off
        // the main thread.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDialogConfirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != confirm && progress.isShowing() && new File(root, "a.txt").exists());
        String done = activity.getString(R.string.str_file_delete_success);
        // waitUntil polls for the success toast because the background delete finishes at no fixed
        // time. Only after the toast are the file, the list and the dismissed progress dialog
        // checked.
        assertTrue(TestSupport.waitUntil(() -> done.equals(TestSupport.latestToast())));
        assertFalse(new File(root, "a.txt").exists());
        assertEquals(Arrays.asList("b.txt"), names());
        assertFalse(progress.isShowing());
    }

    @Test
    public void categoryButtonsOpenFileActivityWithTheirTypes() {
        start();
        // Buttons and labels are listed in the same order as the FileActivity.type values they
        // set: 0 for pictures up to 4 for apps.
        TextView[] buttons = {b.tvPicture, b.tvVideo, b.tvDocument, b.tvAudio, b.tvApp};
        int[] labels = {R.string.home_pictures, R.string.home_videos, R.string.home_documents, R.string.home_audios, R.string.home_apps};
        for (int type = 0; type < 5; type++) {
            assertEquals(activity.getString(labels[type]), buttons[type].getText().toString());
            buttons[type].performClick();
            assertEquals(FileActivity.class.getName(), next().getComponent().getClassName());
            assertEquals(type, FileActivity.type);
        }
    }

    @Test
    public void videoFormatEntryOpensTheTool() {
        start();
        b.tvVideoFormat.performClick();
        assertEquals(VideoFormatActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void errorPathsTellTheUserAndChangeNothing() throws IOException {
        // Each bad input must show a toast and leave storage unchanged. The cases are names of
        // only spaces, an existing folder, an existing text file (whose 4 bytes stay), a paste
        // with nothing stored, and an empty rename.
        new File(root, "Photos").mkdirs();
        file("todo.txt", 4, 0);
        start();
        popup(b.ivAdd, R.id.tvAddFolder);
        input("  ");
        toast(R.string.hint_please_input_name);
        popup(b.ivAdd, R.id.tvAddFolder);
        input("Photos");
        toast(R.string.folder_exists);
        popup(b.ivAdd, R.id.tvAddText);
        input(" ");
        toast(R.string.hint_please_input_name);
        popup(b.ivAdd, R.id.tvAddText);
        input("todo");
        toast(R.string.txt_exists);
        assertEquals(4, new File(root, "todo.txt").length());
        popup(b.ivAdd, R.id.tvPaste);
        toast(R.string.str_file_no_copy_tip);
        rowPopup(names().indexOf("todo.txt"), R.id.tvRename);
        input("");
        toast(R.string.hint_please_input_name);
        assertEquals(Arrays.asList("Photos", "todo.txt"), sorted(names()));
    }

    /** Starts the launcher with storage granted and shows the Files tab. */
    private void start() {
        // Storage must be granted before the activity starts; otherwise the fragment asks for
        // permission and lists nothing.
        TestSupport.grantStorage();
        open();
    }

    /**
     * Assumes that HomeFragment is the first fragment in the manager after the tab click. The
     * binding b is read from it, so every helper that touches views needs open() to have run.
     */
    private void open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        activity.mDataBinding.tvHomeTab.performClick();
        idle();
        b = ((HomeFragment) activity.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
    }

    /**
     * Writes size zero bytes and sets the modification time in epoch milliseconds, which the date
     * and size sorts compare.
     */
    private void file(String name, int size, long modified) throws IOException {
        File f = new File(root, name);
        Files.write(f.toPath(), new byte[size]);
        f.setLastModified(modified);
    }

    /**
     * Returns the names in adapter data order, which is the order the list displays.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (MyFileBean bean : ((FileAdapter) b.rvFiles.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Sorts the given list in place in natural String order and returns it, so the caller's list
     * is changed.
     */
    private static List<String> sorted(List<String> list) {
        list.sort(null);
        return list;
    }

    /** The row view at {@code position}, scrolled into sight. */
    private View row(int position) {
        RecyclerView rv = b.rvFiles;
        // Scrolling and then idling lets the RecyclerView bind a holder for the position. Without
        // this, an off-screen position has no holder and the lookup yields null.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps {@code anchor}, then the item {@code id} of the popup it opens. */
    private void popup(View anchor, int id) {
        anchor.performClick();
        idle();
        // The popup is taken as the most recent PopupWindow the application shadow recorded, so
        // the anchor must just have opened one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    private void rowPopup(int position, int id) {
        // Each row has its own ivMore button, which opens the row popup for that file.
        popup(row(position).findViewById(R.id.ivMore), id);
    }

    /** Types {@code name} into the input dialog on screen and confirms. */
    private void input(String name) {
        // Relies on the latest dialog being the input dialog opened by the preceding popup action.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDialogInput)).setText(name);
        dialog.findViewById(R.id.tvDialogConfirm).performClick();
        idle();
    }

    private void toast(int text) {
        // Compares the resolved string resource with the text of the most recent toast.
        assertEquals(activity.getString(text), TestSupport.latestToast());
    }

    private void label(int text) {
        assertEquals(activity.getString(text), b.tvSort.getText().toString());
    }

    /**
     * Takes the next started activity from the application shadow. It returns null when none was
     * started, which is how the no-reader case is checked.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }


    /**
     * Runs everything queued on the main looper, such as posted fragment transactions and adapter
     * updates, before the caller reads any state.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
