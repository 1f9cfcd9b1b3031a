/*
 * Holds the data binding of one process-history row together with a callback that takes an Object
 * and returns Unit. The static create method inflates the row layout for a parent and wraps the
 * view in its binding, so callers get a ready holder without inflating it themselves.
 */
package app.correction.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.databinding.ItemProcessHistoryComponentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ProcessHistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    @NotNull
    public final ItemProcessHistoryComponentBinding binding;

    public final Function1<Object, Unit> listener;

    public ProcessHistoryViewHolder(@NotNull ItemProcessHistoryComponentBinding binding, Function1<Object, Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates one process-history row for the parent list; the row reports taps to listener. */
    public static ProcessHistoryViewHolder create(Function1<Object, Unit> listener, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches row views itself; parent only
        // supplies the context and layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process_history_component, parent, false);
        return new ProcessHistoryViewHolder(ItemProcessHistoryComponentBinding.bind(view), listener);
    }
}
