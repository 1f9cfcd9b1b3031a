/*
 * Passes each amount string from a CurrencyEditTextNewUi to its onChanges listener if one is set.
 * Both classId branches do the same thing and return Unit.
 */
package app.ui.currency;

import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyEditTextNewUiChangeHandler implements Function1<String, Unit> {
    public final int classId;
    public final CurrencyEditTextNewUi editText;

    public CurrencyEditTextNewUiChangeHandler(CurrencyEditTextNewUi currencyEditTextNewUi, int i) {
        this.classId = i;
        this.editText = currencyEditTextNewUi;
    }

    /**
     * The string must not be null; the parameter check throws before any listener runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String obj) {
        CurrencyEditTextNewUi this$0 = this.editText;
        switch (this.classId) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The listener is fetched on every call, so replacing onChanges later takes effect
                // on the next change without rebuilding this handler.
                Function1<? super String, Unit> function1 = this$0.onChanges;
                if (function1 != null) {
                    function1.invoke(it);
                }
                return Unit.INSTANCE;
            // Every classId except 0 reaches this branch, which forwards the amount exactly as
            // case 0 does.
            default:
                String amount = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(amount, "it");
                Function1<? super String, Unit> function12 = this$0.onChanges;
                if (function12 != null) {
                    function12.invoke(amount);
                }
                return Unit.INSTANCE;
        }
    }
}
