/*
 * Exposes the home tab's overview views, two ProgressBar bars and fourteen TextView views, as
 * public final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home_tab.xml. Holds the battery and storage bars and the overview texts as
 * final fields, each assigned once in the constructor. It passes 0 local fields, so no observable
 * fields are tracked.
 */
public abstract class FragmentHomeTabBinding extends ViewDataBinding {

    public final ProgressBar pbBattery;
    public final ProgressBar pbStorage;
    public final TextView tvAndroidVersion;
    public final TextView tvBattery;
    public final TextView tvTemperature;
    public final TextView tvDeviceName;
    /**
     * The eight core views, tvCpuCore1 to tvCpuCore8, are fixed here, so showing more cores would
     * need new fields and constructor parameters.
     */
    public final TextView tvCpuCore1;
    public final TextView tvCpuCore2;
    public final TextView tvCpuCore3;
    public final TextView tvCpuCore4;
    public final TextView tvCpuCore5;
    public final TextView tvCpuCore6;
    public final TextView tvCpuCore7;
    public final TextView tvCpuCore8;
    public final TextView tvDisplay;
    public final TextView tvStorage;

    /**
     * pbBattery comes before pbStorage, and the fourteen TextView arguments follow in field order.
     * Both bars share one type and the texts share another, so a misplaced argument compiles and
     * shows a value in the wrong view. Each argument is stored unchecked.
     */
    public FragmentHomeTabBinding(DataBindingComponent bindingComponent, View root, ProgressBar pbBattery,
            ProgressBar pbStorage, TextView tvAndroidVersion, TextView tvBattery, TextView tvTemperature,
            TextView tvDeviceName, TextView tvCpuCore1, TextView tvCpuCore2, TextView tvCpuCore3,
            TextView tvCpuCore4, TextView tvCpuCore5, TextView tvCpuCore6, TextView tvCpuCore7,
            TextView tvCpuCore8, TextView tvDisplay, TextView tvStorage) {
        super((Object) bindingComponent, root, 0);
        this.pbBattery = pbBattery;
        this.pbStorage = pbStorage;
        this.tvAndroidVersion = tvAndroidVersion;
        this.tvBattery = tvBattery;
        this.tvTemperature = tvTemperature;
        this.tvDeviceName = tvDeviceName;
        this.tvCpuCore1 = tvCpuCore1;
        this.tvCpuCore2 = tvCpuCore2;
        this.tvCpuCore3 = tvCpuCore3;
        this.tvCpuCore4 = tvCpuCore4;
        this.tvCpuCore5 = tvCpuCore5;
        this.tvCpuCore6 = tvCpuCore6;
        this.tvCpuCore7 = tvCpuCore7;
        this.tvCpuCore8 = tvCpuCore8;
        this.tvDisplay = tvDisplay;
        this.tvStorage = tvStorage;
    }
}
