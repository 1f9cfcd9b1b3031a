package app.actions2;

import app.ui.callbacks.ItemBinder;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;

/**
 * A one-line picker's row binder for the requisition input's pickers, chosen by kind: 5 a branch
 * row, 6 a project row; the row shows the item's name.
 */
public final class ItemTextMapper implements ItemBinder {
    public final int kind;

    public ItemTextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ListOneLine row, Object item) {
        if (kind == 5) {
            row.setTextItem(((BranchSelectionModel) item).getName());
        } else {
            row.setTextItem(((ProjectModel) item).getName());
        }
    }
}
