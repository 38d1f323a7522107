/*
 * Utils.init runs after super.onCreate and before any activity, so Utils.getApp, used by SdkEnv,
 * has the app.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application, declared in the manifest: it initialises utilcodex once for the whole
 * process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
