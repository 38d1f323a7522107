/*
 * Robolectric tests for MoveActivity, which lists folders starting from the storage root whatever
 * the static sPath holds, and moves the file or folder in sPath into the folder shown when ivCut
 * is pressed. setUp builds Dest/Sub, Start/Folder/x.txt, Start/a.txt, big.bin (30 bytes) and
 * small.bin (2 bytes) under the root. open sets sPath and then builds the activity, as the
 * browser's move entry does. The layout and popup helpers come from LocalFileActivityTest.
 */
package flc.ast;

import static flc.ast.LocalFileActivityTest.pop;
import static flc.ast.LocalFileActivityTest.row;
import static flc.ast.LocalFileActivityTest.shown;
import static flc.ast.LocalFileActivityTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.MoveActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MoveActivity: browsing from the storage root, sort, and moving sPath into a folder. */
@RunWith(RobolectricTestRunner.class)
public class MoveActivityTest {

    private File root;
    private MoveActivity ac;

    @Before
    public void setUp() throws IOException {
        root = Environment.getExternalStorageDirectory();
        // mkdirs returns false for a folder that already exists, so setup relies on storage being
        // empty.
        assertTrue(new File(root, "Dest/Sub").mkdirs());
        assertTrue(new File(root, "Start/Folder").mkdirs());
        write(new File(root, "Start/Folder/x.txt"), 1);
        write(new File(root, "Start/a.txt"), 1);
        write(new File(root, "big.bin"), 30);
        write(new File(root, "small.bin"), 2);
    }

    @After
    public void tearDown() {
        MoveActivity.sPath = null;
        LocalFileActivity.sPath = null;
    }

    /** Opens the mover for {@code path} under the storage root, as the row popup's move does. */
    private void open(String path) {
        // sPath is read during setup, so it is assigned before the activity is built.
        MoveActivity.sPath = new File(root, path).getPath();
        ac = Robolectric.buildActivity(MoveActivity.class).setup().get();
    }

    private List<String> names() {
        return LocalFileActivityTest.names(ac.mDataBinding.rvFileList);
    }

    private void tapRow(String name) {
        row(ac.mDataBinding.rvFileList, name).performClick();
    }

    @Test
    public void browsesFromStorageRootAndBackCloses() {
        open("Start/a.txt");
        assertEquals(ac.getString(R.string.internal_storage), ac.mDataBinding.tvTitle.getText().toString());
        // At the root the cut button is hidden, so nothing can be moved straight into the root.
        assertEquals(View.GONE, ac.mDataBinding.ivCut.getVisibility());
        assertEquals(Arrays.asList("Dest", "Start", "big.bin", "small.bin"), names());
        tapRow("Dest");
        assertEquals(Arrays.asList("Sub"), names());
        assertEquals(View.VISIBLE, ac.mDataBinding.ivCut.getVisibility());
        ac.mDataBinding.ivBack.performClick();
        assertEquals(Arrays.asList("Dest", "Start", "big.bin", "small.bin"), names());
        assertEquals(View.GONE, ac.mDataBinding.ivCut.getVisibility());
        assertFalse(ac.isFinishing());
        ac.mDataBinding.ivBack.performClick();
        assertTrue(ac.isFinishing());
    }

    @Test
    public void sortPopupAndOrderButtonReorder() {
        open("Start/a.txt");
        pop(ac.mDataBinding.ivSort, R.id.tvNameSort);
        // Name sort is descending and ignores case: start > small > dest > big.
        assertEquals(Arrays.asList("Start", "small.bin", "Dest", "big.bin"), shown(ac.mDataBinding.rvFileList));
        ac.mDataBinding.llOrder.performClick();
        assertEquals(Arrays.asList("big.bin", "Dest", "small.bin", "Start"), shown(ac.mDataBinding.rvFileList));
        tapRow("Start");
        // The flipped order carries into the subfolder: a.txt before Folder, ascending.
        assertEquals(Arrays.asList("a.txt", "Folder"), shown(ac.mDataBinding.rvFileList));
    }

    @Test
    public void confirmMovesFileOrFolderIntoShownFolderAndTheBrowserRelists() {
        LocalFileActivity.sPath = new File(root, "Start").getPath();
        // The browser is built first so the test can check that it relists once it resumes.
        ActivityController<LocalFileActivity> browser = Robolectric.buildActivity(LocalFileActivity.class).setup();
        open("Start/a.txt");
        tapRow("Dest");
        ac.mDataBinding.ivCut.performClick();
        assertTrue(new File(root, "Dest/a.txt").isFile());
        assertFalse(new File(root, "Start/a.txt").exists());
        assertEquals(ac.getString(R.string.cut_suc), TestSupport.latestToast());
        assertTrue(ac.isFinishing());
        // Pausing and resuming makes the browser reload Start, which now holds only Folder.
        browser.pause().resume();
        assertEquals(Arrays.asList("Folder"), LocalFileActivityTest.names(browser.get().mDataBinding.rvFileList));

        open("Start/Folder");
        tapRow("Dest");
        tapRow("Sub");
        ac.mDataBinding.ivCut.performClick();
        // A moved folder carries its contents along.
        assertTrue(new File(root, "Dest/Sub/Folder/x.txt").isFile());
        assertFalse(new File(root, "Start/Folder").exists());
        assertTrue(ac.isFinishing());
    }

    @Test
    public void refusedMoveSaysSoAndStaysOpen() {
        open("Start/a.txt");
        tapRow("Start");
        // Start is already a.txt's folder, so the move is refused and the activity stays open.
        ac.mDataBinding.ivCut.performClick();
        assertTrue(new File(root, "Start/a.txt").isFile());
        assertEquals(ac.getString(R.string.cut_fail), TestSupport.latestToast());
        assertFalse(ac.isFinishing());

        open("Start");
        tapRow("Start");
        tapRow("Folder");
        // Start cannot go into its own subfolder, so this move is refused and nothing changes on
        // disk.
        ac.mDataBinding.ivCut.performClick();
        assertTrue(new File(root, "Start/Folder/x.txt").isFile());
        assertFalse(new File(root, "Start/Folder/Start").exists());
        assertEquals(ac.getString(R.string.cut_fail), TestSupport.latestToast());
        assertFalse(ac.isFinishing());
    }
}
