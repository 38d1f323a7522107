/*
 * Exposes the system tab's three TextView views as public final fields, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_system_tab.xml. Holds the Android version, API level and build type as final
 * fields, each assigned once in the constructor. It passes 0 local fields, so no observable fields
 * are tracked.
 */
public abstract class FragmentSystemTabBinding extends ViewDataBinding {

    public final TextView tvAndroidVersion;
    public final TextView tvApiLevel;
    public final TextView tvBuildType;

    /**
     * All three arguments are TextView, so only their order maps each one to its field. Each value
     * is stored as given, null included.
     */
    public FragmentSystemTabBinding(DataBindingComponent bindingComponent, View root,
            TextView tvAndroidVersion, TextView tvApiLevel, TextView tvBuildType) {
        super((Object) bindingComponent, root, 0);
        this.tvAndroidVersion = tvAndroidVersion;
        this.tvApiLevel = tvApiLevel;
        this.tvBuildType = tvBuildType;
    }
}
