/*
 * Declares an abstract data binding for one row of the format style list, exposing its background
 * container and name label so an adapter can fill and highlight each row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding of item_rv_format_style.xml. Holds the row background and the option name as final
 * fields, each assigned once in the constructor. It passes 0 local fields, so no observable fields
 * are tracked.
 */
public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {

    /**
     * Public and final, so holders read the row views directly; neither is reassigned after
     * construction.
     */
    public final StkRelativeLayout viewBg;
    public final TextView tvName;

    public ItemRvFormatStyleBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout viewBg, TextView tvName) {
        // The cast selects the base constructor that takes an Object binding component.
        super((Object) bindingComponent, root, 0);
        this.viewBg = viewBg;
        this.tvName = tvName;
    }
}
