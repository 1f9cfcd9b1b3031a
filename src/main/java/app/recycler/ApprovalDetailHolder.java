/*
 * Holds one inflated ItemApprovalDetailBinding row together with a Function1 listener that users
 * of the holder can call. The binding's root view becomes the holder's itemView.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalDetailBinding;
import kotlin.jvm.functions.Function1;

public final class ApprovalDetailHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemApprovalDetailBinding binding;

    public final Function1 listener;

    public ApprovalDetailHolder(ItemApprovalDetailBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
