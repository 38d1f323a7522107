// Stand-in for the Lebo (hpplay) cast SDK's IBindSdkListener: the result of bindSdk.
package com.hpplay.sdk.source.api;

/**
 * Told once, on the main thread, whether bindSdk succeeded.
 */
public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
