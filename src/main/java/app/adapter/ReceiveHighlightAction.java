/*
 * Zero-argument Kotlin function that, when invoked, hands the item's detail serial number to the
 * onHighLightClicked callback and returns Unit. Both switch branches make the same call, so kind 0
 * and any other kind affect the callback the same way.
 */
package app.adapter;

import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReceiveHighlightAction implements Function0 {
    public final int kind;
    public final Function1 onHighLightClicked;
    public final ReceiveDetailItem model;

    /**
     * The parameters arrive in the order kind, item, callback; the fields are stored in a
     * different order.
     */
    public ReceiveHighlightAction(int i, ReceiveDetailItem receiveDetailItem, Function1 function1) {
        this.kind = i;
        this.onHighLightClicked = function1;
        this.model = receiveDetailItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onHighLightClicked = this.onHighLightClicked;
                ReceiveDetailItem model = this.model;
                // A null item or callback passed to the constructor surfaces here as a
                // NullPointerException, because nothing checks for it earlier.
                onHighLightClicked.invoke(model.getDetailSerialNumber());
                return Unit.INSTANCE;
            }
            default: {
                int i = ReceiveMoreProductViewHolder.viewType;
                Function1 onHighLightClicked2 = this.onHighLightClicked;
                ReceiveDetailItem model2 = this.model;
                onHighLightClicked2.invoke(model2.getDetailSerialNumber());
                return Unit.INSTANCE;
            }
        }
    }
}
