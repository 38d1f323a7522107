/*
 * Holds the generated integer view id under the name view_tree_lifecycle_owner.
 */
package androidx.lifecycle.runtime;

public final class R_2 {
    private R_2() {
    }
    public static final class id {
        private id() {
        }
        public static final int view_tree_lifecycle_owner = 2131298549;
    }
}
