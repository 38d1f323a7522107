package lang;

import java.io.Serializable;

import internal.Checks;

/**
 * Wraps a thrown exception. ResultHelper tells a failed result from a plain value by this type.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // Null is rejected here, so hashCode can call exception.hashCode without a check.
        Checks.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Failure) {
            Throwable th = ((Failure) obj).exception;
            Throwable th2 = this.exception;
            return Checks.areEqual(th2, th);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        Throwable x = this.exception;
        return "Failure(" + x + ')';
    }
}
