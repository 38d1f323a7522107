// Stand-in for the Lebo (hpplay) cast SDK's LelinkPlayerInfo: what to cast (media type and local
// file path or content uri).
package com.hpplay.sdk.source.api;

import android.net.Uri;

/**
 * One media item handed to LelinkSourceSDK.startPlayMedia. The type is one of
 * LelinkSourceSDK.MEDIA_TYPE_AUDIO (101), MEDIA_TYPE_VIDEO (102) and MEDIA_TYPE_IMAGE (103).
 */
public class LelinkPlayerInfo {

    private int type;
    private String localPath;
    private Uri localUri;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }
}
