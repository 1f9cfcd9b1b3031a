/*
 * Builds and binds one sales grid-detail row: create inflates the layout and pairs it with a
 * no-argument callback, and bind shows a GenericIdAndNameModel and makes a tap on the row run that
 * callback. Because the callback takes no arguments, it cannot tell which row or item was tapped.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemGridDetailTransSalesBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import kotlin.jvm.functions.Function0;

/**
 * Class        : GridDetailTransSalesViewHolder
 * Type         : ViewHolder
 */

public final class GridDetailTransSalesViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemGridDetailTransSalesBinding binding;
    /**
     * A raw Function0; it is invoked with no arguments and its result is ignored.
     */
    public final Function0 listener;

    public GridDetailTransSalesViewHolder(ItemGridDetailTransSalesBinding binding, Function0 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates a row (item_grid_detail_trans_sales) into the parent without attaching it. */
    public static GridDetailTransSalesViewHolder create(ViewGroup parent, Function0 listener) {
        ItemGridDetailTransSalesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), 2131559133, parent, false);
        return new GridDetailTransSalesViewHolder(binding, listener);
    }

    /** Shows the item; a tap anywhere on the row runs the shared listener. */
    public void bind(GenericIdAndNameModel item) {
        binding.setGenericIdAndName(item);
        // Set again on every bind, replacing the previous listener, so a recycled row never runs
        // two of them.
        binding.getRoot().setOnClickListener(view -> listener.invoke());
        binding.executePendingBindings();
    }
}
