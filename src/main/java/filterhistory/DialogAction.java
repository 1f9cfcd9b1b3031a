/*
 * Zero-argument callback for FilterHistoryTransactionBottomSheet whose behaviour depends on kind.
 * Kind 0 hands the current fromDate and toDate to the sheet's owner callback and then dismisses
 * the sheet. Any other kind reports the EXTRA_FLAG_HISTORY_PER_BRANCH argument, which is false
 * when the sheet has no arguments or the key is absent.
 */
package filterhistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAction implements Function0 {
    public final int kind;
    public final FilterHistoryTransactionBottomSheet dialog;

    public DialogAction(int kind, FilterHistoryTransactionBottomSheet dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        FilterHistoryTransactionBottomSheet dialog = this.dialog;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                Object fromDate = dialog.getViewModel().fromDate.getValue();
                Object toDate = dialog.getViewModel().toDate.getValue();
                dialog.owner.invoke(fromDate, toDate);
                // Dismissal follows the callback, so owner receives the dates while the sheet is
                // still showing.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BaseBundle arguments = dialog.getArguments();
                // This branch returns a boxed Boolean rather than Unit, so callers of the other
                // kinds must cast the result.
                return arguments != null ? arguments.getBoolean("EXTRA_FLAG_HISTORY_PER_BRANCH", false) : false;
            }
        }
    }
}
