/*
 * Lists DetailSerialNumber entries with one of two row layouts chosen per item. An snType of
 * "UNIQUE" gives view type 1 and a ComponentListViewHolder; any other value, null included, gives
 * type 2 and a ProdComponentListViewHolder. onCreateViewHolder inflates the layout for the type,
 * and onBindViewHolder finds the holder by its class and sets the item as its model. The caller
 * supplies the diff callback at construction, and DIFF_CALLBACK is a shared ready-made instance.
 */
package app.serialnumber2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.attachment.AttachmentDiffCallback;

import com.velsalia.mobile.component.databinding.ItemSerialNumberComponentListBinding;
import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentListBinding;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;

public final class DetailSerialNumberAdapter extends ListAdapter<DetailSerialNumber, RecyclerView.ViewHolder> {
    public static final AttachmentDiffCallback DIFF_CALLBACK = new AttachmentDiffCallback(6);

    @Override
    public final int getItemViewType(int position) {
        // Objects.equals tolerates a null snType, so such an item falls to type 2.
        return Objects.equals(((DetailSerialNumber) getItem(position)).getSnType(), "UNIQUE") ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder holder2 = holder;
        // The holder's class decides which binding receives the item, so this matches the types
        // produced by onCreateViewHolder.
        DetailSerialNumber it = (DetailSerialNumber) getItem(position);
        ComponentListViewHolder viewHolder = holder2 instanceof ComponentListViewHolder ? (ComponentListViewHolder) holder2 : null;
        if (viewHolder != null) {
            ItemSerialNumberComponentListBinding binding = viewHolder.binding;
            binding.setModel(it);
            // Applies the new model at once, so a recycled row shows this item's data before it is
            // drawn.
            binding.executePendingBindings();
            return;
        }
        ProdComponentListViewHolder viewHolder2 = holder2 instanceof ProdComponentListViewHolder ? (ProdComponentListViewHolder) holder2 : null;
        if (viewHolder2 != null) {
            ItemSerialNumberProdComponentListBinding binding2 = viewHolder2.binding;
            binding2.setModel(it);
            binding2.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 builds the production layout, which matches getItemViewType's 2.
        if (viewType == 1) {
            int i = ComponentListViewHolder.defaultId;
            LayoutInflater r = LayoutInflater.from(parent.getContext());
            ItemSerialNumberComponentListBinding binding = ItemSerialNumberComponentListBinding.inflate(r, parent, false);
            return new ComponentListViewHolder(binding);
        } else {
            int i2 = ProdComponentListViewHolder.defaultId;
            LayoutInflater r2 = LayoutInflater.from(parent.getContext());
            ItemSerialNumberProdComponentListBinding binding3 = ItemSerialNumberProdComponentListBinding.inflate(r2, parent, false);
            return new ProdComponentListViewHolder(binding3);
        }
    }

    /**
     * ListAdapter uses this callback to diff each submitted list against the current one.
     */
    public DetailSerialNumberAdapter(DiffUtil.ItemCallback differConfig) {
        super(differConfig);
    }
}
