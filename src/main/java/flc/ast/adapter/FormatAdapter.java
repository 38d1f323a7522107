/*
 * Binds FormatBean items into the format-style row layout. Each row shows the item's name, and the
 * selected entry is marked by its background and text color.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ItemRvFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FormatAdapter extends BaseDBRVAdapter<FormatBean, ItemRvFormatStyleBinding> {

    public FormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, FormatBean item) {
        super.convert(holder, item);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // look of the item it showed before. The colors change only when the row is bound again.
        if (item.isSelect()) {
            dataBinding.viewBg.setBackgroundColor(Color.parseColor("#F3F3F3"));
            dataBinding.tvName.setTextColor(Color.parseColor("#0C0E12"));
        } else {
            dataBinding.viewBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // This is the same dark color with a 0x4D alpha, about 30% opacity, so unselected
            // names look faded against the white background.
            dataBinding.tvName.setTextColor(Color.parseColor("#4D0C0E12"));
        }
    }
}
