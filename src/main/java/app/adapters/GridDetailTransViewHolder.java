/*
 * Holds one inflated grid-detail row; GridDetailTransAdapter casts each holder to this type and
 * sets the item and both text views' gravity through the binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemGridDetailTransBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : GridDetailTransViewHolder
 * Type         : ViewHolder
 */

public final class GridDetailTransViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemGridDetailTransBinding binding;

    public GridDetailTransViewHolder(@NotNull ItemGridDetailTransBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
