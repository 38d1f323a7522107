// Stand-in for the Pangle (ByteDance) mediation SDK's MediationBaseAdBridge: the base of the GDT
// adapters, holding the mediated ad they report to.
package com.bytedance.msdk.adapter.gdt.base.proto;

public abstract class MediationBaseAdBridge {
    /** The mediated ad; null until the mediation layer sets it. */
    public AdBridge mGMAd;
}
