/*
 * Drives the app's playback screens under Robolectric and checks what the user sees: the play
 * icon, the seek bar and the time labels while playing, pausing, seeking, leaving and finishing.
 * media() writes small files on external storage and registers them with the media shadows as 95 s
 * long, so no real decoding happens. ShadowVideoView never plays by itself, so the tests fire each
 * screen's own prepared, completion and error listeners, either directly or through a separate
 * MediaPlayer that playToEnd runs past its end. Time moves only when play() advances the main
 * looper's clock, which is also when the screens' periodic updates run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.ProAudioActivity;
import flc.ast.activity.ProVideoActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.databinding.ActivityLocalPlayBinding;
import flc.ast.databinding.ActivityPlayLinkBinding;
import flc.ast.databinding.ActivityProVideoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.media.bean.AudioBean;

/** The video players: LocalPlayActivity, PlayLinkActivity and the player listeners. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Runs after every test. The screens take their input from static fields, and the Lelink SDK
     * keeps a list of played media; both would otherwise carry one test's inputs into the next.
     */
    @After
    public void resetStatics() {
        LocalPlayActivity.sVideoPath = null;
        ProVideoActivity.listPlay = new ArrayList<>();
        ProAudioActivity.listPlay = null;
        LelinkSourceSDK.getInstance().getPlayedMedia().clear();
    }

    /** A media file on external storage that the media shadows know as 95 s long. */
    private static String media(String name) throws IOException {
        // Creates a real 16-byte file so the path exists. Its length comes from the shadows
        // registered below, not from its bytes.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        String path = file.getPath();
        // The same 95 000 ms length is registered for metadata reads and for players. The screens
        // show it as a seek bar max of 95 and the label "01:35".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        // The second MediaInfo argument is the preparation delay, so 0 makes prepare finish at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(95_000, 0));
        return path;
    }

    /** A media player on path, prepared, as a video view holds it. */
    private static MediaPlayer player(String path) throws IOException {
        // Preparing relies on the info media() registered for this path. The caller hands the
        // prepared player to a screen's listener as if the video view owned it.
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        return mp;
    }

    /** Plays path to its end on a player that then calls listener, as a screen's player does. */
    private static MediaPlayer playToEnd(String path, MediaPlayer.OnCompletionListener listener) throws IOException {
        MediaPlayer mp = player(path);
        mp.setOnCompletionListener(listener);
        mp.start();
        // 96 000 ms is 1 s past the registered 95 000 ms, so the player reaches its end during
        // this idle and calls listener.
        play(96_000);
        return mp;
    }

    /**
     * Icons are compared by the drawable resource id an ImageView was set from, so tests can
     * assert against R.drawable values.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs everything due within millis of main-looper time. This both moves a started
     * ShadowMediaPlayer forward and runs the screens' delayed update tasks.
     */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A video row's player plays, shows length and time, toggles, resets at the end, pauses on leave. */
    @Test
    public void localPlayPlaysTogglesResetsAtEndAndPausesOnLeave() throws IOException {
        // The activity reads sVideoPath during setup, so it must be assigned before buildActivity.
        String path = media("clip.mp4");
        LocalPlayActivity.sVideoPath = path;
        ActivityController<LocalPlayActivity> controller = Robolectric.buildActivity(LocalPlayActivity.class).setup();
        ActivityLocalPlayBinding b = controller.get().mDataBinding;
        ShadowVideoView view = shadowOf(b.videoView);
        assertEquals(path, view.getVideoPath());
        assertTrue(b.videoView.isPlaying());
        assertEquals(R.drawable.ic_stop, icon(b.ivPlay));
        assertEquals(95, b.seekBar.getMax());
        assertEquals("01:35", b.tvTotalTime.getText().toString());

        // The view's position is set directly. Half a second of looper time lets the screen's
        // update run, turning 65 000 ms into progress 65 and "01:05".
        b.videoView.seekTo(65_000);
        play(500);
        assertEquals(65, b.seekBar.getProgress());
        assertEquals("01:05", b.tvCurrentTime.getText().toString());

        // Pausing must also stop the updates: a seek to 70 s while paused still shows "01:05"
        // after a full second.
        b.ivPlay.performClick();
        assertFalse(b.videoView.isPlaying());
        assertEquals(R.drawable.ic_play, icon(b.ivPlay));
        b.videoView.seekTo(70_000);
        play(1000);
        assertEquals("01:05", b.tvCurrentTime.getText().toString());
        // After resuming, half a second is enough for the label to catch up with the 70 s seek.
        b.ivPlay.performClick();
        assertTrue(b.videoView.isPlaying());
        assertEquals(R.drawable.ic_stop, icon(b.ivPlay));
        play(500);
        assertEquals("01:10", b.tvCurrentTime.getText().toString());

        // Leaving through onPause and onStop pauses the video and resets the icon. Coming back
        // does not resume playback, so a click is needed to play again.
        controller.pause().stop();
        assertFalse(b.videoView.isPlaying());
        assertEquals(R.drawable.ic_play, icon(b.ivPlay));
        controller.restart().resume();
        b.ivPlay.performClick();
        assertTrue(b.videoView.isPlaying());

        // The screen's completion listener is run by a separate player driven to its end. The
        // screen then shows btn_play rather than ic_play, zeroes the seek bar and label, and
        // leaves the view at position 1.
        playToEnd(path, view.getOnCompletionListener());
        assertEquals(R.drawable.btn_play, icon(b.ivPlay));
        assertEquals(0, b.seekBar.getProgress());
        assertEquals(1, b.videoView.getCurrentPosition());
        assertEquals("00:00", b.tvCurrentTime.getText().toString());
        // A seek after completion does not move the label, so the updates have stopped.
        b.videoView.seekTo(5_000);
        play(1000);
        assertEquals("00:00", b.tvCurrentTime.getText().toString());
    }

    /** No address gives link_tip; an address loads, then its player shows the time, toggles, resets at the end and reports errors. */
    @Test
    public void playLinkPlaysAnAddressShowsTimeTogglesResetsAndReportsErrors() throws IOException {
        PlayLinkActivity activity = Robolectric.buildActivity(PlayLinkActivity.class).setup().get();
        ActivityPlayLinkBinding b = activity.mDataBinding;
        ShadowVideoView view = shadowOf(b.videoView);
        // With an empty link field, the tap only shows the link_tip toast: no address reaches the
        // view and no loading dialog is made.
        b.ivPlayLink.performClick();
        assertEquals(activity.getString(R.string.link_tip), TestSupport.latestToast());
        assertNull(view.getVideoURIString());
        assertNull(ShadowDialog.getLatestDialog());

        String path = media("link.mp4");
        String link = Uri.fromFile(new File(path)).toString();
        b.etLink.setText(link);
        b.ivPlayLink.performClick();
        // The tap shows a loading dialog and hands the URI to the view. The play button stays
        // hidden until preparation ends.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(link, view.getVideoURIString());
        assertFalse(b.ivPlay.isShown());
        // The view does not prepare itself, so the test sets a 3 000 ms length and calls the
        // prepared listener. That listener must close the dialog, start playing and show the
        // button; 3 000 ms gives max 3 and "00:03".
        view.setDuration(3_000);
        view.getOnPreparedListener().onPrepared(player(path));
        assertFalse(loading.isShowing());
        assertTrue(b.videoView.isPlaying());
        assertEquals(R.drawable.icon_pause, icon(b.ivPlay));
        assertTrue(b.ivPlay.isShown());
        assertEquals(3, b.seekBar.getMax());
        assertEquals("00:03", b.tvTotalTime.getText().toString());
        b.videoView.seekTo(2_000);
        play(500);
        assertEquals(2, b.seekBar.getProgress());
        assertEquals("00:02", b.tvCurrentTime.getText().toString());

        // On this screen the paused state shows ic_pause and the playing state shows ic_play.
        b.ivPlay.performClick();
        assertFalse(b.videoView.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(b.ivPlay));
        b.ivPlay.performClick();
        assertTrue(b.videoView.isPlaying());
        assertEquals(R.drawable.ic_play, icon(b.ivPlay));

        playToEnd(path, view.getOnCompletionListener());
        assertEquals(R.drawable.btn_play, icon(b.ivPlay));
        assertEquals(0, b.seekBar.getProgress());
        assertEquals(1, b.videoView.getCurrentPosition());
        assertEquals("00:00", b.tvCurrentTime.getText().toString());

        // Tapping again, with the link still in the field, reshows the same dialog instance. The
        // error listener must return true, close the dialog and show the link_play_error toast.
        b.ivPlayLink.performClick();
        assertTrue(loading.isShowing());
        assertTrue(view.getOnErrorListener().onError(player(path), MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
        assertFalse(loading.isShowing());
        assertEquals(activity.getString(R.string.link_play_error), TestSupport.latestToast());
    }

    /** The completion kinds of ProAudioActivity (3), ProVideoActivity (4) and VideoFormatActivity (5). */
    @Test
    public void completionResetsProAudioProVideoAndVideoFormat() throws IOException {
        String song = media("song.mp3");
        AudioBean bean = new AudioBean();
        bean.setPath(song);
        // The audio screen plays the first bean of its static list once set up, so the list is
        // filled before buildActivity.
        ProAudioActivity.listPlay = new ArrayList<>(Collections.singletonList(bean));
        ProAudioActivity audio = Robolectric.buildActivity(ProAudioActivity.class).setup().get();
        // 60.5 s of looper time shows "01:00". The next 35 s pass the 95 s end, and completion
        // sets the progress and label back to zero.
        play(60_500);
        assertEquals("01:00", audio.mDataBinding.tvCurrentTime.getText().toString());
        play(35_000);
        assertEquals(0, audio.mDataBinding.seekBar.getProgress());
        assertEquals("00:00", audio.mDataBinding.tvCurrentTime.getText().toString());

        String path = media("cast.mp4");
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(path);
        // ProVideoActivity also reads its static list during setup. A seek to 30 000 ms shows as
        // progress 30 after one update.
        ProVideoActivity.listPlay = new ArrayList<>(Collections.singletonList(entity));
        ActivityProVideoBinding pv = Robolectric.buildActivity(ProVideoActivity.class).setup().get().mDataBinding;
        pv.videoView.seekTo(30_000);
        play(500);
        assertEquals(30, pv.seekBar.getProgress());
        playToEnd(path, shadowOf(pv.videoView).getOnCompletionListener());
        assertEquals(R.drawable.btn_play, icon(pv.ivPlay));
        assertEquals(0, pv.seekBar.getProgress());
        assertEquals(1, pv.videoView.getCurrentPosition());
        assertEquals("00:00", pv.tvCurrentTime.getText().toString());
        pv.videoView.seekTo(5_000);
        play(1000);
        assertEquals("00:00", pv.tvCurrentTime.getText().toString());

        // VideoFormatActivity opens with no video here. ivPlay is marked selected to give the
        // playing state that its completion listener clears.
        VideoFormatActivity format = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        format.mDataBinding.ivPlay.setSelected(true);
        MediaPlayer mp = playToEnd(path, shadowOf(format.mDataBinding.videoView).getOnCompletionListener());
        // play(0) runs the tasks already due without moving the clock. mp reads 1 because this
        // screen's listener seeks the player it is handed, not the view.
        play(0);
        assertFalse(format.mDataBinding.ivPlay.isSelected());
        assertEquals(1, mp.getCurrentPosition());
    }
}
