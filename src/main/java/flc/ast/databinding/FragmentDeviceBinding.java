/*
 * Abstract binding base with final fields for a StkEvent1Container and a Material TabLayout,
 * assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  public final StkEvent1Container flDeviceContainer;
  public final TabLayout tlDeviceTab;

  public FragmentDeviceBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container flDeviceContainer, TabLayout tlDeviceTab) {
    // No observable local fields are tracked; the Object cast selects the matching base
    // constructor.
    super((Object) bindingComponent, root, 0);
    this.flDeviceContainer = flDeviceContainer;
    this.tlDeviceTab = tlDeviceTab;
  }
}
