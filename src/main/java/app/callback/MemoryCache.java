/*
 * A bitmap LRU cache whose capacity is counted in bytes, because sizeOf reports each bitmap's byte
 * count.
 */
package app.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An in-memory bitmap cache limited to {@code maxSize} bytes; the least recently used bitmaps go
 * first.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // For example, a 100x100 ARGB_8888 bitmap counts as 40000 toward maxSize.
        return value.getByteCount();
    }
}
