/*
 * Immutable: all four fields are final and set once in the constructor. dateModified counts
 * seconds, so a value of 60 means 60000 milliseconds after the epoch, and it needs multiplying by
 * 1000 for millisecond APIs.
 */
package flc.ast.bean;

/**
 * One row of the file lists: a file or folder, or an installed app (path = package name).
 */
public class MyFileBean {

    private final String path;
    private final String name;
    private final long size;
    private final long dateModified;

    /**
     * {@code size} in bytes, {@code dateModified} in seconds.
     */
    public MyFileBean(String path, String name, long size, long dateModified) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
