package attachment2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for an attachment header. selected starts false and may be changed.
 */
public final class AttachmentHeaderViewHolder extends RecyclerView.ViewHolder {
    public boolean selected;
    public final Context context;
    public final View itemView;

    public AttachmentHeaderViewHolder(Context context, View view) {
        super(view);
        this.itemView = view;
        this.context = context;
    }
}
