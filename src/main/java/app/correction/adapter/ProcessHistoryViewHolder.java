package app.correction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemProcessHistoryComponentBinding;

import listener.ProcessHistoryListener;

import org.jetbrains.annotations.NotNull;

public final class ProcessHistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    @NotNull
    public final ItemProcessHistoryComponentBinding binding;

    public final ProcessHistoryListener listener;

    /**
     * The listener is stored without a null check and may be null; a null binding fails at
     * getRoot().
     */
    public ProcessHistoryViewHolder(@NotNull ItemProcessHistoryComponentBinding binding, ProcessHistoryListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
