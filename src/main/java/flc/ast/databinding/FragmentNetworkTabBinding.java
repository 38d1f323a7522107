/*
 * Exposes the network tab's six TextView views as public final fields, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_network_tab.xml. Holds the six network facts as final fields, each assigned
 * once in the constructor. It passes 0 local fields, so no observable fields are tracked.
 */
public abstract class FragmentNetworkTabBinding extends ViewDataBinding {

    public final TextView tvMobileIp;
    public final TextView tvMobileState;
    public final TextView tvWifiName;
    public final TextView tvMobileAccess;
    public final TextView tvWifiAccess;
    public final TextView tvWifiIp;

    /**
     * The mobile and Wi-Fi texts are interleaved, not grouped, and all six are TextView, so
     * position alone ties each to its field. Swapping tvMobileIp and tvWifiIp would compile and
     * show each address in the other's view. Nulls are stored as given.
     */
    public FragmentNetworkTabBinding(DataBindingComponent bindingComponent, View root, TextView tvMobileIp,
            TextView tvMobileState, TextView tvWifiName, TextView tvMobileAccess, TextView tvWifiAccess,
            TextView tvWifiIp) {
        super((Object) bindingComponent, root, 0);
        this.tvMobileIp = tvMobileIp;
        this.tvMobileState = tvMobileState;
        this.tvWifiName = tvWifiName;
        this.tvMobileAccess = tvMobileAccess;
        this.tvWifiAccess = tvWifiAccess;
        this.tvWifiIp = tvWifiIp;
    }
}
