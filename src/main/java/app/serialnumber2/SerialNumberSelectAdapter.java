/*
 * Shows selectable serial numbers, with a row layout chosen by the adapter's serialType rather
 * than by each item. When serialType is "UNIQUE", every row is type 1 with a
 * UniqueSerialViewHolder; otherwise every row is type 2 with a ProductionSerialViewHolder. The
 * two-argument onClicked given at construction is stored in each holder as it is created. On bind,
 * the item goes into the binding, a new checkbox listener is attached, and the pending bindings
 * run at once.
 */
package app.serialnumber2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.attachment.AttachmentDiffCallback;
import app.bribetia.adapter.SelectItemCheckedListener;

import com.velsalia.mobile.component.databinding.ItemSerialNumberSelectBinding;
import com.velsalia.mobile.component.databinding.ItemSerialNumberSelectProductionBinding;
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;
import kotlin.jvm.functions.Function2;

public final class SerialNumberSelectAdapter extends ListAdapter<SelectSerialNumberItemListUiModel, RecyclerView.ViewHolder> {
    /**
     * One diff callback instance is shared by every adapter of this class.
     */
    public static final AttachmentDiffCallback DIFF_CALLBACK = new AttachmentDiffCallback(4);

    public final String serialType;
    public final Function2 onClicked;

    public SerialNumberSelectAdapter(String serialType, Function2 onClicked) {
        super(DIFF_CALLBACK);
        this.serialType = serialType;
        this.onClicked = onClicked;
    }

    @Override
    public final int getItemViewType(int position) {
        // The result depends only on serialType, so one list never mixes layouts; for example, a
        // null serialType makes every row type 2.
        return Objects.equals(this.serialType, "UNIQUE") ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder holder2 = holder;
        SelectSerialNumberItemListUiModel it = (SelectSerialNumberItemListUiModel) getItem(position);
        UniqueSerialViewHolder viewHolder = holder2 instanceof UniqueSerialViewHolder ? (UniqueSerialViewHolder) holder2 : null;
        if (viewHolder != null) {
            ItemSerialNumberSelectBinding binding = viewHolder.binding;
            binding.setItem(it);
            // A new listener is attached on every bind, replacing the recycled row's old one, so
            // checkbox changes refer to the current item; the last argument is 2 here and 1 for
            // production rows.
            binding.checkBox.setOnCheckedChangeListener(new SelectItemCheckedListener(viewHolder, it, 2));
            binding.executePendingBindings();
        } else {
            ProductionSerialViewHolder viewHolder2 = holder2 instanceof ProductionSerialViewHolder ? (ProductionSerialViewHolder) holder2 : null;
            if (viewHolder2 != null) {
                ItemSerialNumberSelectProductionBinding binding = viewHolder2.binding;
                binding.setItem(it);
                binding.checkBox.setOnCheckedChangeListener(new SelectItemCheckedListener(viewHolder2, it, 1));
                // Runs the bindings immediately, so the recycled row shows the new item before it
                // is drawn.
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 builds a production row, which matches getItemViewType's 2.
        if (viewType == 1) {
            int i = UniqueSerialViewHolder.defaultId;
            // The callback is captured when the holder is created and stays with it across
            // rebinds.
            Function2 onClicked = this.onClicked;
            LayoutInflater r = LayoutInflater.from(parent.getContext());
            ItemSerialNumberSelectBinding binding = ItemSerialNumberSelectBinding.inflate(r, parent, false);
            return new UniqueSerialViewHolder(binding, onClicked);
        } else {
            int i2 = ProductionSerialViewHolder.defaultId;
            Function2 onClicked2 = this.onClicked;
            LayoutInflater r2 = LayoutInflater.from(parent.getContext());
            ItemSerialNumberSelectProductionBinding binding2 = ItemSerialNumberSelectProductionBinding.inflate(r2, parent, false);
            return new ProductionSerialViewHolder(binding2, onClicked2);
        }
    }
}
