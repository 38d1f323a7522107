/*
 * Immutable: the package name is set once, in the constructor.
 */
package pkg;

/**
 * A wallet app the pay SDK can hand a payment to.
 */
public final class PackageEntry {
    public final String packageName;

    public PackageEntry(String packageName) {
        this.packageName = packageName;
    }
}
