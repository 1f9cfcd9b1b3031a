/*
 * Keeps one detail-row binding for a RecyclerView and passes its root view to the ViewHolder base,
 * so the adapter can reach the row's views through binding.
 */
package app.brabedex;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexDetailBinding;

/**
 * ViewHolder untuk item detail hasil opname.
 * Layout: item_opname_result_detail.xml
 */
public final class BrabeDexDetailViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final ItemBrabeDexDetailBinding binding;

    public BrabeDexDetailViewHolder(ItemBrabeDexDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
