/*
 * The constructor copies the given list into a new ArrayList, so later changes to the caller's
 * list do not reach the request.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A runtime permission request. {@link #current} is the one being asked now; its
 * {@link #permissions} are the ones still to ask for.
 */
public final class PermissionRequest {
    public static PermissionRequest current;

    public final List<String> permissions;

    public PermissionRequest(List<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
    }
}
