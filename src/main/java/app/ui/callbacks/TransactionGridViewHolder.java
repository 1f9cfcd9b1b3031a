/*
 * A RecyclerView holder that registers the root of an ItemGridDetailTransactionBinding as its item
 * view. It keeps the binding and an onClick function, which this class stores but never calls
 * itself.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemGridDetailTransactionBinding;
import kotlin.jvm.functions.Function1;

public final class TransactionGridViewHolder extends RecyclerView.ViewHolder {
    public final ItemGridDetailTransactionBinding binding;
    public final Function1 onClick;
    public static final int $stable;

    static {
        $stable = 0;
    }

    public TransactionGridViewHolder(ItemGridDetailTransactionBinding binding, Function1 onClick) {
        // The root view must be passed to super, because RecyclerView.ViewHolder takes its item
        // view in the constructor.
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
