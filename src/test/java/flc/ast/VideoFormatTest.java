/*
 * Exercises the video conversion screen end to end. The screen is opened from the home screen's
 * entry, a file is picked through the activity-result flow, the option dialogs fill the format,
 * size, bitrate and frame-rate fields, and convert runs an ffmpeg job. Clips are made and outputs
 * inspected with the machine's ffmpeg and ffprobe, so both must be on the path. open() sets the
 * activity and binding fields every other helper uses, and pick() must precede conversion. Tests
 * that start a conversion wait for its dialog to close, so the worker thread finishes within the
 * test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import flc.ast.activity.VideoFormatActivity;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.FileNameDialog;
import flc.ast.dialog.FormatConvDialog;
import flc.ast.dialog.FormatDialog;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {

    /**
     * Set by open() and null before it, so every test calls open() before any helper that touches
     * the screen.
     */
    private VideoFormatActivity activity;
    private ActivityVideoFormatBinding b;

    /**
     * The retriever metadata and the RxJava scheduler handler are static, so they are cleared to
     * keep one test's setup out of the next.
     */
    @After
    public void tearDown() {
        ShadowMediaMetadataRetriever.reset();
        RxJavaPlugins.reset();
    }

    /** Opens the tool from the Files tab's entry, as a user does. */
    private void open() {
        TestSupport.grantStorage();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click goes through HomeFragment's own entry, so the intent that opens the tool is
        // the one the app builds.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).mDataBinding.tvVideoFormat.performClick();
            }
        }
        // Robolectric only records started activities, so the tool is built here from the captured
        // intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(VideoFormatActivity.class, started).setup().get();
        b = activity.mDataBinding;
    }

    /** A one-second clip made by ffmpeg under external storage. */
    private static File makeClip() throws Exception {
        File clip = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        clip.getParentFile().mkdirs();
        // -y overwrites any existing clip. The lavfi sources give a 320x240 test pattern at 10 fps
        // and a sine tone, each one second long, and -shortest ends the file with the shorter
        // stream.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=10",
                "-f", "lavfi", "-i", "sine=duration=1", "-shortest", clip.getAbsolutePath());
        return clip;
    }

    /** Runs a program to its end; returns its trimmed output. */
    private static String run(String... command) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so a program cannot
        // stall on a full, unread pipe. A nonzero exit fails the test, with the output as the
        // message.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Taps the add panel and answers the picker's request with {@code file}. */
    private void pick(File file) {
        b.addLayout.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals("video/*", request.intent.getType());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    /** Opens an option dialog by tapping its label; returns its rows' names. */
    private FormatDialog openOption(View label, List<String> rows) {
        label.performClick();
        FormatDialog dialog = (FormatDialog) ShadowDialog.getLatestDialog();
        FormatAdapter adapter = (FormatAdapter) dialog.mDataBinding.rvFormatStyleList.getAdapter();
        // rows is cleared and refilled on each call, so callers reuse one list. A leading * marks
        // the row the dialog shows as selected before any choice, e.g. "*avi".
        rows.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add((adapter.getItem(i).isSelect() ? "*" : "") + adapter.getItem(i).getName());
        }
        return dialog;
    }

    /** Picks row {@code pos} of the open option dialog and confirms. */
    private static void choose(FormatDialog dialog, int pos) {
        FormatAdapter adapter = (FormatAdapter) dialog.mDataBinding.rvFormatStyleList.getAdapter();
        // Calls the adapter's own click listener for row pos as a tap would, then confirms. The
        // dialog must be closed afterward.
        adapter.getOnItemClickListener().onItemClick(adapter, dialog.mDataBinding.rvFormatStyleList, pos);
        dialog.mDataBinding.tvDialogConfirm.performClick();
        assertFalse(dialog.isShowing());
    }

    private void setName(String name) {
        // Only confirming the name dialog writes the name into tvFileName.
        b.tvFileName.performClick();
        FileNameDialog dialog = (FileNameDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.etDialogFileName.setText(name);
        dialog.mDataBinding.tvDialogConfirm.performClick();
    }

    /** Sets the name, AVI, 60% size, 60% bitrate and 30 fps, then taps convert. */
    private void convertWith(String name) {
        List<String> rows = new ArrayList<>();
        setName(name);
        // Row indices follow the preset lists checked in
        // optionDialogsListPresetsAndFillTheirFields: format 1 is avi, resolution 1 is 60% size,
        // bitrate 2 is 60% bitrate and frame rate 0 is 30 fps.
        choose(openOption(b.tvFormat, rows), 1);
        choose(openOption(b.tvResolution, rows), 1);
        choose(openOption(b.tvBitrate, rows), 2);
        choose(openOption(b.tvFrameRate, rows), 0);
        b.ivConvert.performClick();
    }

    @Test
    public void addVideoShowsItAndReadsItsBitrate() throws Exception {
        File clip = makeClip();
        // The screen reads this 500 000 bits per second from the retriever for the clip's path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "500000");
        // The bitrate is read on the io scheduler: run it in place so the read is done with the pick.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        open();
        pick(clip);
        // After a pick, the name label shows the file name, the view holds the path, and the
        // player area replaces the add panel.
        assertEquals("clip.mp4", b.tvVideoName.getText().toString());
        assertEquals(clip.getPath(), ((ShadowVideoView) shadowOf(b.videoView)).getVideoPath());
        assertEquals(View.VISIBLE, b.videoLayout.getVisibility());
        assertEquals(View.GONE, b.addLayout.getVisibility());
        // The bitrate read is what the chosen share (60%) scales.
        convertWith("out");
        FormatConvDialog dialog = (FormatConvDialog) ShadowDialog.getLatestDialog();
        // ml holds the bitrate handed to the conversion: 500 000 × 60% = 300 000.
        assertEquals(300000, dialog.ml);
        // The conversion really runs, so the test waits for its dialog to close before tearDown
        // resets the schedulers.
        assertTrue(TestSupport.waitUntil(() -> !dialog.isShowing()));
    }

    @Test
    public void playPauseTogglesPlayerAndIcon() throws Exception {
        open();
        pick(makeClip());
        ShadowVideoView player = shadowOf(b.videoView);
        // A picked clip does not start by itself. The first tap starts the view and shows
        // icon_pause; the second pauses it and shows btn_play.
        b.ivPlay.performClick();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(R.drawable.icon_pause, shadowOf(b.ivPlay.getDrawable()).getCreatedFromResId());
        b.ivPlay.performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(R.drawable.btn_play, shadowOf(b.ivPlay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void optionDialogsListPresetsAndFillTheirFields() {
        open();
        List<String> rows = new ArrayList<>();
        // The dialogs work without a clip. Rows are read before the choice, so "*avi" is the
        // preset and row 3 is 3gp.
        choose(openOption(b.tvFormat, rows), 3);
        assertEquals(List.of("mp4", "*avi", "mkv", "3gp", "mov"), rows);
        assertEquals("3gp", b.tvFormat.getText().toString());
        choose(openOption(b.tvResolution, rows), 3);
        assertEquals(List.of("Original size", "*60% size", "50% size", "80% size"), rows);
        assertEquals("80% size", b.tvResolution.getText().toString());
        // The dialog reopens on the choice; cancel closes without taking a new row.
        FormatDialog again = openOption(b.tvResolution, rows);
        // The reopened list marks the row last confirmed, so the marker follows the user's choice
        // rather than the preset.
        assertEquals("*80% size", rows.get(3));
        FormatAdapter rowsAdapter = (FormatAdapter) again.mDataBinding.rvFormatStyleList.getAdapter();
        rowsAdapter.getOnItemClickListener().onItemClick(rowsAdapter, again.mDataBinding.rvFormatStyleList, 0);
        again.mDataBinding.tvDialogCancel.performClick();
        assertFalse(again.isShowing());
        assertEquals("80% size", b.tvResolution.getText().toString());
        // Each dialog has its own preset: Original bitrate and 60 fps come preselected, while the
        // tests choose rows by position.
        choose(openOption(b.tvBitrate, rows), 0);
        assertEquals(List.of("40% bitrate", "*Original bitrate", "60% bitrate", "80% bitrate"), rows);
        assertEquals("40% bitrate", b.tvBitrate.getText().toString());
        choose(openOption(b.tvFrameRate, rows), 2);
        assertEquals(List.of("30 fps", "*60 fps", "90 fps", "120 fps"), rows);
        assertEquals("90 fps", b.tvFrameRate.getText().toString());
        // A blank name is refused; a real one is shown.
        setName("  ");
        // Two spaces count as blank: the toast appears and the field stays empty.
        assertEquals("Please enter a name", TestSupport.latestToast());
        assertEquals("", b.tvFileName.getText().toString());
        setName("holiday");
        assertEquals("holiday", b.tvFileName.getText().toString());
    }

    @Test
    public void convertAsksForEachMissingOptionInOrder() throws Exception {
        open();
        List<String> rows = new ArrayList<>();
        View convert = b.ivConvert;
        // convert checks the video, then the name, resolution, bitrate and frame rate, and shows a
        // toast only for the first one missing. Format is never asked for in this sequence.
        convert.performClick();
        assertEquals("Please choose a video first", TestSupport.latestToast());
        pick(makeClip());
        convert.performClick();
        assertEquals("Please set a name for the new video", TestSupport.latestToast());
        setName("out");
        convert.performClick();
        assertEquals("Please choose a resolution", TestSupport.latestToast());
        choose(openOption(b.tvResolution, rows), 1);
        convert.performClick();
        assertEquals("Please choose a bitrate", TestSupport.latestToast());
        choose(openOption(b.tvBitrate, rows), 1);
        convert.performClick();
        assertEquals("Please choose a frame rate", TestSupport.latestToast());
        // A refused tap leaves convert enabled and opens no conversion dialog, unlike a started
        // conversion, which disables the button.
        assertTrue(convert.isEnabled());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FormatConvDialog);
    }

    @Test
    public void convertSavesTheVideoInTheChosenFormatAndFrameRate() throws Exception {
        open();
        pick(makeClip());
        convertWith("holiday");
        assertFalse(b.ivConvert.isEnabled());
        FormatConvDialog dialog = (FormatConvDialog) ShadowDialog.getLatestDialog();
        // 60% of the player's size, which the saved video has (rounded down to even numbers).
        assertEquals((int) (b.videoView.getWidth() * 0.6f), dialog.width);
        assertEquals((int) (b.videoView.getHeight() * 0.6f), dialog.height);
        // The output is the typed name plus the chosen format's suffix, in the public Movies
        // directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "holiday.avi");
        assertTrue(TestSupport.waitUntil(() -> !dialog.isShowing()));
        // The chosen size, frame rate (the clip has 10 fps) and container.
        assertEquals((dialog.width & ~1) + "," + (dialog.height & ~1) + ",30/1\navi", run("ffprobe", "-v", "error",
                "-select_streams", "v:0", "-show_entries", "stream=width,height,avg_frame_rate:format=format_name",
                "-of", "csv=p=0", saved.getPath()));
        // After success, the progress bar stands at 100 and the toast names the saved path.
        assertEquals(100, dialog.mDataBinding.pbFormatConv.getProgress());
        assertEquals("Saved to " + saved.getAbsolutePath(), TestSupport.latestToast());
    }

    @Test
    public void conversionOfANonVideoFails() throws Exception {
        // A text file picked as a video passes every check of convert, so the failure comes from
        // the conversion itself.
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        notes.getParentFile().mkdirs();
        Files.writeString(notes.toPath(), "not a video");
        open();
        pick(notes);
        convertWith("broken");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FormatConvDialog);
        // On failure the dialog must still close, and the test requires the failure toast and no
        // output file left in Movies.
        assertTrue(TestSupport.waitUntil(() -> !dialog.isShowing()));
        assertEquals("Conversion failed", TestSupport.latestToast());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "broken.avi").exists());
    }
}
