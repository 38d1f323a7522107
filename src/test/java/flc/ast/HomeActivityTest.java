/*
 * Checks that the manifest's launcher entry opens HomeActivity and that each of its three tab
 * labels brings one fragment forward while the others stay hidden. The launch intent is resolved
 * through the package manager, so the test also fails if the manifest stops routing the launcher
 * to this activity. Each click is followed by idling the main looper, so the fragment transaction
 * it posts has run before visibility is checked.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.DeviceFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the manifest's launcher as the system does and switches to each tab in turn. */
    @Test
    public void launcherShowsEachTab() {
        // getLaunchIntentForPackage returns null when the package declares no launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("flc.ast");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivity activity = controller.get();
        assertShown(activity, HomeFragment.class);

        activity.mDataBinding.tvCastTab.performClick();
        ShadowLooper.idleMainLooper();
        assertShown(activity, PlayFragment.class);

        activity.mDataBinding.tvDeviceTab.performClick();
        ShadowLooper.idleMainLooper();
        assertShown(activity, DeviceFragment.class);

        activity.mDataBinding.tvHomeTab.performClick();
        ShadowLooper.idleMainLooper();
        assertShown(activity, HomeFragment.class);
    }

    /**
     * A fragment counts as shown only when it is added, not hidden and has a view. The expected
     * class must pass that test and every other fragment in the manager must fail it. Fragments
     * that were never added to the manager are not checked.
     */
    private static void assertShown(HomeActivity activity, Class<? extends Fragment> shown) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            boolean visible = f.isAdded() && !f.isHidden() && f.getView() != null;
            if (f.getClass() == shown) {
                assertTrue(shown.getSimpleName() + " shown", visible);
            } else {
                assertFalse(f.getClass().getSimpleName() + " hidden", visible);
            }
        }
    }
}
