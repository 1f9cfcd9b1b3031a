package app.actions2;

import app.ui.callbacks.ItemBinder;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

/**
 * A one-line picker's row binder: the row shows the item's name. Kind 16, the only one built, is
 * the product edit's unit picker (ProductUnitDialogAction).
 */
public final class ItemSelectAction implements ItemBinder {
    public final int kind;

    public ItemSelectAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ListOneLine row, Object item) {
        row.setTextItem(((ProductUnitModel) item).getName());
    }
}
