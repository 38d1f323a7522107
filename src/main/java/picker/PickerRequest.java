/*
 * Builds an ACTION_GET_CONTENT intent from the SelectionConfig, registers a one-shot result
 * callback under a fresh key, and launches the intent. The callback unregisters itself, turns the
 * returned Uris into files through UriUtils, skips Uris that give no file, caps the list at count,
 * and reports the list only when it is not empty. Call setCount before forResult: the
 * multiple-choice extra is fixed when the intent is built, while the cap is read again when the
 * result arrives.
 */
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.UriUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import player.listeners.SelectResultListener;

import selection.SelectionConfig;

/**
 * One media pick, built by {@code MediaPicker.create(activity)}: {@link #forResult} asks the system
 * to pick media and hands the chosen files to the listener as a SelectMediaEntity list.
 */
public final class PickerRequest {
    /** Tells the registrations of several requests apart. */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * Must be a ComponentActivity by the time forResult runs, or the cast there throws a
     * ClassCastException.
     */
    public final Activity activity;
    /** The request's {@link SelectionConfig}. */
    public final Object config = new SelectionConfig();

    public PickerRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets at most how many items to pick.
     */
    public PickerRequest setCount(int count) {
        ((SelectionConfig) config).count = count;
        // Returns this so that calls can be chained, for example setCount(3).forResult(listener).
        return this;
    }

    /**
     * Opens the system picker for the configured media. When the user picks something, the
     * listener gets the picked files (at most count of them); when the pick is cancelled or yields
     * no file, it is not called.
     */
    public void forResult(SelectResultListener listener) {
        // config is declared as Object, so it is cast back here; the callback later reads this
        // same object.
        SelectionConfig selection = (SelectionConfig) config;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (selection.selectMode) {
            case 1:
                intent.setType("video/*");
                break;
            case 2:
                intent.setType("image/*");
                break;
            default:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
        }
        // Multiple choice is offered only when count is above 1. For example, count 3 lets the
        // user pick freely, and the callback later keeps the first three.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selection.count > 1);
        // A one-slot holder, so the lambda, which is created before register returns, can still
        // reach its own launcher.
        List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>(1);
        // The key is unique within the process, for example picker.PickerRequest#0 and then #1, so
        // two requests never collide. This register overload takes no lifecycle owner: it may be
        // called at any time, but it is never unregistered automatically, hence the unregister in
        // the callback.
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "picker.PickerRequest#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // One pick per registration.
                    launcher.get(0).unregister();
                    // A cancelled pick, or a result without an Intent, ends here without calling
                    // the listener.
                    if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                        return;
                    }
                    List<SelectMediaEntity> picked = new ArrayList<>();
                    for (Uri uri : pickedUris(result.getData())) {
                        File file = UriUtils.uri2File(uri);
                        // Uris that give no file are skipped, and once count files are collected
                        // the rest are skipped too. For example, count 2 with three usable Uris
                        // keeps the first two; count 0 keeps none.
                        if (file == null || picked.size() == selection.count) {
                            continue;
                        }
                        SelectMediaEntity entity = new SelectMediaEntity();
                        entity.setPath(file.getPath());
                        entity.setMediaName(file.getName());
                        // File.length gives 0 when the file does not exist.
                        entity.setSize(file.length());
                        picked.add(entity);
                    }
                    // An empty list is never delivered, so the listener hears only about picks
                    // that gave at least one file.
                    if (!picked.isEmpty()) {
                        listener.onResult(picked);
                    }
                }));
        // The launch happens after registration; the callback runs once the picker returns.
        launcher.get(0).launch(intent);
    }

    /**
     * The Uris of a pick result: several in its clip data, or one as its data.
     */
    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multi-select result arrives as ClipData, and a single choice may arrive only as
        // getData. When ClipData is present, getData is not read.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
