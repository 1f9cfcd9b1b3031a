/*
 * Shows DetailContactModel entries with two row layouts. The item at position 0 uses
 * ItemOtherContactDetailBinding in an OtherContactHolder, and every later item uses
 * ItemOtherContactDetailContentBinding in an OtherContactContentHolder. getItemViewType picks 1 or
 * 2, onCreateViewHolder inflates according to that number, and onBindViewHolder tells the holders
 * apart by class and sets the same contact model on either.
 */
package app.customer.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.recycler.ModelDiffCallback;

import com.velsalia.mobile.alpha.customer.databinding.ItemOtherContactDetailBinding;
import com.velsalia.mobile.alpha.customer.databinding.ItemOtherContactDetailContentBinding;
import com.velsalia.mobile.core.repository.customer.model.DetailContactModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtherContactAdapter extends ListAdapter<DetailContactModel, RecyclerView.ViewHolder> {

    public OtherContactAdapter(@NotNull DiffUtil.ItemCallback<DetailContactModel> differ) {
        super(differ);
    }

    public static final ModelDiffCallback<DetailContactModel> DIFF_CALLBACK = new ModelDiffCallback<>(22);

    /**
     * @param position
     * The position to query.
     */
    @Override
    public int getItemViewType(int position) {
       // For three contacts the types are 1, 2, 2, so only the first row gets the detail layout.
       return position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DetailContactModel item = getItem(position);
        if (holder instanceof OtherContactHolder) {
            // A null item fails here with a NullPointerException instead of binding an empty row.
            Intrinsics.checkNotNull(item);
            ((OtherContactHolder) holder).binding.setContactModel(item);
            ((OtherContactHolder) holder).binding.executePendingBindings();
        } else if (holder instanceof OtherContactContentHolder) {
            Intrinsics.checkNotNull(item);
            ((OtherContactContentHolder) holder).binding.setContactModel(item);
            ((OtherContactContentHolder) holder).binding.executePendingBindings();
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 1, not only 2, gets the content layout.
        if (viewType == 1) {
            // attachToParent is false because RecyclerView adds the row view itself.
            ItemOtherContactDetailBinding binding = ItemOtherContactDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new OtherContactHolder(binding);
        } else {
            ItemOtherContactDetailContentBinding binding = ItemOtherContactDetailContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new OtherContactContentHolder(binding);
        }

    }
}
