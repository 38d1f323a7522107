/*
 * A lazy singleton over utilcodex's application context. The id is read from preferences on its
 * first call and then kept in the field, so later calls skip the preferences.
 */
package env;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

/**
 * The pay SDK's environment: the application context and this install's device id.
 */
public final class SdkEnv {
    /**
     * Created on the first getInstance; the method is synchronized, so every thread gets the same
     * instance.
     */
    private static SdkEnv instance;

    public final Context context;
    private String utdId;

    private SdkEnv(Context context) {
        this.context = context;
    }

    public static synchronized SdkEnv getInstance() {
        if (instance == null) {
            instance = new SdkEnv(Utils.getApp());
        }
        return instance;
    }

    /**
     * Returns this install's device id: made once at random and kept in the SDK's preferences.
     */
    public synchronized String getUtdId() {
        if (utdId == null) {
            // A private preferences file; if it is cleared, the next process makes and stores a
            // new id.
            SharedPreferences prefs = context.getSharedPreferences("pay_sdk_env", Context.MODE_PRIVATE);
            utdId = prefs.getString("utd_id", null);
            if (utdId == null) {
                utdId = UUID.randomUUID().toString();
                // apply writes in the background, but the field already holds the id, so this
                // process keeps returning it.
                prefs.edit().putString("utd_id", utdId).apply();
            }
        }
        return utdId;
    }
}
