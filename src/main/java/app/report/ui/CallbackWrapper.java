/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, so the same action can
 * serve as a subscriber callback or as a mapping step. The int index given at construction picks a
 * switch branch in each method, but every branch, default included, ends by calling the stored
 * action with the incoming value. accept drops what the action returns. apply passes the action
 * and the value, with the fixed name strings, to StringResourcesKt.checkedInvoke and returns that
 * call's result. The wrapper's own fields are final, so one instance can be handed to several
 * subscriptions.
 */
package app.report.ui;

import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity;

import render.StringResourcesKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// Bridges a Kotlin function to the consumer and mapper callback interfaces.
public final class CallbackWrapper implements Consumer, Function {
    /**
     * Branch selector. Values with no case of their own, such as the 0 that SalesReportViewModel
     * passes for its error callback, fall to the default branch, which calls the action the same
     * way as the numbered ones.
     */
    public final int index;
    /**
     * The wrapped function. accept calls it directly, so a null here makes accept throw
     * NullPointerException.
     */
    public final Function1 action;

    public CallbackWrapper(int index, Function1 action) {
        this.index = index;
        this.action = action;
    }

    /**
     * Consumer side: runs the action only for its side effect, for example as the error callback
     * of a ConsumerSingleObserver, and discards its return value.
     */
    @Override public void accept(Object value) {
        switch (index) {
            case 1: { action.invoke(value); break; }
            case 2: { action.invoke(value); break; }
            case 3: { action.invoke(value); break; }
            case 4: { action.invoke(value); break; }
            case 5: { action.invoke(value); break; }
            case 6: { action.invoke(value); break; }
            case 7: { action.invoke(value); break; }
            case 8: { action.invoke(value); break; }
            case 9: { action.invoke(value); break; }
            case 10: { action.invoke(value); break; }
            case 11: { action.invoke(value); break; }
            case 12: { action.invoke(value); break; }
            case 13: { action.invoke(value); break; }
            case 14: { action.invoke(value); break; }
            case 15: { action.invoke(value); break; }
            case 16: { action.invoke(value); break; }
            case 17: { action.invoke(value); break; }
            case 18: { action.invoke(value); break; }
            case 19: { action.invoke(value); break; }
            case 20: { action.invoke(value); break; }
            case 21: { action.invoke(value); break; }
            case 22: { action.invoke(value); break; }
            case 23: { action.invoke(value); break; }
            case 24: { action.invoke(value); break; }
            case 25: { action.invoke(value); break; }
            case 26: { action.invoke(value); break; }
            case 27: { int resultCode = RequisitionHomeListActivity.DEFAULT_RESULT_CODE; action.invoke(value); break; }
            case 28: { int resultCode = RequisitionListActivity.DEFAULT_RESULT_CODE; action.invoke(value); break; }
            default: { action.invoke(value); break; }
        }
    }

    /**
     * Function side: the value becomes the action's argument through checkedInvoke, and the object
     * checkedInvoke returns is what an RxJava map operator emits downstream. A null result makes
     * RxJava's map operators fail with NullPointerException.
     */
    @Override public Object apply(Object value) {
        // Every arm, including default, yields the same checkedInvoke call, so an index outside 1
        // to 28 still maps the value rather than failing.
        return switch (index) {
            case 1 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 2 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 3 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 4 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 5 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 6 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 7 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 8 -> { int defaultValue = PurchasePaymentReceiptActivity.DEFAULT_VALUE; yield StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value); }
            case 9 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 10 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 11 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 12 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 13 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 14 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 15 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 16 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 17 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 18 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 19, 20 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 21 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 22 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 23 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 24 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 25 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 26 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 27 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            case 28 -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
            default -> StringResourcesKt.checkedInvoke(action, "$tmp0", value, "p0", value);
        };
    }
}
