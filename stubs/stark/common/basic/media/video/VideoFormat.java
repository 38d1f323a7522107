// Stand-in for the stark basic library's VideoFormat: the video container formats it knows.
package stark.common.basic.media.video;

/**
 * A video container format and its file suffix (without the dot).
 */
public enum VideoFormat {
    MP4("mp4"),
    AVI("avi"),
    MKV("mkv"),
    THREE_GP("3gp"),
    MOV("mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
