/*
 * PickerRequest calls this only with a list that is not empty.
 */
package player.listeners;

/**
 * Hears a media picker's result: the list of chosen SelectMediaEntity items.
 */
public interface SelectResultListener {
    void onResult(Object result);
}
