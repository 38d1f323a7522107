/*
 * Robolectric tests that drive LocalFileActivity against real files in the emulated external
 * storage, checking what its list shows, what it writes to disk and which toasts, dialogs and
 * activities it raises. setUp builds a Start folder holding Inner/deep.txt, a.txt (30 bytes) and
 * b.txt (2 bytes), then sets the static sPath before building the activity, so browsing begins
 * there. Each test reaches the UI through shared helpers: pop taps an anchor and then an entry of
 * the popup it opens, row lays out the list so its rows exist, and confirm fills a dialog field
 * and presses its confirm button. tearDown resets the static fields, because they outlive a single
 * test.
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
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.dialog.AddFolderDialog;
import flc.ast.dialog.AddTextDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** LocalFileActivity: browsing, sort, the add popup and the row popup on real folders. */
@RunWith(RobolectricTestRunner.class)
public class LocalFileActivityTest {

    private File root;
    private File start;
    private LocalFileActivity ac;

    @Before
    public void setUp() throws IOException {
        root = Environment.getExternalStorageDirectory();
        start = new File(root, "Start");
        // mkdirs also creates Start, and it returns false when the folder already exists, so setup
        // fails unless storage starts out empty.
        assertTrue(new File(start, "Inner").mkdirs());
        // The byte counts matter only to the size sort, where b.txt (2) must come before a.txt
        // (30).
        write(new File(start, "Inner/deep.txt"), 1);
        write(new File(start, "a.txt"), 30);
        write(new File(start, "b.txt"), 2);
        // Removing the copy_file entry means nothing is copied, so a paste answers with
        // hint_please_copy_first until a row is duplicated.
        SPUtils.getInstance("").remove("copy_file");
        // The activity reads sPath during setup, so it has to be assigned before buildActivity.
        LocalFileActivity.sPath = start.getPath();
        ac = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance("").remove("copy_file");
        LocalFileActivity.sPath = null;
        MoveActivity.sPath = null;
        // These rows are only seeded by the document test, but the list is static and would
        // otherwise leak into later tests.
        FileActivityTest.FakeMedia.ROWS.clear();
    }

    @Test
    public void browsesFromStartFolderAndBackClimbsToIt() {
        // names() sorts naturally, so uppercase "Inner" comes before "a.txt"; the file system's
        // own order is not relied on.
        assertEquals(Arrays.asList("Inner", "a.txt", "b.txt"), names());
        tapRow("Inner");
        assertEquals(Arrays.asList("deep.txt"), names());
        // The first back climbs from Inner to Start, and the second finishes, because Start is
        // where browsing began.
        ac.mDataBinding.ivBack.performClick();
        assertEquals(Arrays.asList("Inner", "a.txt", "b.txt"), names());
        assertFalse(ac.isFinishing());
        ac.mDataBinding.ivBack.performClick();
        assertTrue(ac.isFinishing());
    }

    @Test
    public void sortPopupAndOrderButtonReorder() {
        pop(ac.mDataBinding.ivSort, R.id.tvNameSort);
        assertEquals("Name", ac.mDataBinding.tvSortTitle.getText().toString());
        // Name sort starts descending and ignores case: i > b > a gives Inner, b.txt, a.txt.
        assertEquals(Arrays.asList("Inner", "b.txt", "a.txt"), shown());
        // llOrder flips the direction, giving the ascending a.txt, b.txt, Inner.
        ac.mDataBinding.llOrder.performClick();
        assertEquals(Arrays.asList("a.txt", "b.txt", "Inner"), shown());
        pop(ac.mDataBinding.ivSort, R.id.tvSizeSort);
        assertEquals("Size", ac.mDataBinding.tvSortTitle.getText().toString());
        // Only the two files are compared here, so where the folder lands under the size sort is
        // left open.
        assertTrue(shown().indexOf("b.txt") < shown().indexOf("a.txt"));
        tapRow("Inner");
        assertEquals(Arrays.asList("deep.txt"), shown());
    }

    @Test
    public void addPopupGoesToRootAndImportsPicture() throws IOException {
        // pic.jpg sits at the storage root, outside Start, so finding it in Start later proves the
        // import copied it.
        File pic = new File(root, "pic.jpg");
        write(pic, 5);
        add(R.id.tvImport);
        ShadowActivity shadow = shadowOf(ac);
        // The first import asks for permission, which Robolectric records as a started activity
        // carrying ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        // The permission is granted in the shadow app before the result is delivered, so a later
        // check by the activity also passes.
        TestSupport.grantStorage();
        // all PERMISSION_GRANTED (0)
        ac.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returning a file Uri as the picker result makes the activity copy that file into the
        // folder currently shown.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        assertTrue(new File(start, "pic.jpg").isFile());
        assertTrue(names().contains("pic.jpg"));

        add(R.id.tvStorageRoot);
        // The root still holds pic.jpg, so the import copied the file and did not move it.
        assertEquals(Arrays.asList("Start", "pic.jpg"), names());
        ac.mDataBinding.ivBack.performClick();
        // A single back finishes here, so after the jump the root is treated as the starting
        // folder.
        assertTrue(ac.isFinishing());
    }

    @Test
    public void addPopupCreatesFolderAndTextFile() {
        newFolder("Docs");
        assertTrue(new File(start, "Docs").isDirectory());
        assertEquals(text(R.string.create_folder_succ), latestToast());
        newText("notes");
        assertTrue(new File(start, "notes.txt").isFile());
        // The new text file gets a .txt suffix added to the name typed.
        assertEquals(Arrays.asList("Docs", "Inner", "a.txt", "b.txt", "notes.txt"), names());
    }

    @Test
    public void rowPopupCopiesAndPasteAddsItOnce() {
        edit("a.txt", R.id.tvDuplicate);
        assertEquals(text(R.string.copy_success), latestToast());
        // The copy toast is centred, unlike a default toast.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        tapRow("Inner");
        add(R.id.tvPaste);
        assertTrue(new File(start, "Inner/a.txt").isFile());
        assertEquals(text(R.string.paste_succ), latestToast());
        // Only Inner is listed; the original a.txt stays in Start.
        assertEquals(Arrays.asList("a.txt", "deep.txt"), names());
        add(R.id.tvPaste);
        // A second paste is refused, so pasting uses up the copied entry.
        assertEquals(text(R.string.hint_please_copy_first), latestToast());
    }

    @Test
    public void rowPopupMovesRenamesAndDeletes() {
        // Move only starts MoveActivity and passes the row's path through the static sPath; no
        // file changes yet.
        edit("a.txt", R.id.tvMove);
        assertEquals(MoveActivity.class.getName(),
                shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new File(start, "a.txt").getPath(), MoveActivity.sPath);

        edit("a.txt", R.id.tvRename);
        confirm(dialog(RenameDialog.class).mDataBinding.etDialogRename, "c");
        // The extension is kept: typing "c" renames a.txt to c.txt, while the folder below takes
        // the name exactly as typed.
        assertTrue(new File(start, "c.txt").isFile());
        assertEquals(Arrays.asList("Inner", "b.txt", "c.txt"), names());
        edit("Inner", R.id.tvRename);
        confirm(dialog(RenameDialog.class).mDataBinding.etDialogRename, "Outer");
        assertEquals(Arrays.asList("Outer", "b.txt", "c.txt"), names());

        edit("c.txt", R.id.tvErase);
        dialog(DeleteDialog.class).mDataBinding.tvDialogConfirm.performClick();
        // Deletion runs while a progress dialog shows, so the test polls for the success toast
        // rather than checking at once.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(waitUntil(() -> text(R.string.file_delete_success).equals(latestToast())));
        assertFalse(new File(start, "c.txt").exists());
        assertFalse(progress.isShowing());
        assertEquals(Arrays.asList("Outer", "b.txt"), names());
    }

    @Test
    public void tappingADocumentOpensAViewerOrSaysThereIsNone() throws Exception {
        // The provider is registered under the "media" authority and seeded with a pdf row for
        // Start, and the activity is rebuilt so its listing includes that document.
        Robolectric.setupContentProvider(FileActivityTest.FakeMedia.class, "media");
        FileActivityTest.media("Start/manual.pdf", "application/pdf", 1, 0);
        ac = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        tapRow("manual.pdf");
        assertEquals(text(R.string.tip_no_reader), latestToast());
        assertNull(shadowOf(ac).getNextStartedActivity());
        // Once an activity handles application/pdf, the tap starts it with the document's content
        // Uri, id 1.
        FileActivityTest.viewer("application/pdf");
        tapRow("manual.pdf");
        assertEquals(Uri.parse("content://media/external/file/1"), shadowOf(ac).getNextStartedActivity().getData());
    }

    @Test
    public void refusesBlankOrExistingNamesAndFailedCreates() {
        String blank = text(R.string.hint_please_input_name);
        // A single space counts as blank, just like the empty rename further down.
        newFolder(" ");
        assertEquals(blank, latestToast());
        newFolder("Inner");
        assertEquals(text(R.string.folder_exists), latestToast());
        // This fails because a.txt is a file and cannot hold sub.
        newFolder("a.txt/sub");
        assertEquals(text(R.string.create_folder_fail), latestToast());
        newText("a");
        assertEquals(text(R.string.txt_exists), latestToast());
        // This fails because the parent folder "none" does not exist.
        newText("none/notes");
        assertEquals(text(R.string.create_txt_fail), latestToast());
        edit("a.txt", R.id.tvRename);
        confirm(dialog(RenameDialog.class).mDataBinding.etDialogRename, "");
        assertEquals(blank, latestToast());
        assertEquals(Arrays.asList("Inner", "a.txt", "b.txt"), names());
        add(R.id.tvPaste);
        assertEquals(text(R.string.hint_please_copy_first), latestToast());
    }

    /**
     * Writes size zero bytes, so a file's length equals size.
     */
    static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /** The rows of the list in the order shown. */
    static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (MyFileBean bean : ((FileAdapter) list.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /** The rows sorted, for listings whose order the file system decides. */
    static List<String> names(RecyclerView list) {
        List<String> names = shown(list);
        // A null comparator means natural, case-sensitive String order.
        names.sort(null);
        return names;
    }

    static View row(RecyclerView list, String name) {
        // measure and layout make the RecyclerView create view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A name that is not listed gives index -1 and then a NullPointerException.
        return list.findViewHolderForAdapterPosition(shown(list).indexOf(name)).itemView;
    }

    /** Taps {@code anchor}, then the entry {@code id} of the popup it opens. */
    static void pop(View anchor, int id) {
        anchor.performClick();
        // Idling the looper lets the popup show before its entry is looked up, and later lets the
        // click's effects run.
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ac.getString(id);
    }

    private List<String> shown() {
        return shown(ac.mDataBinding.rvFileList);
    }

    private List<String> names() {
        return names(ac.mDataBinding.rvFileList);
    }

    private void tapRow(String name) {
        row(ac.mDataBinding.rvFileList, name).performClick();
    }

    private void add(int id) {
        pop(ac.mDataBinding.ivAdd, id);
    }

    private void edit(String name, int id) {
        pop(row(ac.mDataBinding.rvFileList, name).findViewById(R.id.ivMore), id);
    }

    private void newFolder(String name) {
        add(R.id.tvAddFolder);
        confirm(dialog(AddFolderDialog.class).mDataBinding.etDialogAddFolder, name);
    }

    private void newText(String name) {
        add(R.id.tvAddText);
        confirm(dialog(AddTextDialog.class).mDataBinding.etDialogAddText, name);
    }

    /**
     * Throws ClassCastException if the latest dialog is of another type.
     */
    private static <T> T dialog(Class<T> type) {
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static void confirm(EditText input, String text) {
        // The confirm button is found from the field's root view, so every dialog these tests use
        // must give it the id tvDialogConfirm.
        input.setText(text);
        ((View) input.getParent()).getRootView().findViewById(R.id.tvDialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }
}
