/*
 * Keeps a purchase search row's binding and its GenericLastSearchListener for the code that binds
 * the row; the binding's root becomes the item view.
 */
package app.purchase.search;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemLastSearchPurchaseBinding;
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Viewholder for a last search purchase item.
 */
public final class LastSearchPurchaseViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final ItemLastSearchPurchaseBinding binding;

    public final GenericLastSearchListener listener;

    public LastSearchPurchaseViewHolder(ItemLastSearchPurchaseBinding binding, GenericLastSearchListener listener) {
        super(binding.getRoot());
        // The check runs after super, so a null listener throws before either field is set.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }
}
