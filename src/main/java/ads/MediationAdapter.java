/*
 * A mediation-layer ad bridge that adds only a tag string, fixed once by the constructor.
 */
package ads;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * A GDT ad adapter of the mediation layer; {@link #tag} names it in the log.
 */
public class MediationAdapter extends MediationBaseAdBridge {
    public final String tag;

    public MediationAdapter(String tag) {
        this.tag = tag;
    }
}
