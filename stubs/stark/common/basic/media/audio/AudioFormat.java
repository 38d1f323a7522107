// Stand-in for the stark basic library's AudioFormat: the audio formats it knows. The code only
// casts adapter items to it and shows them by name.
package stark.common.basic.media.audio;

/**
 * An audio file format.
 */
public enum AudioFormat {
    MP3,
    AAC,
    WAV,
    FLAC,
    M4A
}
