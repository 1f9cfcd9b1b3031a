/*
 * Shows a list of selectable number items in a RecyclerView. Submitted lists are diffed through
 * the shared ItemDiffCallback. Each row is inflated into a SelectNumberViewHolder that carries the
 * click callback, and binding attaches a check-change listener built from that holder and its
 * item.
 */
package app.bribetia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemNumberSelectBinding;
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectNumberAdapter extends ListAdapter {
    /**
     * Created once and shared by every instance of this adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);
    public final Function2 onClicked;

    /**
     * The adapter keeps onClicked, which takes the item and an Integer, and hands it to each
     * holder it creates.
     */
    public SelectNumberAdapter(Function2<SelectNumberItemListUiModel, Integer, Unit> onClicked) {
        super(DIFF_CALLBACK);
        this.onClicked = onClicked;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectNumberViewHolder holder = (SelectNumberViewHolder) viewHolder;
        SelectNumberItemListUiModel item = (SelectNumberItemListUiModel) getItem(position);
        ItemNumberSelectBinding binding = holder.binding;
        binding.setItem(item);
        // A new listener is built on every bind and replaces the previous one, so a recycled row
        // reports the item now bound to it, not an earlier one.
        NumberCheckedChangeListener listener = new NumberCheckedChangeListener(holder, item, 0);
        binding.checkBox.setOnCheckedChangeListener(listener);
        // Applies the pending binding at once, so the row shows the new item before it is laid
        // out.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Function2 onClicked = this.onClicked;
        ItemNumberSelectBinding binding = ItemNumberSelectBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new SelectNumberViewHolder(binding, onClicked);
    }
}
