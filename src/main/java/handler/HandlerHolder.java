/*
 * Declares a mutable holder with one public Handler field, which is null until something assigns
 * it.
 */
package handler;

import android.os.Handler;

/**
 * Holds the shared handler that ThreadHelper binds to the main looper.
 */
public class HandlerHolder {

    public Handler handler;
}
