// Stand-in for the Pangle (ByteDance) mediation SDK's ad bridge: the mediated ad that an adapter
// reports its events to.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface AdBridge {
    /**
     * Hands an event, keyed by the SDK's parameter keys, to the mediated ad.
     */
    Object apply(SparseArray<Object> params);
}
