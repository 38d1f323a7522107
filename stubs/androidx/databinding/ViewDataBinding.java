// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding: the base of every
// generated binding, holding the layout root and the pending-rebind scheduling.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base class of the generated bindings. Remembers which binding owns each root view, so that
 * {@link DataBindingUtil#bind(View)} finds it again.
 */
public abstract class ViewDataBinding {

    /**
     * Binding of each bound root view. Both sides are weak: the binding is kept alive by whoever
     * holds it, and the view by its binding.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library defers this while the root is detached from its window and rebinds on
            // attach; here the bindings run even for a detached root.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        synchronized (BINDINGS) {
            BINDINGS.put(root, new WeakReference<>(this));
        }
    }

    /**
     * Returns the binding that owns {@code root}, or null.
     */
    static ViewDataBinding getBinding(View root) {
        synchronized (BINDINGS) {
            WeakReference<ViewDataBinding> binding = BINDINGS.get(root);
            return binding == null ? null : binding.get();
        }
    }

    /**
     * The outermost view of the layout.
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Schedules {@link #executePendingBindings()} on the main thread, once per batch of requests.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback, so the rebind runs with the next
        // frame; here it is a plain main-thread post.
        MAIN_HANDLER.post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now, if there are any.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    /** True while some bound value has not been written into the views yet. */
    public abstract boolean hasPendingBindings();

    /** Marks every binding as changed and schedules a rebind. */
    public abstract void invalidateAll();

    /** Called when an observed field changes; true when a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets a layout variable; true when the layout declares it. */
    public abstract boolean setVariable(int variableId, Object value);
}
