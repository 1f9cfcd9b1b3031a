/*
 * RecyclerView holder for an attachment header row that keeps its context and row view and draws
 * the row through the shared AttachmentViewHolder.bindRow, as the item holder does.
 */
package attachment2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import attachment.AttachmentMode;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentHeaderViewHolder extends RecyclerView.ViewHolder {
    public boolean selected;
    public final Context context;
    public final View itemView;

    public AttachmentHeaderViewHolder(Context context, View view) {
        super(view);
        // This field hides RecyclerView.ViewHolder's own itemView; both refer to the view passed
        // to super, so bindRow gets the same row either way.
        this.itemView = view;
        this.context = context;
    }

    public final void bind(AttachmentParam item, Function1<? super AttachmentParam, Unit> onClicked, Function1<? super AttachmentParam, Unit> onDeleteClicked, AttachmentMode mode, boolean hideFooter) {
        AttachmentViewHolder.bindRow(this.itemView, item, onClicked, onDeleteClicked, mode);
    }
}
