/*
 * RecyclerView holder for an attachment list row that draws the row with
 * AttachmentViewHolder.bindRow and then passes the add callback to AttachmentViewHolder.bindAdd.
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

public final class AttachmentListViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public boolean selected;
    public final Context context;

    public AttachmentListViewHolder(Context context, View view) {
        super(view);
        this.itemView = view;
        this.context = context;
    }

    /** The last row of a list that can still grow offers the add button, except on a detail screen. */
    public final void bind(AttachmentParam item, int itemCount, Function1<? super AttachmentParam, Unit> onClicked, Function1<? super AttachmentParam, Unit> onDeleteClicked,
            Function1<? super AttachmentParam, Unit> onAddClicked, AttachmentMode mode) {
        AttachmentViewHolder.bindRow(this.itemView, item, onClicked, onDeleteClicked, mode);
        // The last argument is mode == AttachmentMode.DETAIL, a reference comparison: it is true
        // only when mode is that exact object, so any other mode, a null one included, gives
        // false.
        AttachmentViewHolder.bindAdd(this.itemView, item, onAddClicked, mode == AttachmentMode.DETAIL);
    }
}
