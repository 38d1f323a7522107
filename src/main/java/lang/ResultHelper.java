/*
 * Gets the exception out of a result value: a Failure yields its exception, and any other value,
 * null included, yields null.
 */
package lang;

import java.io.Serializable;

public abstract class ResultHelper implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }
}
