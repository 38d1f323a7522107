// Stand-in for the stark basic library's BaseNoModelActivity: an AppCompatActivity that inflates
// its layout through data binding and forwards clicks to overridable callbacks.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Sets the layout that {@link #onCreate()} names as content, keeps its binding in
 * {@link #mDataBinding}, then calls {@link #initView()} and {@link #initData()}.
 *
 * @param <DB> the layout's binding
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /** This activity, as a context; set before initView. */
    public Context mContext;
    /** Binding of the layout that {@link #onCreate()} names. */
    public DB mDataBinding;

    private LoadingDialog mLoadingDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * Returns the id of the layout to show.
     */
    protected abstract int onCreate();

    /** Sets up the views; runs once, after the layout is shown. */
    protected abstract void initView();

    /** Loads the data; runs once, after {@link #initView()}. */
    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Receives the clicks of the views this activity listens to. Subclasses override it.
     */
    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Receives the row clicks of the adapters this activity listens to. Subclasses override it.
     */
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Receives the child-view clicks of the adapters this activity listens to. Subclasses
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
            mLoadingDialog = new LoadingDialog(this);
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
     * Closes the loading dialog after {@code delayMillis} milliseconds.
     */
    public void dismissDialog(long delayMillis) {
        mHandler.postDelayed(this::dismissDialog, delayMillis);
    }

    /**
     * Starts the activity {@code cls} of this app.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        dismissDialog();
        super.onDestroy();
    }
}
