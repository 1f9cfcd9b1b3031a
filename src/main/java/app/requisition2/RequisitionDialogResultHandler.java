/*
 * Single-argument observers for the RequisitionDetailOtherSheet that relay view-model output to
 * printing and sharing. Connection errors and print jobs go to the sheet's PrintBroker, a loading
 * flag toggles a progress dialog, and a loaded detail is shared by one of two channels. kind picks
 * the branch and fixes the expected payload type. Branches that use the broker do nothing when
 * getPrintBroker returns null.
 */
package app.requisition2;

import android.content.Context;

import app.bitmap.PrintDocumentBuilder;
import app.bitmap2.BitmapHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.ui.RequisitionDetailUiModel;
import app.printer2.PrintBroker;
import app.ui.base.ErrorDialogHelper;

/**
 * kind, set once in the constructor, chooses among six branches; each one validates the sheet with
 * Intrinsics before use, and most also validate the payload.
 */
public final class RequisitionDialogResultHandler implements Function1 {
    public final int kind;
    public final RequisitionDetailOtherSheet dialog;

    public RequisitionDialogResultHandler(RequisitionDetailOtherSheet a, int k) {
        this.kind = k;
        this.dialog = a;
    }

    @Override public Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        RequisitionDetailOtherSheet a = this.dialog;
        switch (k) {
            case 0: {
                Throwable throwable = (Throwable)p0;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                PrintBroker printBroker = a.getPrintBroker();
                // With no broker, the connection error is dropped and no dialog appears.
                if (printBroker != null) {
                    printBroker.showConnectError(throwable);
                }
                return unit;
            }
            case 1: {
                // Unboxes the flag; true shows a loading dialog with a resource string, and false
                // clears dialogs and also closes the sheet, so finishing a load ends the menu.
                boolean b = (Boolean)p0;
                Intrinsics.checkNotNullParameter(a, "this$0");
                if (b) {
                    String string = a.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog(a, string, 2);
                } else {
                    a.resetDialogs();
                    a.dismiss();
                }
                return unit;
            }
            case 2: {
                RequisitionDetailUiModel result = (RequisitionDetailUiModel)p0;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // Kinds 2 and 3 share the same detail through shareRequisition, with SHARE_WA and
                // SHARE respectively.
                a.shareRequisition(result, "SHARE_WA");
                return unit;
            }
            case 3: {
                RequisitionDetailUiModel result = (RequisitionDetailUiModel)p0;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                a.shareRequisition(result, "SHARE");
                return unit;
            }
            case 4: {
                RequisitionDetailUiModel result = (RequisitionDetailUiModel)p0;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // requireContext throws IllegalStateException when the sheet is not attached, so
                // this must run while it is attached.
                Context context = a.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The builder gets the context and the loaded detail, and a new one is made on
                // every invoke.
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(context, result);
                PrintBroker printBroker = a.getPrintBroker();
                if (printBroker != null) {
                    // The broker's print action is set to this detail's builder before the picker
                    // opens, so this print uses it and not an earlier one.
                    printBroker.print(printDocumentBuilder);
                }
                return unit;
            }
            default: {
                BitmapHolder holder = (BitmapHolder)p0;
                Intrinsics.checkNotNullParameter(a, "this$0");
                Intrinsics.checkNotNullParameter(holder, "composer");
                PrintBroker printBroker = a.getPrintBroker();
                if (printBroker != null) {
                    // The same print as the detail branch, with a ready BitmapHolder instead of a
                    // builder.
                    printBroker.print(holder);
                }
                return unit;
            }
        }
    }
}
