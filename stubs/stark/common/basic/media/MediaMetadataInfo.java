// Stand-in for the stark basic library's MediaMetadataInfo: metadata read from a media file.
package stark.common.basic.media;

/**
 * The metadata MediaUtil.getMediaMetadataInfo reads: the bitrate in bits per second (0 when the
 * file does not state it).
 */
public class MediaMetadataInfo {

    private final int bitrate;

    public MediaMetadataInfo(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }
}
