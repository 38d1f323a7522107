// Stand-in for the stark basic library's RxUtil: runs a piece of work on RxJava's io scheduler
// and hands its results to the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs {@link Callback#doBackground} on a background thread and each value it emits through
 * {@link Callback#accept} on the main thread. A null value reaches accept as null.
 */
public final class RxUtil {

    private static final String TAG = "RxUtil";

    /** Stands for an emitted null, which RxJava itself refuses. */
    private static final Object NULL = new Object();

    private RxUtil() {
    }

    /**
     * Starts {@code callback}'s work; an error in it is logged.
     */
    @SuppressWarnings("unchecked")
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.create(emitter -> callback.doBackground(new NullSafeEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.accept(value == NULL ? null : (T) value),
                        error -> Log.e(TAG, "background work failed", error));
    }

    /**
     * A piece of work and the receiver of its results.
     *
     * @param <T> the type of the results
     */
    public interface Callback<T> {
        /** Receives one result, on the main thread. */
        void accept(T t);

        /** Does the work on a background thread and emits its results. */
        void doBackground(ObservableEmitter<T> emitter);
    }

    /**
     * Passes everything to the real emitter, carrying a null value as {@link #NULL}.
     */
    private static final class NullSafeEmitter<T> implements ObservableEmitter<T> {

        private final ObservableEmitter<Object> mEmitter;

        NullSafeEmitter(ObservableEmitter<Object> emitter) {
            mEmitter = emitter;
        }

        @Override
        public void onNext(T value) {
            mEmitter.onNext(value == null ? NULL : value);
        }

        @Override
        public void onError(@NonNull Throwable error) {
            mEmitter.onError(error);
        }

        @Override
        public void onComplete() {
            mEmitter.onComplete();
        }

        @Override
        public void setDisposable(@Nullable Disposable d) {
            mEmitter.setDisposable(d);
        }

        @Override
        public void setCancellable(@Nullable Cancellable c) {
            mEmitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return mEmitter.isDisposed();
        }

        @NonNull
        @Override
        public ObservableEmitter<T> serialize() {
            return new NullSafeEmitter<>(mEmitter.serialize());
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return mEmitter.tryOnError(t);
        }
    }
}
