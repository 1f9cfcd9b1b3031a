/*
 * Wraps a single item click as a no-argument function. It captures the listener, the product model
 * and its position when created. Calling invoke passes the model and position to
 * listener.onItemClicked and then returns Unit.
 */
package app.orders.adapter;

import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {
    public final int type;
    public final GenericItemWithPositionListener listener;
    public final SalesProductDetailModel model;
    public final int position;

    /**
     * Every field is final, so the action always reports the position captured when it was made,
     * even if the row later moves.
     */
    public ItemClickAction(GenericItemWithPositionListener listener, SalesProductDetailModel model, int position,
            int type) {
        this.type = type;
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // type tells which call site created the action; both report the clicked item with its position
        switch (type) {
            case 0:
                listener.onItemClicked(model, position);
                return unit;
            default:
                listener.onItemClicked(model, position);
                return unit;
        }
    }
}
