/*
 * Holds an attachment header row's binding, the Context it was created with, and a mutable
 * attachmentBitmap field.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalAttachmentHeaderBinding;

public final class AttachmentHeaderHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final Context context;

    public final ItemApprovalAttachmentHeaderBinding binding;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public Bitmap attachmentBitmap;

    public AttachmentHeaderHolder(ItemApprovalAttachmentHeaderBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
