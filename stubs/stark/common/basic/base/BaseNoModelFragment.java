// Stand-in for the stark basic library's BaseNoModelFragment: a Fragment that inflates its layout
// through data binding and forwards clicks to overridable callbacks.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Inflates the layout that {@link #onCreate()} names, keeps its binding in {@link #mDataBinding},
 * then, once the view exists, calls {@link #initView()} and {@link #initData()}.
 *
 * @param <DB> the layout's binding
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /** The host activity, as a context; set when the fragment is attached. */
    public Context mContext;
    /** Binding of the layout that {@link #onCreate()} names. */
    public DB mDataBinding;

    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Returns the id of the layout to show.
     */
    protected abstract int onCreate();

    /** Sets up the views; runs once the view exists. */
    protected abstract void initView();

    /** Loads the data; runs after {@link #initView()}. */
    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Receives the clicks of the views this fragment listens to. Subclasses override it.
     */
    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Receives the row clicks of the adapters this fragment listens to. Subclasses override it.
     */
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Receives the child-view clicks of the adapters this fragment listens to. Subclasses
     * override it.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Shows the loading dialog with {@code message}.
     */
    public void showDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(requireContext());
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    /**
     * Closes the loading dialog if it shows.
     */
    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Starts the activity {@code cls} of this app.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }
}
