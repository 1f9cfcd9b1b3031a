/*
 * Shows errors from the AlraRio sales screen's view model, with caseId choosing the dialog. Case 0
 * shows the throwable as a general error, and any other caseId shows its message as an input
 * error. Both dialogs receive an owner action and a view-model action. Every case requires
 * activity, owner, viewModel and the throwable to be non-null.
 */
package alrario;

import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import app.presentation.ScreenAction;
import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlraRioSalesErrorHandler implements Function1<Object, Unit> {
    public final int caseId;
    public final AlraRioSalesActivity activity;
    public final AlraRioSalesActivity owner;
    public final AlraRioViewModel2 viewModel;

    public AlraRioSalesErrorHandler(AlraRioSalesActivity activity, AlraRioSalesActivity owner, AlraRioViewModel2 viewModel, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AlraRioViewModel2 viewModel = this.viewModel;
        AlraRioSalesActivity owner = this.owner;
        AlraRioSalesActivity activity = this.activity;
        // The cast happens before the switch, so every case expects a Throwable.
        Throwable it = (Throwable) obj;
        switch (this.caseId) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorDialogHelper.showThrowableError$default(activity, it, null, null, new AlraRioOwnerAction(owner, 2), new ScreenAction(viewModel, 15), 6);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(it, "it");
                // A null message becomes an empty string before the replacement, so the dialog
                // always gets text. The false flag makes the match case-sensitive, so lowercase
                // "barang" is left unchanged.
                String message = it.getMessage();
                // The message goes through StringsKt.replace with the two literal words before being shown
                // as an input error tagged as a Process action.
                ErrorDialogHelper.showPurchaseInputError$default(activity, StringsKt.replace(message == null ? "" : message, "Barang", "Produk", false), new ErrorActionCategory.Process(), null, new AlraRioOwnerAction(owner, 1), new SalesCallbackDispatcher(9, viewModel, activity), 4);
                return unit;
            }
        }
    }
}
