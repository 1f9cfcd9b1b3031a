package attachment2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for an attachment item. selected starts false and may be changed later.
 */
public final class AttachmentItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public boolean selected;
    public final Context context;

    public AttachmentItemViewHolder(Context context, View view) {
        super(view);
        this.itemView = view;
        this.context = context;
    }
}
