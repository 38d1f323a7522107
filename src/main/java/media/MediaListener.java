/*
 * The result is typed Object, so its concrete class depends on the caller.
 */
package media;

/**
 * Hears the media a picker returns.
 */
public interface MediaListener {
    void onResult(Object result);
}
