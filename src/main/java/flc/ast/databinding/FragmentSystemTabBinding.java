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

    public final TextView a;
    public final TextView b;
    public final TextView c;

    public FragmentSystemTabBinding(DataBindingComponent bindingComponent, View root, TextView a, TextView b,
            TextView c) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
