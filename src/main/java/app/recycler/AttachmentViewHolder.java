/*
 * Wraps an attachment row's generated view binding as a RecyclerView view holder, passing the
 * binding's root view to the superclass and keeping the binding and a Context for later binding
 * code.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalAttachmentNormalBinding;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    /**
     * The constructor never sets this field, so it stays null until outside code assigns it.
     */
    public Bitmap bitmap;
    public final ItemApprovalAttachmentNormalBinding binding;
    public final Context context;

    public AttachmentViewHolder(ItemApprovalAttachmentNormalBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
