/*
 * Row holder for the owing list: it binds one PurchaseOwingModel to an ItemPurchaseOwingBinding
 * and forwards row taps.
 */
package purchase.owing;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOwingBinding;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class OwingItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE;
    public final ItemPurchaseOwingBinding binding;

    static {
        ITEM_TYPE = 0;
    }

    public OwingItemViewHolder(ItemPurchaseOwingBinding binding) {
        // The binding's root view becomes the holder's item view, so the binding must be inflated
        // before the holder is built.
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Shows the vendor's owing in the row; a tap on the row hands the model to the listener.
     */
    public final void bind(PurchaseOwingModel item, GenericItemClickListener listener) {
        binding.setPurchaseOwingModel(item);
        binding.owingRow.setOnClickListener(view -> listener.onItemClicked(item));
        // Applies the new model at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }
}
