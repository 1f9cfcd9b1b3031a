package app.actions2;

import app.ui.callbacks.ItemBinder;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

/**
 * A one-line picker's row binder: the row shows the item's name. Kind 19 is the product input's
 * unit picker (UnitPickerAction), kind 16 the product edit's (ProductUnitDialogAction).
 */
public final class UnitSelectionAction implements ItemBinder {
    public final int kind;

    public UnitSelectionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ListOneLine row, Object item) {
        row.setTextItem(((ProductUnitModel) item).getName());
    }
}
