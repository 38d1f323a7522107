// Stand-in for the stark basic library's StkPermissionHelper: asks for the Android permissions
// behind stark's permission names and runs a callback once they are granted.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@code StkPermissionHelper.permission(name).reqPermissionDesc(text).callback(cb).request()}:
 * when the permissions are held, {@code cb.onGranted()} runs at once; otherwise the current
 * activity asks for them (showing {@code text}) and {@code cb.onGranted()} runs once all are
 * granted. A refusal is logged and calls nothing.
 * <p>
 * "stark.permission.ACCESS_AUDIO" is READ_MEDIA_AUDIO, "stark.permission.ACCESS_IMAGE_VIDEO" is
 * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO (READ_EXTERNAL_STORAGE for both before Android 13); any
 * other name is taken as an Android permission.
 */
public final class StkPermissionHelper {

    private static final String TAG = "StkPermissionHelper";
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private StkPermissionHelper() {
    }

    /**
     * Starts a request for the permissions {@code names}.
     */
    public static Builder permission(String... names) {
        return new Builder(names);
    }

    /**
     * The Android permissions behind a stark permission name.
     */
    private static List<String> toAndroidPermissions(String name) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        switch (name) {
            case "stark.permission.ACCESS_AUDIO":
                return Collections.singletonList(media ? Manifest.permission.READ_MEDIA_AUDIO
                        : Manifest.permission.READ_EXTERNAL_STORAGE);
            case "stark.permission.ACCESS_IMAGE_VIDEO":
                if (media) {
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                    return permissions;
                }
                return Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE);
            default:
                return Collections.singletonList(name);
        }
    }

    /**
     * Collects the request's description and callback, then asks.
     */
    public static final class Builder {

        private final String[] mNames;
        private String mDesc;
        private ACallback mCallback;

        private Builder(String[] names) {
            mNames = names;
        }

        /** The text telling the user why the permissions are needed. */
        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        /** The callback that hears the grant. */
        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * Runs the callback now if every permission is held; otherwise asks through the current
         * activity and runs it when the user grants them all.
         */
        public void request() {
            Context app = Utils.getApp();
            List<String> missing = new ArrayList<>();
            for (String name : mNames) {
                for (String permission : toAndroidPermissions(name)) {
                    if (!missing.contains(permission) && ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
            if (missing.isEmpty()) {
                mCallback.onGranted();
                return;
            }
            Activity top = ActivityUtils.getTopActivity();
            if (!(top instanceof ComponentActivity)) {
                Log.w(TAG, "no activity to ask for " + missing);
                return;
            }
            if (mDesc != null) {
                ToastUtils.showShort(mDesc);
            }
            String key = TAG + "#" + sNextKey.getAndIncrement();
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) top).getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        for (String permission : missing) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                Log.i(TAG, "refused: " + permission);
                                return;
                            }
                        }
                        mCallback.onGranted();
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        }
    }

    /**
     * Hears that the requested permissions are granted.
     */
    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
