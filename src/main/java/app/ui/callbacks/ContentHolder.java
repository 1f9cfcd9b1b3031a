package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of TitleContentAdapter's plain layout (mode 1). */
public final class ContentHolder extends RecyclerView.ViewHolder {
    public ContentHolder(View itemView) {
        super(itemView);
    }
}
