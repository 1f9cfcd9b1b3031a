package attachment2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for an attachment list entry. selected starts false and may be changed.
 */
public final class AttachmentListViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public boolean selected;
    public final Context context;

    public AttachmentListViewHolder(Context context, View view) {
        super(view);
        this.itemView = view;
        this.context = context;
    }
}
