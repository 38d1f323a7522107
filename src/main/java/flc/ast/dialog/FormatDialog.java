/*
 * Bottom-anchored dialog that shows a single-choice list for one of four option kinds and reports
 * the chosen name when confirmed. The kind is read from type only when initView fills the list, so
 * setType must run before that. Each list builder adds entries with index 1 preselected, which is
 * why mCurrentPos starts at 1. Row clicks move the selected flag from the row at mCurrentPos to
 * the clicked row, and confirm reads the name at mCurrentPos.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import listener.OptionSelectListener;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class FormatDialog extends BaseSmartDialog<DialogFormatStyleBinding> implements View.OnClickListener {
    /**
     * May stay null; confirm then dismisses without reporting anything.
     */
    private OptionSelectListener listener;

    //0:格式  1:分辨率  2:码率  3:帧率
    private int type;
    /**
     * Entries are only appended, never cleared, so the list holds what one getDialogData call
     * added.
     */
    private List<FormatBean> mFormatBeans = new ArrayList<>();
    private FormatAdapter mFormatAdapter;
    /**
     * Starts at 1 to match the entry each builder creates with selected set to true.
     */
    private int mCurrentPos = 1;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_style;
    }

    /**
     * Each builder appends its options, hands the same list to the adapter and sets the dialog
     * title; mFormatAdapter must already exist.
     */
    private void getResolution() {
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.resolution_down), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.resolution_p480), true));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.resolution_p720), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.resolution_p1080), false));
        mFormatAdapter.setList(mFormatBeans);
        mDataBinding.tvDialogTitle.setText(getContext().getString(R.string.tv_resolution));
    }

    private void getCodeData() {
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.code_down), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.code_p500), true));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.code_p1000), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.code_p2000), false));
        mFormatAdapter.setList(mFormatBeans);
        mDataBinding.tvDialogTitle.setText(getContext().getString(R.string.medium));
    }

    private void getFrameData() {
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.frame_p30), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.frame_p60), true));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.frame_p90), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.frame_p120), false));
        mFormatAdapter.setList(mFormatBeans);
        mDataBinding.tvDialogTitle.setText(getContext().getString(R.string.frame));
    }

    /**
     * Five entries here against four in the other builders; index 1 is still the preselected one.
     */
    private void getTargetData() {
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.target_down), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.target_p100), true));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.target_p150), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.target_p200), false));
        mFormatBeans.add(new FormatBean(getContext().getString(R.string.target_p300), false));
        mFormatAdapter.setList(mFormatBeans);
        mDataBinding.tvDialogTitle.setText(getContext().getString(R.string.rate));
    }

    /**
     * 根据dialog类型，设置相应数据
     */
    private void getDialogData() {
        // A type outside 0 to 3 adds no entries and leaves the title as the layout set it.
        switch (type) {
            case 0:
                getTargetData();
                break;
            case 1:
                getResolution();
                break;
            case 2:
                getCodeData();
                break;
            case 3:
                getFrameData();
                break;
        }
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvDialogCancel.setOnClickListener(this);
        mDataBinding.tvDialogConfirm.setOnClickListener(this);

        mFormatAdapter = new FormatAdapter();
        mDataBinding.rvFormatStyleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvFormatStyleList.setAdapter(mFormatAdapter);
        // Must follow setAdapter, because the builders call mFormatAdapter.setList.
        getDialogData();

        // The old row is cleared before the new one is set, so clicking the selected row clears it
        // and sets it again and it stays selected. Example: mCurrentPos 1, click row 3: row 1
        // becomes false and is redrawn, mCurrentPos becomes 3, row 3 becomes true and is redrawn.
        mFormatAdapter.setOnItemClickListener((adapter, view, position) -> {
            FormatBean formatBean = mFormatAdapter.getItem(mCurrentPos);
            formatBean.setSelected(false);
            mFormatAdapter.notifyItemChanged(mCurrentPos);
            mCurrentPos = position;
            FormatBean currentBean = mFormatAdapter.getItem(mCurrentPos);
            currentBean.setSelected(true);
            mFormatAdapter.notifyItemChanged(mCurrentPos);
        });
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                FormatBean formatBean = mFormatAdapter.getItem(mCurrentPos);
                listener.onOptionSelected(formatBean.getName());
            }
            dismiss();
        }
    }

    /**
     * Replaces any listener set earlier.
     */
    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * @param type 0:格式  1:分辨率  2:码率  3:帧率
     */
    public void setType(int type) {
        this.type = type;
    }
}
