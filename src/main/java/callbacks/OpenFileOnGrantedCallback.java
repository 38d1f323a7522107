/*
 * After the permission is granted, opens FileActivity and hands it type through a static field.
 */
package callbacks;

import flc.ast.activity.FileActivity;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class OpenFileOnGrantedCallback extends StkPermissionHelper.ACallback {

    public final HomeFragment fragment;
    public final int type;

    public OpenFileOnGrantedCallback(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onGranted() {
        // The field is written before startActivity, so it already holds this type when the
        // activity starts.
        FileActivity.type = type;
        fragment.startActivity(FileActivity.class);
    }
}
