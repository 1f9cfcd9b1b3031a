package attachment2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * This holds one attachment item view and its context. pendingUpdate starts false.
 */
public final class AttachmentViewHolder extends ViewHolder {
    public static final int viewType = 0;
    public boolean pendingUpdate;
    public final Context context;
    public final View view;

    public AttachmentViewHolder(Context context, View view) {
        super(view);
        this.view = view;
        this.context = context;
    }
}
