// Stand-in for the EpMedia video editor's EpEditor (package VideoHandle), which ran ffmpeg inside
// the app: this one hands the work to the ffmpeg program of the machine (Debian's /usr/bin/ffmpeg).
package VideoHandle;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Video edits run by ffmpeg on a worker thread.
 */
public final class EpEditor {

    private static final String TAG = "EpEditor";
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    /** The input's length in ffmpeg's log, e.g. "Duration: 00:01:02.50". */
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d{2}):(\\d{2})\\.(\\d{2})");
    /** The output time reached, a line of ffmpeg's -progress report, in microseconds. */
    private static final Pattern OUT_TIME = Pattern.compile("^out_time_us=(\\d+)$");

    private EpEditor() {
    }

    /**
     * Re-encodes {@code inputPath} into {@code outputPath} (H.264 video, AAC audio, the container
     * that the output's suffix names) at {@code width} x {@code height} (each rounded down to an even
     * number, as H.264 needs), a video bitrate of {@code bitrate} bits per second (0 leaves the
     * encoder's own quality setting) and {@code frameRate} frames per second (0 keeps the input's).
     * Returns at once; the listener hears the progress and then onSuccess or onFailure, on the
     * worker thread.
     */
    public static void videoCompress(String inputPath, String outputPath, int width, int height, int bitrate,
            int frameRate, OnEditorListener listener) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.add("-hide_banner");
        command.add("-nostdin");
        command.add("-nostats");
        command.add("-progress");
        command.add("pipe:1");
        command.add("-y");
        command.add("-i");
        command.add(inputPath);
        command.add("-vf");
        command.add("scale=" + (width - width % 2) + ":" + (height - height % 2));
        command.add("-c:v");
        command.add("libx264");
        command.add("-b:v");
        command.add(String.valueOf(bitrate));
        if (frameRate > 0) {
            command.add("-r");
            command.add(String.valueOf(frameRate));
        }
        command.add("-c:a");
        command.add("aac");
        command.add(outputPath);
        new Thread(() -> run(command, listener), TAG).start();
    }

    /**
     * Runs ffmpeg, turning its log and progress report (both read from one stream) into progress
     * calls, and its exit status into onSuccess (0) or onFailure.
     */
    private static void run(List<String> command, OnEditorListener listener) {
        boolean success;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            long durationUs = 0;
            String lastLine = "";
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lastLine = line;
                    Matcher duration = DURATION.matcher(line);
                    if (durationUs == 0 && duration.find()) {
                        durationUs = ((Long.parseLong(duration.group(1)) * 60 + Long.parseLong(duration.group(2))) * 60
                                + Long.parseLong(duration.group(3))) * 1000000L + Long.parseLong(duration.group(4)) * 10000L;
                        continue;
                    }
                    Matcher outTime = OUT_TIME.matcher(line);
                    if (durationUs > 0 && outTime.find()) {
                        listener.onProgress(Math.min(1f, Long.parseLong(outTime.group(1)) / (float) durationUs));
                    }
                }
            }
            int exitCode = process.waitFor();
            success = exitCode == 0;
            if (!success) {
                Log.w(TAG, "ffmpeg exited with " + exitCode + ": " + lastLine);
            }
        } catch (IOException e) {
            Log.w(TAG, "ffmpeg could not run", e);
            success = false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            success = false;
        }
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
