/*
 * Fills a caller's SparseArray with two entries under integer keys the caller chooses: the event
 * code and the class of the expected result.
 */
package mediation;

import android.util.SparseArray;

/**
 * Builds the parameters of an event that an ad adapter reports to the mediated ad.
 */
public final class EventHelper {
    private EventHelper() {
    }

    /**
     * Puts the event code under {@code codeKey} and the type of result the event expects under
     * {@code resultTypeKey}.
     */
    public static void putEventParams(int eventCode, SparseArray<Object> params, int codeKey, int resultTypeKey,
            Class<?> resultType) {
        // The code is boxed to Integer. If both keys are equal, the second put replaces it.
        params.put(codeKey, eventCode);
        params.put(resultTypeKey, resultType);
    }
}
