// Stand-in for the stark apk-extract library's AeExportInfo: what is known of one exported app
// (the fields the app's list rows read).
package com.stark.apkextract.lib.model;

public class AeExportInfo {
    public String packageName;
    public String appName;
    public String versionName;
    /** Size of the exported apk in bytes. */
    public long fileSize;
    /** When the apk was exported, in milliseconds. */
    public long exportTime;
}
