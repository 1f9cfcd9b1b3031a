package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemGridDetailTransSalesBinding;
import kotlin.jvm.functions.Function0;

/**
 * Class        : GridDetailTransSalesViewHolder
 * Type         : ViewHolder
 */

public final class GridDetailTransSalesViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemGridDetailTransSalesBinding binding;
    public final Function0 listener;

    /**
     * Unlike most holders here it has no null annotations. The binding must still be non-null
     * because getRoot() is called on it.
     */
    public GridDetailTransSalesViewHolder(ItemGridDetailTransSalesBinding binding, Function0 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
