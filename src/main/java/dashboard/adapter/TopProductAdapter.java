/*
 * RecyclerView list adapter that inflates a top-product row for each item and binds a
 * TopProductUiModel into it. Items are compared by the diff callback passed to the constructor,
 * and DIFF_CALLBACK is one ready to pass in. The model's position picks a leading icon for ranks 1
 * to 3 only.
 */
package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.amount.TopProductUiModel;
import app.attachment.AttachmentDiffCallback;

import com.velsalia.mobile.dashboard.databinding.ItemTopProductBinding;

public final class TopProductAdapter extends ListAdapter {
    public static final AttachmentDiffCallback DIFF_CALLBACK = new AttachmentDiffCallback(9);

    public TopProductAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is not attached here because RecyclerView adds it itself, and attaching it twice
        // would fail.
        ItemTopProductBinding binding = ItemTopProductBinding.inflate(inflater, viewGroup, false);
        return new TopProductViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopProductViewHolder topProductViewHolder = (TopProductViewHolder) viewHolder;
        TopProductUiModel topProductUiModel = (TopProductUiModel) getItem(position);
        // A null item leaves the row showing whatever it was last bound to.
        if (topProductUiModel != null) {
            ItemTopProductBinding binding = topProductViewHolder.binding;
            binding.setTopProduct(topProductUiModel);
            int rank = topProductUiModel.position;
            // Ranks 1 to 3 get their own drawable, all others none
            int rankIcon = rank != 1 ? rank != 2 ? rank != 3 ? 0 : 2131231915 : 2131231914 : 2131231913;
            // The value 0 means no drawable, so a reused row that last showed rank 1 loses that
            // icon when it is bound to rank 5.
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(rankIcon, 0, 0, 0);
            // Applies the binding right away rather than on the next frame, so the row is measured
            // with its new content.
            binding.executePendingBindings();
        }
    }
}
