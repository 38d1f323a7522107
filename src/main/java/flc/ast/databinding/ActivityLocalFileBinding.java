package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_local_file.xml, the folder browser. Holds its ad container, add, empty,
 * back, sort and order images, the order bar, the file list and the sort title as final fields,
 * each assigned once in the constructor. It passes 0 local fields, so no observable fields are
 * tracked.
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout g;
    public final RecyclerView h;
    public final TextView tvSortTitle;

    public ActivityLocalFileBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, LinearLayout g, RecyclerView h,
            TextView tvSortTitle) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.tvSortTitle = tvSortTitle;
    }
}
