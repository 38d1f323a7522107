/*
 * Mutable settings. count starts at 1, so a fresh config asks for a single item.
 */
package selection;

/**
 * What a media pick asks for: the kind of media ({@link #selectMode}: 0 pictures and videos,
 * 1 videos, 2 pictures) and at most how many items ({@link #count}).
 */
public final class SelectionConfig {
    public int selectMode;
    public int count = 1;
}
