// Stand-in for the stark picselect library's SelectMediaEntity: one picked or listed picture,
// video or audio item.
package com.stark.picselect.entity;

/**
 * A media item: its file path, display name, size in bytes, duration in milliseconds (videos) and
 * whether it is checked in a selection list.
 */
public class SelectMediaEntity {

    private String path;
    private String mediaName;
    private long size;
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
