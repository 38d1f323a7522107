/*
 * Delivers an account request's outcome to the caller through a single callback method.
 */
package account;

/**
 * Hears the answer of an account request: its code, its message and the user it returned (null
 * when the request failed).
 */
public interface AccountCallback {
    void onResult(int code, String msg, Object data);
}
