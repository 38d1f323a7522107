/*
 * Exposes the device tab's twelve TextView views as public final fields, filled once by the
 * constructor from views a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_device_tab.xml. Holds the twelve device facts as final fields, each assigned
 * once in the constructor. It passes 0 local fields, so no observable fields are tracked.
 */
public abstract class FragmentDeviceTabBinding extends ViewDataBinding {

    /**
     * tvBrand and tvBrandName are separate views, filled from the first and tenth constructor
     * arguments.
     */
    public final TextView tvBrand;
    public final TextView tvManufacturer;
    public final TextView tvModel;
    public final TextView tvBoard;
    public final TextView tvDevice;
    public final TextView tvSerial;
    public final TextView tvFingerprint;
    public final TextView tvBuildType;
    public final TextView tvNetworkType;
    public final TextView tvBrandName;
    public final TextView tvDeviceId;
    public final TextView tvIpAddress;

    /**
     * All twelve arguments are TextView, so the compiler cannot catch a misordered call. Moving
     * one, say tvSerial before tvDevice, would show each value in the other's view, so the order
     * must match the subclass that calls it. Each value is stored as given, null included.
     */
    public FragmentDeviceTabBinding(DataBindingComponent bindingComponent, View root, TextView tvBrand,
            TextView tvManufacturer, TextView tvModel, TextView tvBoard, TextView tvDevice, TextView tvSerial,
            TextView tvFingerprint, TextView tvBuildType, TextView tvNetworkType, TextView tvBrandName,
            TextView tvDeviceId, TextView tvIpAddress) {
        super((Object) bindingComponent, root, 0);
        this.tvBrand = tvBrand;
        this.tvManufacturer = tvManufacturer;
        this.tvModel = tvModel;
        this.tvBoard = tvBoard;
        this.tvDevice = tvDevice;
        this.tvSerial = tvSerial;
        this.tvFingerprint = tvFingerprint;
        this.tvBuildType = tvBuildType;
        this.tvNetworkType = tvNetworkType;
        this.tvBrandName = tvBrandName;
        this.tvDeviceId = tvDeviceId;
        this.tvIpAddress = tvIpAddress;
    }
}
