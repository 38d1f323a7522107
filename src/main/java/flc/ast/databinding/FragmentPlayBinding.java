package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding of fragment_play.xml, the cast tab. Holds its two ad containers, the status bar, the
 * five cast buttons, the device list, the status and disconnect texts and the refresh button as
 * final fields, each assigned once in the constructor. It passes 0 local fields, so no observable
 * fields are tracked.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final LinearLayout c;
    public final StkLinearLayout d;
    public final StkLinearLayout e;
    public final StkLinearLayout f;
    public final StkLinearLayout g;
    public final StkLinearLayout h;
    public final RecyclerView i;
    public final TextView j;
    public final TextView k;
    public final StkTextView l;

    public FragmentPlayBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            StkEvent5Container b, LinearLayout c, StkLinearLayout d, StkLinearLayout e, StkLinearLayout f,
            StkLinearLayout g, StkLinearLayout h, RecyclerView i, TextView j, TextView k, StkTextView l) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
