package app.actions2;

import app.ui.callbacks.ItemBinder;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

/**
 * A one-line picker's row binder: the row shows the item's name. Kind 12 is the sales payments'
 * branch pickers (PaymentInputDialogOpener, PickerLauncher), kind 29 the quotation input's branch
 * picker.
 */
public final class BranchBinder implements ItemBinder {
    public final int kind;

    public BranchBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ListOneLine row, Object item) {
        row.setTextItem(((BranchSelectionModel) item).getName());
    }
}
