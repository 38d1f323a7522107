/*
 * A single shared, mutable raw list that starts empty; anything added to it is seen by every
 * caller.
 */
package packages;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet apps the pay SDK knows, first preferred. None is registered in this build, so callers
 * use their default package.
 */
public final class PackageRegistry {
    public static final List entries = new ArrayList();

    private PackageRegistry() {
    }
}
