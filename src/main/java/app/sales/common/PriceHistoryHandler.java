package app.sales.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

/**
 * Price history sheet callbacks:
 * - [kind=0] Post the picked price history to the view model and close the sheet
 * - [kind=1] Show the loaded price history list
 */
public final class PriceHistoryHandler implements Function1<Object, Object> {

    public final int kind;
    public final PriceHistorySheet owner;

    public PriceHistoryHandler(PriceHistorySheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        PriceHistorySheet p = this.owner;

        switch (kind) {
            case 0: {
                // The pick is wrapped in an Event and set on the view model before dismiss(), so
                // the selection is already posted when the sheet closes.
                PriceHistoryModel item = (PriceHistoryModel) arg;
                p.getViewModel().getSelectedPriceHistory().setValue(new Event<>(item));
                p.dismiss();
                return result;
            }
            default: {
                // Every kind other than 0 lands here and casts the argument to List, so any other
                // argument type throws ClassCastException.
                List items = (List) arg;
                p.priceHistoryListAdapter.submitItems(items);
                return result;
            }
        }
    }
}
