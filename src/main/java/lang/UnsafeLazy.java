/*
 * Lazy value with no synchronization, meant for use from one thread: the first getValue call runs
 * the initializer, caches the result and drops the initializer.
 */
package lang;

import java.io.Serializable;

import internal.Checks;
import internal.Initializer;

public final class UnsafeLazy implements Lazy, Serializable {
    public Initializer initializer;
    public Object value;

    public UnsafeLazy(Initializer initializer) {
        Checks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // Not computed yet: getValue replaces this marker with the result.
        this.value = Uninitialized.INSTANCE;
    }

    @Override
    public final Object getValue() {
        if (this.value == Uninitialized.INSTANCE) {
            Initializer initializer = this.initializer;
            Checks.checkNotNull(initializer);
            // If invoke throws, the marker and the initializer both stay, so the next call tries
            // again.
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
