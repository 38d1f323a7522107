/*
 * Bridges the cast SDK's bind report into CastScreenManager; the flag is written before the
 * listener runs, so the listener already sees manager.bound holding the result.
 */
package cast;

import com.hpplay.sdk.source.api.IBindSdkListener;

/**
 * The result of the cast SDK's bind: marks the manager bound and passes the result on to the
 * manager's listener.
 */
public final class SdkBindCallback implements IBindSdkListener {

    public final CastScreenManager manager;

    public SdkBindCallback(CastScreenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBindCallback(boolean success) {
        manager.bound = success;
        manager.listener.onBindCallback(success);
    }
}
