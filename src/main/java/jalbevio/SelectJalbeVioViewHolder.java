/*
 * Binds one order row in the selection list and reports taps on it to the listener given at
 * construction.
 */
package jalbevio;

import androidx.recyclerview.widget.RecyclerView;

import app.address.JalbeVioListUiModel;
import com.velsalia.mobile.alpha.garredex.databinding.ItemSelectJalbeVioListBinding;
import kotlin.jvm.functions.Function1;

public final class SelectJalbeVioViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectJalbeVioListBinding binding;
    public final Function1 listener;
    public final static int VIEW_TYPE = 0;

    public SelectJalbeVioViewHolder(
            ItemSelectJalbeVioListBinding binding,
            Function1 listener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Shows the order and hands it to the listener when the row is tapped. */
    public final void bind(JalbeVioListUiModel item) {
        binding.setItem(item);
        // The click handler captures this item, so a recycled row reports the order it was most
        // recently bound to.
        binding.getRoot().setOnClickListener(view -> listener.invoke(item));
        // Runs the pending data binding now instead of on the next frame, so the row shows the new
        // order before it is drawn.
        binding.executePendingBindings();
    }
}
