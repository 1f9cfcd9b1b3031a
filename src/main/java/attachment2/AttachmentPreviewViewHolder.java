/*
 * RecyclerView holder for a preview attachment row: it binds the row through
 * AttachmentViewHolder.bindRow, then the add control through AttachmentViewHolder.bindAdd.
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

public final class AttachmentPreviewViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public boolean selected;
    public final Context context;

    public AttachmentPreviewViewHolder(Context context, View view) {
        super(view);
        this.itemView = view;
        this.context = context;
    }

    /** A list of one: the row and, unless the footer is hidden, the add button. */
    public final void bind(AttachmentParam item, int itemCount, Function1<? super AttachmentParam, Unit> onClicked, Function1<? super AttachmentParam, Unit> onDeleteClicked,
            Function1<? super AttachmentParam, Unit> onAddClicked, AttachmentMode mode, boolean hideFooter) {
        AttachmentViewHolder.bindRow(this.itemView, item, onClicked, onDeleteClicked, mode);
        // The flag is true when hideFooter is set or mode is the AttachmentMode.DETAIL object:
        // hideFooter false with DETAIL gives true, hideFooter true with any mode gives true, and
        // only hideFooter false with another mode gives false.
        AttachmentViewHolder.bindAdd(this.itemView, item, onAddClicked, hideFooter || mode == AttachmentMode.DETAIL);
    }
}
