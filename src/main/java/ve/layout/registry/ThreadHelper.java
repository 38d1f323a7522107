/*
 * Holds one shared HandlerHolder whose handler posts to the main looper. It is created once,
 * during static initialisation.
 */
package ve.layout.registry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import handler.HandlerHolder;

public abstract class ThreadHelper {
    public static final HandlerHolder helper;

    static {
        // Utils.getApp() must already return the application when this class is first used. If it
        // returns null, the getApplicationContext call throws and static initialisation fails.
        Context context = Utils.getApp();
        HandlerHolder holder = new HandlerHolder();
        holder.handler = new Handler(Looper.getMainLooper());
        context.getApplicationContext();
        helper = holder;
    }
}
