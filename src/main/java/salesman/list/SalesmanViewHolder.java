/*
 * Holds one salesman row of a RecyclerView: the row's view binding, whose root view is handed to
 * the base holder as the item view, and an optional click callback that is kept for the code that
 * binds the row.
 */
package salesman.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesman.databinding.ItemSalesmanBinding;

import kotlin.jvm.functions.Function1;

public final class SalesmanViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    public final Function1 clickListener;
    public final ItemSalesmanBinding binding;
    public static final int DEFAULT_POSITION = 0;

    public SalesmanViewHolder(@NonNull ItemSalesmanBinding binding, @Nullable Function1 clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
