/*
 * Wraps a choice from the quotation processing sheet as a no-argument Kotlin function: invoke()
 * passes the code "SO" or "SI" to the sheet's click listener, depending on actionId, and then
 * dismisses the sheet.
 */
package app.quotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionAction implements Function0 {
    // 0 picks "SO", anything else picks "SI".
    public final int actionId;
    public final QuotationProcessingBottomSheet sheet;

    public DialogOptionAction(QuotationProcessingBottomSheet quotationProcessingBottomSheet, int i) {
        this.actionId = i;
        this.sheet = quotationProcessingBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke() always returns Unit.INSTANCE, as a Kotlin () -> Unit expects, so callers use it
        // only for its side effects.
        Unit unit = Unit.INSTANCE;
        QuotationProcessingBottomSheet quotationProcessingBottomSheet = this.sheet;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(quotationProcessingBottomSheet, "this$0");
                // The listener runs first and dismiss() second, so the choice is delivered while
                // the sheet is still showing.
                quotationProcessingBottomSheet.getClickListener().invoke("SO");
                quotationProcessingBottomSheet.dismiss();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(quotationProcessingBottomSheet, "this$0");
                quotationProcessingBottomSheet.getClickListener().invoke("SI");
                quotationProcessingBottomSheet.dismiss();
                return unit;
        }
    }
}
