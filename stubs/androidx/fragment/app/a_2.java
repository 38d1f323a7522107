// Stand-in for the obfuscated helper a_2 that ve.layout.registry.LayoutIds names in androidx's
// fragment package (no served fragment library holds it): puts two layout names and ids in a map.
package androidx.fragment.app;

import java.util.HashMap;

/**
 * Fills the layout registry of LayoutIds.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Maps {@code name1} to {@code id1} and {@code name2} to {@code id2} in {@code map}.
     */
    @SuppressWarnings("unchecked")
    public static void r(int id1, HashMap map, String name1, int id2, String name2) {
        map.put(name1, id1);
        map.put(name2, id2);
    }
}
