/*
 * View holder for one dashboard menu row: the binding's root becomes the holder's item view, and
 * the binding and click handler are kept so that whoever binds the row can use them.
 */
package dashboard;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemDashboardMenuBinding;

/**
 * @property binding ItemDashboardMenuBinding
 * @property clickListener function to handle click event
 * */
public final class MenuViewHolder extends RecyclerView.ViewHolder {

    public final Function1 clickListener;
    public final ItemDashboardMenuBinding binding;
    public static final int defaultPosition = 0;

    public MenuViewHolder(ItemDashboardMenuBinding binding, Function1 clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
