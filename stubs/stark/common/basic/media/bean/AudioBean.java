// Stand-in for the stark basic library's AudioBean: one audio file as MediaLoader lists it.
package stark.common.basic.media.bean;

/**
 * An audio file: path, display name, size in bytes, last-modified time in milliseconds, and
 * whether a list has it selected.
 */
public class AudioBean {

    private String path;
    private String name;
    private long size;
    private long dateModified;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Last-modified time in milliseconds. */
    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
