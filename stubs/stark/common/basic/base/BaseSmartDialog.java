// Stand-in for the stark basic library's BaseSmartDialog: a Dialog that inflates its layout
// through data binding and places its window as the subclass asks.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * On first show, inflates {@link #getLayoutId()}, keeps its binding in {@link #mDataBinding},
 * places the window at {@link #getGravity()} across the screen width, then calls
 * {@link #initView(View)}.
 *
 * @param <DB> the layout's binding
 */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {

    /** Binding of the layout that {@link #getLayoutId()} names; set on first show. */
    public DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View root = mDataBinding.getRoot();
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initView(root);
    }

    /** Returns the id of the layout to show. */
    protected abstract int getLayoutId();

    /** Returns where the window sits, as a {@link android.view.Gravity} value. */
    protected abstract int getGravity();

    /** Returns whether a touch outside the window closes it. */
    protected abstract boolean canceledOnTouchOutside();

    /** Sets up the views of {@code view}, the layout's root; runs once, on first show. */
    protected abstract void initView(View view);
}
