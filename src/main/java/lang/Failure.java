/*
 * Wraps a thrown exception as the failure case of a result value. Two failures are equal when
 * their exceptions are equal, and ResultHelper.exceptionOrNull unwraps them.
 */
package lang;

import java.io.Serializable;

import internal.Checks;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        Checks.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Failure) {
            return Checks.areEqual(this.exception, ((Failure) obj).exception);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
