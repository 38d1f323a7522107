/*
 * Lazy value guarded by double-checked locking: a volatile read returns an initialized value
 * without locking, and a block synchronized on the object itself runs the initializer at most
 * once.
 */
package lang;

import java.io.Serializable;

import functions.InvokeFunction;
import internal.Checks;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object _value;
    public final Object lock;
    public InvokeFunction initializer;

    public SynchronizedLazy(InvokeFunction initializer) {
        Checks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = Uninitialized.INSTANCE;
        // The instance is its own monitor, so outside code that synchronizes on it contends for
        // the same lock.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this._value;
        if (obj2 != Uninitialized.INSTANCE) {
            return obj2;
        }
        synchronized (this.lock) {
            // Read again under the lock, because another thread may have finished initializing
            // while this one waited.
            obj = this._value;
            if (obj == Uninitialized.INSTANCE) {
                InvokeFunction invokeFunction = this.initializer;
                Checks.checkNotNull(invokeFunction);
                obj = invokeFunction.invoke();
                this._value = obj;
                // Dropped after use; the marker check means it is never invoked again.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        return this._value != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
