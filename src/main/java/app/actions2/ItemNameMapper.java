package app.actions2;

import app.ui.callbacks.ItemBinder;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

/**
 * A one-line picker's row binder for the product search's filters, chosen by kind: 20 a warehouse
 * row, 21 a product category row; the row shows the item's name.
 */
public final class ItemNameMapper implements ItemBinder {
    public final int kind;

    public ItemNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ListOneLine row, Object item) {
        if (kind == 20) {
            row.setTextItem(((ProductWarehouseListModel) item).name);
        } else {
            row.setTextItem(((GenericIdAndNameModel) item).getName());
        }
    }
}
