/*
 * Wraps a callback and a PrepaidActivation into a no-argument function that passes that item to
 * the callback and returns Unit, so a click can be reported without the listener needing the item.
 */
package app.ui.adapter;

import app.prepaid.PrepaidActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionCallback implements Function0<Object> {
    // 0 forwards a check change, any other value a coupon click
    public final int action;
    public final Function1 callback;
    public final PrepaidActivation item;

    public ItemActionCallback(Function1 function1, PrepaidActivation prepaidActivation, int i) {
        this.action = i;
        this.callback = function1;
        this.item = prepaidActivation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        PrepaidActivation prepaidActivation = this.item;
        Function1 function1 = this.callback;
        // Either branch calls the same stored callback with the item; which event it reports
        // depends only on the callback the caller supplied.
        switch (i) {
            case 0:
                function1.invoke(prepaidActivation);
                break;
            default:
                function1.invoke(prepaidActivation);
                break;
        }
        return unit;
    }
}
