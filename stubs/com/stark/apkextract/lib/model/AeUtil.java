// Stand-in for the stark apk-extract library's AeUtil: names the installed apps that are not
// system apps, through Android's PackageManager.
package com.stark.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AeUtil {

    /**
     * Package names of the installed apps without the system flag, in the order PackageManager
     * gives them.
     */
    public static List<String> getNoSystemInstalledPackageNames() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<String> names = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }
}
