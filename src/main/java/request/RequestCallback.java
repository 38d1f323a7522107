/*
 * One callback reports both success and failure, so check data before using it.
 */
package request;

/**
 * Hears the answer of a server request: its code, its message and its data (null when the request
 * failed).
 */
public interface RequestCallback {
    void onResult(int code, String msg, Object data);
}
