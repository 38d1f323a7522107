/*
 * Abstract binding base that keeps final references to a container, two image views and a recycler
 * view. It passes zero observable fields to ViewDataBinding. ActivityProPicBindingImpl extends it
 * and supplies the rebind logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityProPicBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView picList;

    public ActivityProPicBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView firstImage, ImageView secondImage, RecyclerView picList) {
        // A local field count of zero matches the subclass's onFieldChange, which returns false
        // for every call.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.picList = picList;
    }
}
