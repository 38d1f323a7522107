// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent: the generated
// component interface. This app declares no binding adapters, so it has no getters.
package androidx.databinding;

/**
 * Passed through to each binding; holds the binding adapters a layout would use (none here).
 */
public interface DataBindingComponent {
}
