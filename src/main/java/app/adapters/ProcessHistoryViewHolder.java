/*
 * Keeps a process-history row's generated binding and a one-argument callback returning Unit, so
 * an adapter binding the row can reach both; the holder itself never invokes the callback.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemProcessHistoryBinding;

import kotlin.jvm.functions.Function1;

/**
 * ViewHolder for ProcessHistory.
 *
 * @property binding     The item_process_history.xml binding.
 */
public final class ProcessHistoryViewHolder extends ViewHolder {

    /** View container. */
    public final ItemProcessHistoryBinding binding;

    /** Callback held by this holder. */
    public final Function1<Object, kotlin.Unit> callback;

    public static final int viewType = 0;

    public ProcessHistoryViewHolder(
            ItemProcessHistoryBinding binding,
            Function1<Object, kotlin.Unit> callback
    ) {
        // The binding's root becomes itemView, the view RecyclerView measures and reuses, so the
        // binding must be inflated first.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
