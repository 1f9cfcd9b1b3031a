package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of TitleContentAdapter's arrow layout (mode 0). */
public final class ContentArrowHolder extends RecyclerView.ViewHolder {
    public ContentArrowHolder(View itemView) {
        super(itemView);
    }
}
