/*
 * Helpers shared by the Robolectric tests: granting the storage permissions, reading the newest
 * toast's text, and a bounded wait that keeps running main-looper work while background threads
 * finish.
 */
package flc.ast;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What several tests need: granted storage permissions, the last toast's text, and waiting for work. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Grants the media and storage permissions the app asks for. */
    public static void grantStorage() {
        // The grant is recorded on the application's shadow, so permission checks made by any of
        // the app's activities pass.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The text of the latest toast (utilcodex shows its text in a custom view), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // This text is null when the toast carries only a custom view. In that case the text is
        // read from the view's android.R.id.message TextView, and stays null if there is none.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    /**
     * Runs main-looper work (advancing its clock) while background work such as RxJava's io threads
     * posts back, until the condition holds or ten seconds have passed; returns the condition.
     */
    public static boolean waitUntil(BooleanSupplier condition) {
        // Each round runs 100 ms of main-looper time, then sleeps 10 ms of real time so other
        // threads can post their results. The ten-second limit is wall-clock time, not looper
        // time. If the condition already holds, no looper time passes.
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops waiting; the final check
                // below still decides the result.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return condition.getAsBoolean();
    }
}
