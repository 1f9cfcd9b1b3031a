/*
 * Holds one input row's data binding, whose root view becomes the holder's item view;
 * DEFAULT_VIEW_TYPE is fixed at 0.
 */
package app.bribetia;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaInputBinding;

public final class BribeTiaItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE;
    public final ItemBribeTiaInputBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public BribeTiaItemViewHolder(ItemBribeTiaInputBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
