package render;

import app.ui.callbacks.ItemBinder;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;

/**
 * A one-line picker's row binder, chosen by kind: 0 a payment term row (its shown name), 1 a
 * project row, 3 a branch row of the branch report; the row shows the item's name.
 */
public final class AnimatedBarRenderer implements ItemBinder {
    public final int kind;

    public AnimatedBarRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ListOneLine row, Object item) {
        switch (kind) {
            case 0:
                row.setTextItem(((PaymentTermModel) item).getConvertName());
                return;
            case 1:
                row.setTextItem(((ProjectModel) item).getName());
                return;
            default:
                row.setTextItem(((GenericIdAndNameModel) item).getName());
        }
    }
}
