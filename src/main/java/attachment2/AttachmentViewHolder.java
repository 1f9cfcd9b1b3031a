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

    /** Shows the attachment's type icon and name; a tap opens it, the delete icon removes it. */
    public final void bind(AttachmentParam item, Function1<? super AttachmentParam, Unit> onClicked, Function1<? super AttachmentParam, Unit> onDeleteClicked, AttachmentMode mode) {
        bindRow(this.view, item, onClicked, onDeleteClicked, mode);
    }

    /**
     * The row every attachment holder shows: a detail screen only opens its attachments, the
     * other modes can also remove them.
     */
    static void bindRow(View row, AttachmentParam item, Function1<? super AttachmentParam, Unit> onClicked, Function1<? super AttachmentParam, Unit> onDeleteClicked, AttachmentMode mode) {
        ((ImageView) row.findViewById(R.id.attachment_icon)).setImageResource(item.getIcon());
        ((TextView) row.findViewById(R.id.attachment_name)).setText(item.getName());
        View delete = row.findViewById(R.id.attachment_delete);
        delete.setVisibility(mode == AttachmentMode.DETAIL ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(v -> onDeleteClicked.invoke(item));
        row.setOnClickListener(v -> onClicked.invoke(item));
    }

    /** The add button under the last row, hidden where nothing can be added. */
    static void bindAdd(View row, AttachmentParam item, Function1<? super AttachmentParam, Unit> onAddClicked, boolean hidden) {
        View add = row.findViewById(R.id.attachment_add);
        add.setVisibility(hidden ? View.GONE : View.VISIBLE);
        add.setOnClickListener(v -> onAddClicked.invoke(item));
    }
}
