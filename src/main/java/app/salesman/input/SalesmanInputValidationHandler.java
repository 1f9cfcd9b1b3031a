/*
 * Holds three single-argument callbacks for SalesmanInputViewModel, chosen by caseId: a phone
 * validity test behind phoneValid, a subscribe hook that marks the save as pending, and an error
 * hook that posts the throwable together with a message resource.
 */
package app.salesman.input;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.text.StringsKt;

public final class SalesmanInputValidationHandler implements Function1 {

    /**
     * 0-Validate input
     * 1-saveSalesman->.subscribe->PendingHandler
     * 2-saveSalesman->.subscribe->ErrorHandler
     */

    public final int caseId;
    public final SalesmanInputViewModel viewModel;

    public SalesmanInputValidationHandler(SalesmanInputViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit;
        switch (caseId) {
            case 0: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNull(it);
                // Valid means non-blank and shorter than 10 characters: "12345" gives true, while
                // "   " and the ten-character "0123456789" give false. A null phone fails the
                // check above.
                unit = !StringsKt.isBlank(it) && it.length() < 10;
                break;
            }
            case 1: {
                Disposable currentEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The Disposable is not used; only the moment of subscription matters.
                // pendingHandler is the same object the view model exposes as loading.
                viewModel.pendingHandler.setValue(new Event(Boolean.TRUE));
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNull(throwable);
                int errorMessage = 2132020695;
                // A null or false needsConfirmation keeps the first message resource; only true
                // switches to the second.
                Boolean d = (Boolean) viewModel.needsConfirmation.getValue();
                if (d != null && d.booleanValue()) {
                    errorMessage = 2132020692;
                }
                viewModel.errorHandler.setValue(new Event(new Pair(throwable, errorMessage)));
                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }

}
