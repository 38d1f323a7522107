/*
 * Reloads the fragment's current directory once the requested permission is granted, so the
 * listing is read again with that permission in place.
 */
package callbacks;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class RefreshOnGrantedCallback extends StkPermissionHelper.ACallback {

    public final HomeFragment fragment;

    public RefreshOnGrantedCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        HomeFragment f = fragment;
        HomeFragment.loadFiles(f, HomeFragment.getCurrentPath(f));
    }
}
