/*
 * Lazy value for concurrent use without locking. Several threads may each run the initializer, but
 * a compare-and-set stores only the first result, and every caller then returns that stored value.
 */
package lang;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import internal.Checks;
import internal.Initializer;

public final class SafeLazy implements Lazy, Serializable {
    // the updater finds the value field by its name "b"
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    /**
     * Cleared after a successful publish so the initializer can be released; null here means the
     * value is already set.
     */
    public volatile Initializer initializer;
    public volatile Object b;

    public SafeLazy(Initializer initializer) {
        Checks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // Not computed yet: getValue publishes the first result over this marker.
        this.b = Uninitialized.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.b;
        if (obj != Uninitialized.INSTANCE) {
            return obj;
        }
        Initializer initializer = this.initializer;
        if (initializer != null) {
            // Runs outside any lock, so two threads can compute at once; each then tries to swap
            // the marker for its own result.
            Object invoke = initializer.invoke();
            while (true) {
                if (updater.compareAndSet(this, Uninitialized.INSTANCE, invoke)) {
                    this.initializer = null;
                    return invoke;
                } else if (updater.get(this) != Uninitialized.INSTANCE) {
                    break;
                }
            }
        }
        return this.b;
    }

    @Override
    public final String toString() {
        return this.b != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
