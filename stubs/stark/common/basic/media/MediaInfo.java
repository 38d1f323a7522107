// Stand-in for the stark basic library's MediaInfo: one media file found by MediaLoader.
package stark.common.basic.media;

/**
 * Path, display name and size in bytes of one media file.
 */
public class MediaInfo {

    private String path;
    private String name;
    private long size;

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
}
